package com.tornevo.core.activity;

public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {

}
