package com.tornevo.core.activity;

public class TeachersActivity extends CustomAppCompatActivity {

}
