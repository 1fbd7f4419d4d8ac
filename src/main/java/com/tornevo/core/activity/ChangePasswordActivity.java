package com.tornevo.core.activity;

public class ChangePasswordActivity extends CustomAppCompatActivity {

}
