/*
 * Delivers a sign-up result model or a sign-up error string.
 */
package app.callbacks;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends ScreenView {
    void showSignUp(SignUpModel signUpModel);

    void showSignUpError(String error);
}
