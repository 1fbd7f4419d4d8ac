/*
 * Binds the folder layout once in onViewCreated and wires every row and social link to a
 * ClickHandler2 or CourseClickListener2, whose index selects the action. Data arrives through the
 * two view callbacks. showCourseGridList fills the featured folder section through one adapter
 * kept for the fragment's life, and showCourseSearch fills the normal section with a fresh adapter
 * each time. Course clicks store the chosen course in a view model before starting the next
 * activity, so those two calls stay in that order. The view models and preferences are resolved
 * before any listener is attached.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter5;
import app.callbacks.CourseGridListView;
import app.callbacks.CourseSearchView;
import app.listeners.DispatchRunnable;
import app.prinovex.AppConfig;
import app.ui.binding.FolderBinding;
import app.ui.binding.SliderSectionBinding;
import app.util.AppUtils;

/**
 * Home tab of featured courses: the featured folder courses and the featured normal courses, each
 * with a "See all", an ask-a-doubt row, a WhatsApp row, the testimonials block and the social links.
 * Its clicks go through {@link ClickHandler2} and {@link CourseClickListener2}; each time it resumes,
 * {@link DispatchRunnable} (tag 15) shows the cached courses and fetches fresh ones.
 */
public final class HomeFragment5 extends BaseFragment implements CourseGridListView, CourseSearchView,
        CourseAdapter2.CourseClickListener, CourseAdapter5.CourseClickListener {

    /**
     * Set in onCreateView; the list callbacks return early while it is still null.
     */
    public FolderBinding binding;
    public FragmentActivity activity;
    public SharedPreferences sharedPreferences;
    public DashboardViewModel dashboardViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    /**
     * Created once; showCourseGridList only swaps its courses.
     */
    private CourseAdapter2 folderCourseAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FolderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        // The same object as the base fragment's prefs; onResume clears the filter through it.
        sharedPreferences = prefs;
        dashboardViewModel = getDashboardViewModel();
        // Both view models are scoped to this fragment, so they survive view re-creation and are
        // cleared when the fragment is destroyed.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        folderCourseAdapter = new CourseAdapter2(activity, this, true, this);
        // Only the folder list gets its adapter here; the normal list gets one when its first
        // courses arrive.
        binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.folderFeaturedRecycler.setAdapter(folderCourseAdapter);
        binding.normalFeaturedRecycler.setLayoutManager(new LinearLayoutManager(activity));

        // ClickHandler2 takes indexes 0 to 3 and CourseClickListener2 has its own indexes;
        // changing a number changes what that view does.
        binding.clickableLayout.getRoot().setOnClickListener(new ClickHandler2(this, 0));
        binding.clickableLayout.actionView.setOnClickListener(new CourseClickListener2(this, 0));
        binding.askDoubtLayout.setOnClickListener(new ClickHandler2(this, 1));
        binding.seeAllFolderCourses.setOnClickListener(new ClickHandler2(this, 2));
        binding.seeAllCourses.setOnClickListener(new CourseClickListener2(this, 1));
        binding.whatsappLayout.setOnClickListener(new ClickHandler2(this, 3));

        SliderSectionBinding socials = binding.socials;
        socials.whatsapp.setOnClickListener(new CourseClickListener2(this, 2));
        socials.telegram.setOnClickListener(new CourseClickListener2(this, 3));
        socials.email.setOnClickListener(new CourseClickListener2(this, 4));
        // The other links have no fixed address here: each opens the app's configured social links.
        CourseClickListener2 socialLinks = new CourseClickListener2(this, 6);
        for (View link : new View[]{socials.telephone, socials.instagram, socials.youtube, socials.twitter,
                socials.web, socials.linkedin, socials.facebook}) {
            link.setOnClickListener(socialLinks);
        }
        // Visibility is decided once each time the view is created, and the listeners are set
        // either way.
        socials.getRoot().setVisibility(AppConfig.isSocialLinksEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the course filter a "See all" left behind, then refreshes the courses 500 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The filter is removed first so the refresh that follows sees no leftover; a missing key
        // is a no-op.
        sharedPreferences.edit().remove("NEW_COURSE_FILTER").apply();
        // It runs on the main thread half a second later, and every resume posts another one.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 15), 500);
    }

    /** The featured folder courses; an empty list hides their section. */
    @Override
    public void showCourseGridList(List<? extends CourseModel> courses) {
        if (binding == null) {
            return;
        }
        // A null list counts as empty.
        if (AppUtils.isNullOrEmptyList(courses)) {
            binding.folderFeaturedLayout.setVisibility(View.GONE);
            return;
        }
        binding.folderFeaturedLayout.setVisibility(View.VISIBLE);
        folderCourseAdapter.setCourses(courses);
    }

    /** The featured normal courses; an empty list hides their section. */
    @Override
    public void showCourseSearch(List<? extends CourseModel> courses) {
        if (binding == null) {
            return;
        }
        if (AppUtils.isNullOrEmptyList(courses)) {
            binding.normalFeaturedLayout.setVisibility(View.GONE);
            return;
        }
        binding.normalFeaturedLayout.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one on every call instead of updating it.
        binding.normalFeaturedRecycler.setAdapter(new CourseAdapter5(courses, this));
    }

    /** A folder course opens its explore page where the config asks for it, else its detail page. */
    @Override
    public void onCourseClick(CourseModel courseModel) {
        // The course is stored before startActivity, so it is in place when the new screen opens.
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, AppConfig.isFolderCourseExploreEnabled()
                ? FolderCourseExploreActivity.class : FolderCourseDetailActivity.class));
    }

    @Override
    public void onCourseDetailsClick(CourseModel courseModel) {
        // Only records the course; no screen is started here.
        courseViewModel.setSelectedCourse(courseModel);
    }

    /** A bought course opens the same way as a folder course. */
    @Override
    public void onPaidCourseClick(CourseModel course) {
        // Paid clicks and folder clicks share one path, so a change there applies to both.
        onCourseClick(course);
    }

    /** A course not bought goes through the Aadhaar check where it is required, else to its contents. */
    @Override
    public void onUnpaidCourseClick(CourseModel course) {
        // Both conditions must hold. A flag of "0" or null, or a switched-off check, opens the
        // contents directly, and "1".equals keeps a null flag from throwing.
        if ("1".equals(course.getIsAadharMandatory()) && AppConfig.isAadhaarCheckEnabled()) {
            checkAadhaarAndPurchase(course);
            return;
        }
        // Otherwise the clicked course itself is selected before its contents open.
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /** After the Aadhaar check (and the broker question) the course opens as one that needs no Aadhaar. */
    @Override
    public void purchaseBrokerCourse() {
        // The broker course model replaces the clicked course as the selection.
        folderCourseViewModel.setSelectedCourse(courseApiService.getBrokerCourseModel());
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }
}
