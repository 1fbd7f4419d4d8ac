package com.tornevo.core.activity;

public class FreeClassActivity extends CustomAppCompatActivity {

}
