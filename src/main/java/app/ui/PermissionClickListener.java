/*
 * Handles four taps on the help screen, selected by type. Type 0 checks storage and camera
 * permissions before opening the image chooser, and type 1 shares an empty text through the host
 * activity. Type 2 opens the tutorial screen, and any other type starts a gallery pick for the
 * help image and closes the chooser dialog.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.AppTutorialActivity;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.util.AppUtils;
import androidx.core.content.ContextCompat;

public final class PermissionClickListener implements View.OnClickListener {
    public final int type;
    public final HelpFragment owner;

    public PermissionClickListener(HelpFragment helpFragment, int i10) {
        this.type = i10;
        this.owner = helpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HelpFragment helpFragment = this.owner;
                // The image chooser opens only when all three permissions are granted; one missing
                // permission sends the flow to the request or rationale branch.
                if (ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    helpFragment.showImageChooserDialog();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                        && !ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.CAMERA")
                        && !ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(),
                        "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Permissions are requested only when none of the three needs a rationale; the
                    // result goes to the activity's permission callback with request code 10011,
                    // and the chooser is not opened here.
                    ActivityCompat.requestPermissions(helpFragment.getActivity(),
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10011);
                } else {
                    // If any of the three permissions needs a rationale, nothing is requested and
                    // the user only sees the settings hint.
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // The owner is used as a BaseFragment to reach hostActivity, which receives the
                // share.
                BaseFragment baseFragment = this.owner;
                AppUtils.share("", baseFragment.hostActivity);
                return;
            }
            case 2: {
                Fragment fragment = this.owner;
                // requireNonNull throws a NullPointerException before startActivity if the
                // listener was built with a null fragment.
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getActivity(), AppTutorialActivity.class));
                return;
            }
            default: {
                HelpFragment helpFragment = this.owner;
                // The previous camera photo is cleared and the rotation is reset to 0 before the
                // gallery result comes back.
                helpFragment.cameraImageUri = null;
                helpFragment.rotation = 0;
                // The gallery opens only when external storage reports "mounted"; any other state
                // shows the no-activity toast.
                if (Environment.getExternalStorageState().equals("mounted")
                        && !Environment.getExternalStorageState().equals("checking")) {
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The result returns to the fragment's onActivityResult under request code 1.
                    helpFragment.startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
                }
                // The image dialog is dismissed on both paths, so imageDialog must be set before
                // this type is clicked.
                helpFragment.imageDialog.dismiss();
                return;
            }
        }
    }
}
