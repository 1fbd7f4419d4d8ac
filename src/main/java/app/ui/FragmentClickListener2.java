/*
 * Runs one of several link-opening handlers on a HomeFragment6, chosen by the action value fixed
 * at construction. Action 0 opens the prefix returned by AppUtils.getFacebookPagePrefix, and falls
 * back to a plain openUrl call if that throws. Actions 1, 2, 3 and any other value each pass the
 * fragment's context straight to openUrl.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

public final class FragmentClickListener2 implements View.OnClickListener {

    // selects which click handler runs
    public final int action;
    /**
     * The fragment's context field is read on every click, not captured when the listener is
     * built.
     */
    public final HomeFragment6 fragment;

    public FragmentClickListener2(HomeFragment6 obj, int action) {
        this.action = action;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment6 homeFragment6;
        switch (action) {
            case 0:
                homeFragment6 = this.fragment;
                int DEFAULT_TAB_INDEX = HomeFragment6.DEFAULT_TAB_INDEX;
                try {
                    Context context = homeFragment6.context;
                    // The prefix is computed from the same context that is used to open it.
                    AppUtils.openUrl(context, AppUtils.getFacebookPagePrefix(context));
                } catch (Exception e) {
                    // Any exception from the prefix lookup or the open call lands here, retries
                    // with openUrl, then logs the trace.
                    AppUtils.openUrl(homeFragment6.context, "");
                    e.printStackTrace();
                }
                return;
            case 1:
                homeFragment6 = this.fragment;
                int DEFAULT_TAB_INDEX2 = HomeFragment6.DEFAULT_TAB_INDEX;
                Context context5 = homeFragment6.context;
                AppUtils.openUrl(context5, "");
                return;
            case 2:
                homeFragment6 = this.fragment;
                int DEFAULT_TAB_INDEX3 = HomeFragment6.DEFAULT_TAB_INDEX;
                Context context7 = homeFragment6.context;
                AppUtils.openUrl(context7, "");
                return;
            case 3:
                homeFragment6 = this.fragment;
                int DEFAULT_TAB_INDEX4 = HomeFragment6.DEFAULT_TAB_INDEX;
                Context context9 = homeFragment6.context;
                AppUtils.openUrl(context9, "");
                return;
            // Covers every action value other than 0 to 3.
            default:
                homeFragment6 = this.fragment;
                int DEFAULT_TAB_INDEX5 = HomeFragment6.DEFAULT_TAB_INDEX;
                Context context11 = homeFragment6.context;
                AppUtils.openUrl(context11, "");
                return;
        }
    }
}
