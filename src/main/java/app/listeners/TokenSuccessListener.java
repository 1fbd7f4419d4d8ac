/*
 * A success callback shared by four flows, chosen by extra, with the two Object fields and the
 * result cast differently in each branch. Branch 0 builds a developer-pin dialog on the settings
 * screen from remote-config values and stores the pin and an activation time. Branches 1 and 2
 * save a Firebase token to the session store and start social sign-in with the screen's user info.
 * The default branch compares the remote pin with the stored one on the splash screen and either
 * disables screenshots and restarts, or lets startup proceed. Arguments of the wrong types throw
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lets.learn.ajay.sir.R;

import in.aabhasjindal.otptextview.OtpTextView;

import app.state.ScreenshotState;
import app.ui.holder.SharedLayoutBinding;
import app.util.AppUtils;

import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class TokenSuccessListener implements OnSuccessListener {
    /**
     * Despite its name, this holds the screen activity, or a GoogleLinkListener when extra is 1.
     */
    public final Object mode;
    /**
     * Holds the FirebaseRemoteConfig for branch 0 and the default branch, and the
     * GoogleSignInAccount for branches 1 and 2.
     */
    public final Object target;
    public final int extra;

    public TokenSuccessListener(Object mode, Object target, int extra) {
        this.extra = extra;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object boolObj) {
        final int which = this.extra;
        Object paramObj = this.target;
        Object activityObj = this.mode;
        switch (which) {
            case 0:
                SettingActivity activity = (SettingActivity) activityObj;
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) paramObj;
                Boolean result = (Boolean) boolObj;
                int i3 = SettingActivity.INIT_MARKER;
                activity.getClass();
                // This one read supplies both the pin handed to the submit listener and the value
                // later saved as SS_PIN.
                final long pin = remoteConfig.getLong("screenshot_enable_code");
                long timer = remoteConfig.getLong("timer");
                Dialog dialog = new Dialog(activity);
                View layout = activity.getLayoutInflater().inflate(R.layout.developer_mode_layout, null, false);
                // Looks up each required child view; the id of the first missing one is reported
                int missingId = R.id.cancel;
                View cancel = (ImageView) ViewBindings.findChildViewById(layout, R.id.cancel);
                if (cancel != null) {
                    missingId = R.id.developer_pin;
                    OtpTextView developerPin = (OtpTextView) ViewBindings.findChildViewById(layout, R.id.developer_pin);
                    if (developerPin != null) {
                        missingId = R.id.header;
                        RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(layout, R.id.header);
                        if (header != null) {
                            missingId = R.id.submit;
                            View submit = (Button) ViewBindings.findChildViewById(layout, R.id.submit);
                            if (submit != null) {
                                SharedLayoutBinding binding = new SharedLayoutBinding((CardView) layout, cancel, developerPin, header, submit, 7);
                                // Clearing the window background leaves only the inflated card
                                // visible.
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.setContentView(binding.getRoot());
                                // Touches outside do not close the dialog; only the listeners on
                                // cancel and submit act on it.
                                dialog.setCanceledOnTouchOutside(false);
                                submit.setOnClickListener(new DeveloperPinClickListener(activity, binding, pin, dialog));
                                cancel.setOnClickListener(new DialogCloseListener(dialog, 2));
                                dialog.show();
                                // These writes happen as soon as the dialog shows, before any pin
                                // is entered. A timer of 0, which remote config returns for a
                                // missing key, is stored as 60; any other value is stored
                                // unchanged.
                                activity.prefs.edit().putLong("SS_ACTIVATION_TIME", timer == 0L ? 60 : timer).apply();
                                activity.prefs.edit().putLong("SS_PIN", pin).apply();
                                return;
                            }
                        }
                    }
                }
                // Reached when any lookup fails. For example, if cancel exists but developer_pin
                // does not, the message names developer_pin.
                String resourceName = layout.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:
                GoogleLinkListener holder = (GoogleLinkListener) activityObj;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) paramObj;
                GetTokenResult tokenResult = (GetTokenResult) boolObj;
                // The token is stored and sign-in starts before the null check below, so a null
                // token is still saved and still used; the check only changes the log line.
                holder.activity.sessionStore.setToken(tokenResult.getToken());
                Timber.d("FireBaseToken: " + tokenResult.getToken());
                // The activity is reached through the holder's activity field. The seventh
                // argument here is deviceId, where branch 2 passes its progress view.
                holder.activity.authViewModel.socialSignIn(holder.activity, holder.activity.userInfo.getUserName(), holder.activity.userInfo.getUserEmail(), holder.activity.userInfo.getUserPhone(), holder.activity.userInfo.getUserPhoto(),holder.activity.sessionStore,holder.activity.deviceId,holder.activity.referralCode,0,googleSignInAccount,null);
                if (tokenResult.getToken() != null) {
                    Timber.d("Token Generated Successfully : " + tokenResult.getToken());
                } else {
                    Timber.d("User Token Null");
                }
                return;

            case 2:
                SignUpActivity signUpActivity = (SignUpActivity) activityObj;
                GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) paramObj;
                GetTokenResult tokenResult2 = (GetTokenResult) boolObj;
                int i5 = SignUpActivity.INIT_MARKER;
                Objects.requireNonNull(signUpActivity);
                // Same sequence as branch 1, but the activity is the SignUpActivity itself and its
                // progress view fills the seventh argument.
                signUpActivity.sessionStore.setToken(tokenResult2.getToken());
                Timber.d("FireBaseToken: %s", tokenResult2.getToken());
                signUpActivity.authViewModel.socialSignIn(signUpActivity, signUpActivity.userInfo.getUserName(), signUpActivity.userInfo.getUserEmail(), signUpActivity.userInfo.getUserPhone(), signUpActivity.userInfo.getUserPhoto(),signUpActivity.sessionStore,signUpActivity.binding.progress,signUpActivity.referralCode,0,googleSignInAccount2,null);
                if (tokenResult2.getToken() != null) {
                    Timber.d("Token Generated Successfully : %s", tokenResult2.getToken());
                } else {
                    Timber.d("User Token Null");
                }
                return;

            default:
                final SplashActivity splashActivity = (SplashActivity) activityObj;
                FirebaseRemoteConfig remoteConfig2 = (FirebaseRemoteConfig) paramObj;
                Boolean result2 = (Boolean) boolObj;
                int i7 = SplashActivity.INIT_MARKER;
                splashActivity.getClass();
                long configPin = remoteConfig2.getLong("screenshot_enable_code");
                // A missing SS_PIN reads as 0L, so any nonzero remote pin counts as a mismatch and
                // disables screenshots.
                if (configPin != splashActivity.prefs.getLong("SS_PIN", 0L)) {
                    Toast.makeText(splashActivity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
                    AppUtils.getPrefs(splashActivity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
                    // Both static flags are set before the new splash instance is started.
                    ScreenshotState.restartPending = true;
                    ScreenshotState.reloadPending = true;
                    final Intent intent = new Intent(splashActivity, SplashActivity.class);
                    // CLEAR_TOP closes any activities above an existing splash in the task, and
                    // NEW_TASK lets the launch happen from this context. closeScreen then ends the
                    // current instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashActivity.startActivity(intent);
                    splashActivity.closeScreen();
                } else {
                    // Startup continues through the shared handler only when the pins match.
                    Appx.startupHandler.proceed();
                }
        }
    }
}
