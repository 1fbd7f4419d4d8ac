/*
 * Handles the clicks on HelpFragment's support screen, chosen by an action code. Action 0
 * validates the issue form and submits it through helpViewModel behind a progress dialog. Actions
 * 1 and 2 open WhatsApp and the phone dialer with the social links from courseApiService. Any
 * other action checks storage and camera permissions and then launches the camera, shows a
 * settings hint or requests the permissions, after which imageDialog is dismissed.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.lets.learn.ajay.sir.R;

import app.validation.InputValidator;

public final class SupportClickListener implements View.OnClickListener {
    public final int action;
    public final HelpFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HelpFragment helpFragment = this.fragment;
                // All four text fields must pass InputValidator (a result of 0 counts as a
                // failure), and a spinner at position 0 is treated as no selection.
                if (InputValidator.validate((EditText) helpFragment.binding.footerView) == 0 || InputValidator.validate((EditText) helpFragment.binding.gridView) == 0 || InputValidator.validate((EditText) helpFragment.binding.actionView) == 0 || InputValidator.validate((EditText) helpFragment.binding.extraView) == 0 || ((Spinner) helpFragment.binding.listView).getSelectedItemPosition() == 0) {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                } else {
                    String email = ((EditText) helpFragment.binding.gridView).getText().toString();
                    if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
                    } else {
                        String phone = ((EditText) helpFragment.binding.actionView).getText().toString();
                        // The ternary is true only when the phone text is non-empty and matches
                        // Patterns.PHONE; otherwise the invalid-phone toast is shown.
                        if (!((TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) ? false : true)) {
                            Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                        } else {
                            // Made non-cancelable so the user cannot dismiss the progress dialog
                            // while the submission runs.
                            helpFragment.progressDialog5.show();
                            helpFragment.progressDialog5.setMessage(helpFragment.getActivity().getResources().getString(R.string.submit_issue));
                            helpFragment.progressDialog5.setCancelable(false);
                            // Arguments in order: email from gridView, extraView text, phone from
                            // actionView, the spinner's selected text, footerView text and
                            // selectedIssue.
                            helpFragment.helpViewModel.callHelp(helpFragment.helpFragment, ((EditText) helpFragment.binding.gridView).getText().toString(), ((EditText) helpFragment.binding.extraView).getText().toString(), ((EditText) helpFragment.binding.actionView).getText().toString(), ((Spinner) helpFragment.binding.listView).getSelectedItem().toString(), ((EditText) helpFragment.binding.footerView).getText().toString(), helpFragment.selectedIssue);
                        }
                    }
                }
                // Runs after every form attempt, valid or not: when paymentFailed is set, the host
                // activity is finished.
                if (helpFragment.paymentFailed) {
                    helpFragment.getActivity().finish();
                    return;
                }
                return;
            }
            case 1: {
                HelpFragment helpFragment = this.fragment;
                // Both this action and the dialer action read the same getSocialLinks value.
                AppUtils.openWhatsappNumber(helpFragment.getActivity(), helpFragment.courseApiService.getSocialLinks());
                return;
            }
            case 2: {
                HelpFragment helpFragment = this.fragment;
                AppUtils.dialPhone(helpFragment.getActivity(), helpFragment.courseApiService.getSocialLinks());
                return;
            }
            default: {
                HelpFragment helpFragment = this.fragment;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held;
                // all three must be 0 for the camera to launch.
                int storageWritePermission = ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
                int cameraPermission = ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.CAMERA");
                int storageReadPermission = ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
                if (storageWritePermission == 0 && cameraPermission == 0 && storageReadPermission == 0) {
                    helpFragment.launchCamera();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.CAMERA") || ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // 10012 is the request code passed back to the activity's permission result
                    // callback.
                    ActivityCompat.requestPermissions(helpFragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10012);
                }
                // Dismissed on every outcome of this branch, after the camera, toast or request
                // has been started.
                helpFragment.imageDialog.dismiss();
                return;
            }
        }
    }

    public SupportClickListener(HelpFragment helpFragment, int action) {
        this.action = action;
        this.fragment = helpFragment;
    }
}
