/*
 * Builds the OTP sign-up form's state spinner from a resource array, with a hint row on top, and
 * wires the back control.
 */
package com.tornevo.core.activity;

import com.lets.learn.ajay.sir.R;
import java.util.ArrayList;
import java.util.Arrays;

public class OTPSignUpActivity extends CustomAppCompatActivity {

    /** The OTP sign-up form: the state list (its first row a hint) and the back button. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        ArrayList<String> states = new ArrayList<>();
        // The hint sits at index 0, so the first real state is at index 1 and a choice of 0 means
        // none was made.
        states.add("Select State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        ((android.widget.Spinner) findViewById(R.id.otp_sign_up_state)).setAdapter(new app.listeners.OtpSpinnerAdapter(this, this, states));
        // ClickRouter's number 20 selects the back action.
        findViewById(R.id.otp_sign_up_back).setOnClickListener(new app.listeners.ClickRouter(this, 20));
    }
}
