/*
 * Fills the OMR instructions screen from the TestPdfModel held by the shared TestOmrViewModel,
 * using PdfProductBinding only as a container for its views. The binding's slots carry other
 * names, so the views sit under unrelated ones: content holds the question count, price the time,
 * thumbnail the marking, footer the agree box and card the start button. The checkbox handler and
 * the start dispatcher both receive the same binding, which is how they reach these views.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.CheckedChangeHandler;
import app.listeners.ClickDispatcher;
import app.ui.binding.PdfProductBinding;
import app.ui.binding.PricingPlansBinding;
import app.util.AppUtils;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/**
 * The instructions of the selected OMR test (its paper, questions, time and marking): once the user
 * ticks that they have read them, the start button opens the sheet (ClickDispatcher 13), resumed or new
 * as the test's status says.
 */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    public static int INIT_MARKER;
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_instructions);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Arguments are positional. Each null fills a slot this screen has no view for, and the
        // order must match the constructor's, or the casts below fail at run time.
        PdfProductBinding binding = new PdfProductBinding((LinearLayout) findViewById(R.id.omr_instructions_root),
                (Button) findViewById(R.id.omr_instructions_start), (CheckBox) findViewById(R.id.omr_instructions_agree),
                (LinearLayout) null, (TextView) findViewById(R.id.omr_instructions_title), (LinearLayout) null,
                (TextView) findViewById(R.id.omr_instructions_questions), (PricingPlansBinding) null,
                (TextView) findViewById(R.id.omr_instructions_time), (TextView) null,
                (TextView) findViewById(R.id.omr_instructions_marks), (WebView) null);
        TestPdfModel pdf = testOmrViewModel.getSelectedTestPdfModel();
        // With no selected test the texts keep the layout's defaults, but both listeners are still
        // set.
        if (pdf != null) {
            binding.title.setText(pdf.getTitle());
            ((TextView) binding.content).setText(getString(R.string.omr_questions, pdf.getQuestions()));
            ((TextView) binding.price).setText(getString(R.string.omr_time, pdf.getTime()));
            // The marking line appears only when a positive mark is present. The negative mark is
            // shown alongside it without its own check.
            if (!AppUtils.isNullOrEmpty(pdf.getPositiveMark())) {
                ((TextView) binding.thumbnail).setText(getString(R.string.omr_marking, pdf.getPositiveMark(), pdf.getNegativeMark()));
            }
        }
        ((CheckBox) binding.footer).setOnCheckedChangeListener(new CheckedChangeHandler(binding, this, 0));
        binding.card.setOnClickListener(new ClickDispatcher(this, binding, 13));
    }
}
