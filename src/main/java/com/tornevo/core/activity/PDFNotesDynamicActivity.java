/*
 * Shows PDF notes in tabs. onCreate asks PDFNotesDynamicViewModel for the categories, and
 * showPdfs, the callback, builds the pager and names one tab per row. showCategory can then jump
 * to a tab by name, but only once showPdfs has stored the rows. The static showNotePayment builds
 * the payment sheet for a note and is shared with PDFDynamicCategoryActivity; f7 and
 * showPaymentDialog feed it with no image.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import app.adapter.NotesPagerAdapter;
import app.callbacks.PdfCategoryView;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import java.util.List;

/** The PDF notes, one tab per category the server names, each tab listing its category's notes. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements PdfCategoryView, app.callbacks.UrlView {
    public android.app.Dialog dialog;
    /**
     * Null until showPdfs runs; showCategory treats null as no tabs.
     */
    public List<PDFNotesDynamicDataModel> categories;
    public app.ui.binding.PaymentDialogBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        // Passing this makes the view model report the rows back to showPdfs.
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesCategories(this);
    }

    /** The categories of the notes (the notes2 categories come as PDF note rows). */
    @Override
    public void showPdfs(List<PDFNotesDynamicDataModel> pdfs) {
        categories = pdfs;
        ViewPager pager = findViewById(R.id.pdf_notes_pager);
        TabLayout tabs = findViewById(R.id.pdf_notes_tabs);
        pager.setAdapter(new NotesPagerAdapter(getSupportFragmentManager(), pdfs, null));
        // setupWithViewPager makes the tabs from the adapter, and the loop then overwrites each
        // label with its row's category. The adapter must give one page per row, or getTabAt
        // returns null and the loop throws.
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < pdfs.size(); i++) {
            tabs.getTabAt(i).setText(pdfs.get(i).getCategory());
        }
    }

    /** Shows the tab of the category. */
    @Override
    public void showCategory(String category) {
        // The loop does not stop on a match, so with two rows of the same category the later tab
        // wins, and a null category throws on equals. With categories "Maths" and "Physics",
        // asking for "Physics" selects item 1.
        for (int i = 0; categories != null && i < categories.size(); i++) {
            if (category.equals(categories.get(i).getCategory())) {
                ((ViewPager) findViewById(R.id.pdf_notes_pager)).setCurrentItem(i);
            }
        }
    }

    /** This screen's categories come through showPdfs. */
    @Override
    public void showCategories(List<StudyMaterialUniqueCategoryData> categories) {
    }

    /**
     * Forwards to showPaymentDialog unchanged.
     */
    public void f7(String a0, String a1, String a2) {
        showPaymentDialog(a0, a1, a2);
    }

    public void showPaymentDialog(String a0, String a1, String a2) {
        // This screen has no picture for the sheet, so the image argument is "".
        paymentsBinding = showNotePayment(this, this, com.tornevo.core.model.PurchaseType.PdfNotes, a0, a1, a2, "");
    }

    /** The payment sheet for a note or study item of the type (id, title, its price or "EMI - " and the instalment, picture), as the other buy buttons show it. */
    static app.ui.binding.PaymentDialogBinding showNotePayment(CustomAppCompatActivity host, app.callbacks.UrlView urls,
                                                               com.tornevo.core.model.PurchaseType type, String id,
                                                               String title, String price, String image) {
        // The "EMI - " prefix is stripped so only the figure remains: "EMI - 499" becomes "499",
        // and a null price throws. The saved price-plan id comes from the host's prefs and is ""
        // when none was stored.
        com.tornevo.core.model.DialogPaymentModel model = new com.tornevo.core.model.DialogPaymentModel(id,
                type, title, image, price.replace("EMI - ", ""), "", "", "", 0, 0, "", null, "", null,
                false, null, null, host.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0");
        app.ui.binding.PaymentDialogBinding binding = app.ui.binding.PaymentDialogBinding.inflate(host.getLayoutInflater());
        // The sheet opens with the CustomPaymentViewModel scoped to the host, and the host also
        // fills two of the call's callback roles.
        new app.prinovex.PaymentDialogHelper(host, new app.prinovex.PlayBillingHelper(host, urls)).showPaymentOptions(binding, model,
                new ViewModelProvider(host).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class), host, host, null);
        // Returned so the caller can keep it in its paymentsBinding field.
        return binding;
    }

    @Override
    public void showUrl(String url) {
        // ACTION_VIEW lets the system pick an app; with none installed, startActivity throws
        // ActivityNotFoundException.
        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    @Override
    public void showUrlError(String error) {
        showToast(error);
    }
}
