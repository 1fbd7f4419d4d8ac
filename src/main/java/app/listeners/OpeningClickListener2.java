/*
 * Sends the user from the opening screen to sign-in or sign-up. Type 0 opens the sign-in screen
 * and closes the opening screen. Any other value opens the OTP screen in sign-up mode and leaves
 * the opening screen on the back stack.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

public final class OpeningClickListener2 implements View.OnClickListener {
    public final int type;
    public final OpeningActivity activity;

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                OpeningActivity openingActivity = this.activity;
                int i = OpeningActivity.STATIC_ID;
                Objects.requireNonNull(openingActivity);
                openingActivity.startActivity(new Intent(openingActivity, SignInActivity.class));
                // Finishing here means Back from the sign-in screen does not return to the opening
                // screen.
                openingActivity.finish();
                return;

            default:
                Context context = this.activity;
                int i2 = OpeningActivity.STATIC_ID;
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, OTPSignInActivity.class);
                intent.putExtra("activity", "SignUpActivity");
                context.startActivity(intent);
        }

    }
    public OpeningClickListener2(OpeningActivity openingActivity1, int type1) {
        this.type = type1;
        this.activity = openingActivity1;

    }
}
