package com.tornevo.core.activity;

public class MockTestPDFActivity extends CustomAppCompatActivity {

}
