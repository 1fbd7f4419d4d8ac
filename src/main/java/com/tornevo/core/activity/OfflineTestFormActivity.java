package com.tornevo.core.activity;

public class OfflineTestFormActivity extends CustomAppCompatActivity {

}
