package com.tornevo.core.activity;

public class OfflineCenterActivity extends CustomAppCompatActivity {

}
