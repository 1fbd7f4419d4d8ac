/*
 * Handles clicks for a test overview entry: kind 0 opens the test's solutions PDF in the in-app
 * viewer, and any other kind opens the test's Telegram link. Both the owner and the test are fixed
 * at construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestTitleModel;

import java.util.Objects;

public final class TestSolutionClickListener implements View.OnClickListener {
    public final int kind;
    public final OverviewFragment owner;
    public final TestTitleModel testTitle;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OverviewFragment fragment = this.owner;
                TestTitleModel testTitleModel = this.testTitle;
                int[] values = OverviewFragment.VALUES;
                // Throws NullPointerException if the listener was built without a fragment.
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.context, PdfViewerActivity.class);
                intent.putExtra("title", testTitleModel.getTitle());
                intent.putExtra("url", testTitleModel.getTestSolutionsPdf());
                // The viewer is started with the extras title, url and save_flag.
                intent.putExtra("save_flag", testTitleModel.getSaveFlag());
                fragment.startActivity(intent);
                return;
            default:
                BaseFragment checkoutFragment = this.owner;
                TestTitleModel testTitleModel1 = this.testTitle;
                int[] values1 = OverviewFragment.VALUES;
                Objects.requireNonNull(checkoutFragment);
                // Hands the test's Telegram link and the fragment's context to
                // AppUtils.openTelegram.
                AppUtils.openTelegram(testTitleModel1.getTelegramLink(), checkoutFragment.context);
                return;
        }
    }

    public TestSolutionClickListener(OverviewFragment fragment, TestTitleModel testTitleModel, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.testTitle = testTitleModel;
    }
}
