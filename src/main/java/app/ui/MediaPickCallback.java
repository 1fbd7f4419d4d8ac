/*
 * Handles activity results for CustomDoubtExpandedFragment, with behaviour fixed by the kind given
 * at construction. A picked image URI is sent to the cropper activity with request code 203. A
 * picked audio URI is size-checked through the ContentResolver and, if small enough, its display
 * name is shown and the URI is stored in the fragment's audioUri. A null result intent does
 * nothing, and other failures show a short toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Objects;

import app.logging.Logger2;
import app.ui.binding.FragmentCustomDoubtExpandedBinding;

public final class MediaPickCallback implements ActivityResultCallback {

    /**
     * 0 selects the image path; every other value selects the audio path.
     */
    public final int kind;
    public final CustomDoubtExpandedFragment owner;

    public MediaPickCallback(CustomDoubtExpandedFragment customDoubtExpandedFragment, int i) {
        this.kind = i;
        this.owner = customDoubtExpandedFragment;
    }

    // kind 0 handles a picked photo (sent on to cropping), any other kind a picked audio file
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.owner;
                ActivityResult result = (ActivityResult) obj;
                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data != null) {
                        // Auto zoom and guidelines are set, then validate() checks the options
                        // before they are parcelled.
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = fragment.requireContext();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source URI and the options travel together inside one nested bundle
                        // under "CROP_IMAGE_EXTRA_BUNDLE".
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropped result returns to the fragment's own onActivityResult with
                        // request code 203, not to this callback.
                        fragment.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                CustomDoubtExpandedFragment fragment = this.owner;
                ActivityResult result = (ActivityResult) obj;
                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data != null) {
                        // Uses the fragment's stored context field rather than requireContext, so
                        // that field must be set when the result arrives.
                        Context context = fragment.context;
                        String displayName = null;
                        Cursor sizeCursor = null;
                        String sizeText;
                        try {
                            // Only the "_size" column is requested for the size check.
                            String[] projection = {"_size"};
                            sizeCursor = context.getContentResolver().query(data, projection, null, null, null);
                            // A null cursor throws NullPointerException here; the finally block
                            // still runs, but the exception leaves the callback.
                            Objects.requireNonNull(sizeCursor);
                            int columnIndex = sizeCursor.getColumnIndexOrThrow("_size");
                            // No row or a null size shows the failure toast and returns; the
                            // finally block closes the cursor either way.
                            if (!sizeCursor.moveToFirst() || sizeCursor.isNull(columnIndex)) {
                                Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            sizeText = sizeCursor.getString(columnIndex);
                        } finally {
                            if (sizeCursor != null) {
                                sizeCursor.close();
                            }
                        }
                        // Size is read as text and parsed as int; a non-numeric value shows the
                        // error toast.
                        int size;
                        try {
                            // A size above Integer.MAX_VALUE bytes also fails parsing and takes
                            // the toast path.
                            size = Integer.parseInt(sizeText);
                        } catch (NumberFormatException e) {
                            Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Integer division, so 1,536,000 bytes logs as 1500 KB.
                        Logger2.debug("Size : " + (size / 1024) + " KB");
                        // 5242880 is 5 × 1024 × 1024; a file of exactly 5 MB is accepted, and one
                        // byte more is rejected.
                        if (size > 5242880) {
                            Toast.makeText(fragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        } else {
                            FragmentCustomDoubtExpandedBinding binding = fragment.binding;
                            binding.selectedFileLayout.setVisibility(View.VISIBLE);
                            TextView fileNameView = fragment.binding.selectedFileName;
                            // A second query with a null projection returns all columns so the
                            // display name can be read.
                            Cursor nameCursor = context.getContentResolver().query(data, null, null, null, null);
                            if (nameCursor != null) {
                                nameCursor.moveToFirst();
                            }
                            if (nameCursor != null) {
                                // With a null cursor displayName stays null, and setText(null)
                                // leaves the label empty.
                                displayName = nameCursor.getString(nameCursor.getColumnIndex("_display_name"));
                            }
                            if (nameCursor != null) {
                                nameCursor.close();
                            }
                            fileNameView.setText(displayName);
                            // The URI is stored only after the size check has passed and the label
                            // has been filled.
                            fragment.audioUri = data;
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
