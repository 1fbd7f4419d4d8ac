/*
 * Click listener for a subjective test item. It opens PdfViewerActivity from the host fragment's
 * activity, passing url, title and save_flag extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;

public final class TestPdfClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Supplies the activity used as context and launcher and, for solutions, the view model that
     * holds the selected test.
     */
    public final TestSubjectiveDownloadFragment host;
    public final TestSubjectiveModel model;

    // kind 0 opens the question PDF, any other kind opens the solutions PDF
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(host.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfUrl());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                host.activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(host.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getSolutionsPdf());
                // The solutions title comes from the host's currently selected test rather than
                // from model, and save_flag is always "1".
                intent.putExtra("title", host.testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                host.activity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * kind selects the branch in onClick and is fixed at construction.
     */
    public TestPdfClickListener(TestSubjectiveDownloadFragment host, TestSubjectiveModel model, int kind) {
        this.kind = kind;
        this.host = host;
        this.model = model;
    }
}
