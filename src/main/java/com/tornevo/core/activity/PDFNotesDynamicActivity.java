package com.tornevo.core.activity;

public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
    public android.app.Dialog dialog;
    public void f7(String a0, String a1, String a2) { }
    public void showPaymentDialog(String a0, String a1, String a2) { }
}
