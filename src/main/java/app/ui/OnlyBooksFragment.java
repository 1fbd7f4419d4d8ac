/*
 * Builds a books screen from a layout binding created in onCreateView, then decides in
 * onViewCreated whether to show one store fragment on its own or a tab strip over a pager. Tab
 * enablement is set by flags in onViewCreated, and with the flags as set only the store is
 * enabled, so the store fragment is shown on its own. In the tab case, the nested pager adapter
 * keeps the enabled tab labels in order and maps each label back to a fragment by case-insensitive
 * comparison.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.prinovex.AppConfig;
import app.ui.binding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import app.view.ViewFinder;
import app.text.StringUtils;

import java.util.ArrayList;

public final class OnlyBooksFragment extends BaseFragment {
    /**
     * Set in onCreateView and required by onViewCreated. firstView is used as the TabLayout,
     * secondView as the ViewPager and thirdView as the FrameLayout, and rootView is shown or
     * hidden opposite to thirdView.
     */
    public LayoutBinding binding;
    public OnlyBooksTabOrderingClass tabOrderingClass;
    public OnlyBooksPagerAdapter viewPagerAdapter;

    /**
     * Tab labels come from AppConfig. The adapter's getItem compares against the same labels, so a
     * tab is built as the right fragment only while both read equal values.
     */
    public final String storeTabTitle = AppConfig.getStoreLabel();

    public final String ebookTabTitle = AppConfig.getEbookLabel();

    public final String webStoreTabTitle = AppConfig.getWebStoreLabel();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Inflated without a parent; the container attaches the returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_only_books_layout, null, false);
        // Tracks which required child view is missing for the error message
        int i = R.id.fragment_layout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_layout);
        if (frameLayout != null) {
            i = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.fragment_tabs);
            if (tabLayout != null) {
                i = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.fragment_viewpager);
                if (viewPager != null) {
                    i = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        RelativeLayout root = (RelativeLayout) (binding = new LayoutBinding((RelativeLayout) view, frameLayout, tabLayout,
                                viewPager, mainLayout, 24)).getRelativeRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Names the first missing view in check order (frame, tabs, pager, main layout), since i
        // is advanced only after each earlier lookup succeeds.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int offscreenPageLimit;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Uses the child fragment manager, so pager pages are nested in this fragment.
        viewPagerAdapter = new OnlyBooksPagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.secondView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.firstView));
        ((TabLayout) binding.firstView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.secondView));
        // The constructor values are then overwritten by the setters below, which decide the
        // layout.
        tabOrderingClass = new OnlyBooksTabOrderingClass(false, true, false);
        tabOrderingClass.setEBook(false);
        tabOrderingClass.setStore(true);
        // i starts as 1, meaning store-only, and is cleared below if any other configuration
        // applies.
        int i = 1;
        tabOrderingClass.setWebStore(false);
        Intrinsics.checkNotNull(tabOrderingClass);
        // Only the store tab is enabled: show the store fragment directly instead of tabs
        if (!tabOrderingClass.getStore() || tabOrderingClass.getEBook() || tabOrderingClass.getWebStore()) {
            // Any enabled tab besides the store, or a disabled store, sends the code to the tab
            // layout.
            i = 0;
        }
        if (i != 0) {
            // The tab container is hidden and the frame shown, and StoreFragment is added to it
            // under the tag "StoreFragment".
            binding.rootView.setVisibility(View.GONE);
            ((FrameLayout) binding.thirdView).setVisibility(View.VISIBLE);
            ViewFinder.addFragment(context, ((FrameLayout) binding.thirdView).getId(), new StoreFragment(), "StoreFragment");
            return;
        }
        binding.rootView.setVisibility(View.VISIBLE);
        ((FrameLayout) binding.thirdView).setVisibility(View.GONE);
        Intrinsics.checkNotNull(tabOrderingClass);
        // Titles are added in the order store, e-book, web store, which becomes the tab order.
        if (tabOrderingClass.getStore()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter = viewPagerAdapter;
            if (onlyBooksPagerAdapter != null) {
                onlyBooksPagerAdapter.addTitle(storeTabTitle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        }
        Intrinsics.checkNotNull(tabOrderingClass);
        if (tabOrderingClass.getEBook()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter2 = viewPagerAdapter;
            if (onlyBooksPagerAdapter2 != null) {
                onlyBooksPagerAdapter2.addTitle(ebookTabTitle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        }
        Intrinsics.checkNotNull(tabOrderingClass);
        if (tabOrderingClass.getWebStore()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter3 = viewPagerAdapter;
            if (onlyBooksPagerAdapter3 != null) {
                onlyBooksPagerAdapter3.addTitle(webStoreTabTitle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        }
        ViewPager viewPager = (ViewPager) binding.secondView;
        OnlyBooksPagerAdapter onlyBooksPagerAdapter4 = viewPagerAdapter;
        if (onlyBooksPagerAdapter4 != null) {
            viewPager.setAdapter(onlyBooksPagerAdapter4);
            OnlyBooksPagerAdapter onlyBooksPagerAdapter5 = viewPagerAdapter;
            // More than three tabs use TabLayout mode 0 (scrollable); up to three use mode 1
            // (fixed). Gravity 0 is fill.
            if (onlyBooksPagerAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            } else if (onlyBooksPagerAdapter5.getCount() > 3) {
                ((TabLayout) binding.firstView).setTabMode(0);
            } else {
                ((TabLayout) binding.firstView).setTabMode(1);
            }
            ((TabLayout) binding.firstView).setTabGravity(0);
            OnlyBooksPagerAdapter onlyBooksPagerAdapter6 = viewPagerAdapter;
            if (onlyBooksPagerAdapter6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            } else if (onlyBooksPagerAdapter6.getCount() > 1) {
                OnlyBooksPagerAdapter onlyBooksPagerAdapter7 = viewPagerAdapter;
                if (onlyBooksPagerAdapter7 != null) {
                    // Keeps every page alive: three tabs give a limit of 2. A single tab gets 1,
                    // the pager's minimum.
                    offscreenPageLimit = onlyBooksPagerAdapter7.getCount() - 1;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
            } else {
                offscreenPageLimit = 1;
            }
            ((ViewPager) binding.secondView).setOffscreenPageLimit(offscreenPageLimit);
            ((TabLayout) binding.firstView).setupWithViewPager((ViewPager) binding.secondView);
            // setupWithViewPager fills the tabs from the adapter's page titles.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        throw null;
    }

    /**
     * Pager adapter whose pages are defined only by the ordered title list.
     */
    public static final class OnlyBooksPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();
        public final String storeTitle = AppConfig.getStoreLabel();
        public final String ebookTitle = AppConfig.getEbookLabel();
        public final String webStoreTitle = AppConfig.getWebStoreLabel();

        public OnlyBooksPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 resumes only the current page's fragment.
            super(fragmentManager, 1);
            Intrinsics.checkNotNull(fragmentManager);
        }

        /**
         * Must be called before the adapter is set on the pager; the page count is the list size.
         */
        public final void addTitle(String str) {
            Intrinsics.checkNotNullParameter(str, "title");
            this.titles.add(str);
        }

        @Override
        public final Fragment getItem(int i) {
            Object obj = this.titles.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            // The e-book label is checked first, so if two labels are equal ignoring case, that
            // branch wins.
            if (StringUtils.equalsText(str, this.ebookTitle, true)) {
                return new StudyMaterialFragment(false);
            }
            if (StringUtils.equalsText(str, this.storeTitle, true)) {
                return new StoreFragment();
            }
            if (StringUtils.equalsText(str, this.webStoreTitle, true)) {
                return new StudyMaterialFragment2();
            }
            // Any unmatched title falls back to the store page.
            return new StoreFragment();
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            // Page titles come straight from the list; an index outside it throws from
            // ArrayList.get.
            Object obj = this.titles.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (CharSequence) obj;
        }
    }
}
