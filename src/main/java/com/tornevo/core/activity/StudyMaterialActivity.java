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
    public void handlePaidStudy(String a0, String a1, StudyModel a2) { }
    public void onPaidItemClicked(String a0, String a1, StudyModel a2) { }
    public void openStudyMaterial(String a0, String a1, StudyModel a2) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isEBook", false)) {
            showHostedFragment(new StudyMaterialFragment(), savedInstanceState);
        } else if (getIntent().getBooleanExtra("onlyBook", false)) {
            showHostedFragment(new OnlyBooksFragment(), savedInstanceState);
        } else if (getIntent().getBooleanExtra("categorizedBook", false)) {
            showHostedFragment(new CategorizedBookFragment(), savedInstanceState);
        } else {
            setContentView(R.layout.activity_fragment_host);
            if (savedInstanceState == null) {
                new SwitchRunnable(this, getIntent().getExtras(), 5).run();
            }
        }
    }

    public void showFragment(Fragment a0) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, a0, a0.getClass().getSimpleName()).commit();
    }
}
