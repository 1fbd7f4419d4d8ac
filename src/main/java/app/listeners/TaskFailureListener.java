/*
 * Handles failed Play services tasks for three callers chosen by kind, with target cast to the
 * matching type. Kind 0 is DynamicLinksActivity, 1 is MainActivity, and any other value is a
 * Firebase token completion listener.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import java.util.Objects;
import timber.log.Timber;

public final class TaskFailureListener implements OnFailureListener {

	public final int kind;
	public final Object target;

	public TaskFailureListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onFailure(Exception e) {

		switch (kind) {

			case 0:
				final DynamicLinksActivity activity = (DynamicLinksActivity) this.target;
				Objects.requireNonNull(activity);

				// When dynamic link data cannot be read, the app falls back to the splash screen
				// and closes this activity.
				Timber.i("DeepLinkCouldn't read dynamic link data");
				activity.startActivity(new Intent(activity, SplashActivity.class));
				activity.finish();

				return;
			case 1:
				final MainActivity activity_ = (MainActivity) this.target;
				// MainActivity decides how to react; this listener only forwards the failure and
				// drops the exception.
				activity_.onTaskFailed();

				return;
			default:
				final TokenProvider.GetTokenCompletionListener listener = (TokenProvider.GetTokenCompletionListener) this.target;
				// An unavailable Firebase API or no signed-in user is reported as success with a
				// null token, so the caller receives no token rather than an error. Every other
				// exception goes to onError with its message.
				final boolean noFirebaseException = e instanceof FirebaseApiNotAvailableException;
				final boolean noUserException = e instanceof FirebaseNoSignedInUserException;

				if (noFirebaseException || noUserException) {
					listener.onSuccess(null);
				} else {
					listener.onError(e.getMessage());
				}

				return;
		}

	}
}
