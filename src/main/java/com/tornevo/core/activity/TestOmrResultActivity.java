/*
 * Asks the shared TestOmrViewModel to fetch the scored sheet, once per fresh creation, and builds
 * the screen when showOmrResult is called. The overview fragment gets the sheet model plus the
 * overview and rank from the view model's stored result, and the answers fragment gets the
 * attempts. A missing result or overview shows the declared-soon message instead. The
 * sending-related OmrView callbacks do nothing here.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.OmrView;
import app.ui.OmrResultFragment;
import app.ui.OmrResultOverviewFragment;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/**
 * The result of the selected OMR test: the server's scoring of the user's sheet, as its overview
 * (score, counts, accuracy, rank, time taken) over each question's answer (OmrResultFragment).
 */
public class TestOmrResultActivity extends CustomAppCompatActivity implements OmrView {
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_result);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Fetched only on a fresh start. After a recreation the fragment manager restores
        // fragments that are already filled.
        if (savedInstanceState == null) testOmrViewModel.getTestOmrWithUrl(this, true);
    }

    @Override
    public void showOmrResult(TestOmrModel model) {
        TestPaperModel result = testOmrViewModel.getOmrResult();
        if (result == null || result.getResultOverview() == null) {
            showOmrMessage(getString(R.string.result_would_be_declared_soon));
            return;
        }
        OmrResultOverviewFragment overview = new OmrResultOverviewFragment();
        overview.testOmrModel = model;
        overview.resultOverviewModel = result.getResultOverview();
        overview.rank = result.getRank();
        OmrResultFragment answers = new OmrResultFragment();
        // Without attempts the answers fragment keeps its own default list.
        if (result.getResultAttempts() != null) answers.attempts = result.getResultAttempts();
        getSupportFragmentManager().beginTransaction().replace(R.id.omr_result_overview, overview)
                .replace(R.id.omr_result_attempts, answers).commit();
    }

    @Override
    public void showOmrMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onOmrSubmit() {
        // the result screen sends no sheet
    }

    @Override
    public void setOmrEnabled(boolean enabled) {
        // nor takes one: nothing here to enable
    }
}
