/*
 * Updates the PDF viewer's floating buttons and loading views once PDF work reports completion
 * through PdfCallback. The action number given at construction picks the layout. Action 0 only
 * swaps the primary button for the extended one. Any other value also hides the loading views and
 * sets the primary and secondary buttons from the activity's saveFlag and hidePrimaryFab.
 */
package app.listeners;


import android.view.View;
import app.pdf.PdfCallback;

import com.tornevo.core.activity.PdfViewerActivity;

public final class PdfViewerControlsListener implements PdfCallback {

	public final PdfViewerActivity activity;

	public PdfViewerControlsListener(PdfViewerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	/**
	 * Picks the branch in onComplete. 0 is the short swap, and every other value runs the full
	 * loading-finished layout.
	 */
	public final int action;

	@Override
	public final void onComplete() {
        switch (this.action) {
            case 0:
                  this.activity.binding.extendedFab.setVisibility(View.VISIBLE);
                  this.activity.binding.primaryFab.setVisibility(View.GONE);
                  this.activity.binding.progressBar.setVisibility(View.GONE);
                  return;
            default:
                  this.activity.binding.loadingView.setVisibility(View.GONE);
                  this.activity.binding.loadingMessage.setVisibility(View.GONE);
                  this.activity.binding.progressBar.setVisibility(View.GONE);
                  // The primary button shows only when saveFlag is exactly "0" or "1" and
                  // hidePrimaryFab is false. A null flag or "3" hides it, and so does
                  // hidePrimaryFab being true.
                  if (!"1".equals(this.activity.saveFlag) && !"0".equals(this.activity.saveFlag) || this.activity.hidePrimaryFab) {
                      this.activity.binding.primaryFab.setVisibility(View.GONE);
                  } else {
                      this.activity.binding.primaryFab.setVisibility(View.VISIBLE);
                  }
                  this.activity.binding.extendedFab.setVisibility(View.VISIBLE);
                  // The secondary button follows a different set of flags. With "1" both buttons
                  // show, with "0" only the primary, and with "3" only the secondary.
                  if ("1".equals(this.activity.saveFlag) || "3".equals(this.activity.saveFlag)) {
                      this.activity.binding.secondaryFab.setVisibility(View.VISIBLE);
                      return;
                  } else {
                      this.activity.binding.secondaryFab.setVisibility(View.GONE);
                      return;
                  }
        }
    }
}
