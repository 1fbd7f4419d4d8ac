package com.tornevo.core.activity;

public class TableActivity extends CustomAppCompatActivity {

}
