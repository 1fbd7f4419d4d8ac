package com.tornevo.core.activity;

public class OTPSignUpActivity extends CustomAppCompatActivity {

}
