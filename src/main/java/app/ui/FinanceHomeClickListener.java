/*
 * Dispatches each click to one of several handlers on a FinanceMainHomeFragment, chosen by the
 * action value given at construction. Action 0 starts TestimonialActivity. Action 1 starts
 * TrendingNewsListActivity only when the fragment's trending-news list has entries. Action 2 picks
 * a link prefix from the installed version of another app's package and opens it. Actions 3, 4, 5
 * and any other value each go through AppUtils.openUrl. Fragment fields are read at click time, so
 * each handler sees their current state.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;

public final class FinanceHomeClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int action;
    /**
     * Kept as a reference and read on each click, so the handlers use the fragment's current
     * context, activity and list.
     */
    public final FinanceMainHomeFragment fragment;

    public FinanceHomeClickListener(FinanceMainHomeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FinanceMainHomeFragment homeFragment;
        switch (this.action) {
            case 0:
                homeFragment = this.fragment;
                int i = FinanceMainHomeFragment.ZERO;
                // Uses the fragment's stored context field rather than requireContext, which the
                // link-opening cases use.
                Context context = homeFragment.context8;
                homeFragment.startActivity(new Intent(context, TestimonialActivity.class));
                return;
            case 1:
                homeFragment = this.fragment;
                int i2 = FinanceMainHomeFragment.ZERO;
                ArrayList<TrendingNew> trendingNews = homeFragment.trendingNewsList;
                // With an empty list the click does nothing.
                if (trendingNews.size() > 0) {
                    // Here the fragment's activity field supplies the intent's context.
                    FragmentActivity fragmentActivity = homeFragment.activity;
                    homeFragment.startActivity(new Intent(fragmentActivity, TrendingNewsListActivity.class));
                }
                return;
            case 2:
                homeFragment = this.fragment;
                int i3 = FinanceMainHomeFragment.ZERO;
                try {
                    Context fragmentContext = homeFragment.requireContext();
                    // The version of the named package decides which prefix is opened.
                    PackageManager packageManager = homeFragment.requireContext().getPackageManager();
                    String str;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed, which leads to the empty prefix below.
                        int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                        // Version codes at or above the threshold get the first deep-link prefix;
                        // older versions get the second.
                        if (versionCode >= 3002850) {
                            int defaultValue = MainActivity.DEFAULT_VALUE;
                            str = "fb://facewebmodal/f?href=";
                        } else {
                            int defaultValue = MainActivity.DEFAULT_VALUE;
                            str = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        int defaultValue = MainActivity.DEFAULT_VALUE;
                        str = "";
                    }
                    AppUtils.openUrl(fragmentContext, str);
                } catch (Exception e) {
                    // Any other exception from the lookup or the open call falls back to a plain
                    // openUrl call, then logs the trace.
                    AppUtils.openUrl(homeFragment.requireContext(), "");
                    e.printStackTrace();
                }
                return;
            case 3:
                homeFragment = this.fragment;
                int i5 = FinanceMainHomeFragment.ZERO;
                AppUtils.openUrl(homeFragment.requireContext(), "");
                return;
            case 4:
                homeFragment = this.fragment;
                int i6 = FinanceMainHomeFragment.ZERO;
                AppUtils.openUrl(homeFragment.requireContext(), "");
                return;
            case 5:
                homeFragment = this.fragment;
                int i7 = FinanceMainHomeFragment.ZERO;
                AppUtils.openUrl(homeFragment.requireContext(), "");
                return;
            // Every action value not listed above lands here.
            default:
                homeFragment = this.fragment;
                int i8 = FinanceMainHomeFragment.ZERO;
                AppUtils.openUrl(homeFragment.requireContext(), "");
                return;
        }
    }
}
