package com.tornevo.core.activity;

public class CurrentAffairsByteActivity extends CustomAppCompatActivity {

}
