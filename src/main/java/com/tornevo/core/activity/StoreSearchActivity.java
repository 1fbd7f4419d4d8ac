package com.tornevo.core.activity;

public class StoreSearchActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public void searchStore(int a0) { }
}
