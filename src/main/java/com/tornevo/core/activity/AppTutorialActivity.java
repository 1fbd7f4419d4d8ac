package com.tornevo.core.activity;

public class AppTutorialActivity extends CustomAppCompatActivity {

}
