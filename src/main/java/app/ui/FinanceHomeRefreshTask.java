/*
 * Refreshes parts of the finance home screen when run, with the action value choosing which part.
 * It reads fields of the given FinanceMainHomeFragment and passes that fragment to the view models
 * as the receiver for new data. Action 0 covers featured folder courses and featured normal
 * courses, each only when its matching flag on the fragment is set; any other action covers top
 * gainers, top losers and trending news. For each list, data a view model already holds is shown
 * at once, and a request is then made either every time or only when nothing is held, depending on
 * the branch. Each view model field must be initialized before the task runs.
 */
package app.ui;

import app.util.AppUtils;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FinanceHomeRefreshTask implements Runnable {

    // 0 refreshes the featured courses, any other value the market data
    public final int action;
    public final FinanceMainHomeFragment fragment;

    public FinanceHomeRefreshTask(FinanceMainHomeFragment financeMainHomeFragment, int i10) {
        this.action = i10;
        this.fragment = financeMainHomeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                FinanceMainHomeFragment financeMainHomeFragment = this.fragment;
                int i10 = FinanceMainHomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(financeMainHomeFragment, "this$0");
                // Featured folder courses are handled only when the home banner flag is on. With
                // it off, this block neither shows nor requests anything.
                if (financeMainHomeFragment.showHomeBanner) {
                    FolderCourseViewModel folderCourseViewModel = financeMainHomeFragment.folderCourseViewModel;
                    // Each access of folderCourseViewModel is checked on its own. If the field was
                    // never set, the task throws at the first access, and nothing in this branch
                    // is shown or requested.
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // Held featured folder courses are shown first so the grid fills at once. A
                    // null or empty list skips this and leaves the grid as it was.
                    if (!AppUtils.isNullOrEmptyList(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = financeMainHomeFragment.folderCourseViewModel;
                        if (folderCourseViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        financeMainHomeFragment.showCourseGridList(folderCourseViewModel2.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel3 = financeMainHomeFragment.folderCourseViewModel;
                    if (folderCourseViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // The request runs even when held data was just shown, so every run of action
                    // 0 asks for a fresh list, with the fragment passed in as its receiver.
                    folderCourseViewModel3.getFeaturedFolderCourses(financeMainHomeFragment);
                }
                // The ticker bar flag is checked independently of the banner flag, so either
                // section, both or neither may be refreshed in one run.
                if (financeMainHomeFragment.showTickerBar) {
                    CourseViewModel courseViewModel = financeMainHomeFragment.courseViewModel;
                    if (courseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isNullOrEmptyList(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = financeMainHomeFragment.courseViewModel;
                        if (courseViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                        // The list is checked for null again because it comes from a separate call
                        // to getFeaturedNormalCourses, not from the call used in the emptiness
                        // check.
                        Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        financeMainHomeFragment.showCourseSearch(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = financeMainHomeFragment.courseViewModel;
                    if (courseViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    // As with folder courses, a fresh request follows any display of held data.
                    courseViewModel3.getFeaturedNormalCourses(financeMainHomeFragment);
                    return;
                }
                return;
            default:
                FinanceMainHomeFragment financeMainHomeFragment2 = this.fragment;
                int i11 = FinanceMainHomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(financeMainHomeFragment2, "this$0");
                SensexDataViewModel sensexDataViewModel = financeMainHomeFragment2.sensexDataViewModel;
                if (sensexDataViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                // Unlike action 0, each market list is requested only when the view model holds
                // nothing for it; a non-empty list is shown and no request is made. For example,
                // with gainers held but no losers, gainers are shown directly and only losers are
                // requested.
                if (!AppUtils.isNullOrEmptyList(sensexDataViewModel.getTopGainers())) {
                    SensexDataViewModel sensexDataViewModel2 = financeMainHomeFragment2.sensexDataViewModel;
                    if (sensexDataViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                    financeMainHomeFragment2.showTopGainers(sensexDataViewModel2.getTopGainers());
                } else {
                    SensexDataViewModel sensexDataViewModel3 = financeMainHomeFragment2.sensexDataViewModel;
                    if (sensexDataViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                    sensexDataViewModel3.getTopGainers(financeMainHomeFragment2);
                }
                // Losers are handled whatever happened with gainers, so one empty list never stops
                // the others from being shown or requested.
                SensexDataViewModel sensexDataViewModel4 = financeMainHomeFragment2.sensexDataViewModel;
                if (sensexDataViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                if (!AppUtils.isNullOrEmptyList(sensexDataViewModel4.getTopLoosers())) {
                    SensexDataViewModel sensexDataViewModel5 = financeMainHomeFragment2.sensexDataViewModel;
                    if (sensexDataViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                    financeMainHomeFragment2.showTopLosers(sensexDataViewModel5.getTopLoosers());
                } else {
                    SensexDataViewModel sensexDataViewModel6 = financeMainHomeFragment2.sensexDataViewModel;
                    if (sensexDataViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                    sensexDataViewModel6.getTopLoosers(financeMainHomeFragment2);
                }
                SensexDataViewModel sensexDataViewModel7 = financeMainHomeFragment2.sensexDataViewModel;
                if (sensexDataViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                // Trending news follows the same show-or-request rule and is the last step of this
                // branch.
                if (!AppUtils.isNullOrEmptyList(sensexDataViewModel7.getTrendingNews())) {
                    SensexDataViewModel sensexDataViewModel8 = financeMainHomeFragment2.sensexDataViewModel;
                    if (sensexDataViewModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                    financeMainHomeFragment2.showTrending(sensexDataViewModel8.getTrendingNews());
                    return;
                }
                SensexDataViewModel sensexDataViewModel9 = financeMainHomeFragment2.sensexDataViewModel;
                if (sensexDataViewModel9 != null) {
                    sensexDataViewModel9.getTrendingNews(financeMainHomeFragment2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
        }
    }
}
