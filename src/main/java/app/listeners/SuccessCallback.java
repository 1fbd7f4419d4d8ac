/*
 * Acts on a successful Play services or Firebase result in one of four ways chosen by mode, with
 * the stored target cast to the type that mode expects. Mode 0 resolves a deep link URL, either
 * from a pending dynamic link or from the launch intent when there is none. It then schedules
 * handling of the link's type and suffix, or falls back to the splash screen. Mode 1 registers the
 * OTP screen's listener with the auto-read receiver. Mode 2 shows a notification count on the main
 * screen's badge. Mode 3 forwards an App Check token to a token completion listener. Any other
 * mode does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.receiver.AutoReadOTPReceiver;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import app.callbacks.NotificationCountListener;
import app.logging.Logger2;
import app.util.AppUtils;

import java.util.List;

public final class SuccessCallback implements OnSuccessListener {

    public final int mode;

    public final Object target;
    public SuccessCallback(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (mode) {
            case 0: {
                DynamicLinksActivity activity = (DynamicLinksActivity) target;
                PendingDynamicLinkData pendingDynamicLink = (PendingDynamicLinkData) obj;
                activity.getClass();
                Logger2.info("DeepLink:dynamic link caught");
                // Stays null, leading to the splash screen, when a pending link carries no deep
                // link or when neither source gives a URL. The intent is consulted only when the
                // pending link itself is null.
                Uri url = null;
                if (pendingDynamicLink != null) {
                    DynamicLinkData dynamicLinkData = pendingDynamicLink.getDynamicLinkData();
                    if (dynamicLinkData != null) {
                        String string = dynamicLinkData.getDeepLink();
                        if (string != null) {
                            url = Uri.parse(string);
                        }
                    }
                }
                else if (activity.getIntent().getData() != null){
                    url = activity.getIntent().getData();
                }
                if (url != null) {
                    Logger2.info("DeepLink:URL:" + url);
                    // Example: for the path /course/42 with no type parameter, the type becomes
                    // "course". The suffix is looked up as a query parameter named "course" and,
                    // when that is absent, taken from the second segment, giving "42".
                    List<String> pathSegments = url.getPathSegments();
                    String queryParameter = url.getQueryParameter("type");
                    // Path segments supply the type only when no type parameter was given.
                    if (!AppUtils.isNullOrEmptyList(pathSegments) && AppUtils.isNullOrEmpty(queryParameter)) {
                        queryParameter = pathSegments.get(0);
                    }
                    String suffix = queryParameter == null ? null : url.getQueryParameter(queryParameter);
                    if (AppUtils.isNullOrEmpty(suffix) && pathSegments.size() > 1)
                        suffix = pathSegments.get(1);
                    // Passes the activity, suffix and type to the posted task after one second, on
                    // a Handler bound to the current thread's looper.
                    new Handler().postDelayed(new androidx.emoji2.text.f(activity, suffix, queryParameter, 1), 1000L);
                }
                else {
                    // Without a URL, the flow restarts at the splash screen and this activity
                    // finishes.
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                }
                return;
            }
            case 1: {
                OTPAuthenticationActivity activity = (OTPAuthenticationActivity) target;
                Void it = (Void) obj;
                activity.getClass();
                AutoReadOTPReceiver.Companion companion = AutoReadOTPReceiver.Companion;
                // The listener is stored in a static field of the receiver, so the latest OTP
                // screen to reach this point replaces any earlier one.
                AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpReceiveListener(activity);
                return;
            }
            case 2: {
                NotificationCountListener listener = (NotificationCountListener) target;
                DataSnapshot it = (DataSnapshot) obj;
                // A missing snapshot leaves the badge untouched.
                if (it.exists()) {
                    // The count has to be stored as a whole number for this cast to succeed.
                    Long l = (Long) it.getValue();
                    // The target must be the MainActivity itself, because it is cast here to reach
                    // its badge holder.
                    MainActivity activity = (MainActivity) listener;
                    // show the count on the badge, or clear it when there is none
                    try {
                        BadgeDrawable drawable = activity.badgeHolder.getBadge();
                        // A stored 5 shows the badge with the number 5, while null, 0 or a
                        // negative count hides the badge and clears any number.
                        if (l != null && l > 0L) {
                            drawable.setVisible(true);
                            long longValue = l;
                            int count = (int) longValue;
                            // A value outside int range throws here and is caught below; by then
                            // the badge is already visible, but its number stays unchanged.
                            if (longValue != count) {
                                throw new ArithmeticException();
                            }
                            int max = Math.max(0, count);
                            if (drawable.getNumber() != max) {
                                drawable.setNumber(max);
                            }
                        } else {
                            drawable.setVisible(false);
                            if (drawable.hasNumber()) {
                                // Clearing the number makes the badge show no count.
                                drawable.clearNumber();
                            }
                        }
                    } catch (Exception e) {}
                }
                return;
            }
            case 3: {
                TokenProvider.GetTokenCompletionListener listener = (TokenProvider.GetTokenCompletionListener) target;
                AppCheckTokenResult it2 = (AppCheckTokenResult) obj;
                // Forwards only the token string from the result.
                listener.onSuccess(it2.getToken());
                return;
            }
            // The default (Firebase Performance's RemoteConfigManager caching a fetched flag) was
            // dropped: it calls a member Firebase Performance keeps private; only library code
            // created it.
        }
    }
}
