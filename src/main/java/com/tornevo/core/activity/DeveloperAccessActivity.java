package com.tornevo.core.activity;

public class DeveloperAccessActivity extends CustomAppCompatActivity {

}
