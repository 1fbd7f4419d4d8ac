package com.tornevo.core.activity;

public class LoginOptionActivity extends CustomAppCompatActivity {

}
