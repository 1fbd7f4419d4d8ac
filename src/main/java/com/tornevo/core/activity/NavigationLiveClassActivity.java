package com.tornevo.core.activity;

public class NavigationLiveClassActivity extends CustomAppCompatActivity {

}
