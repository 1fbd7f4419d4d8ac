/*
 * Drives the sign-up screen's two buttons. Action 0 validates the form and, if every check passes,
 * submits it through authViewModel; any other action swaps this screen for SignInActivity.
 * Validation runs as a chain that stops at the first failure and shows one message, so the user
 * sees only the earliest problem. The submit path first requires the terms checkbox (scoreView) to
 * be checked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.google.android.material.snackbar.Snackbar;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.util.AppUtils;
import app.util.ValidationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener3 implements View.OnClickListener {
	public final int action;
	public final SignUpActivity activity;

	public SignUpClickListener3(SignUpActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				final SignUpActivity activity = this.activity;

				if (activity.binding.scoreView.isChecked()) {
					// The keyboard is hidden as soon as the terms box is found checked, even when
					// a later check fails.
					AppUtils.hideKeyboard(activity);
					boolean validationSuccess = false;

					// Checks run in a fixed order: network, password length, name, phone, email,
					// city, state. Snackbar duration -1 is Snackbar.LENGTH_SHORT.
					if (!AppUtils.isNetworkConnected(activity)) {
						RelativeLayout root = activity.binding.nameView;
						String message = activity.getResources().getString(R.string.no_internet_connection);
						Intrinsics.checkNotNullParameter(root, "view");
						Intrinsics.checkNotNullParameter(message, "message");
						Snackbar.make(root, message, -1).show();
					} else {
						String string = activity.binding.phoneView.getText().toString().trim();
						// The trimmed phoneView text is the value checked against the password
						// rule: it must be non-empty and at least 6 characters, so "abc12" (5
						// characters) fails and "abc123" passes. This is the only failure shown as
						// a Toast rather than a Snackbar.
						boolean isPassValid = !AppUtils.isNullOrEmpty(string) && string.length() >= 6;
						if (!isPassValid) {
							String message = activity.getResources().getString(R.string.password_validation);
							Intrinsics.checkNotNullParameter(message, "message");
							Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
						} else {
							boolean isNameValid = ValidationUtils.isValidName(activity.binding.summaryView.getText().toString().trim());
							if (!isNameValid) {
								RelativeLayout root = activity.binding.nameView;
								String message = activity.getResources().getString(R.string.enter_your_name);
								Intrinsics.checkNotNullParameter(root, "view");
								Intrinsics.checkNotNullParameter(message, "message");
								Snackbar.make(root, message, -1).show();
							} else {
								boolean isPhoneValid = ValidationUtils.isValidPhone(activity.binding.emailView.getText().toString().trim());
								if (!isPhoneValid) {
									RelativeLayout root = activity.binding.nameView;
									String message = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
									Intrinsics.checkNotNullParameter(root, "view");
									Intrinsics.checkNotNullParameter(message, "message");
									Snackbar.make(root, message, -1).show();
								} else {
									boolean isEmailValid = ValidationUtils.isValidEmail(activity.binding.priceView.getText().toString().trim());
									if (!isEmailValid) {
										RelativeLayout root = activity.binding.nameView;
										String message = activity.getResources().getString(R.string.please_enter_your_email_id);
										Intrinsics.checkNotNullParameter(root, "view");
										Intrinsics.checkNotNullParameter(message, "message");
										Snackbar.make(root, message, -1).show();
									} else {
										// The city result is not used to block sign up.
										ValidationUtils.isValidName(activity.binding.inputView.getText().toString().trim());
										// Spinner position 0 counts as no state chosen; any other
										// position passes.
										if (activity.binding.levelView.getSelectedItemPosition() == 0) {
											RelativeLayout root = activity.binding.nameView;
											String message = activity.getResources().getString(R.string.please_select_state);
											Intrinsics.checkNotNullParameter(root, "view");
											Intrinsics.checkNotNullParameter(message, "message");
											Snackbar.make(root, message, -1).show();
										} else {
											validationSuccess = true;
										}
									}
								}
							}
						}
					}

					// validationSuccess stays false on every failure branch, so only the final
					// branch reaches the submit block.
					if (validationSuccess) {
						// sectionView is shown and checkView is disabled before the request; both
						// are handed to makeUserToSignUp along with the session.
						activity.binding.sectionView.setVisibility(View.VISIBLE);
						activity.binding.checkView.setEnabled(false);
						activity.binding.checkView.setClickable(false);

						// Arguments come from priceView, emailView, summaryView and inputView in
						// that order, then the selected spinner text and the trimmed phoneView
						// text. The last argument is an empty string.
						activity.authViewModel.makeUserToSignUp(activity.activityContext,
								android.support.v4.media.ViewHelpers.text(activity.binding.priceView),
								android.support.v4.media.ViewHelpers.text(activity.binding.emailView),
								android.support.v4.media.ViewHelpers.text(activity.binding.summaryView),
								android.support.v4.media.ViewHelpers.text(activity.binding.inputView),
								activity.binding.levelView.getSelectedItem().toString(),
								activity.binding.phoneView.getText().toString().trim(),
								activity.session,
								activity.binding.sectionView,
								activity.binding.checkView, "");
					}
				} else {
					RelativeLayout root = activity.binding.nameView;
					Intrinsics.checkNotNullParameter(root, "view");
					Snackbar.make(root, "Agree the Terms and Conditions to proceed.", -1).show();
				}
				return;
			default:
				final SignUpActivity activity_ = this.activity;
				Objects.requireNonNull(activity_);
				// finish() is called before startActivity, so this screen is removed and not left
				// behind the sign-in screen. The intent is still built from this activity's
				// context.
				Intent intent = new Intent(activity_, SignInActivity.class);
				activity_.finish();
				activity_.startActivity(intent);
				return;
		}
	}

}
