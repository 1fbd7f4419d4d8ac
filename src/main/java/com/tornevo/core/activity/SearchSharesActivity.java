package com.tornevo.core.activity;

public class SearchSharesActivity extends CustomAppCompatActivity {

}
