package com.tornevo.core.activity;

public class NewBlogActivity extends CustomAppCompatActivity {

}
