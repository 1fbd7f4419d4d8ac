/*
 * Handles the clicks of the sign-up screen with dropdown extra fields, one behaviour per action
 * code given at construction. Action 0 first checks the terms box, then the network, password and
 * each form field in turn, stopping at the first failure with a message. When everything passes,
 * it shows progress, locks the button, and either uploads the chosen image or calls sign-up
 * directly. Action 1 leaves for the sign-in screen. Action 2 opens the image-source dialog or
 * requests a missing permission, and any other code (including the 3 given to the gallery button)
 * opens the gallery picker. All data is read from the activity's fields at click time, and any
 * late-initialised field that is still unset throws.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.SignUpBinding;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import app.util.AppUtils;
import app.util.ValidationUtils;
import app.text.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * An instance keeps only the activity and an action code, so every check re-reads the activity's
 * current field values on each click.
 */
public final class SignUpClickListener4 implements View.OnClickListener {

    /**
     * 0 submits the form, 1 goes to sign-in, 2 chooses an image source, and anything else picks
     * from the gallery.
     */
    public final int action;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SignUpWithDropdownExtraFieldsActivity activity = this.activity;
                // Fails at once if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SignUpBinding signUpBinding = activity.binding;
                if (signUpBinding == null) {
                    // Intrinsics.throwUninitializedPropertyAccessException is followed by throw null, so a missing binding always ends the click
                    // with an exception. The same pattern repeats for every late-initialised field
                    // below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The terms box gates the whole submit path. When it is unchecked, none of the
                // checks below run and only the terms snackbar at the end of this case appears.
                if (signUpBinding.termsCheckBox.isChecked()) {
                    // The keyboard is hidden as soon as the terms are accepted, before the network
                    // and field checks, so it is hidden whether or not a later check fails.
                    AppUtils.hideKeyboard(activity);
                    boolean c = AppUtils.isNetworkConnected(activity);
                    // cpw turns true only at the end of the check chain, once the batch check
                    // passes. It is the single signal that lets the submit block after the chain
                    // run, and every failure branch leaves it false.
                    boolean cpw = false;
                    // Without a network connection no field is validated. The user sees only the
                    // no-internet snackbar, and the click ends with cpw false.
                    if (!c) {
                        SignUpBinding signUpBinding2 = activity.binding;
                        if (signUpBinding2 != null) {
                            RelativeLayout relativeLayout = signUpBinding2.rootView;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                            String string = activity.getResources().getString(R.string.no_internet_connection);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // -1 is Snackbar.LENGTH_SHORT, and every snackbar in this method uses
                            // that duration.
                            Snackbar.make(relativeLayout, string, -1).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        SignUpBinding signUpBinding3 = activity.binding;
                        if (signUpBinding3 != null) {
                            // The password is trimmed before checking, so leading and trailing
                            // spaces neither count toward the length nor reach the pattern. The
                            // submit block trims it the same way, so the value checked is the
                            // value sent.
                            String password = StringUtils2.trim(String.valueOf(signUpBinding3.passwordInput.getText())).toString();
                            boolean passwordValid = true;
                            // With extraPasswordValidation on, the whole trimmed password must
                            // match passwordPattern, because matches rejects partial matches. With
                            // it off, at least six characters are enough. Example: "abc12" has
                            // five characters and fails the plain rule, while "abc123" passes it.
                            if (activity.extraPasswordValidation) {
                                if (!AppUtils.isNullOrEmpty(password)) {
                                    passwordValid = activity.passwordPattern.matcher(password).matches();
                                } else {
                                    passwordValid = false;
                                }
                            } else if (AppUtils.isNullOrEmpty(password) || password.length() < 6) {
                                passwordValid = false;
                            }
                            // Field checks run only after the password passes. A bad password ends
                            // the click with the toast in the else branch further down.
                            if (passwordValid) {
                                SignUpBinding signUpBinding4 = activity.binding;
                                if (signUpBinding4 != null) {
                                    // The name must be non-empty after trimming. From here the
                                    // order is name, phone, email, program, college year, country,
                                    // state, district, college name, batch, and only the first
                                    // failing field's message is shown.
                                    if (!ValidationUtils.isNotEmpty(StringUtils2.trim(signUpBinding4.nameInput.getText().toString()).toString())) {
                                        SignUpBinding signUpBinding5 = activity.binding;
                                        if (signUpBinding5 != null) {
                                            RelativeLayout relativeLayout2 = signUpBinding5.rootView;
                                            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "getRoot(...)");
                                            String string2 = activity.getResources().getString(R.string.enter_your_name);
                                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                            Snackbar.make(relativeLayout2, string2, -1).show();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        SignUpBinding signUpBinding6 = activity.binding;
                                        if (signUpBinding6 != null) {
                                            // Phone validity is decided entirely by
                                            // ValidationUtils.isValidPhone on the trimmed text.
                                            // The raw text is read again for submission.
                                            if (!ValidationUtils.isValidPhone(StringUtils2.trim(signUpBinding6.phoneInput.getText().toString()).toString())) {
                                                SignUpBinding signUpBinding7 = activity.binding;
                                                if (signUpBinding7 != null) {
                                                    RelativeLayout relativeLayout3 = signUpBinding7.rootView;
                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "getRoot(...)");
                                                    String string3 = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                                    Snackbar.make(relativeLayout3, string3, -1).show();
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                SignUpBinding signUpBinding8 = activity.binding;
                                                if (signUpBinding8 != null) {
                                                    // Email is checked the same way, on trimmed text, by
                                                    // ValidationUtils.isValidEmail.
                                                    if (!ValidationUtils.isValidEmail(StringUtils2.trim(signUpBinding8.emailInput.getText().toString()).toString())) {
                                                        SignUpBinding signUpBinding9 = activity.binding;
                                                        if (signUpBinding9 != null) {
                                                            RelativeLayout relativeLayout4 = signUpBinding9.rootView;
                                                            Intrinsics.checkNotNullExpressionValue(relativeLayout4, "getRoot(...)");
                                                            String string4 = activity.getResources().getString(R.string.please_enter_your_email_id);
                                                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                                            Snackbar.make(relativeLayout4, string4, -1).show();
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        // A dropdown value equal to the placeholder label
                                                        // "Program" counts as not chosen, just like an empty
                                                        // one. "College Year" and "Batch" are treated the
                                                        // same way below. Example: program "Program" shows
                                                        // the enter-program message from the far else
                                                        // branch.
                                                        if (ValidationUtils.isNotEmpty(activity.program) && !activity.program.equals("Program")) {
                                                            // The test is inverted here: an empty college year,
                                                            // or the "College Year" placeholder, shows the
                                                            // message, and only a real choice continues.
                                                            if (!ValidationUtils.isNotEmpty(activity.collegeYear) || activity.collegeYear.equals("College Year")) {
                                                                SignUpBinding signUpBinding10 = activity.binding;
                                                                if (signUpBinding10 != null) {
                                                                    RelativeLayout relativeLayout5 = signUpBinding10.rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout5, "getRoot(...)");
                                                                    String string5 = activity.getResources().getString(R.string.enter_college_year);
                                                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                                    Snackbar.make(relativeLayout5, string5, -1).show();
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                // Country, state, district and college name are only
                                                                // tested for emptiness. Unlike program, college year
                                                                // and batch, they have no placeholder comparison.
                                                                if (!ValidationUtils.isNotEmpty(activity.country)) {
                                                                    SignUpBinding signUpBinding11 = activity.binding;
                                                                    if (signUpBinding11 != null) {
                                                                        RelativeLayout relativeLayout6 = signUpBinding11.rootView;
                                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout6, "getRoot(...)");
                                                                        String string6 = activity.getResources().getString(R.string.enter_country);
                                                                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                                                        Snackbar.make(relativeLayout6, string6, -1).show();
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    // State is checked only after country passes, so
                                                                    // with both missing only the country message
                                                                    // appears.
                                                                    if (!ValidationUtils.isNotEmpty(activity.state)) {
                                                                        SignUpBinding signUpBinding12 = activity.binding;
                                                                        if (signUpBinding12 != null) {
                                                                            RelativeLayout relativeLayout7 = signUpBinding12.rootView;
                                                                            Intrinsics.checkNotNullExpressionValue(relativeLayout7, "getRoot(...)");
                                                                            String string7 = activity.getResources().getString(R.string.enter_state);
                                                                            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                                                                            Snackbar.make(relativeLayout7, string7, -1).show();
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        // District follows state. The same
                                                                        // first-failure-only rule applies.
                                                                        if (!ValidationUtils.isNotEmpty(activity.district)) {
                                                                            SignUpBinding signUpBinding13 = activity.binding;
                                                                            if (signUpBinding13 != null) {
                                                                                RelativeLayout relativeLayout8 = signUpBinding13.rootView;
                                                                                Intrinsics.checkNotNullExpressionValue(relativeLayout8, "getRoot(...)");
                                                                                String string8 = activity.getResources().getString(R.string.enter_district);
                                                                                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                                                                                Snackbar.make(relativeLayout8, string8, -1).show();
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            // College name is the last free-form field before
                                                                            // batch.
                                                                            if (!ValidationUtils.isNotEmpty(activity.collegeName)) {
                                                                                SignUpBinding signUpBinding14 = activity.binding;
                                                                                if (signUpBinding14 != null) {
                                                                                    RelativeLayout relativeLayout9 = signUpBinding14.rootView;
                                                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout9, "getRoot(...)");
                                                                                    String string9 = activity.getResources().getString(R.string.enter_college_name);
                                                                                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                                                                                    Snackbar.make(relativeLayout9, string9, -1).show();
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else if (ValidationUtils.isNotEmpty(activity.batch) && !activity.batch.equals("Batch")) {
                                                                                // The batch check is the last in the chain. Reaching
                                                                                // this line means every check passed, so the submit
                                                                                // block after the chain will run.
                                                                                cpw = true;
                                                                            } else {
                                                                                SignUpBinding signUpBinding15 = activity.binding;
                                                                                if (signUpBinding15 != null) {
                                                                                    RelativeLayout relativeLayout10 = signUpBinding15.rootView;
                                                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout10, "getRoot(...)");
                                                                                    String string10 = activity.getResources().getString(R.string.enter_batch);
                                                                                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                                                                                    Snackbar.make(relativeLayout10, string10, -1).show();
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // Reached when program is empty or still the
                                                            // placeholder. No later field is checked on this
                                                            // path.
                                                            SignUpBinding signUpBinding16 = activity.binding;
                                                            if (signUpBinding16 != null) {
                                                                RelativeLayout relativeLayout11 = signUpBinding16.rootView;
                                                                Intrinsics.checkNotNullExpressionValue(relativeLayout11, "getRoot(...)");
                                                                String string11 = activity.getResources().getString(R.string.enter_program);
                                                                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                                                                Snackbar.make(relativeLayout11, string11, -1).show();
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Resources resources = activity.getResources();
                                // The message matches the rule that was applied: the pattern
                                // message when extraPasswordValidation is on, otherwise the plain
                                // rule message.
                                int i = activity.extraPasswordValidation ? R.string.password_validation_extra : R.string.password_validation;
                                String string12 = resources.getString(i);
                                // Fails if the resource lookup produced null, before the toast is
                                // built.
                                Intrinsics.checkNotNull(string12);
                                Toast.makeText(activity, string12, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Submission runs only when cpw is true. Every failure path above falls
                    // through to the final return without touching progress or the button.
                    if (cpw) {
                        SignUpBinding signUpBinding17 = activity.binding;
                        if (signUpBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Progress is shown and the button is both disabled and made unclickable
                        // before any request, so repeated taps cannot start a second submission.
                        // Nothing in this listener turns them back on.
                        signUpBinding17.progressBar.setVisibility(View.VISIBLE);
                        SignUpBinding signUpBinding18 = activity.binding;
                        if (signUpBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signUpBinding18.signUpButton.setEnabled(false);
                        SignUpBinding signUpBinding19 = activity.binding;
                        if (signUpBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        signUpBinding19.signUpButton.setClickable(false);
                        // With a picked image, only the upload starts here and this listener does
                        // not call sign-up. Without one, sign-up is called at once with the form
                        // values.
                        if (activity.imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                            if (imageHelperViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                throw null;
                            }
                            // The upload gets the activity, a ".jpg" extension, the image URI and
                            // null.
                            imageHelperViewModel.uploadByApi(activity, ".jpg", activity.imageUri, null);
                        } else {
                            AuthenticationViewModel authenticationViewModel = activity.authenticationViewModel;
                            if (authenticationViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                                throw null;
                            }
                            SignUpBinding signUpBinding20 = activity.binding;
                            if (signUpBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Email, phone and name are read through ScreenHelpers.text. The
                            // password is re-read and trimmed exactly as during validation.
                            String email = android.support.v4.media.session.ScreenHelpers.text(signUpBinding20.emailInput);
                            SignUpBinding signUpBinding21 = activity.binding;
                            if (signUpBinding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String passwordText = StringUtils2.trim(String.valueOf(signUpBinding21.passwordInput.getText())).toString();
                            SignUpBinding signUpBinding22 = activity.binding;
                            if (signUpBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String phone = android.support.v4.media.session.ScreenHelpers.text(signUpBinding22.phoneInput);
                            SignUpBinding signUpBinding23 = activity.binding;
                            if (signUpBinding23 != null) {
                                // The argument order matters: email, password, phone, name, then
                                // state, district, program, college year, country, college name,
                                // batch, and the activity last.
                                authenticationViewModel.signUpWithDropdownExtraFields(email, passwordText, phone, android.support.v4.media.session.ScreenHelpers.text(signUpBinding23.nameInput), activity.state, activity.district, activity.program, activity.collegeYear, activity.country, activity.collegeName, activity.batch, activity);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the terms box is unchecked. This message is a literal rather
                // than a string resource.
                SignUpBinding signUpBinding24 = activity.binding;
                if (signUpBinding24 != null) {
                    RelativeLayout relativeLayout12 = signUpBinding24.rootView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout12, "getRoot(...)");
                    Snackbar.make(relativeLayout12, "Agree the Terms and Conditions to proceed.", -1).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                SignUpWithDropdownExtraFieldsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish is called before startActivity, so the sign-up screen leaves the back
                // stack while the sign-in screen still starts from its context.
                Intent intent = new Intent(activity, SignInActivity.class);
                activity.finish();
                activity.startActivity(intent);
                return;
            }
            case 2: {
                SignUpWithDropdownExtraFieldsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog opens only when both storage and camera permissions are held.
                // Otherwise one missing permission is requested per click, camera first. Example:
                // with neither granted, this click asks only for the camera, and storage is asked
                // on a later click.
                if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
                    Dialog dialog = activity.imageDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // The window must exist at this point; Intrinsics.checkNotNull fails on null before the
                    // background is set.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // The camera and gallery buttons get new listeners every time the dialog
                    // opens, replacing any set on an earlier opening.
                    SignUpWithExtraFieldsActivity.OptionsBindingViews testLayoutBinding = activity.optionsBinding;
                    if (testLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }
                    // The camera button is wired to SignUpDialogClickListener with code 3.
                    testLayoutBinding.cameraButton.setOnClickListener(new SignUpDialogClickListener(activity, 3));
                    SignUpWithExtraFieldsActivity.OptionsBindingViews testLayoutBinding2 = activity.optionsBinding;
                    if (testLayoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }
                    // The gallery button is wired back to this class with code 3, which falls into
                    // the default gallery branch.
                    testLayoutBinding2.galleryButton.setOnClickListener(new SignUpClickListener4(activity, 3));
                    Dialog dialog2 = activity.imageDialog;
                    if (dialog2 != null) {
                        // The dialog is shown only after both of its buttons are wired.
                        dialog2.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                } else if (!AppUtils.hasCameraPermission(activity)) {
                    ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                    if (cameraPermission != null) {
                        cameraPermission.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (!AppUtils.hasStoragePermission(activity)) {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission != null) {
                        // Storage is requested through AppUtils.requestStoragePermission with the
                        // launcher, rather than by calling launch here.
                        AppUtils.requestStoragePermission(readStoragePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                } else {
                    // Reached only if the permission checks here return different results from
                    // those in the first condition.
                    return;
                }
            }
            // Gallery action. The image dialog is dismissed first, even when permission is then
            // requested instead of opening the picker.
            default: {
                SignUpWithDropdownExtraFieldsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog3 = activity.imageDialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
                dialog3.dismiss();
                if (AppUtils.hasStoragePermission(activity)) {
                    Intent intent2 = new Intent();
                    // A pick intent for any image type, wrapped in a chooser titled with the
                    // select_image string. The chosen image comes back through galleryLauncher.
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = activity.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent2, AppUtils.getStringRes(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission != null) {
                        // Without storage permission the picker is not opened. Once permission is
                        // granted, the user must tap again.
                        AppUtils.requestStoragePermission(readStoragePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Any action value is accepted. Codes other than 0, 1 and 2 all reach the gallery branch.
     */
    public SignUpClickListener4(SignUpWithDropdownExtraFieldsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
