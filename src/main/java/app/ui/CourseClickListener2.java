/*
 * Handles several click targets on the HomeFragment5 screen with one listener class. The id fixed
 * at construction picks the action, and every action reads its state from the owning fragment: its
 * binding, shared preferences, activity or view model. The contact actions need the fragment to be
 * attached, because requireContext throws IllegalStateException otherwise.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderCoursesActivity;

import app.prinovex.AppConfig;
import app.util.AppUtils;

public final class CourseClickListener2 implements View.OnClickListener {
    public final int id;
    public final HomeFragment5 owner;

    public CourseClickListener2(HomeFragment5 homeFragment5, int paramInt) {
        this.id = paramInt;
        this.owner = homeFragment5;
    }

    @Override
    public final void onClick(View paramView) {
        switch (this.id) {
            case 0:
                // Forward the click to the included layout's root view
                owner.binding.clickableLayout.getRoot().callOnClick();
                return;
            case 1: {
                // The filter is stored before the activity starts. apply updates the in-memory
                // preferences at once, so FolderCoursesActivity can read the value even before the
                // disk write finishes.
                owner.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter()).apply();
                Intent intent = new Intent(owner.activity, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(owner.binding.titleText.getText().toString()));
                owner.startActivity(intent);
                return;
            }
            case 2:
                // Ids 2 and 5 run the same WhatsApp action.
                AppUtils.sendWhatsApp(owner.requireContext(), "");
                return;
            case 3:
                AppUtils.sendTelegram("", owner.requireContext());
                return;
            case 4:
                AppUtils.sendEmail(owner.requireContext());
                return;
            case 5:
                AppUtils.sendWhatsApp(owner.requireContext(), "");
                return;
            // Any id not listed above, such as 6 or -1, opens the social links held by the view
            // model.
            default:
                AppUtils.openSocialLinks(owner.getActivity(), owner.dashboardViewModel.getSocialLinks());
                return;
        }
    }
}
