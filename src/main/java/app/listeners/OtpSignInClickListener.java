/*
 * Handles the OTP sign-in screen's buttons, chosen by kind. Kind 0 reads the phone field, stores
 * it on the activity and validates it with a regex. If the number is valid, it asks the auth view
 * model for an OTP and shows a progress dialog. Any other kind opens SignInActivity with the
 * boolean extra "otp" set to true.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;
import java.util.regex.Pattern;

public final class OtpSignInClickListener implements View.OnClickListener {
    public final OTPSignInActivity activity;
    public final int kind;

    public OtpSignInClickListener(OTPSignInActivity oTPSignInActivity, int i) {
        this.kind = i;
        this.activity = oTPSignInActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isValid;
        switch (this.kind) {
            case 0:
                OTPSignInActivity oTPSignInActivity = this.activity;
                String phone = oTPSignInActivity.binding.phoneInput.getText().toString();
                oTPSignInActivity.phoneNumber = phone;
                Intrinsics.checkNotNullParameter(phone, "s");
                // The pattern accepts ten digits starting with 6, 7, 8 or 9. They may be preceded
                // by a 0, or by 91 with a plus or up to two zeros before it and an optional hyphen
                // after it. Example: +91-9876543210 and 09876543210 match; 5876543210 fails on its
                // first digit.
                if (AppUtils.isNullOrEmpty(phone) || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                    isValid = false;
                } else {
                    isValid = true;
                }
                // Set before the validity check, so the flag becomes true even when the number is
                // rejected.
                oTPSignInActivity.otpRequested = true;
                if (!isValid) {
                    Toast.makeText(oTPSignInActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The activity is passed in as the callback target for the OTP request.
                oTPSignInActivity.authViewModel.getOTP(oTPSignInActivity.phoneNumber, oTPSignInActivity);
                oTPSignInActivity.progressDialog.setMessage("Sending OTP...");
                // Touches outside the progress dialog do not close it while the request runs.
                oTPSignInActivity.progressDialog.setCanceledOnTouchOutside(false);
                oTPSignInActivity.progressDialog.show();
                return;
            default:
                Context context = this.activity;
                int initialValue = OTPSignInActivity.INITIAL_VALUE;
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, SignInActivity.class);
                intent.putExtra("otp", true);
                context.startActivity(intent);
                return;
        }
    }
}
