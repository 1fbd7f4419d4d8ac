package com.tornevo.core.activity;

public class PaytmActivity extends CustomAppCompatActivity {

}
