/*
 * Click handler for a DriveCoursesFragment record row that only shows a short toast saying the
 * video is not live; it never opens anything.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.lets.learn.ajay.sir.R;

public final class RecordVideoNotLiveClickListener implements View.OnClickListener {
    public final DriveCoursesFragment.RecordViewHolder owner;

    public RecordVideoNotLiveClickListener(DriveCoursesFragment.RecordViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        DriveCoursesFragment fragment = this.owner.this$0;
        // The message is read from the fragment's activity resources and shown in the fragment's
        // context, so both must be available when the row is tapped.
        Toast.makeText(fragment.context, fragment.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
    }
}
