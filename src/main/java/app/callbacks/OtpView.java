/*
 * OTP sign-in screen that is told when a code is sent, on success with the response, or on error.
 */
package app.callbacks;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpView extends ScreenView {

    void onOtpSent();

    void onOtpSignInSuccess(OTPSignInResponse response);

    void showOtpError(String message);
}
