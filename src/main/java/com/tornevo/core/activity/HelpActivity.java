package com.tornevo.core.activity;

public class HelpActivity extends CustomAppCompatActivity {

}
