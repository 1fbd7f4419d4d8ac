/*
 * Drives an OMR test over a PDF paper. The selected paper and the test status sit under keys other
 * screens and view models read too; the sheet being filled is stored under CURRENT_SHEET and
 * rewritten after every change, while kept sheets form a map by paper id under SHEETS. The current
 * question index lives only in this instance. Server replies update the stored state before the
 * screen is told.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.OmrView;
import app.callbacks.PositionView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;

import java.util.HashMap;
import java.util.Map;

/**
 * An OMR test on a PDF paper: the selected paper, the user's OMR sheets (kept by paper id), the
 * sheet being filled with its current question, the test's status, and the server's attempts.
 */
public class TestOmrViewModel extends BaseViewModel {
    static final String SHEETS = "TEST_OMR_LIST";
    static final String CURRENT_SHEET = "CURRENT_TEST_OMR";
    static final String STATUS = "TEST_OMR_STATUS";
    static final String RESULT = "TEST_OMR_RESULT";

    /**
     * Index into the current sheet's attempt rows; never stored, so it is 0 on a new instance and
     * after every setTestOMRModel.
     */
    private int currentQuestion;

    public TestOmrViewModel(Application application) {
        super(application);
    }

    public void setSelectedTestPdfModel(TestPdfModel pdf) {
        // Uses TestSeriesViewModel's key, so a paper selected through either view model is the one
        // both read.
        save(TestSeriesViewModel.SELECTED_PDF, pdf);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return load(TestSeriesViewModel.SELECTED_PDF, TestPdfModel.class);
    }

    /** Kept with the sheets: the list screen sets it, the instructions screen (its own view model) reads it. */
    public void setTestStatus(TestOmrTestStatus status) {
        save(STATUS, status);
    }

    public TestOmrTestStatus getTestStatus() {
        TestOmrTestStatus status = load(STATUS, TestOmrTestStatus.class);
        // Nothing stored yet reads as START.
        return status == null ? TestOmrTestStatus.START : status;
    }

    /** The sheet being filled; it starts at its first question. */
    public void setTestOMRModel(TestOmrModel sheet) {
        save(CURRENT_SHEET, sheet);
        currentQuestion = 0;
    }

    public TestOmrModel getTestOMRModel() {
        return load(CURRENT_SHEET, TestOmrModel.class);
    }

    /** The option picked for the question at the index (picking it again clears it); the sheet is kept. */
    public void pickOption(int question, String option) {
        TestOmrModel sheet = getTestOMRModel();
        // The sheet is read from storage, changed and saved back; a row holding "B" picked "B"
        // again becomes null, picked "C" becomes "C".
        TestOmrAttemptModel row = sheet.getTestAttempt().get(question);
        row.setOptionSelected(option.equals(row.getOptionSelected()) ? null : option);
        save(CURRENT_SHEET, sheet);
    }

    /** The seconds of the test's time left, kept on the sheet (the result shows the time taken). */
    public void setTimeRemaining(long seconds) {
        TestOmrModel sheet = getTestOMRModel();
        // Stored as the seconds in decimal text, so 125 becomes "125".
        sheet.setTimeRemaining(String.valueOf(seconds));
        save(CURRENT_SHEET, sheet);
    }

    /** The server's result of the last sheet read (getTestOmrWithUrl). */
    public TestPaperModel getOmrResult() {
        return load(RESULT, TestPaperModel.class);
    }

    private Map<String, TestOmrModel> sheets() {
        Map<String, TestOmrModel> map = load(SHEETS, new TypeToken<HashMap<String, TestOmrModel>>() {
        }.getType());
        // A missing map becomes a new empty one so callers can add or remove without a null check;
        // changes last only once saved under SHEETS.
        return map == null ? new HashMap<>() : map;
    }

    public boolean isTestOmrPresentInList(TestPdfModel pdf) {
        return sheets().containsKey(pdf.getId());
    }

    public TestOmrModel getTestOmrFromList(TestPdfModel pdf) {
        return sheets().get(pdf.getId());
    }

    private void keepSheet(TestOmrModel sheet) {
        Map<String, TestOmrModel> map = sheets();
        // Kept under the sheet's own id while lookups use the paper's id, so a sheet is found
        // again only when the two ids match.
        map.put(sheet.getId(), sheet);
        save(SHEETS, map);
    }

