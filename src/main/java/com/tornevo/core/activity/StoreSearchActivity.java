package com.tornevo.core.activity;

public class StoreSearchActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public void searchStore(int a0) { }

    /** Which store items the search lists. */
    public int filterMode;

    public void setFilterMode(int mode) {
        filterMode = mode;
    }
}
