/*
 * Builds a two-tab screen where a ViewPager and a TabLayout switch between purchased courses and
 * purchased test series. onCreateView inflates the layout, finds the pager and the tabs, and
 * stores them in binding. onViewCreated then creates the adapter, adds the two tab titles,
 * attaches the adapter to the pager, and links tabs and pager in both directions. The adapter's
 * titles list sets the page count and, by its text, which fragment each page gets. onCreateView
 * must run before onViewCreated, because every step there reads binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class SeparatePurchasesFragment extends BaseFragment {

    /**
     * Set in onCreateView. onViewCreated reads its lock slot as the ViewPager and its cache slot
     * as the TabLayout.
     */
    public ViewBindingHolder binding;

    /**
     * Replaced with a new adapter each time onViewCreated runs.
     */
    public PurchasePagerAdapter pagerAdapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

        // Titles are added before setAdapter, because the pager reads the count when the adapter
        // is attached. Adding them later without notifying the adapter would change the count
        // behind the pager's back.
        pagerAdapter = new PurchasePagerAdapter(childFragmentManager);
        ArrayList<String> arrayList = pagerAdapter.titles;
        String stringRes = AppUtils.getStringRes(R.string.separate_purchases_courses_title);
        Intrinsics.checkNotNullExpressionValue(stringRes, "getString(...)");
        // Order matters: courses become position 0 and test series position 1.
        arrayList.add(stringRes);

        PurchasePagerAdapter purchasePagerAdapter = pagerAdapter;
        if (purchasePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        ArrayList<String> arrayList2 = purchasePagerAdapter.titles;
        String stringRes2 = AppUtils.getStringRes(R.string.separate_purchases_test_series_title);
        Intrinsics.checkNotNullExpressionValue(stringRes2, "getString(...)");
        arrayList2.add(stringRes2);

        ViewBindingHolder viewBindingHolder = binding;
        if (viewBindingHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager = (ViewPager) viewBindingHolder.lock;
        PurchasePagerAdapter purchasePagerAdapter2 = pagerAdapter;
        if (purchasePagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        // From here the pager asks the adapter for two pages, which are the two titles added
        // above.
        viewPager.setAdapter(purchasePagerAdapter2);

        ViewBindingHolder viewBindingHolder2 = binding;
        if (viewBindingHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) viewBindingHolder2.cache;
        if (viewBindingHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setupWithViewPager builds one tab per page from getPageTitle, so the tab labels are the
        // strings added above.
        tabLayout.setupWithViewPager((ViewPager) viewBindingHolder2.lock);

        ViewBindingHolder viewBindingHolder3 = binding;
        if (viewBindingHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager2 = (ViewPager) viewBindingHolder3.lock;
        if (viewBindingHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Swiping the pager moves the tab indicator, and the next listener makes a tab tap move
        // the pager.
        viewPager2.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) viewBindingHolder3.cache));
        ViewBindingHolder viewBindingHolder4 = binding;
        if (viewBindingHolder4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout2 = (TabLayout) viewBindingHolder4.cache;
        if (viewBindingHolder4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabLayout2.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) viewBindingHolder4.lock));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_separate_purchases_layout, null, false);
        // i2 records which id is being looked up, so the exception below names the first view that
        // is missing. For example, if the pager is found but the tabs are not, i2 is
        // purchase_tabs.
        int i2 = R.id.purchase_pager;
        ViewPager viewPager = (ViewPager) ViewFinder.findViewInChildren(inflate, i2);
        if (viewPager != null) {
            i2 = R.id.purchase_tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findViewInChildren(inflate, i2);
            if (tabLayout != null) {
                ViewBindingHolder viewBindingHolder = new ViewBindingHolder((Object) (LinearLayout) inflate, (Object) viewPager, (Object) tabLayout, 8);
                this.binding = viewBindingHolder;
                LinearLayout layout = viewBindingHolder.getLayout();
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                return layout;
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Pages are built on demand from the titles list. A title equal to the test-series string
     * gives MyTestSeriesFragment, and any other title gives MyCourseFragment.
     */
    public static final class PurchasePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        public PurchasePagerAdapter(FragmentManager fm) {
            // A behavior of 1 is FragmentStatePagerAdapter's resume-only-current mode, so only the
            // visible page's fragment is moved to resumed.
            super(fm, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // The title is compared with the string resolved again now. Position 1 ("test series"
            // title) yields MyTestSeriesFragment; position 0 falls through to MyCourseFragment.
            if (Intrinsics.areEqual((String) obj, AppUtils.getStringRes(R.string.separate_purchases_test_series_title))) {
                return new MyTestSeriesFragment();
            }
            return new MyCourseFragment();
        }

        @Override
        public final int getCount() {
            // An empty titles list gives zero pages, which is the case before onViewCreated adds
            // the titles.
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // A position outside the titles list makes get throw IndexOutOfBoundsException.
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (CharSequence) obj;
        }
    }
}
