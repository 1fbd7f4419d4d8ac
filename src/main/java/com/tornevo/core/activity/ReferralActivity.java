package com.tornevo.core.activity;

public class ReferralActivity extends CustomAppCompatActivity {
    /** The invitation text the share button sends. */
    public String shareMessage;
}
