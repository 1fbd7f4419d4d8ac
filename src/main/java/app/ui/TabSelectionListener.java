/*
 * Keeps a CourseWithSliderFragment's ViewPager2 in step with its TabLayout: selecting a tab moves
 * the pager to the same position, while unselect and reselect events change nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ItemCardBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment owner;

    public TabSelectionListener(CourseWithSliderFragment courseWithSliderFragment) {
        owner = courseWithSliderFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(final TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The owner's binding is a late-initialised property whose frameView serves as the pager;
        // a tab selected before the binding is set throws UninitializedPropertyAccessException
        // naming "binding" instead of moving the pager.
        ItemCardBinding itemCardBinding = owner.binding;
        if (itemCardBinding != null) {
            ((ViewPager2) itemCardBinding.frameView).setCurrentItem(tab.getPosition());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(final TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
