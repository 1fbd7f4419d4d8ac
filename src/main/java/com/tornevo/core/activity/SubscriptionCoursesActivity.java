package com.tornevo.core.activity;

public class SubscriptionCoursesActivity extends CustomAppCompatActivity {

}
