package com.tornevo.core.activity;

public class MobileNumberActivity extends CustomAppCompatActivity {

}
