/*
 * Serves two buttons of the image upload screen by mode. Mode 0 opens a gallery picker when
 * storage permission is present and requests the permission otherwise. Any other mode uploads the
 * chosen image: it reads the display name and size of activity.imageUri through the content
 * resolver, derives a file extension from the name, and passes that extension with the activity's
 * input stream and URI to the view model. imageUri must already be set, because a null URI fails
 * the not-null check.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.MediaModel;
import com.lets.learn.ajay.sir.R;

import app.util.AppUtils;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;

public final class UploadImageClickListener2 implements View.OnClickListener {
    public final int mode;
    public final UploadImageActivity activity;

    public UploadImageClickListener2(@NonNull final UploadImageActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                final UploadImageActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without permission no picker opens, and the request goes through the activity's
                // readStoragePermission launcher, so this tap does not open the gallery.
                if (AppUtils.hasStoragePermission(activity)) {
                    @NonNull Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    activity.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getStringRes(R.string.select_image)));
                } else {
                    final ActivityResultLauncher readStoragePermission = activity.readStoragePermission;
                    AppUtils.requestImagePermission(readStoragePermission);
                }
            } break;
            default: {
                // upload
                final UploadImageActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                @Nullable Uri uri = activity.imageUri;
                Intrinsics.checkNotNull(uri);
                // Only the display name and size columns are requested.
                String[] projection = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
                @Nullable Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null, null);
                @Nullable MediaModel mediaModel = null;

                if (cursor != null) {
                    try {
                        int nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);

                        // With several rows the last one wins, and with no rows mediaModel stays
                        // null.
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(nameIndex);
                            // The size is read with getInt, which limits it to the int range.
                            int size = cursor.getInt(sizeIndex);
                            Logger2.log(name + " - " + size);
                            Intrinsics.checkNotNull(name);
                            mediaModel = new MediaModel(name, size);
                        }
                    } catch (Throwable throwable) {
                        // On an exception the cursor is closed with that throwable before it is
                        // rethrown, while the normal path closes it below.
                        try {
                            throw throwable;
                        } finally {
                            CloseableKt.closeFinally(cursor, throwable);
                        }
                    }
                    // Closes the cursor once the loop has finished without error.
                    CloseableKt.closeFinally(cursor, null);
                }

                // Extension: a null mediaModel gives ".png". Otherwise the substring starts at the
                // last dot, so "cat.jpeg" gives ".jpeg", while a name with no dot starts at 0 and
                // is passed whole, so "cat" stays "cat".
                activity.viewModel.uploadImageByApi(activity, activity.imageInputStream, mediaModel == null ? ".png" : mediaModel.getName().substring(mediaModel.getName().lastIndexOf('.') != -1 ? mediaModel.getName().lastIndexOf('.') : 0), activity.imageUri);
            } break;
        }
    }
}
