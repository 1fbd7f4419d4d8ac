/*
 * Keeps two tab rows in step. Selecting a tab looks up its position in sectionTabPositions and
 * selects the tab at that index in sectionTabLayout, while reselect and unselect do nothing.
 */
package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabSelectedListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TestActivity testActivity = this.activity;
        // The list needs an entry for every tab position. getTabAt returns null for an index
        // outside sectionTabLayout, and select would then fail.
        testActivity.sectionTabLayout.getTabAt(testActivity.sectionTabPositions.get(tab.getPosition()).intValue()).select();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
