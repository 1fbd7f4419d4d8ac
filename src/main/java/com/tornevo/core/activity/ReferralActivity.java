package com.tornevo.core.activity;

public class ReferralActivity extends CustomAppCompatActivity {

}
