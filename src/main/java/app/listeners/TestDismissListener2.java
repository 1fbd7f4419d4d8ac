/*
 * When a dialog on the test screen is dismissed, sets the test activity itself as the click
 * listener of its actionView, so taps on that view are handled by the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

public final class TestDismissListener2 implements DialogInterface.OnDismissListener {

    public final TestActivity activity;


    public TestDismissListener2(TestActivity testActivity) {
        this.activity = testActivity;
    }


    public final void onDismiss(DialogInterface dialogInterface) {

        TestActivity testActivity = this.activity;

        testActivity.actionView.setOnClickListener(testActivity);



     }
}
