package com.tornevo.core.activity;

import com.tornevo.core.model.OTPSignInResponse;

public class OTPAuthenticationActivity extends CustomAppCompatActivity {
    public static int INIT_MARKER;
    public static int NO_VALUE;
    public Object binding;
    public Object mobileNumber;
    public Object phoneNumber;
    public Object sourceActivity;
    public void handleSignInResponse(OTPSignInResponse a0) { }
    public void showLoading() { }
}
