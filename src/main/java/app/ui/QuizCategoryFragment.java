/*
 * Shows quiz categories as tabs over a ViewPager, one QuizListFragment per exam. onCreateView
 * checks that five views exist and keeps them in a CourseBinding. onViewCreated sets the heading,
 * links the tabs to the pager and asks a fragment-scoped QuizMainViewModel for exams, passing this
 * fragment as the QuizView. showQuizExams switches between the main layout and the empty message,
 * then builds a TabPagerAdapter with an optional "Latest" tab followed by the exam tabs, and
 * records each tab fragment in fragments. onDestroyView removes those recorded fragments from the
 * child fragment manager. The other QuizView callbacks do nothing here.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.ui.binding.CourseBinding;
import app.callbacks.QuizView;
import kotlin.jvm.internal.Intrinsics;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.ui.binding.EmptyStateBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentManager;

public class QuizCategoryFragment extends BaseFragment implements QuizView {
    public String title;
    /**
     * Holds every QuizListFragment created in showQuizExams, so onDestroyView can remove each one.
     */
    public final ArrayList fragments;
    public CourseBinding binding;

    /**
     * Leaves title null, so the heading falls back to "Daily Quiz".
     */
    public QuizCategoryFragment() {
        this.fragments = new ArrayList();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view model is used only for the one request below and is not stored in a field.
        QuizMainViewModel quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        ((TextView) binding.labelView).setText(AppUtils.isNullOrEmpty(title) ? "Daily Quiz" : title);
        ((TabLayout) binding.primaryView).setupWithViewPager((ViewPager) binding.actionView);
        // setupWithViewPager is called before the pager has an adapter, and the TabLayout fills
        // its tabs when showQuizExams later sets one.
        quizViewModel.getQuizExams(this);
    }

    @Override
    public final void showQuizExams(List<? extends QuizExam> list) {
        // The empty-state text is set whether or not the list is empty; only the visibility
        // decides whether it shows.
        boolean isNullOrEmptyList = AppUtils.isNullOrEmptyList(list);
        ((LinearLayout) binding.extraView).setVisibility(isNullOrEmptyList ? View.GONE : View.VISIBLE);
        ((EmptyStateBinding) binding.footerView).getRoot().setVisibility(isNullOrEmptyList ? View.VISIBLE : View.GONE);
        ((TextView) ((EmptyStateBinding) binding.footerView).messageView).setText(AppUtils.getStringRes(R.string.no_quiz_available));
        // Tabs are built only when the list has items and isAdded() passes.
        if (!AppUtils.isNullOrEmptyList(list) && isAdded()) {
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0);
            QuizListFragment newInstance = QuizListFragment.newInstance("Latest");
            // Worked cases for the check below: config not loaded, or flag empty, adds Latest;
            // flag "1" adds it; flag "0" skips it.
            AppConfig appConfig = AppConfig.INSTANCE;
            // The Latest tab is left out only when the loaded config sets the flag to something other than "1"
            if (appConfig.isConfigAvailable() && !AppUtils.isNullOrEmpty(appConfig.getConfig().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ())
                    ? Intrinsics.areEqual("1", appConfig.getConfig().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ()) : true) {
                tabPagerAdapter.addFragment(newInstance, "Latest");
                fragments.add(newInstance);
            }
            List<? extends QuizExam> list2 = list;
            // Exams become tabs in list order, each titled by getExam(), and each tab fragment is
            // also appended to fragments.
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                QuizExam quizExam = (QuizExam) it.next();
                QuizListFragment newInstance2 = QuizListFragment.newInstance(quizExam.getExam());
                Logger2.log(quizExam.getExam());
                tabPagerAdapter.addFragment(newInstance2, quizExam.getExam());
                fragments.add(newInstance2);
            }
            // TabLayout mode 1 is fixed and 0 is scrollable, so Latest plus two exams (3 tabs)
            // gives fixed tabs and 4 tabs scroll; the offscreen limit equals the tab count, so
            // every page stays alive.
            if (tabPagerAdapter.getCount() <= 3) {
                ((TabLayout) binding.primaryView).setTabMode(1);
            } else {
                ((TabLayout) binding.primaryView).setTabMode(0);
            }
            ((ViewPager) binding.actionView).setOffscreenPageLimit(tabPagerAdapter.getCount());
            ((ViewPager) binding.actionView).setAdapter(tabPagerAdapter);
        }
    }

    /**
     * This screen does not use the remaining QuizView callbacks, so they are left empty.
     */
    @Override
    public final void showQuizTitles(List<? extends QuizTitleModel> list) {
    }

    @Override
    public final void showFilteredQuizTitles(List<? extends QuizTitleModel> list) {
    }

    @Override
    public final void showQuizTitle(QuizTitleModel quizTitleModel) {
    }

    @Override
    public final void showQuizDetails(QuizTitleModel quiz) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_quiz_category, null, false);
        // i tracks the ID being looked up, so the exception names the first view that is missing.
        int i = R.id.main_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, i);
        if (linearLayout != null) {
            i = R.id.no_data_layout;
            View find = ViewFinder.find(inflate, i);
            if (find != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(find);
                i = R.id.quiz_heading;
                TextView textView = (TextView) ViewFinder.find(inflate, i);
                if (textView != null) {
                    i = R.id.quiz_pager;
                    ViewPager viewPager = (ViewPager) ViewFinder.find(inflate, i);
                    if (viewPager != null) {
                        i = R.id.quiz_tabs;
                        TabLayout tabLayout = (TabLayout) ViewFinder.find(inflate, i);
                        if (tabLayout != null) {
                            binding = new CourseBinding((LinearLayout) inflate, linearLayout, emptyStateBinding, textView, viewPager, tabLayout);
                            return binding.getLinearRoot();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Each tab fragment is removed in its own transaction, on the manager returned by getChildFragmentManager(), the
     * same one given to the pager adapter.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes every tab fragment that was added (the child manager is stopped by now and gone by onDestroy)
        Iterator it = fragments.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved, where commit() would throw.
            FragmentManager manager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The title is kept only in the field, not in the arguments; if the system rebuilds the
     * fragment through the no-arg constructor, the heading shows "Daily Quiz".
     */
    public QuizCategoryFragment(String str) {
        this.fragments = new ArrayList();
        this.title = str;
    }
}
