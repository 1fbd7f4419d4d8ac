/*
 * Reads the doubt stored as JSON under SELECTED_DOUBT, parses it with Gson and hosts
 * CustomDoubtExpandedFragment with the doubt among its arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tornevo.core.model.DoubtListDataModel;

import app.ui.CustomDoubtExpandedFragment;

/** A doubt with its comments: the doubt the list kept under "SELECTED_DOUBT" is handed on as "doubt". */
public class DoubtCommentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be added before showHostedFragment, which copies the launch extras into
        // the fragment's arguments. When nothing is stored, Gson receives null and returns null,
        // so "doubt" is null.
        getIntent().putExtra("doubt", new Gson().fromJson(sharedPreferences.getString("SELECTED_DOUBT", null), DoubtListDataModel.class));
        showHostedFragment(new CustomDoubtExpandedFragment(), savedInstanceState);
    }
}
