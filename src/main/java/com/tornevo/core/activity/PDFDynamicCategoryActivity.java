package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.PdfNotesFragment;

/** The PDF notes of the category named by the "category" extra. */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new PdfNotesFragment(getIntent().getStringExtra("category")), savedInstanceState);
    }

    public void d7(String a0, String a1, String a2, String a3) {
        showPaymentDialog(a0, a1, a2, a3);
    }

    public void showPaymentDialog(String a0, String a1, String a2, String a3) { }
}
