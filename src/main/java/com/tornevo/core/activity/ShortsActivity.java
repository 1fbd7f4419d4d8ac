package com.tornevo.core.activity;

public class ShortsActivity extends CustomAppCompatActivity {

}
