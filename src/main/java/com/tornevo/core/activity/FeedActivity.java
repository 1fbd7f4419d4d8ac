package com.tornevo.core.activity;

public class FeedActivity extends CustomAppCompatActivity {

}
