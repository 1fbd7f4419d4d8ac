/*
 * Reacts to a finished Play services Task in one of three ways chosen by mode, with the two
 * constructor objects cast to the types that mode expects. Mode 0 finishes linking a Google
 * account credential during sign-up. Mode 1 refreshes two optional views on success. Any other
 * mode hands both objects and the task to DashboardViewModel.onTaskComplete.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lets.learn.ajay.sir.R;
import app.callbacks.RefreshView2;
import app.callbacks.ResultView;
import app.callbacks.ScreenView;
import app.logging.Logger2;

public final class MultiModeCompleteListener implements OnCompleteListener {

    public final int mode;
    /**
     * The casts in onComplete fix the types: SignUpActivity and GoogleSignInAccount in mode 0,
     * ResultView and RefreshView2 in mode 1, and DashboardViewModel and ScreenView otherwise. A
     * mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public MultiModeCompleteListener(Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: {
                SignUpActivity activity = (SignUpActivity) this.first;
                GoogleSignInAccount acct = (GoogleSignInAccount) this.second;
                activity.getClass();
                if (task.isSuccessful()) {
                    Logger2.debug("linkWithCredential:success");
                    AuthResult authResult = (AuthResult) task.getResult();
                    FirebaseUser user = authResult.getUser();
                    activity.firebaseUser = user;
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    // getIdToken(true) forces a fresh token. On success, a TokenSuccessListener in
                    // its mode 2 gets the activity and account; failures go to
                    // TokenErrorListener.signUpLogger.
                    user.getIdToken(true).addOnSuccessListener(new TokenSuccessListener(activity, acct, 2)).addOnFailureListener(TokenErrorListener.signUpLogger);
                    return;
                }
                // On failure, the progress dialog is cancelled and a toast reports the error.
                Logger2.warn(task.getException(), "linkWithCredential:failure");
                activity.progressDialog.cancel();
                Toast.makeText(activity, activity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                ResultView resultView = (ResultView) this.first;
                RefreshView2 refreshView2 = (RefreshView2) this.second;
                // A failed task does nothing in this mode; either view may be null and is then
                // skipped.
                if (task.isSuccessful()) {
                    if (resultView != null)
                        resultView.notifyUpdated();
                    if (refreshView2 != null)
                        refreshView2.onRefresh();
                }
                return;
            }
            default: {
                DashboardViewModel.onTaskComplete((DashboardViewModel) this.first, (ScreenView) this.second, task);
                return;
            }
        }
    }
}
