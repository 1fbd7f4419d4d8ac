/*
 * Runs one of two actions when a button in an AddDoubtActivity dialog is tapped: mode 0 starts a
 * camera capture and any other mode starts an audio pick. Both paths first dismiss the dialog. If
 * the needed permission is missing, they launch a permission request through one of the activity's
 * launchers; otherwise they launch the capture or the picker through another launcher. Each
 * launcher field on the activity must be set before a click arrives, or a null one throws
 * UninitializedPropertyAccessException. Results come back through the activity's own launcher
 * callbacks, not through this class.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.AddDoubtActivity;
import com.lets.learn.ajay.sir.R;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made per button, and the mode given at construction fixes which branch its
 * clicks take.
 */
public final class AddDoubtClickListener implements View.OnClickListener {
    /**
     * 0 selects the camera branch; every other value selects the audio branch.
     */
    public final int mode;
    public final Dialog dialog;
    public final AddDoubtActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Dialog dialog2 = dialog;
                AddDoubtActivity addDoubtActivity = activity;
                int i = AddDoubtActivity.clinit;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                // The dialog is dismissed before any permission or picker launch, so it closes
                // whichever way the rest of the click turns out.
                dialog2.dismiss();
                // Without camera permission only the permission request is launched; nothing here
                // resumes the capture afterwards, so the user has to tap again.
                if (!AppUtils.hasCameraPermission(addDoubtActivity)) {
                    ActivityResultLauncher cameraPermission = addDoubtActivity.cameraPermission;
                    if (cameraPermission != null) {
                        cameraPermission.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        // Never reached, because the call above always throws.
                        throw null;
                    }
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(addDoubtActivity.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // makes the IOException catch below legal for javac
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failure creating the temp file is swallowed, which leaves file null so
                        // the capture is skipped without any message.
                        file = AppUtils.createTempJpegFile(addDoubtActivity);
                    } catch (IOException unused) {
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The path is stored before the launch so the activity can locate the
                        // written file when the capture result arrives.
                        addDoubtActivity.takePhotoPath = absolutePath;
                        // The authority is the package name plus ".provider"; it has to match the
                        // app's declared FileProvider, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(addDoubtActivity, addDoubtActivity.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        ActivityResultLauncher takePicture = addDoubtActivity.takePicture;
                        if (takePicture != null) {
                            takePicture.launch(uri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                    }
                    return;
                } else {
                    return;
                }
            default:
                Dialog dialog3 = dialog;
                AddDoubtActivity addDoubtActivity2 = activity;
                int i2 = AddDoubtActivity.clinit;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity2, "this$0");
                dialog3.dismiss();
                // Storage permission gates the audio picker, and the storage launcher is handed to
                // requestImagePermission to ask for it.
                if (!AppUtils.hasStoragePermission(addDoubtActivity2)) {
                    ActivityResultLauncher storagePermission = addDoubtActivity2.storagePermission;
                    if (storagePermission != null) {
                        AppUtils.requestImagePermission(storagePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    // A PICK intent for any audio MIME type is wrapped in a chooser titled from
                    // the select_audio string, so the user picks which app supplies the file.
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher audioLauncher = addDoubtActivity2.audioLauncher;
                    if (audioLauncher != null) {
                        audioLauncher.launch(Intent.createChooser(intent, AppUtils.getStringRes(R.string.select_audio)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                }
        }
    }

    public AddDoubtClickListener(Dialog dialog2, AddDoubtActivity addDoubtActivity, int i) {
        this.mode = i;
        this.dialog = dialog2;
        this.activity = addDoubtActivity;
    }
}
