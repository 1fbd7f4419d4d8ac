package app.callbacks;

/** The OTP sign-in of a screen: the OTP callbacks of {@link OtpView}. */
public interface OtpSignInView extends OtpView {
}
