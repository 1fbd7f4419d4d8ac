package com.tornevo.core.activity;

public class ApprovedTestimonialsActivity extends CustomAppCompatActivity {

}
