package com.tornevo.core.activity;

public class SubjectiveTopScorerActivity extends CustomAppCompatActivity {

}
