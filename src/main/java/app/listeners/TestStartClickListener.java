/*
 * Starts, resumes or shows the result of a test depending on the test model's mode, but only while
 * the network is connected; offline, the click does nothing.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

import app.logging.Logger2;
import app.util.AppUtils;

public final class TestStartClickListener implements View.OnClickListener {

    private final TestActivity activity;

    public TestStartClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isNetworkConnected(activity.context)) {
            // Mode 3 opens the result, mode 2 fetches the saved section progress, and any other
            // mode starts the test afresh.
            if (activity.testModel.getTestMode() == 3) {
                Logger2.log("RESULT");
                activity.openResult();
            } else if (activity.testModel.getTestMode() == 2) {
                Logger2.log("RESUME");
                // The progress dialog and loading view are shown and the content hidden before the
                // resume fetch starts.
                activity.progressDialog.show();
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.GONE);
                activity.testModel.fetchTestSectionResume(this.activity.context);
            } else {
                Logger2.log("START");
                activity.startTest();
            }
        }
    }
}
