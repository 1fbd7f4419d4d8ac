/*
 * Holds the test activity and the summary sheet dialog; a click dismisses that dialog and then
 * passes the activity to the static TestActivity.submitTest. SubmitConfirmListener does the same
 * for a dialog button instead of a view click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.TestActivity;

/**
 * "Yes" of the section summary sheet shown before a test is submitted: closes the sheet and
 * submits the test.
 */
public final class TestDialogClickListener implements View.OnClickListener {
    public final TestActivity activity;
    public final Dialog dialog;
    public final int mode;

    public TestDialogClickListener(TestActivity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        TestActivity.submitTest(this.activity);
    }
}
