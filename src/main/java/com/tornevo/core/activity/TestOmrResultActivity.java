package com.tornevo.core.activity;

public class TestOmrResultActivity extends CustomAppCompatActivity {

}
