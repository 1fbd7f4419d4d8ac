/*
 * Hosts PdfNotesFragment for one category and answers its purchase and link callbacks. Payments
 * reuse PDFNotesDynamicActivity.showNotePayment, and links open in an outside viewer.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.PdfNotesFragment;

/** The PDF notes of the category named by the "category" extra. */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity implements app.callbacks.UrlView {
    public app.ui.binding.PaymentDialogBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new PdfNotesFragment(getIntent().getStringExtra("category")), savedInstanceState);
    }

    /**
     * Forwards all four values unchanged.
     */
    public void d7(String a0, String a1, String a2, String a3) {
        showPaymentDialog(a0, a1, a2, a3);
    }

    /** The payment sheet for the note, as the PDF notes screen shows it. */
    public void showPaymentDialog(String a0, String a1, String a2, String a3) {
        // The returned binding is kept, so the sheet's views stay reachable after it opens.
        paymentsBinding = PDFNotesDynamicActivity.showNotePayment(this, this, com.tornevo.core.model.PurchaseType.PdfNotes, a0, a1, a2, a3);
    }

    @Override
    public void showUrl(String url) {
        // ACTION_VIEW lets the system pick an app for the url; with none installed, startActivity
        // throws ActivityNotFoundException.
        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    @Override
    public void showUrlError(String error) {
        showToast(error);
    }
}
