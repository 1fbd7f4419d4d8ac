package com.tornevo.core.activity;

public class PDFDynamicCategoryActivity extends CustomAppCompatActivity {
    public void d7(String a0, String a1, String a2, String a3) { }
    public void showPaymentDialog(String a0, String a1, String a2, String a3) { }
}
