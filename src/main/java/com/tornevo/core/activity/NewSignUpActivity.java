package com.tornevo.core.activity;

public class NewSignUpActivity extends CustomAppCompatActivity {

}
