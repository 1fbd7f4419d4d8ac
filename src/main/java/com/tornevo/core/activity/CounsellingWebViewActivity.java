package com.tornevo.core.activity;

public class CounsellingWebViewActivity extends CustomAppCompatActivity {

}
