/*
 * Chooses what the study-material screen shows from boolean extras. They are tested in order, so
 * the first true one wins. With none set, SwitchRunnable runs with the extras and the number 5.
 * The three buy-button entry points all lead to openStudyMaterial, which opens the note payment
 * sheet and keeps the binding it returns.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.ui.CategorizedBookFragment;
import app.ui.OnlyBooksFragment;
import app.ui.StudyMaterialFragment;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.StudyModel;
import tasks.SwitchRunnable;

/**
 * Study material: e-books ("isEBook"), the book store ("onlyBook"), categorized books
 * ("categorizedBook"), else the study-material tabs, each given the extras it was started with.
 */
public class StudyMaterialActivity extends CustomAppCompatActivity {
    public static int REQUEST_CODE;
    /** A paid book's buy button: the same payment sheet as an e-book's. */
    public void handlePaidStudy(String id, String title, StudyModel item) {
        openStudyMaterial(id, title, item);
    }

    /** A paid PDF row's buy button: the same payment sheet as an e-book's. */
    public void onPaidItemClicked(String id, String title, StudyModel item) {
        openStudyMaterial(id, title, item);
    }

    /**
     * A paid e-book's buy button (whatever text is configured on it): the payment sheet for the item,
     * item type 2 as My Purchases numbers study material.
     */
    public void openStudyMaterial(String id, String title, StudyModel item) {
        // item must be non-null, since its price and image are read here. The returned binding is
        // kept in paymentDialogBinding.
        paymentDialogBinding = PDFNotesDynamicActivity.showNotePayment(this, this, com.tornevo.core.model.PurchaseType.StudyMaterial,
                id, title, item.getPrice(), item.getImage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEBook is checked first, so an intent with both isEBook and onlyBook true opens
        // StudyMaterialFragment.
        if (getIntent().getBooleanExtra("isEBook", false)) {
            showHostedFragment(new StudyMaterialFragment(), savedInstanceState);
        } else if (getIntent().getBooleanExtra("onlyBook", false)) {
            showHostedFragment(new OnlyBooksFragment(), savedInstanceState);
        } else if (getIntent().getBooleanExtra("categorizedBook", false)) {
            showHostedFragment(new CategorizedBookFragment(), savedInstanceState);
        } else {
            setContentView(R.layout.activity_fragment_host);
            // Only on a fresh start; after recreation the fragment manager brings back what was
            // shown.
            if (savedInstanceState == null) {
                new SwitchRunnable(this, getIntent().getExtras(), 5).run();
            }
        }
    }

    public void showFragment(Fragment a0) {
        // The fragment's simple class name becomes its tag, and replace drops whatever the
        // container held. No back stack entry is added.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, a0, a0.getClass().getSimpleName()).commit();
    }
}