    /** Keeps the sheet and moves to the next question. */
    public void saveAndNextQuestion(PositionView view) {
        TestOmrModel sheet = getTestOMRModel();
        // With no sheet being filled, nothing is kept and the screen is not moved.
        if (sheet == null) return;
        keepSheet(sheet);
        // Stops at the last row: with 10 questions, index 9 stays 9 and the screen is shown
        // question 9 again.
        if (currentQuestion + 1 < sheet.getTestAttempt().size()) currentQuestion++;
        view.onPositionSelected(currentQuestion);
    }

    /** Moves to the question at the index (a row of the sheet's summary). */
    public void goToQuestion(int index, PositionView view) {
        // The index is taken as given from the summary row, with no check against the sheet's
        // size.
        currentQuestion = index;
        view.onPositionSelected(currentQuestion);
    }

    public void goToPreviousQuestion(PositionView view) {
        // Stops at the first question; at 0 the screen is shown 0 again.
        if (currentQuestion > 0) currentQuestion--;
        view.onPositionSelected(currentQuestion);
    }

    private JsonObject attemptBody(String testId) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("test_id", testId);
        return body;
    }

    /** The sheet of the selected paper with the server's attempt; the screen shows its result. */
    public void getTestOmrWithUrl(OmrView view, boolean fromList) {
        TestPdfModel pdf = getSelectedTestPdfModel();
        if (pdf == null) return;
        enqueue(api().getTestOmrAttemptUrls(query("test_id", pdf.getId(), "user_id", userId())), view, body -> {
            save(RESULT, body.getData());
            // The result is stored before the screen is told, so getOmrResult already holds it;
            // fromList picks this paper's kept sheet over the one being filled, and when neither
            // exists the screen gets a new sheet built from the paper.
            TestOmrModel sheet = fromList ? getTestOmrFromList(pdf) : getTestOMRModel();
            view.showOmrResult(sheet == null ? new TestOmrModel(pdf) : sheet);
        });
    }

    /** Sends the filled sheet; the test ends. */
    public void submitTestByApi(OmrView view) {
        TestOmrModel sheet = getTestOMRModel();
        if (sheet == null) return;
        // Input is switched off before sending so the sheet does not change while the call is out.
        view.setOmrEnabled(false);
        JsonObject body = attemptBody(sheet.getId());
        body.add("test_attempt", gson.toJsonTree(sheet.getTestAttempt()));
        enqueue(api().endTestOmrAttempt(body), view, reply -> {
            // Only after the server replies is the sheet kept in SHEETS and the status set to
            // ENDED.
            keepSheet(sheet);
            setTestStatus(TestOmrTestStatus.ENDED);
            view.onOmrSubmit();
        });
    }

    /** A screen that starts or reopens a paper once its attempts are known. */
    public interface AttemptView {
        void onPdfStart(TestPdfModel model, boolean isTest, boolean isOmr);

        void onPdfOpened(TestPdfModel model);
    }

    /**
     * Asks the server for the user's attempts at the paper, then hands the paper to the screen to
     * start; a reply other than 200 means no attempt is left and the attempt-limit dialog shows.
     */
    public void checkAttempts(TestPdfModel pdf, boolean reattempt, AttemptView view) {
        enqueue(api().checkTestOmrAttempts(query("test_id", pdf.getId(), "user_id", userId())), view,
                body -> view.onPdfStart(pdf, reattempt, body.getStatus() != 200));
    }

    /** Removes the user's attempt at the paper on the server and here, then opens it afresh. */
    public void reattemptTestOmr(TestPdfModel pdf, AttemptView view) {
        enqueue(api().reattemptTestOmr(attemptBody(pdf.getId())), view, reply -> {
            // The kept sheet and the status are cleared only after the server replies, and the
            // status returns to START so getTestStatus reads a fresh test.
            Map<String, TestOmrModel> map = sheets();
            map.remove(pdf.getId());
            save(SHEETS, map);
            setTestStatus(TestOmrTestStatus.START);
            view.onPdfOpened(pdf);
        });
    }
}
