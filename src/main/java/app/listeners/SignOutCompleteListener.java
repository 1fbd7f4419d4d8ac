/*
 * Reacts to a finished Google Play services task without inspecting its result. Target 0 writes
 * the GOOGLE_SIGN_IN flag as false in the stored activity's preferences and logs the sign-out. Any
 * other target casts the same field to MainActivity and calls onSignOutComplete, so the object
 * passed in must be a MainActivity in that case.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class SignOutCompleteListener implements OnCompleteListener {
    public final PaymentFlowActivity r_mode_recored;
    public final int r_target;

    public SignOutCompleteListener(PaymentFlowActivity item, int target) {
        this.r_target = target;
        this.r_mode_recored = item;
    }

    @Override
    public final void onComplete(Task task) {
        final int i = this.r_target;
        final PaymentFlowActivity record = this.r_mode_recored;
        switch (i) {
            case 0:
                PaymentFlowActivity activity = record;

                // The flag is cleared whether the task succeeded or failed, because task is never
                // examined.
                activity.prefs.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
                Timber.d("Google SignOut Success:");
                break;
            default:
                // The cast throws ClassCastException if the stored object is not a MainActivity.
                MainActivity mainActivity = (MainActivity) record;
                int i2 = MainActivity.INIT_MARKER;
                mainActivity.onSignOutComplete();
                break;
        }
    }
}
