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
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements PdfCategoryView {
    public android.app.Dialog dialog;
    public List<PDFNotesDynamicDataModel> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesCategories(this);
    }

    /** The categories of the notes (the notes2 categories come as PDF note rows). */
    @Override
    public void showPdfs(List<PDFNotesDynamicDataModel> pdfs) {
        categories = pdfs;
        ViewPager pager = findViewById(R.id.pdf_notes_pager);
        TabLayout tabs = findViewById(R.id.pdf_notes_tabs);
        pager.setAdapter(new NotesPagerAdapter(getSupportFragmentManager(), pdfs, null));
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < pdfs.size(); i++) {
            tabs.getTabAt(i).setText(pdfs.get(i).getCategory());
        }
    }

    /** Shows the tab of the category. */
    @Override
    public void showCategory(String category) {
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

    public void f7(String a0, String a1, String a2) {
        showPaymentDialog(a0, a1, a2);
    }

    public void showPaymentDialog(String a0, String a1, String a2) { }
}
