package com.tornevo.core.activity;

public class ShareDetailPageActivity extends CustomAppCompatActivity {

}
