/*
 * Handles the results of three activity-result launchers on the add-doubt screen, picking the
 * branch by the kind passed to the constructor. Kind 0 receives a permission flag and only warns
 * when it is refused. Kind 1 receives a picked audio item, reads its size through the content
 * resolver and, if the file is small enough, shows its display name and stores its URI on the
 * activity. Any other kind receives a camera success flag and sends the photo at the activity's
 * takePhotoPath to the crop screen. All state read or written lives on the shared
 * AddDoubtActivity, so its binding and, for the camera branch, takePhotoPath must be set before
 * the results arrive.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.AddDoubtActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActivityAddDoubtBinding;
import app.os.BundleUtils;
import app.logging.Logger2;

import java.io.File;

public final class AddDoubtResultHandler implements ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 for the permission result, 1 for the audio picker,
     * and anything else for the camera result.
     */
    public final int kind;
    public final AddDoubtActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        // Stays null when the name query returns no cursor, and the file-name view then gets null
        // text.
        String displayName = null;
        Cursor cursor = null;
        switch (this.kind) {
            case 0:
                {
                    AddDoubtActivity activity = this.activity;
                    Boolean granted = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Unboxing the Boolean throws a NullPointerException if the launcher delivers
                    // null.
                    if (!granted) {
                        Toast.makeText(activity, "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 1:
                {
                    AddDoubtActivity activity = this.activity;
                    ActivityResult result = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent = result.getData();
                    // A null result intent ends the branch with no toast, unlike a null data URI
                    // below, which shows one.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            String size;
                            try {
                                // Only the size column is queried, and checkNotNull throws if the
                                // provider returns no cursor.
                                String[] projection = {"_size"};
                                cursor = activity.getContentResolver().query(data, projection, null, null, null);
                                Intrinsics.checkNotNull(cursor);
                                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                                // A query with no row, or a row with a null size, counts as a
                                // failure. The cursor is closed here because the catch below only
                                // closes it on exceptions.
                                if (!cursor.moveToFirst() || cursor.isNull(columnIndexOrThrow)) {
                                    cursor.close();
                                    Toast.makeText(activity, "Failed to get the audio", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                size = cursor.getString(columnIndexOrThrow);
                            } catch (Throwable e) {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw e;
                            }
                            // Closes the cursor on the normal path, once the size string has been
                            // read.
                            cursor.close();
                            // A non-numeric size shows the error toast.
                            int sizeBytes;
                            try {
                                sizeBytes = Integer.parseInt(size);
                            } catch (NumberFormatException e) {
                                Toast.makeText(activity, "Failed to get the audio", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Uses integer division, so 3,145,728 bytes logs as 3072.
                            Logger2.debug("%s KB",
                                    android.support.v4.media.ViewHelpers.builder("Size : ").append(sizeBytes / 1024).toString());
                            // 5 MB upload limit
                            if (sizeBytes > 5242880) {
                                // Reached when the size exceeds 5 × 1024 × 1024 = 5,242,880 bytes,
                                // so a file of exactly that size is accepted.
                                Toast.makeText(activity, "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                // A null binding means the lateinit property was never set; the
                                // helper throws, so the following throw null is never reached.
                                ActivityAddDoubtBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.audioLayout.setVisibility(View.VISIBLE);
                                ActivityAddDoubtBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView audioFileName = binding1.audioFileName;
                                // A second query with no projection, used only to read the
                                // display-name column of the same URI.
                                Cursor nameCursor = activity.getContentResolver().query(data, null, null, null, null);
                                if (nameCursor != null) {
                                    nameCursor.moveToFirst();
                                }
                                if (nameCursor != null) {
                                    displayName = nameCursor.getString(nameCursor.getColumnIndex("_display_name"));
                                }
                                if (nameCursor != null) {
                                    nameCursor.close();
                                }
                                audioFileName.setText(displayName);
                                // Set only after the size check passes, so a rejected pick leaves
                                // any earlier audioUri in place.
                                activity.audioUri = data;
                            }
                        } else {
                            // Shown when the result intent carries no data URI.
                            Toast.makeText(activity, "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            default:
                {
                    AddDoubtActivity activity = this.activity;
                    Boolean success = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Throws if the camera launcher delivers null instead of a flag.
                    Intrinsics.checkNotNull(success);
                    if (success) {
                        // takePhotoPath must have been set before the camera was launched, or an
                        // uninitialized-property exception is thrown.
                        String takePhotoPath = activity.takePhotoPath;
                        if (takePhotoPath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        Uri uri = Uri.fromFile(new File(takePhotoPath));
                        Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                        // The crop screen gets auto-zoom and guidelines turned on, and the options
                        // are validated before they are packed.
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        // The source URI and the options travel together in one bundle stored
                        // under a single extra.
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options));
                        // The cropped image comes back through the activity's own onActivityResult
                        // with request code 203, not through this handler.
                        activity.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }

    public AddDoubtResultHandler(AddDoubtActivity addDoubtActivity, int i10) {
        this.kind = i10;
        this.activity = addDoubtActivity;
    }
}
