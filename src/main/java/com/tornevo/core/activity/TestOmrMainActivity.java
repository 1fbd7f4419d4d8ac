/*
 * Runs one OMR attempt against the sheet model already held by the shared TestOmrViewModel, and
 * closes at once if that model or the selected PDF is missing. The question paper downloads into
 * the PDF view through FileLoader. onPositionSelected draws one question's bubbles, one per grid
 * column, and a bubble tap goes through onOptionPicked to the view model, which keeps the sheet.
 * Navigation, the summary layer and submit are handled by the TestOmr* click listeners. The view
 * model reports back through the OmrView methods: setOmrEnabled while sending, onOmrSubmit once
 * sent, and showOmrResult and showOmrMessage.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OmrOptionAdapter;
import app.adapter.TestOmrAdapter;
import app.callbacks.OmrView;
import app.callbacks.PositionView;
import app.listeners.ActionClickListener;
import app.listeners.OmrTestCountDownTimer;
import app.listeners.PdfLoadCallback;
import app.listeners.TestOmrClickListener;
import app.listeners.TestOmrClickListener2;
import app.listeners.TestOmrTimer;
import app.ui.binding.PdfBinding;
import app.ui.binding.PdfProductBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An OMR test: the question paper (the selected test's PDF) over the sheet, one question's option
 * bubbles at a time (save and next, previous), with the test's countdown; "Submit" shows the whole
 * sheet with its counts, from where the sheet is sent and the result opens.
 */
