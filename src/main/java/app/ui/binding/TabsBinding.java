/*
 * Holds the views of a tabbed screen: an outer LinearLayout, a FrameLayout, a toolbar with an icon
 * and a title, a TabLayout paired with a ViewPager, and a nested PricingPlansBinding. The single
 * constructor copies every argument, including a caller-chosen layoutType.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.PricingPlansBinding;

public final class TabsBinding {
  public final int layoutType;

  public final LinearLayout containerLayout;

  public final FrameLayout frameLayout;

  public final ImageView tabIcon;

  public final RelativeLayout toolbarLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final TextView tabTitle;

  public final PricingPlansBinding pagerBinding;

  /**
   * layoutType is stored without a range check, and nothing in this class branches on it, so only
   * callers that read it are affected by its value.
   */
  public TabsBinding(LinearLayout containerLayout, FrameLayout frameLayout, ImageView tabIcon,
      RelativeLayout toolbarLayout, TabLayout tabLayout, ViewPager viewPager, TextView tabTitle,
      PricingPlansBinding pagerBinding, int layoutType) {
    this.layoutType = layoutType;
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
    this.tabIcon = tabIcon;
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tabTitle = tabTitle;
    this.pagerBinding = pagerBinding;
  }

}
