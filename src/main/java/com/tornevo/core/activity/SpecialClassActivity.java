package com.tornevo.core.activity;

public class SpecialClassActivity extends CustomAppCompatActivity {

}
