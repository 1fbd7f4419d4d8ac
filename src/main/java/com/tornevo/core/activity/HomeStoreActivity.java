package com.tornevo.core.activity;

public class HomeStoreActivity extends CustomAppCompatActivity {

}
