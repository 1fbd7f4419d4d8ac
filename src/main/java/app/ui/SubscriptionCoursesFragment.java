/*
 * Shows subscribed courses in a tab strip over a view pager, with an empty-state panel for when
 * there are none. onCreateView builds the binding that every other method reads, and onViewCreated
 * wires the adapter and tab listeners. onViewCreated then asks the view model for subscription
 * courses, passing this fragment as the callback. The view model answers through the
 * CourseDataView methods: showCourseItems reveals the pager and builds tab titles from cached
 * categories that match subscribed courses, while hideLoading hides the tabs and shows the
 * no-subscriptions message.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.callbacks.CourseDataView;
import app.ui.binding.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class SubscriptionCoursesFragment extends BaseFragment implements CourseDataView {
    /**
     * Holds the lower-cased exam categories of the subscribed courses; it is rebuilt on each
     * showCourseItems call and used only for matching.
     */
    public ArrayList<String> courseCategories;
    public CourseViewModel courseViewModel;
    public SubscriptionPagerAdapter viewPagerAdapter;

    /**
     * Page count and titles come only from the titles list; callers append titles and call
     * notifyDataSetChanged themselves.
     */
    public static final class SubscriptionPagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> titles;

        public SubscriptionPagerAdapter(FragmentManager fragmentManager) {
            // Behaviour flag 1 is the library's resume-only-current-fragment mode, so only the
            // visible page reaches the resumed state.
            super(fragmentManager, 1);
            this.titles = new ArrayList<>();
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final int getCount() {
            return this.titles.size();
        }

        @Override // FragmentStatePagerAdapter
        public final Fragment getItem(int i10) {
            Fragment fragment;
            // Position 0 is always the all-courses page and ignores its title, while any other
            // position gets a list fragment built with its title; every page gets
            // course_subscription set to true.
            Bundle bundle = new Bundle();
            bundle.putBoolean("course_subscription", true);
            if (i10 == 0) {
                fragment = new CourseFragment();
            } else {
                fragment = new CourseListFragment(this.titles.get(i10));
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final CharSequence getPageTitle(int i10) {
            // A position outside the titles list throws IndexOutOfBoundsException.
            return this.titles.get(i10);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model is scoped to this fragment, so it lives as long as the fragment, not the
        // activity.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        SubscriptionPagerAdapter subscriptionPagerAdapter = new SubscriptionPagerAdapter(getChildFragmentManager());
        this.viewPagerAdapter = subscriptionPagerAdapter;
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) emptyStateBinding.thirdChild).setAdapter(subscriptionPagerAdapter);
        SubscriptionPagerAdapter subscriptionPagerAdapter2 = this.viewPagerAdapter;
        if (subscriptionPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        // The limit is the count minus one, with a floor of 1. The adapter was just created with
        // no titles, so the count here is 0 and the limit is 1; five tabs would give 4.
        int iMax = subscriptionPagerAdapter2.getCount() > 1 ? subscriptionPagerAdapter2.getCount() - 1 : 1;
        EmptyStateBinding emptyStateBinding2 = this.binding;
        if (emptyStateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) emptyStateBinding2.thirdChild).setOffscreenPageLimit(iMax);
        EmptyStateBinding emptyStateBinding3 = this.binding;
        if (emptyStateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Links the tab strip and the pager both ways: swiping a page moves the selected tab, and
        // tapping a tab moves the page.
        emptyStateBinding3.secondChild.setupWithViewPager((ViewPager) emptyStateBinding3.thirdChild);
        EmptyStateBinding emptyStateBinding4 = this.binding;
        if (emptyStateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) emptyStateBinding4.thirdChild).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(emptyStateBinding4.secondChild));
        EmptyStateBinding emptyStateBinding5 = this.binding;
        if (emptyStateBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        emptyStateBinding5.secondChild.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) emptyStateBinding5.thirdChild));
        onNetworkError();
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel != null) {
            courseViewModel.fetchSubscriptionCourses(this, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }

    /**
     * The batch, detail and empty callbacks are ignored by this screen.
     */
    @Override // app.callbacks.CourseDataView
    public void showCourseBatch(List<CourseModel> courseBatchItemModel) {
    }

    @Override // app.callbacks.CourseDataView
    public void showCourseDetails(CourseModel courseDetailItemList) {
    }

    @Override // app.callbacks.CourseDataView
    public void showCourseItems(List<CourseModel> courseItemList) {
        // The list argument is not read; the subscribed courses are read back from the view model
        // instead.
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) emptyStateBinding.thirdChild).setVisibility(View.VISIBLE);
        EmptyStateBinding emptyStateBinding2 = this.binding;
        if (emptyStateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        emptyStateBinding2.secondChild.setVisibility(View.VISIBLE);
        EmptyStateBinding emptyStateBinding3 = this.binding;
        if (emptyStateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EmptyStateBinding) emptyStateBinding3.firstChild).getLayout().setVisibility(View.GONE);
        // The categories are rebuilt from scratch, but titles are appended to what the adapter
        // already holds, so a second call adds another "All Courses" tab and repeats the matched
        // categories.
        ArrayList<String> arrayList = new ArrayList<>();
        this.courseCategories = arrayList;
        SubscriptionPagerAdapter subscriptionPagerAdapter2 = this.viewPagerAdapter;
        if (subscriptionPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        // The all-courses title goes first so that it lines up with position 0, which getItem
        // always maps to the all-courses page.
        subscriptionPagerAdapter2.titles.add("All Courses");
        subscriptionPagerAdapter2.notifyDataSetChanged();
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        Iterator<CourseModel> it = courseViewModel.getSubscriptionCourses().iterator();
        while (it.hasNext()) {
            ArrayList<String> arrayList2 = this.courseCategories;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                throw null;
            }
            String examCategory = it.next().getExamCategory();
            Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            // Locale.ROOT makes the lower-casing independent of the device language, so matching
            // behaves the same in every locale.
            String lowerCase = examCategory.toLowerCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList2.add(lowerCase);
        }
        CourseViewModel courseViewModel2 = this.courseViewModel;
        if (courseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        // Tabs follow the cache order and keep the cache's casing. Subscriptions in "SSC" and
        // "Banking" with cached categories "ssc", "Railways" and "Banking" give the tabs All
        // Courses, ssc and Banking.
        Iterator<CourseCategoryItem> it2 = courseViewModel2.getCourseCategoriesFromCache().iterator();
        while (it2.hasNext()) {
            CourseCategoryItem next = it2.next();
            ArrayList<String> arrayList3 = this.courseCategories;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                throw null;
            }
            String examCategory2 = next.getExamCategory();
            Intrinsics.checkNotNullExpressionValue(examCategory2, "getExamCategory(...)");
            Locale ROOT2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT2, "ROOT");
            String lowerCase2 = examCategory2.toLowerCase(ROOT2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // Only the subscription list is checked, not the titles already added, so a category
            // listed twice in the cache gets two tabs.
            if (arrayList3.contains(lowerCase2)) {
                SubscriptionPagerAdapter subscriptionPagerAdapter3 = this.viewPagerAdapter;
                if (subscriptionPagerAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                ArrayList<String> titles = subscriptionPagerAdapter3.titles;
                String examCategory3 = next.getExamCategory();
                Intrinsics.checkNotNullExpressionValue(examCategory3, "getExamCategory(...)");
                titles.add(examCategory3);
                subscriptionPagerAdapter3.notifyDataSetChanged();
            }
        }
        onRetry();
    }

    @Override // app.callbacks.CourseDataView
    public void showEmpty() {
    }

    @Override // app.callbacks.CourseDataView
    public void hideLoading() {
        // This callback ends on the empty state: the pager and tabs are hidden, and the no-data
        // panel is shown with the no-subscriptions text.
        onRetry();
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) emptyStateBinding.thirdChild).setVisibility(View.GONE);
        EmptyStateBinding emptyStateBinding2 = this.binding;
        if (emptyStateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        emptyStateBinding2.secondChild.setVisibility(View.GONE);
        EmptyStateBinding emptyStateBinding3 = this.binding;
        if (emptyStateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EmptyStateBinding) emptyStateBinding3.firstChild).getLayout().setVisibility(View.VISIBLE);
        EmptyStateBinding emptyStateBinding4 = this.binding;
        if (emptyStateBinding4 != null) {
            ((TextView) ((EmptyStateBinding) emptyStateBinding4.firstChild).thirdChild).setText(requireActivity().getResources().getString(R.string.no_sub_courses));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Set in onCreateView and read by every other method; any access before the view is created
     * throws an uninitialised-property exception. The outer binding keeps the nested no-data
     * binding in firstChild, the tab strip in secondChild and the pager in thirdChild.
     */
    public EmptyStateBinding binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent and not attached, because the fragment framework
        // attaches the returned root itself.
        View viewInflate = inflater.inflate(R.layout.fragment_subscription_courses_layout, (ViewGroup) null, false);
        // i10 tracks the id being looked up, so the exception below names the first required view
        // that is missing.
        int i10 = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildViewById(viewInflate, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
            i10 = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(viewInflate, R.id.tab_layout);
            if (tabLayout != null) {
                i10 = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(viewInflate, R.id.view_pager);
                if (viewPager != null) {
                    this.binding = new EmptyStateBinding((LinearLayout) viewInflate, noDataBinding, tabLayout, viewPager, 14);
                    LinearLayout root = (LinearLayout) this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }
}
