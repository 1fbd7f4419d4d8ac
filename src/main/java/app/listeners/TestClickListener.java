/*
 * Three click actions for a test screen, chosen by mode. Mode 0 closes the activity's dialog and
 * clears the field. Mode 1 closes the loading dialog, shows the loader and asks the presenter to
 * fetch the test section. Any other value gives the container full-width layout params with 5dp
 * margins on every side and hides the banner.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tornevo.core.activity.TestActivity;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

public final class TestClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public final int mode;

    public TestClickListener(TestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // The dialog must be non-null here. It is cleared after dismissing, so this works
                // once for each dialog the activity assigns.
                activity.dialog.dismiss();
                activity.dialog = null;
                break;
            case 1:
                activity.loadingDialog.dismiss();
                activity.loader.show();
                // The loader is shown before the fetch starts, so it is visible while the
                // presenter works.
                activity.presenter.fetchTestSection(activity);
                break;
            default:
                final TestActivity activityRef = this.activity;
                int i4 = TestActivity.INIT_MARKER;
                Objects.requireNonNull(activityRef);
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the container fills the width and
                // wraps its height. RelativeLayout params assume the container sits inside a
                // RelativeLayout.
                final ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                params.setMargins(activityRef.getResources().getDimensionPixelSize(R.dimen.dp5),
                        activityRef.getResources().getDimensionPixelSize(R.dimen.dp5),
                        activityRef.getResources().getDimensionPixelSize(R.dimen.dp5),
                        activityRef.getResources().getDimensionPixelSize(R.dimen.dp5));
                activityRef.container.setLayoutParams(params);
                activityRef.container.requestLayout();
                activityRef.banner.setVisibility(View.GONE);
                break;
        }
    }
}
