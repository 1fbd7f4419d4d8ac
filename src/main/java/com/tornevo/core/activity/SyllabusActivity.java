package com.tornevo.core.activity;

public class SyllabusActivity extends CustomAppCompatActivity {

}
