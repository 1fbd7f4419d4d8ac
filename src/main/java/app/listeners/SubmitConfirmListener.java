/*
 * Dismisses the confirm dialog first and then calls the static TestActivity.submitTest with the
 * held activity, so the question is gone before submission starts.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

/**
 * "Yes" of the "submit the test?" question: closes it and submits the test.
 */
public final class SubmitConfirmListener implements DialogInterface.OnClickListener {
    public final TestActivity activity;

    public SubmitConfirmListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        TestActivity.submitTest(this.activity);
    }
}
