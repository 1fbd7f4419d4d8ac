/*
 * Click handler for HomeFragment6 menu entries, choosing by the action number fixed at
 * construction. Action 0 opens UploadImageActivity, action 3 calls AppUtils.openPage, and actions
 * 1, 2 and 4 call AppUtils.openLink with the same argument. Any other value passes the social
 * links from the fragment's courseApiService to AppUtils.openSocialLinks. Every branch takes its
 * context from the fragment's activity field, except the default branch, which uses getActivity().
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.activity.UploadImageActivity;

public final class UploadMenuClickListener
        implements View.OnClickListener {
    public final int action;

    public final HomeFragment6 fragment;

    public UploadMenuClickListener(HomeFragment6 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // action selects which home menu entry was tapped
        switch (this.action) {
            case 0: {
                HomeFragment6 fragment = this.fragment;
                int defaultPosition = HomeFragment6.DEFAULT_POSITION;
                // The activity is started through the fragment, with fragment.activity as the
                // Intent's context.
                fragment.startActivity(new Intent(fragment.activity, UploadImageActivity.class));
                return;
            }
            case 1: {
                HomeFragment6 fragment = this.fragment;
                int defaultPosition = HomeFragment6.DEFAULT_POSITION;
                AppUtils.openLink(fragment.activity, "");
                return;
            }
            case 2: {
                HomeFragment6 fragment = this.fragment;
                int defaultPosition = HomeFragment6.DEFAULT_POSITION;
                AppUtils.openLink(fragment.activity, "");
                return;
            }
            case 3: {
                HomeFragment6 fragment = this.fragment;
                int defaultPosition = HomeFragment6.DEFAULT_POSITION;
                AppUtils.openPage(fragment.activity);
                return;
            }
            case 4: {
                HomeFragment6 fragment = this.fragment;
                int defaultPosition = HomeFragment6.DEFAULT_POSITION;
                AppUtils.openLink(fragment.activity, "");
                return;
            }
            default: {
                HomeFragment6 fragment = this.fragment;
                int defaultPosition = HomeFragment6.DEFAULT_POSITION;
                // getSocialLinks is called at click time, so the links used are whatever the
                // service returns at that moment.
                AppUtils.openSocialLinks(fragment.getActivity(), fragment.courseApiService.getSocialLinks());
                return;
            }
        }
    }
}
