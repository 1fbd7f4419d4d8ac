/*
 * Supplies three onboarding pages to a ViewPager through FragmentStatePagerAdapter, each page an
 * OnBoardingFragment built from its own drawable. getCount fixes the page count at 3, which keeps
 * the positions passed to getItem between 0 and 2.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lets.learn.ajay.sir.R;

import app.ui.OnBoardingFragment;


import java.util.Objects;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    // Title of the page at the given position.
    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }

    // Fragment shown on the page at the given position.
    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = OnBoardingFragment.factory.newInstance(R.drawable.onboarding_1);

        } else if (position == 1) {
            fragment = OnBoardingFragment.factory.newInstance(R.drawable.onboarding_2);

        } else {
            // A position outside 0 to 2 leaves fragment null, and requireNonNull then throws a
            // NullPointerException instead of handing null to the pager.
            if (position != 2) {
                fragment = null;
            } else {
                fragment = OnBoardingFragment.factory.newInstance(R.drawable.onboarding_3);
            }
        }
        Objects.requireNonNull(fragment);
        return fragment;
    }

    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Context context) {
        // Behavior 0 is FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fragmentManager, 0);
    }

    // Number of onboarding pages.
    @Override
    public int getCount() {
        return 3;
    }
}
