/*
 * A pager adapter for fragment tabs that can be filled in two ways, selected by the mode passed to
 * the constructor. In mode 0, addFragment appends to a fragment list and a title list in step. In
 * mode 1, setTabs replaces both the title list and the title-to-fragment map, and getItem resolves
 * a position through its title. The page count comes from the fragments field in both modes.
 */
package app.adapter;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.fragment.app.FragmentPagerAdapter;

// Mode 1 keeps tab titles in a list and looks the fragments up in a title-to-fragment map;
// any other mode keeps fragments and titles in two parallel lists.
public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final int mode;
    public List fragments;
    public Object tabKeyedFragments;

    public TabPagerAdapter(FragmentManager fragmentManager, int i) {
        // Behavior flag 1 tells FragmentPagerAdapter to resume only the fragment currently shown.
        super(fragmentManager, 1);
        this.mode = i;
        this.tabKeyedFragments = new ArrayMap();
        if (this.mode != 1) {
            this.fragments = new ArrayList();
            this.tabKeyedFragments = new ArrayList();
            return;
        }
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragments = new ArrayList();
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int i) {
        switch (mode) {
            case 0:
                return (CharSequence) ((List) this.tabKeyedFragments).get(i);
            default:
                return (CharSequence) (this.fragments).get(i);
        }
    }

    @Override
    public Fragment getItem(int i) {
        switch (mode) {
            case 0:
                return (Fragment) (this.fragments).get(i);
            default:
                // Maps position to title to fragment: with titles ["A","B"], position 1 looks up
                // key "B". checkNotNull throws if the map has no fragment for that title.
                Object obj = ((Map) this.tabKeyedFragments).get(this.fragments.get(i));
                Intrinsics.checkNotNull(obj);
                return (Fragment) obj;
        }
    }

    /**
     * Both lists grow together, which keeps each title's index equal to its fragment's index.
     */
    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        ((List) this.tabKeyedFragments).add(title);
    }

    public void setTabs(Map tabs, List tabTitles) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        this.tabKeyedFragments = tabs;
        this.fragments = tabTitles;
    }
}