public class TestOmrMainActivity extends CustomAppCompatActivity implements PositionView, TestOmrAdapter.OnAttemptClickListener, OmrView,
        OmrOptionAdapter.OptionSelectListener {
    public static int INITIAL_VALUE;
    public PdfBinding binding;
    public long elapsedSeconds;
    public boolean isTimerRunning;
    public CountDownTimer lockTimer;
    /**
     * Declared as Object: the submit handler treats anything other than a Long, null included, as
     * no time left.
     */
    public Object remainingMillis;
    public static int requestCode;
    public TestOmrViewModel testOmrViewModel;
    public CountDownTimer testTimer;
    /**
     * The milliseconds left, copied from remainingMillis when the summary's submit is tapped.
     */
    public long timeRemaining;
    /** The question of the OMR sheet now shown, as the view model last moved to it. */
    public int currentQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_main);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        PdfProductBinding sheet = new PdfProductBinding((RelativeLayout) findViewById(R.id.omr_sheet_layer),
                (TextView) findViewById(R.id.omr_sheet_questions), (TextView) findViewById(R.id.omr_sheet_marks),
                (TextView) findViewById(R.id.omr_sheet_plus), (TextView) findViewById(R.id.omr_sheet_minus),
                (TextView) findViewById(R.id.omr_sheet_attempted), (TextView) findViewById(R.id.omr_sheet_unattempted),
                (RecyclerView) findViewById(R.id.omr_sheet_rows), (TextView) findViewById(R.id.omr_sheet_timer));
        // Arguments are positional, like the sheet binding above. The nulls fill slots this screen
        // has no view for.
        binding = new PdfBinding((RelativeLayout) findViewById(R.id.omr_main_root), (LinearLayout) findViewById(R.id.omr_main_content),
                (ImageView) findViewById(R.id.omr_main_paper), (RelativeLayout) null, (ImageView) null, (LinearLayout) null, sheet,
                (RecyclerView) findViewById(R.id.omr_main_options), (RelativeLayout) null, (PDFView) findViewById(R.id.omr_main_pdf),
                (LinearLayout) null, (ProgressBar) findViewById(R.id.omr_main_progress), (TextView) findViewById(R.id.omr_main_question),
                (TextView) findViewById(R.id.omr_main_title), (TextView) null);
        binding.testTimerText = findViewById(R.id.omr_main_timer);
        TestPdfModel pdf = testOmrViewModel.getSelectedTestPdfModel();
        TestOmrModel model = testOmrViewModel.getTestOMRModel();
        // the sheet is made by the instructions screen: without it there is no test to take
        if (pdf == null || model == null) {
            finish();
            return;
        }
        ((TextView) binding.titleText).setText(pdf.getTitle());
        ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(this, Integer.parseInt(pdf.getOptionCount())));
        findViewById(R.id.omr_main_previous).setOnClickListener(new TestOmrClickListener2(this, 0));
        findViewById(R.id.omr_main_next).setOnClickListener(new TestOmrClickListener(this, 0));
        findViewById(R.id.omr_main_sheet).setOnClickListener(new TestOmrClickListener(this, 1));
        binding.iconImage.setOnClickListener(new TestOmrClickListener(this, 3));
        findViewById(R.id.omr_sheet_close).setOnClickListener(new TestOmrClickListener2(this, 1));
        // the time left goes with the sheet (the result shows the time taken), then the submit summary opens
        findViewById(R.id.omr_sheet_submit).setOnClickListener(v -> {
            // For example, 125 000 ms left is stored as 125 seconds.
            timeRemaining = remainingMillis instanceof Long ? (Long) remainingMillis : 0;
            testOmrViewModel.setTimeRemaining(timeRemaining / 1000);
            // Runs only after the time left is stored.
            new TestOmrClickListener2(this, 2).onClick(v);
        });
        // The local file name is built from the test id, for example id 17 gives omr_17.pdf.
        FileLoader.load(this, pdf.getPdfUrl(), "omr_" + pdf.getId() + ".pdf", new PdfLoadCallback(this));
        long seconds;
        try {
            // The model gives the time left in seconds.
            seconds = Long.parseLong(model.getTimeRemaining());
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        // A non-positive or unparsable time starts neither timer. For example, "900" runs a 900
        // 000 ms countdown.
        if (seconds > 0) {
            testTimer = new OmrTestCountDownTimer(this, seconds * 1000).start();
            // Started alongside the test countdown, and always cancelled together with it.
            lockTimer = new TestOmrTimer(this, new int[1], new int[1], false).start();
        }
        // The sheet always opens at its first question.
        onPositionSelected(0);
    }

    /** Shows the question at the index: its number and its option bubbles, the picked one filled. */
    @Override
    public void onPositionSelected(int position) {
        currentQuestion = position;
        List<TestOmrAttemptModel> rows = testOmrViewModel.getTestOMRModel().getTestAttempt();
        // currentQuestion is set even for a position past the sheet's rows, but the screen then
        // keeps the previous question.
        if (position >= rows.size()) return;
        TestOmrAttemptModel row = rows.get(position);
        binding.labelText.setText("Q-" + row.getQuestionNo());
        List<TestOmrOptionModel> options = new ArrayList<>();
        int count = ((GridLayoutManager) ((RecyclerView) binding.recyclerView).getLayoutManager()).getSpanCount();
        for (int i = 0; i < count; i++) {
            // Labels run A, B, C and so on by column, wrapping to A again after 26. The saved
            // option is filled only on an exact label match, so a saved "C" fills the third
            // bubble.
            String label = String.valueOf((char) ('A' + i % 26));
            options.add(new TestOmrOptionModel(label, label.equals(row.getOptionSelected())));
        }
        ((RecyclerView) binding.recyclerView).setAdapter(new OmrOptionAdapter(options, this));
    }

    /** A bubble of the question on screen was tapped: the sheet keeps the pick (or its clearing). */
    @Override
    public void onOptionPicked(String option) {
        // currentQuestion is the index into the sheet's rows, as set by onPositionSelected or
        // onAttemptClick.
        testOmrViewModel.pickOption(currentQuestion, option);
    }

    /** A row of the submit summary's answer sheet: the summary closes and its question is shown again. */
    @Override
    public void onAttemptClick(TestOmrAttemptModel attempt) {
        java.util.List<TestOmrAttemptModel> rows = testOmrViewModel.getTestOMRModel().getTestAttempt();
        for (int i = 0; i < rows.size(); i++) {
            // The row's number is compared as text with the attempt's value. The last matching row
            // wins, and with no match the current index is kept.
            if (String.valueOf(rows.get(i).getQuestionNo()).equals(attempt.getQuestionNo())) currentQuestion = i;
        }
        ((PdfProductBinding) binding.adapterRef).getButtonLayer().setVisibility(android.view.View.GONE);
        testOmrViewModel.goToQuestion(currentQuestion, this);
    }

    /** False while the sheet is being sent, so it is not sent twice. */
    public boolean omrEnabled = true;

    /** The sheet's result (the view model keeps it) opens on the result screen. */
    @Override
    public void showOmrResult(TestOmrModel model) {
        startActivity(new android.content.Intent(this, TestOmrResultActivity.class));
        finish();
    }

    @Override
    public void showOmrMessage(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * The sheet was sent: the timers stop, and a dialog offers the result when the test shows it at
     * once, else closes the test (ActionClickListener 11 reads the button's label).
     */
    @Override
    public void onOmrSubmit() {
        if (testTimer != null) testTimer.cancel();
        if (lockTimer != null) lockTimer.cancel();
        isTimerRunning = false;
        Dialog dialog = new Dialog(this);
        // Not cancelable, so the dialog ends only through its button.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.end_test_dialog);
        ((TextView) dialog.findViewById(R.id.endTestText)).setText(R.string.omr_submitted);
        Button button = dialog.findViewById(R.id.test_view_result_btn);
        // Only "1" labels the button as view result; any other value, null included, gives the OK
        // label.
        button.setText("1".equals(testOmrViewModel.getSelectedTestPdfModel().getShowResult()) ? R.string.view_result : R.string.omr_ok);
        button.setOnClickListener(new ActionClickListener(dialog, button, this, 11));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so that neither fires after the screen is gone.
        if (testTimer != null) testTimer.cancel();
        if (lockTimer != null) lockTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void setOmrEnabled(boolean enabled) {
        // Only the flag is stored here.
        omrEnabled = enabled;
    }
}
