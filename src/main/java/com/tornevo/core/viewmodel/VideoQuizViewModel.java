package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.TestView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.HashMap;
import java.util.Map;

/** The quiz or test attached to a video or a course content: fetched by id, then opened. */
public class VideoQuizViewModel extends BaseViewModel {

    public VideoQuizViewModel(Application application) {
        super(application);
    }

    public void fetchQuizByTitleId(TestView view, String quizTitleId) {
        enqueue(api().getQuizTitleById(quizTitleId, userId()), view, body -> {
            if (body.getData() != null) view.showTestQuizTitle(body.getData());
        });
    }

    /** The test title by id; the screen then checks it (showTestTitleStatus). */
    public void fetchTestByTitleId(TestView view, String testTitleId, boolean attempt) {
        enqueue(api().getTestTitleById(query("id", testTitleId, "user_id", userId())), view, body -> {
            if (body.getData() != null) view.showTestTitleStatus(body.getData(), attempt);
        });
    }

    /**
     * A tap on a test title: with attempts left the test opens (showTestTitle); when the server
     * refuses another attempt the screen offers the result (showTestTitleFlag).
     */
    public void setTestTitleClick(TestView view, TestTitleModel title, String purchased, boolean attempt) {
        enqueue(api().checkTestAttempts(Integer.parseInt(title.getId()), userId()), view, body -> {
            if (body.getStatus() == 200) view.showTestTitle(title);
            else view.showTestTitleFlag(title, attempt);
        });
    }

    /**
     * The user's attempt of the title, kept as the title's completed paper: the test screen that
     * then opens shows its result (test mode 3).
     */
    public void getTestAttempt(TestView view, TestTitleModel title, boolean dashboard) {
        save(TestSeriesViewModel.SELECTED_TITLE, title);
        enqueue(api().getTestAttemptWithUrls(query("test_id", title.getId(), "user_id", userId())), view, body -> {
            if (body.getData() != null) {
                TestPaperModel paper = new TestPaperModel(title, body.getData().getTestSectionModelArrayList());
                paper.setCompleted(true);
                Map<String, TestPaperModel> map = papers();
                map.put(title.getId(), paper);
                save(TestSeriesViewModel.PAPERS, map);
            }
            view.showTestTitle(title);
        });
    }

    private Map<String, TestPaperModel> papers() {
        Map<String, TestPaperModel> map = load(TestSeriesViewModel.PAPERS, new TypeToken<HashMap<String, TestPaperModel>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    public boolean isTestPaperPresent(String titleId) {
        return papers().containsKey(titleId);
    }

    public TestPaperModel getTestPaperPresent(String titleId) {
        return papers().get(titleId);
    }
}
