package com.tornevo.core.activity;

public class FullImageViewActivity extends CustomAppCompatActivity {

}
