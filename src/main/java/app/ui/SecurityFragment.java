/*
 * Lets the user change their password. onCreateView binds the security layout, onViewCreated
 * starts a user-details request and sets the layout click, and changePassword checks the network
 * and the typed password before calling the change-security API. A success with data clears the
 * SHOW_CHANGE_PASSWORD preference and finishes the activity, a 401 shows a session timeout, and
 * other failures show the error. Whether the strict password rule applies comes from AppConfig
 * when the fragment is created.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import adapter.LayoutClickListener;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.listeners.DismissDialogListener;
import app.prinovex.AppConfig;
import app.network.ApiClient;
import app.ui.binding.PdfElementBinding;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.ViewFinder;

import com.tornevo.core.model.UpdateNameResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.lets.learn.ajay.sir.R;

import java.util.regex.Pattern;

public class SecurityFragment extends BaseFragment {
    public PdfElementBinding binding;
    public FragmentActivity activity;

    /**
     * Needs at least one uppercase letter, at least one of @#$%^&+!- and six or more characters in
     * all; e.g. "Abc@12" matches, while "abc@12" fails for lack of an uppercase letter and "Ab@1"
     * fails on length.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    /**
     * These three values are sent to changeSecurity in the order new, current, confirm.
     */
    public String newPassword;
    public String confirmPassword;
    public String currentPassword;

    public boolean isSubmitting;

    /**
     * Evaluated once, as a field initializer, when the fragment instance is created;
     * changePassword picks the validation rule from it.
     */
    public boolean strongPasswordRequired = AppConfig.isStrongPasswordRequired();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent. i follows the id being checked, so the NullPointerException
        // names the first missing child, and the root must be a LinearLayout for the binding cast.
        View inflate = inflater.inflate(R.layout.fragment_security, null, false);
        int i = R.id.current_password_layout;
        RelativeLayout currentPwdLayout;
        if ((currentPwdLayout = (RelativeLayout) ViewFinder.findChild(inflate, R.id.current_password_layout)) != null) {
            i = R.id.formPassword;
            TextView formPassword;
            if ((formPassword = (TextView) ViewFinder.findChild(inflate, R.id.formPassword)) != null) {
                i = R.id.formPassword2;
                TextView formPassword2;
                if ((formPassword2 = (TextView) ViewFinder.findChild(inflate, R.id.formPassword2)) != null) {
                    i = R.id.formPassword3;
                    TextView formPassword3;
                    if ((formPassword3 = (TextView) ViewFinder.findChild(inflate, R.id.formPassword3)) != null) {
                        i = R.id.passIcon;
                        ImageView passIcon;
                        if ((passIcon = (ImageView) ViewFinder.findChild(inflate, R.id.passIcon)) != null) {
                            i = R.id.passIcon2;
                            ImageView passIcon2;
                            if ((passIcon2 = (ImageView) ViewFinder.findChild(inflate, R.id.passIcon2)) != null) {
                                i = R.id.passIcon3;
                                ImageView passIcon3;
                                if ((passIcon3 = (ImageView) ViewFinder.findChild(inflate, R.id.passIcon3)) != null) {
                                    i = R.id.pf;
                                    TextView pf;
                                    if ((pf = (TextView) ViewFinder.findChild(inflate, R.id.pf)) != null) {
                                        i = R.id.security_change_btn;
                                        Button secuChangeBtn;
                                        if ((secuChangeBtn = (Button) ViewFinder.findChild(inflate, R.id.security_change_btn)) != null) {
                                            i = R.id.security_confirm_password;
                                            TextInputEditText secuConfirmPass;
                                            if ((secuConfirmPass = (TextInputEditText) ViewFinder.findChild(inflate, R.id.security_confirm_password)) != null) {
                                                i = R.id.security_current_password;
                                                TextInputEditText secuCurrentPass;
                                                if ((secuCurrentPass = (TextInputEditText) ViewFinder.findChild(inflate, R.id.security_current_password)) != null) {
                                                    i = R.id.security_new_password;
                                                    TextInputEditText secuNewPassword;
                                                    if ((secuNewPassword = (TextInputEditText) ViewFinder.findChild(inflate, R.id.security_new_password)) != null) {

                                                        binding = new PdfElementBinding((LinearLayout) inflate, currentPwdLayout, formPassword, formPassword2, formPassword3, passIcon, passIcon2, passIcon3, pf, secuChangeBtn, secuConfirmPass, secuCurrentPass, secuNewPassword);
                                                        return binding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(i)));

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        activity = getActivity();
        // onNetworkError is called before each request, here and in changePassword, and onRetry
        // runs first in both change-password callbacks.
        onNetworkError();

        // Integer.parseInt throws NumberFormatException if the session user id is not numeric; the
        // request runs asynchronously and UserDetailsCallback receives the result.
        ApiClient.getInstance().getApi().getUserDetails(Integer.parseInt(session.getUserId())).enqueue(new UserDetailsCallback(this));
        binding.studyItemLayout.setOnClickListener(new LayoutClickListener(this, 22));
    }

    public final void changePassword() {
        // Any active network counts as connected; a null NetworkInfo leads to the no-internet
        // dialog instead.
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService("connectivity");
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            // The text is trimmed before the checks, so "  abcdef  " counts as six characters
            // under the relaxed rule.
            String password = ((TextInputEditText) binding.studyItemViewBtn).getText().toString().trim();

            // Strict mode uses PASSWORD_PATTERN; otherwise any trimmed text of six or more
            // characters passes, e.g. "abcdef" passes but "abc12" does not.
            boolean isPasswordValid = strongPasswordRequired
                    ? !AppUtils.isNullOrEmpty(password) && PASSWORD_PATTERN.matcher(password).matches()
                    : !AppUtils.isNullOrEmpty(password) && password.length() >= 6;

            if (isPasswordValid) {
                // A new progress dialog is shown for each attempt and is dismissed from the
                // callbacks.
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getResources().getString(R.string.updating_password));
                progressDialog.setMessage(activity.getResources().getString(R.string.please_wait_));
                progressDialog.show();
                onNetworkError();
                ApiClient.getInstance().getApi().changeSecurity(
                        UserSession.getInstance().getUserId(),
                        newPassword,
                        currentPassword,
                        confirmPassword
                ).enqueue(new ApiCallback<UpdateNameResponse>() {
                    @Override
                    public final void onFailure(ApiCall<UpdateNameResponse> call, Throwable th) {
                        // A network failure or a thrown error shows the throwable's message as a
                        // short toast.
                        onRetry();
                        progressDialog.dismiss();
                        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public final void onResponse(ApiCall<UpdateNameResponse> call, ApiResponse<UpdateNameResponse> response) {
                        onRetry();
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();
                            // A success with null data closes the progress dialog and shows an
                            // error message.
                            if (response.body.getData() != null) {
                                // SHOW_CHANGE_PASSWORD is set to false with an asynchronous apply,
                                // then the server message is shown and the host activity finishes.
                                prefs.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                                Toast.makeText(activity, response.body.getMessage(), Toast.LENGTH_LONG).show();
                                activity.finish();
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                            }
                        } else if (401 == response.raw.code) {
                            android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.session_timeout, activity, 0);
                            hideErrorView();
                        }else {
                            progressDialog.dismiss();
                            // Any other status shows the generic error text followed by the error
                            // body's toString.
                            Toast.makeText(activity, activity.getResources().getString(R.string.error) + " " + response.errorBody.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Shows the validation message for the active rule; no request is sent.
                if (strongPasswordRequired) {
                    android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.password_validation_extra, activity, 1);
                } else {
                    android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.password_validation, activity, 1);
                }
            }

        } else {
            //error view
            AlertDialog.Builder alertbuilder2 = new AlertDialog.Builder(activity);
            // Nothing is retried; the dialog is cancelable and its OK button only dismisses it.
            alertbuilder2.setMessage(activity.getResources().getString(R.string.no_internet_connection));
            alertbuilder2.setCancelable(true)
                    .setPositiveButton(activity.getResources().getString(R.string.OK), DismissDialogListener.defaultDismiss)
                    .create()
                    .show();
        }
    }

}
