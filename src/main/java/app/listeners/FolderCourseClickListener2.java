/*
 * Reacts to taps on the folder course detail screen. Mode 0 starts the instalment purchase flow:
 * unless payment is disabled for the activity's course, the course is serialized to JSON with
 * Gson, saved in the activity's shared preferences and the instalment screen is started. Any other
 * mode simply opens the tab contents screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

import app.util.AppUtils;

public final class FolderCourseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final FolderCourseDetailActivity activity;

    public FolderCourseClickListener2(FolderCourseDetailActivity folderCourseDetailActivity, int mode) {
        this.mode = mode;
        this.activity = folderCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 hits the empty case and falls through to the purchase code after the switch.
        // Other modes take the default branch.
        switch (this.mode) {
            default: {
                Context context = this.activity;
                Intent intent = new Intent(context, FolderCourseTabContentsActivity.class);
                context.startActivity(intent);
                return;
            }
            case 0:
        }
        FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
        CourseModel courseModel = folderCourseDetailActivity.courseModel;
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(folderCourseDetailActivity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences.Editor editor = folderCourseDetailActivity.sharedPreferences.edit();
        Gson gson = new Gson();
        CourseModel courseModel2 = folderCourseDetailActivity.courseModel;
        String json = gson.toJson(courseModel2);
        // The course reaches the instalment screen through this preference key rather than the
        // intent. apply updates the in-memory preferences at once, so the write is visible before
        // startActivity below.
        editor.putString("COURSE_INSTALLMENT_MODEL", json).apply();
        Intent intent = new Intent(folderCourseDetailActivity, CourseInstallmentActivity.class);
        folderCourseDetailActivity.startActivity(intent);
    }
}
