package com.tornevo.core.activity;

public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {

}
