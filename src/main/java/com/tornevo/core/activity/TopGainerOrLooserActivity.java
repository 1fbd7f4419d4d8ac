package com.tornevo.core.activity;

public class TopGainerOrLooserActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public Object listType;
    public void loadTopGainers(boolean a0) { }
    public void loadTopLosers(boolean a0) { }
}
