/*
 * Completes the Firebase task that links a credential to the current user on the sign-in screen.
 * On success it stores the linked user on the activity and requests that user's ID token. The
 * token result and the Google account then go to a TokenSuccessListener in mode 1. On failure it
 * closes the progress dialog, logs the exception and shows an authentication-failed toast.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.lets.learn.ajay.sir.R;

import app.logging.Logger2;

public final class GoogleLinkListener implements OnCompleteListener<AuthResult> {
  public final SignInActivity activity;
  public final GoogleSignInAccount account;

  public GoogleLinkListener(SignInActivity activity, GoogleSignInAccount account) {
    this.activity=activity;
    this.account=account;
  }

  @Override public final void onComplete(Task<AuthResult> task) {
    if (task.isSuccessful()) {
      Logger2.info("linkWithCredential:success");
      this.activity.currentUser = task.getResult().getUser();
      SignInActivity signInActivity = this.activity;
      // Passing true makes Firebase fetch a fresh token from the server instead of returning a
      // cached one.
      Task tokenResultTask = signInActivity.currentUser.getIdToken(
        true);
      GoogleSignInAccount account = this.account;
      // A failed token request goes to the shared TokenErrorListener.tokenLogger instance rather
      // than to a listener built for this sign-in.
      tokenResultTask.addOnSuccessListener(new TokenSuccessListener(this, account, 1)).addOnFailureListener(TokenErrorListener.tokenLogger);
    } else {
      this.activity.progressDialog.cancel();
      Logger2.info("linkWithCredential:failure %s", task.getException());
      Toast.makeText(this.activity, this.activity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
    }
  }
}
