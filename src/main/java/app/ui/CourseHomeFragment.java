/*
 * Home screen listing featured courses and exam categories. onCreateView must build the binding
 * first, because onViewCreated uses it. onViewCreated picks the featured courses out of the view
 * model's course list and puts up to ten of them in binding.chatLayout. It fills a three-column
 * grid with the cached categories, filtered by the search argument when one is set. A scroll
 * listener then asks for more featured courses near the end of the list, and isLoadingMore blocks
 * repeat triggers. The CourseDataView callbacks toggle views or forward to the view model or to a
 * MainActivity host.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseCategoryAdapter2;
import app.adapter.CourseListAdapter;
import app.callbacks.CourseDataView;
import app.listeners.DispatchRunnable;
import app.ui.binding.LiveChatBinding2;
import app.util.AppUtils;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public class CourseHomeFragment extends BaseFragment implements CourseDataView, CourseCategoryAdapter2.CategoryListener {
  public CourseViewModel viewModel;
  /**
   * Backing list handed to the featured adapter. onViewCreated recreates it, so an adapter from an
   * earlier view does not share it.
   */
  public ArrayList loadedFeatured = new ArrayList();
  public Context context;
  public ArrayList featuredCourses;
  public CourseListAdapter featuredAdapter;
  public final ArrayList categories = new ArrayList();
  /**
   * Category search text; it stays empty unless the arguments carry a filter string.
   */
  public String searchFilter = "";
  /**
   * Boxed flag checked by the scroll listener. Once it is true, no further load is triggered until
   * it is set back to false.
   */
  public Boolean isLoadingMore = false;
  public CourseDataView host;
  public LiveChatBinding2 binding;

  public CourseHomeFragment() {
  }

  public CourseHomeFragment(CourseDataView host) {
    this.host = host;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

    // getArguments() returns null when no bundle was set; the resulting exception is swallowed and
    // the filter keeps its empty default. A bundle that lacks the key sets the filter to null
    // instead.
    try {
      this.searchFilter = getArguments().getString("filter");
    } catch (Exception ignored) {
    }

    ((RecyclerView) binding.chatLayout).setNestedScrollingEnabled(false);

    ((RecyclerView) binding.chatBinding).setNestedScrollingEnabled(false);

    this.loadedFeatured = new ArrayList<>();
    this.featuredCourses = new ArrayList<>();

    this.viewModel.fetchCategories();

    ArrayList tempFeatured = new ArrayList();

    // Featured means getIsFeatured() equals the string "1". The literal comes first, so a null
    // flag simply fails the test.
    for (CourseModel courseModel : this.viewModel.getAllCourse()) {
      if ("1".equals(courseModel.getIsFeatured())) {
        tempFeatured.add(courseModel);
      }
    }

    this.featuredCourses = tempFeatured;

    if (!AppUtils.isNullOrEmptyList(this.featuredCourses)) {

      ((TextView) binding.chatListView).setVisibility(View.VISIBLE);

      ((RecyclerView) binding.chatLayout).setVisibility(View.VISIBLE);

      ((LinearLayout) binding.commentView).setVisibility(View.GONE);

      android.support.v4.media.session.ScreenHelpers.setLinearLayout(1, false, (RecyclerView) binding.chatLayout);

      // Only the first 10 featured courses are shown at first; the rest load on scroll.
      if (this.featuredCourses.size() > 10) {

        // The adapter starts on loadedFeatured, and only the first ten courses are passed to
        // addCourses. With 25 featured courses, the scroll listener keeps working until the
        // adapter count reaches 25.
        ExampurStyleCourseActivity fa = (ExampurStyleCourseActivity) getActivity();
        ArrayList emptyData = loadedFeatured;
        featuredAdapter = new CourseListAdapter(fa, this, this, emptyData);

        // subList is a view over featuredCourses, not a copy.
        List tempSub = this.featuredCourses.subList(0, 10);
        featuredAdapter.addCourses(tempSub);

      } else {

        // With ten or fewer courses, the whole list goes to the other constructor together with
        // loadedFeatured.
        featuredAdapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), this, this, this.featuredCourses, loadedFeatured);

      }

      ((RecyclerView) this.binding.chatLayout).setAdapter(this.featuredAdapter);

    } else {

      ((TextView) binding.chatListView).setVisibility(View.GONE);

      ((RecyclerView) binding.chatLayout).setVisibility(View.GONE);
    }

    // Cleared first because the field outlives the view, so a recreated view does not append a
    // second copy of the categories.
    categories.clear();

    List<CourseCategoryItem> categoryItems = viewModel.getCourseCategoriesFromCache();

    for (CourseCategoryItem categoryItem : categoryItems) {
      // The two catch-all categories are skipped, matched without regard to case.
      if (categoryItem.getExamCategory().equalsIgnoreCase("For All") || categoryItem.getExamCategory().equalsIgnoreCase("My Courses")) {
        continue;
      }

      categories.add(categoryItem);
    }

    CourseCategoryAdapter2 categoryAdapter;

    if (!AppUtils.isNullOrEmpty(searchFilter)) {

      ArrayList categoryList = categories;
      String filter = searchFilter;
      ArrayList<CourseCategoryItem> temp = new ArrayList<>();
      for (CourseCategoryItem category : (ArrayList<CourseCategoryItem>) categoryList) {
        // Case-insensitive substring match; for example, the filter "ssc" keeps both "SSC CGL" and
        // "Bank SSC".
        if (category.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
          temp.add(category);
        }
      }
      categoryAdapter = new CourseCategoryAdapter2(temp, this);

    } else {

      ArrayList categoryList = categories;
      ArrayList<CourseCategoryItem> temp = new ArrayList<>();
      for (CourseCategoryItem category : (ArrayList<CourseCategoryItem>) categoryList) {
        // Without a filter, a category is kept only if AppUtils.isNullOrEmptyList does not flag
        // the course list the view model returns for it.
        if (!AppUtils.isNullOrEmptyList(this.viewModel.getCategoryCourses(category.getExamCategory())))
          temp.add(category);
      }
      categoryAdapter = new CourseCategoryAdapter2(temp, this);

    }

    ((RecyclerView) this.binding.chatBinding).setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
    ((RecyclerView) binding.chatBinding).setAdapter(categoryAdapter);
    ((RecyclerView) binding.chatLayout).addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Load the next featured courses once the list is scrolled near its end.
        if (AppUtils.isRecyclerNearEnd((RecyclerView) binding.chatLayout) && !isLoadingMore) {
          // The count check stops further loading once the adapter holds as many rows as
          // featuredCourses, for example 25 of 25.
          if (featuredAdapter.getItemCount() != featuredCourses.size()) {
            ((RecyclerView) binding.chatLayout).post(new AdapterNotifyRunnable(CourseHomeFragment.this, 0));
            // Set right after posting, so later scroll events skip this block. The
            // DispatchRunnable is queued on the main looper to run 500 ms later.
            isLoadingMore = true;
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(CourseHomeFragment.this, 3), 500L);
          }
        }
      }
    });

  }

  @Override
  public final void hideLoading() {
    ((RecyclerView) binding.chatLayout).setVisibility(View.GONE);

    ((RecyclerView) binding.chatBinding).setVisibility(View.GONE);

    ((LinearLayout) binding.commentView).setVisibility(View.VISIBLE);
  }

  @Override
  public final void showEmpty() {
    // Only a MainActivity host is told; under any other activity this call does nothing.
    if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).onCourseListEmpty();
  }

  @Override
  public final void onAttach(Context context) {
    // The context is cached on attach and cleared on detach, so it is null whenever the fragment
    // is not attached.
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    this.context = null;
  }

  @Override
  public final void showCourseItems(List<CourseModel> courseModelList) {

  }

  @Override
  public final void showCourseBatch(List<CourseModel> courseModelList) {

  }

  @Override
  public final void showCourseDetails(CourseModel courseModel) {
    viewModel.setSelectedCourse(courseModel);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent, so no container layout params are applied; the root must be a
    // RelativeLayout for the cast below.
    View view = inflater.inflate(R.layout.course_home_fragment_layout, null, false);
    // id always holds the view currently being looked up, so the exception names the first
    // required view that is missing.
    int id = R.id.examCategoryRecycler;
    RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.examCategoryRecycler);
    if (categoryRecycler != null) {
      id = R.id.examCategoryText;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(view, R.id.examCategoryText);
      if (categoryText != null) {
        id = R.id.featuredVideosRecycler;
        RecyclerView featuredRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.featuredVideosRecycler);
        if (featuredRecycler != null) {
          id = R.id.featuredVideosText;
          TextView featuredText = (TextView) ViewBindings.findChildViewById(view, R.id.featuredVideosText);
          if (featuredText != null) {
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkLayout != null) {
              id = R.id.tap_to_retry;
              TextView tapToRetry = (TextView) ViewBindings.findChildViewById(view, R.id.tap_to_retry);
              if (tapToRetry != null) {
                // Stored in binding before returning, since onViewCreated and the callbacks
                // dereference it.
                return (binding = new LiveChatBinding2((RelativeLayout) view, categoryRecycler, categoryText, featuredRecycler, featuredText, noNetworkLayout,
                    tapToRetry)).getRelativeRoot();
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
