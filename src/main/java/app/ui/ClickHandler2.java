/*
 * Runs one click action chosen by the integer given at construction, so a single listener class
 * can serve several buttons of the same HomeFragment5. Cases 0 to 2 start activities through the
 * fragment, reading its activity, shared preferences and binding. Every other value calls
 * AppUtils.openWithMessage with the fragment's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.TestimonialActivity;

import app.prinovex.AppConfig;
import app.ui.binding.FolderBinding;
import app.util.AppUtils;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Fixed per instance and used only to pick the switch branch; any value outside 0 to 6 takes
     * the default branch.
     */
    public final int action;
    public final HomeFragment5 fragment;

    public ClickHandler2(HomeFragment5 fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.startActivity(new Intent(fragment.activity, TestimonialActivity.class));
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.activity, AddDoubtActivity.class));
                return;
            case 2: {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the filter is already readable when the activity below starts.
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter()).apply();
                Intent intent = new Intent(fragment.activity, FolderCoursesActivity.class);
                FolderBinding binding = fragment.binding;
                intent.putExtra("title", AppUtils.formatTitle(binding.titleView.getText().toString()));
                fragment.startActivity(intent);
                return;
            }
            case 3:
                try {
                    // If building the default message throws, the catch repeats the call with an
                    // empty message, so the click still reaches openWithMessage.
                    AppUtils.openWithMessage(fragment.requireContext(), AppUtils.getDefaultMessage(fragment.requireContext()));
                } catch (Exception e) {
                    AppUtils.openWithMessage(fragment.requireContext(), "");
                    e.printStackTrace();
                }
                return;
            case 4:
                AppUtils.openWithMessage(fragment.requireContext(), "");
                return;
            case 5:
                AppUtils.openWithMessage(fragment.requireContext(), "");
                return;
            case 6:
                AppUtils.openWithMessage(fragment.requireContext(), "");
                return;
            default:
                AppUtils.openWithMessage(fragment.requireContext(), "");
        }
    }
}
