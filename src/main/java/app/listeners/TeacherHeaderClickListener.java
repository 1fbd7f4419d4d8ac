/*
 * Makes the teacher details screen's header layout visible when clicked, and never hides it again.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherHeaderClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        activity.headerLayout.setVisibility(View.VISIBLE);
    }

    public TeacherHeaderClickListener(TeacherDetailsActivity teacherDetailsActivity) {
        this.activity = teacherDetailsActivity;
    }
}
