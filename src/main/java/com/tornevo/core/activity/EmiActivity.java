package com.tornevo.core.activity;

public class EmiActivity extends CustomAppCompatActivity {

}
