/*
 * Hosts the onboarding fragment and reports which page comes next, read from the pager inside
 * binding.
 */
package com.tornevo.core.activity;

import app.ui.OnBoardingFragment;
import app.ui.binding.VariantItemBinding;

/** Shows the on boarding screen, with the extras it was started with as its arguments. */
public class OnBoardingActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public VariantItemBinding binding;
    /** The page after the one the pager shows; past the last page (above 2) onboarding ends. */
    public int getNextPosition() {
        // With no binding it answers 0, the first page; on page 2 it answers 3, which is past the
        // last. imgDown must be a ViewPager or the cast throws.
        return binding == null ? 0 : ((androidx.viewpager.widget.ViewPager) binding.imgDown).getCurrentItem() + 1;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new OnBoardingFragment(), savedInstanceState);
    }
}
