/*
 * Runnable that swaps the fragment in the test series screen's R.id.layout container and stores
 * the transaction on the activity. Mode 0 puts in a new TestSeriesFragment5 tagged "CTET
 * CHAMPION". Other modes reuse the activity's testSeriesFragment under the tag "TEST_SERIES".
 */
package app.listeners;

import com.tornevo.core.activity.TestSeriesActivity;
import com.lets.learn.ajay.sir.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.ui.TestSeriesFragment5;

public final class TestSeriesFragmentTask implements Runnable {
    public final int mode;
    public final TestSeriesActivity activity;

    public TestSeriesFragmentTask(TestSeriesActivity testSeriesActivity, int mode) {
        this.mode = mode;
        this.activity = testSeriesActivity;
    }

    @Override
    public final void run() {
        // Case 0 is empty and drops to the code after the switch; the default handles every other
        // mode.
        switch (this.mode) {
            default: {
                TestSeriesActivity testSeriesActivity = this.activity;
                FragmentManager fragmentManager = testSeriesActivity.getSupportFragmentManager();
                testSeriesActivity.transaction = fragmentManager.beginTransaction();
                testSeriesActivity.transaction.replace(R.id.layout, testSeriesActivity.testSeriesFragment, "TEST_SERIES");
                // commit() throws IllegalStateException once the activity has saved its state, so
                // this must run before onSaveInstanceState. The replacement itself is applied
                // asynchronously.
                testSeriesActivity.transaction.commit();
                return;
            }
            case 0:
        }
        TestSeriesActivity testSeriesActivity = this.activity;
        FragmentManager fragmentManager = testSeriesActivity.getSupportFragmentManager();
        testSeriesActivity.transaction = fragmentManager.beginTransaction();
        testSeriesActivity.transaction.replace(R.id.layout, new TestSeriesFragment5(), "CTET CHAMPION");
        testSeriesActivity.transaction.commit();
    }
}
