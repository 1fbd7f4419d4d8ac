/*
 * Supplies the pages of a subjective test to a ViewPager2: a download page at 0, an upload page at
 * 1 and a result page at 2. The result page exists only when hasExtraTab is true, because
 * getItemCount then returns 3 instead of 2. The host activity must implement SubjectiveView, since
 * the constructor casts it.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callbacks.SubjectiveView;
import app.ui.TestSubjectiveDownloadFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import com.tornevo.core.model.TestSubjectiveModel;

public final class TestPagerAdapter extends FragmentStateAdapter {

    public final SubjectiveView host;

    public final boolean hasExtraTab;
    public final TestSubjectiveModel test;

    public TestPagerAdapter(FragmentManager fm, Lifecycle lifecycle, Activity activity, boolean extraTab, TestSubjectiveModel test) {
        super(fm, lifecycle);
        this.host = (SubjectiveView)activity;
        this.hasExtraTab = extraTab;
        this.test = test;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Positions above 2 return null, but the count never exceeds 3, so ViewPager2 does not
        // request them. The upload page also receives hasExtraTab, boxed as a Boolean.
        return position == 0 ? new TestSubjectiveDownloadFragment(host)
                : position == 1 ? new TestSubjectiveUploadFragment(host, Boolean.valueOf(hasExtraTab))
                : position == 2 ? new TestSubjectiveResultFragment(host, test) : null;
    }

    @Override
    public final int getItemCount() {
        return hasExtraTab ? 3 : 2;
    }
}
