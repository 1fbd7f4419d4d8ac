/*
 * Keeps a tab strip in step with a ViewPager2: when a page is selected, the tab at the same index
 * in the owner's binding.sideLayout is selected too.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ItemCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TabSyncPageCallback extends ViewPager2.OnPageChangeCallback {

    public final CourseWithSliderFragment owner;

    public TabSyncPageCallback(final CourseWithSliderFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPageSelected(final int position) {
        ItemCardBinding binding = owner.binding;
        // A null binding means a page was selected before the owner set it; this throws Kotlin's
        // uninitialized-property exception naming "binding" instead of a plain
        // NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            TabLayout tabLayout = (TabLayout) binding.sideLayout;
            tabLayout.selectTab(tabLayout.getTabAt(position), true);
        }
    }
}
