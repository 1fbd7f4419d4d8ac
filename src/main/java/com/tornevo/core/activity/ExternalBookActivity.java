package com.tornevo.core.activity;

public class ExternalBookActivity extends CustomAppCompatActivity {

}
