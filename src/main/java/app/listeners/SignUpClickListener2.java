/*
 * Handles the clicks on the extended sign-up screen and picks its behaviour from the action code
 * fixed at construction. Code 0 validates the form and submits it, code 1 switches to the sign-in
 * screen, code 2 opens the image-source dialog once camera and storage permissions are held, and
 * any other code opens the gallery picker. Each branch reads and writes the activity's fields
 * directly, so the activity's binding, dialog, launchers and view models must be set up before a
 * click arrives. Validation stops at the first failing field and reports it. Only a fully valid
 * form disables the save button and hands off, either to an image upload or to the sign-up call.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.media.session.ScreenHelpers;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.lets.learn.ajay.sir.R;

import app.text.StringHelper;
import app.util.AppUtils;
import app.util.ValidationUtils;

public final class SignUpClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0, 1 and 2 falls into the default gallery
     * branch.
     */
    public final int action;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpClickListener2(SignUpWithExtraFieldsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                // The terms checkbox gates the whole submit path: when it is unchecked only a
                // message is shown, and no field is validated.
                if (activity.binding.hintText.isChecked()) {
                    AppUtils.hideKeyboard(activity);
                    // Stays false unless every check below passes, so any message shown on the way
                    // also skips the submit block.
                    boolean valid = false;
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        RelativeLayout root = activity.binding.headerLayout;
                        String string = activity.getResources().getString(R.string.no_internet_connection);
                        // -1 is Snackbar's short display duration; every form message here is
                        // anchored to the header layout.
                        Snackbar.make(root, string, -1).show();
                    } else {
                        String password = StringHelper.trim(String.valueOf(activity.binding.overlayView.getText())).toString();
                        // With extraValidation set, the trimmed password must match the activity's
                        // pattern; otherwise it needs at least six characters, so "  abc12  "
                        // trims to "abc12", five characters, and fails.
                        boolean validPassword = activity.extraValidation
                                ? !AppUtils.isNullOrEmpty(password) && activity.passwordPattern.matcher(password).matches()
                                : !AppUtils.isNullOrEmpty(password) && password.length() >= 6;
                        if (!validPassword) {
                            Resources resources = activity.getResources();
                            String msg = activity.extraValidation
                                    ? resources.getString(R.string.password_validation_extra)
                                    : resources.getString(R.string.password_validation);
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        } else if (!ValidationUtils.isValidText(StringHelper.trim(activity.binding.messageText.getText().toString()).toString())) {
                            RelativeLayout root = activity.binding.headerLayout;
                            String string = activity.getResources().getString(R.string.enter_your_name);
                            Snackbar.make(root, string, -1).show();
                        } else if (!ValidationUtils.isValidPhone(StringHelper.trim(activity.binding.counterText.getText().toString()).toString())) {
                            RelativeLayout root = activity.binding.headerLayout;
                            String string = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                            Snackbar.make(root, string, -1).show();
                        } else if (!ValidationUtils.isValidEmail(StringHelper.trim(activity.binding.errorText.getText().toString()).toString())) {
                            RelativeLayout root = activity.binding.headerLayout;
                            String string = activity.getResources().getString(R.string.please_enter_your_email_id);
                            Snackbar.make(root, string, -1).show();
                        } else {
                            ValidationUtils.isValidText(StringHelper.trim(activity.binding.playerView.getText().toString()).toString());
                            // District and state are checked only when the activity marks them
                            // required; spinner position 0 counts as no state selected.
                            if (activity.districtRequired
                                    && !ValidationUtils.isValidText(StringHelper.trim(activity.binding.emailField.getText().toString()).toString())) {
                                RelativeLayout root = activity.binding.headerLayout;
                                String string = activity.getResources().getString(R.string.enter_district);
                                Snackbar.make(root, string, -1).show();
                            } else if (activity.stateRequired
                                    && activity.binding.dividerView.getSelectedItemPosition() == 0) {
                                RelativeLayout root = activity.binding.headerLayout;
                                String string = activity.getResources().getString(R.string.please_select_state);
                                Snackbar.make(root, string, -1).show();
                            } else {
                                valid = true;
                            }
                        }
                    }
                    // Shows progress and disables the save button before the asynchronous work
                    // starts, so a second tap cannot submit again; nothing in this class
                    // re-enables it.
                    if (valid) {
                        activity.binding.progressView.setVisibility(View.VISIBLE);
                        activity.binding.saveButton.setEnabled(false);
                        activity.binding.saveButton.setClickable(false);
                        Uri imageUri = activity.imageUri;
                        // When an image was picked, only the upload is started here and no sign-up
                        // call is made in this branch; without an image the form goes straight to
                        // sign-up.
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                            imageHelperViewModel.uploadByApi(activity, ".jpg", imageUri, null);
                        } else {
                            AuthenticationViewModel authenticationViewModel = activity.authenticationViewModel;
                            String email = ScreenHelpers.trimmedText(activity.binding.errorText);
                            // The password is trimmed the same way as during validation, so the
                            // value sent is the one that passed the checks.
                            String password = StringHelper.trim(String.valueOf(activity.binding.overlayView.getText())).toString();
                            String phone = ScreenHelpers.trimmedText(activity.binding.counterText);
                            String fullName = ScreenHelpers.trimmedText(activity.binding.messageText);
                            String username = ScreenHelpers.trimmedText(activity.binding.playerView);
                            // A state or district that is not required is sent as an empty string
                            // instead of being read from its view.
                            String state = activity.stateRequired
                                    ? activity.binding.dividerView.getSelectedItem().toString()
                                    : "";
                            String district = activity.districtRequired
                                    ? ScreenHelpers.trimmedText(activity.binding.emailField)
                                    : "";
                            String company = ScreenHelpers.trimmedText(activity.binding.priceText);
                            String address = ScreenHelpers.trimmedText(activity.binding.dateText);
                            authenticationViewModel.signUpWithExtraFields2(email, password, phone, fullName, username, state, district, company, address, "", activity);
                        }
                    }
                } else {
                    RelativeLayout root = activity.binding.headerLayout;
                    // This message is a literal string, unlike the others, which come from
                    // resources.
                    Snackbar.make(root, "Agree the Terms and Conditions to proceed.", -1).show();
                }
                return;
            }
            case 1: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                Intent intent = new Intent(activity, SignInActivity.class);
                // Finishing before starting sign-in removes this screen from the back stack, so
                // pressing back on sign-in does not return here.
                activity.finish();
                activity.startActivity(intent);
                return;
            }
            case 2: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                // The dialog opens only when both permissions are held; otherwise each click
                // launches one request, camera first, so a user missing both must tap again after
                // granting camera to be asked for storage.
                if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
                    // Both permissions granted: show the image source dialog
                    Dialog imageDialog = activity.imageDialog;
                    Window window = imageDialog.getWindow();
                    // A transparent window background means only the dialog's own layout is drawn,
                    // without the default frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    activity.optionsBinding.cameraButton.setOnClickListener(new SignUpActionListener(activity, 3));
                    // Both listeners are attached again each time the dialog opens; the gallery
                    // button reuses this class with code 3, which lands in the default branch.
                    activity.optionsBinding.galleryButton.setOnClickListener(new SignUpClickListener2(activity, 3));
                    activity.imageDialog.show();
                } else if (!AppUtils.hasCameraPermission(activity)) {
                    activity.cameraPermission.launch("android.permission.CAMERA");
                } else if (!AppUtils.hasStoragePermission(activity)) {
                    AppUtils.requestStoragePermission(activity.readStoragePermission);
                }
                return;
            }
            default: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                // The dialog is dismissed first, so it closes even when a permission request
                // follows instead of the picker.
                activity.imageDialog.dismiss();
                if (AppUtils.hasStoragePermission(activity)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    activity.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getResString(R.string.select_image)));
                } else {
                    // Without storage permission only the request is made; the user has to tap
                    // gallery again after granting it.
                    AppUtils.requestStoragePermission(activity.readStoragePermission);
                }
                return;
            }
        }
    }
}
