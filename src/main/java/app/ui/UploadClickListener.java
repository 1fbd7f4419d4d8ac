/*
 * Handles the two buttons of the subjective-answer upload screen, chosen by mode. Mode 0 swaps the
 * submitted view for the upload form so that a sheet can be sent again. Any other mode uploads the
 * chosen file through the owner's image view model.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.lets.learn.ajay.sir.R;

public final class UploadClickListener implements View.OnClickListener {

    public final int mode;
    public final TestSubjectiveUploadFragment owner;

    public UploadClickListener(final TestSubjectiveUploadFragment owner, final int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0: {
                TestSubjectiveUploadFragment this_ = owner;
                this_.binding.uploadTitle.setText("Re-upload answer sheet");
                this_.binding.submittedLayout.setVisibility(View.GONE);
                this_.binding.uploadLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // Without a picked file only a toast is shown, and no progress dialog is opened.
                if (owner.fileUri == null) {
                    Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                    return;
                }
                TestSubjectiveUploadFragment this_ = owner;
                this_.activity.showProgressDialog();
                // The owner is passed as the upload callback, and the file is sent with a ".pdf"
                // extension whatever fileUri points to.
                this_.imageViewModel.uploadByApi(owner, ".pdf", this_.fileUri, null);
            }
        }
    }
}
