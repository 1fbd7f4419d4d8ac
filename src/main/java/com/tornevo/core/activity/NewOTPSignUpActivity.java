package com.tornevo.core.activity;

public class NewOTPSignUpActivity extends CustomAppCompatActivity {

}
