/*
 * Handles clicks for two buttons of AadhaarActivity, chosen by the type given to the constructor.
 * Type 0 opens the document picker, or asks for storage permission first if it is missing. Any
 * other type uploads the file that the activity has already stored in selectedFileUri and
 * fileExtension. The upload goes through the activity's ImageHelperViewModel.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.util.AppUtils;

public final class AadhaarClickListener implements View.OnClickListener {
    // 0: pick a document, otherwise: upload the picked document
    public final int type;
    public final AadhaarActivity activity;

    /**
     * One instance is built for each button, so the same class serves both the pick action and the
     * upload action.
     */
    public AadhaarClickListener(AadhaarActivity aadhaarActivity, int i10) {
        this.type = i10;
        this.activity = aadhaarActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AadhaarActivity activity = this.activity;
                // Without permission this click only starts the request; the user has to tap again
                // after granting it to open the picker.
                if (!AppUtils.hasStoragePermission(activity)) {
                    AppUtils.requestStoragePermission(activity.storagePermission);
                } else {
                    // The picker accepts both images and PDFs, so the upload branch has to handle
                    // both kinds of extension.
                    activity.documentPicker.launch(new String[]{"image/*", "application/pdf"});
                }
                return;
            }
            default: {
                AadhaarActivity activity = this.activity;
                Uri fileUri = activity.selectedFileUri;
                // If nothing has been picked yet, the click does nothing and shows no message.
                if (fileUri != null) {
                    if (!AppUtils.isEmpty(activity.fileExtension)) {
                        // The suffix is built from the stored extension, so "jpg" becomes ".jpg".
                        // The pdf branch gives the same ".pdf" that the general branch would
                        // produce.
                        if ("pdf".equals(activity.fileExtension)) {
                            ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                            imageHelperViewModel.uploadByApi(activity, ".pdf", fileUri, null);
                        } else {
                            ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                            imageHelperViewModel.uploadByApi(activity, "." + activity.fileExtension, fileUri, null);
                        }
                    } else {
                        // An empty extension stops the upload even when a file URI is present.
                        Toast.makeText(activity, "Invalid type", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
