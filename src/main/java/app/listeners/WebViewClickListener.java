/*
 * Five click actions for the web-view player screen, chosen by target. Target 0 toggles between
 * forced landscape and system orientation using the isFullscreen flag. Target 1 opens a file
 * picker, requesting storage read permission first below API level 33. Target 2 forwards the click
 * to the binding's cancel button, and 3 opens the comments screen with the record title and node
 * key. Any other value shows the root layout and hides the overlay. Paths that read binding,
 * allRecordModel or firebaseNode throw an uninitialized-property exception while these are null.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.MediaFormBinding;
import app.ui.binding.PdfOverlayBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class WebViewClickListener implements View.OnClickListener {
    public final WebViewPlayerActivity activity;

    public final int target;

    public WebViewClickListener(WebViewPlayerActivity activity, int mode) {
        this.target = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int target = this.target;
        final WebViewPlayerActivity activity = this.activity;
        switch (target) {
            case 0:
                int i4 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is SCREEN_ORIENTATION_UNSPECIFIED and 6 is SENSOR_LANDSCAPE. Starting from
                // isFullscreen false, a click forces landscape and flips the flag to true, and the
                // next click hands orientation back to the system.
                activity.setRequestedOrientation(activity.isFullscreen ? -1 : 6);
                activity.isFullscreen ^= true;
                break;
            case 1:
                int i5 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // storageAction is set before either the picker or the permission request runs, so
                // it is already in place for either result.
                activity.storageAction = "1";
                // From API 33, READ_EXTERNAL_STORAGE no longer governs this access, so the picker
                // starts without a check.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.startFilePicker();
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.startFilePicker();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // When a rationale is due, a toast explains it before the permission is
                    // requested.
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    // The permission result comes back to the activity tagged with request code
                    // 10001.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
                } else {
                    // When no rationale is due, the same request is made without the toast.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
                }
                break;
            case 2:
                int i1 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // performClick runs whatever listener is attached to cancelButton, so this button
                // behaves exactly like cancel.
                MediaFormBinding mediaFormBinding = activity.binding;
                if (mediaFormBinding != null) {
                    ((Button) mediaFormBinding.cancelButton).performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 3:
                int i7 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                AllRecordModel allRecordModel = activity.allRecordModel;
                // allRecordModel is checked before firebaseNode, so when both are missing the
                // exception names allRecordModel.
                if (allRecordModel != null) {
                    intent.putExtra("title", allRecordModel.getTitle());
                    String str = activity.firebaseNode;
                    if (str != null) {
                        intent.putExtra("key", str);
                        activity.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                break;
            default:
                int i9 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaFormBinding mediaFormBinding2 = activity.binding;
                if (mediaFormBinding2 != null) {
                    // The root layout is made visible before the overlay is hidden, and binding is
                    // read and checked again for the second step.
                    mediaFormBinding2.rootLayout.setVisibility(View.VISIBLE);
                    MediaFormBinding mediaFormBinding3 = activity.binding;
                    if (mediaFormBinding3 != null) {
                        ((PdfOverlayBinding) mediaFormBinding3.config).getRelativeLayout().setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
