package com.tornevo.core.activity;

public class MyHelpActivity extends CustomAppCompatActivity {

}
