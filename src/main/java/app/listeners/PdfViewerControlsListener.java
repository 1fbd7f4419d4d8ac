package app.listeners;


import app.pdf.PdfCallback;

import com.tornevo.core.activity.PdfViewerActivity;

/**
 * Runs when a PDF finishes loading; action 0 only restores the buttons, any other code also
 * applies the save-flag rules.
 */
public final class PdfViewerControlsListener implements PdfCallback {

	public final PdfViewerActivity activity;

	public PdfViewerControlsListener(PdfViewerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	public final int action;

	@Override
	public final void onComplete() {
        switch (this.action) {
            case 0:
                  this.activity.binding.extendedFab.setVisibility(0);
                  this.activity.binding.primaryFab.setVisibility(8);
                  this.activity.binding.progressBar.setVisibility(8);
                  return;
            default:
                  this.activity.binding.loadingView.setVisibility(8);
                  this.activity.binding.loadingMessage.setVisibility(8);
                  this.activity.binding.progressBar.setVisibility(8);
                  // The primary button shows only for save flag "1" or "0" and only when the
                  // activity has not asked to hide it.
                  if (!"1".equals(this.activity.saveFlag) && !"0".equals(this.activity.saveFlag) || this.activity.hidePrimaryFab) {
                      this.activity.binding.primaryFab.setVisibility(8);
                  } else {
                      this.activity.binding.primaryFab.setVisibility(0);
                  }
                  this.activity.binding.extendedFab.setVisibility(0);
                  // The secondary button shows for save flag "1" or "3", so "1" is the only value
                  // that shows both buttons.
                  if ("1".equals(this.activity.saveFlag) || "3".equals(this.activity.saveFlag)) {
                      this.activity.binding.secondaryFab.setVisibility(0);
                      return;
                  } else {
                      this.activity.binding.secondaryFab.setVisibility(8);
                      return;
                  }
        }
    }
}
