/*
 * Wraps api() calls in the base class's enqueue and hands each reply to a callback interface of
 * the screen. Lists and selections are written with save and read with load or loadList under the
 * fixed keys, so a later screen reads what an earlier one fetched or picked. Attempts are one map
 * from title id to TestPaperModel stored under TEST_PAPERS, which is read, changed and written
 * back whole on every change. The test mode, hide-solution and my-series flags are plain fields
 * that last only as long as this instance.
 */
package com.tornevo.core.viewmodel;

import app.callbacks.TestSectionView;
import android.app.Application;

import app.callbacks.QuizSeriesView;
import app.callbacks.ScreenView;
import app.callbacks.SubjectListView;
import app.callbacks.TestSeriesView;
import app.callbacks.TestTitleToggleView;
import app.callbacks.TestTitleView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The test series lists (all, free, live, mine, quiz, by course), the titles of a series with
 * their PDFs and subjective tests, the user's attempts (kept as test papers by title id), and
 * the selected series and title, kept in the preferences so the next screen reads them.
 */
public class TestSeriesViewModel extends BaseViewModel {
    /**
     * Storage keys; saving under a key replaces whatever was stored there.
     */
    static final String ALL = "ALL_TEST_SERIES_LIST";
    static final String FREE = "FREE_TEST_SERIES_LIST";
    static final String LIVE = "LIVE_TEST_SERIES_LIST";
    static final String MINE = "MY_TEST_SERIES_LIST";
    static final String TITLES = "TEST_TITLE_LIST";
    static final String PDFS = "TEST_PDF_LIST";
    static final String SUBJECTIVES = "TEST_SUBJECTIVE_LIST";
    static final String PAPERS = "TEST_PAPERS";
    static final String SELECTED_SERIES = "SELECTED_TEST_SERIES";
    static final String SELECTED_QUIZ_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    static final String SELECTED_COURSE_SERIES = "SELECTED_COURSE_TEST_SERIES";
    static final String OFFLINE_SERIES = "OFFLINE_TEST_SERIES";
    static final String SELECTED_TITLE = "SELECTED_TEST_TITLE";
    static final String SELECTED_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    static final String SELECTED_PDF = "SELECTED_TEST_PDF";

    /**
     * Not stored, so a new instance starts again at mode 1 with both flags false.
     */
    private int testMode = 1;
    private boolean hideSolution;
    private boolean myTestSeries;

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    private void series(Call<TestSeriesResponseModel> call, String key, QuizSeriesView view, String search) {
        enqueue(call, view, body -> {
            List<TestSeriesModel> list = new ArrayList<>();
            for (TestSeriesModel series : orEmpty(body.getData())) {
                // A null or empty search keeps every series. Otherwise the match is
                // case-insensitive and partial, so "maths" keeps "Advanced Maths 2", and a series
                // with no title is dropped.
                if (search == null || search.isEmpty()
                        || (series.getTitle() != null && series.getTitle().toLowerCase().contains(search.toLowerCase()))) {
                    list.add(series);
                }
            }
            // A null key shows the list without storing it.
            if (key != null) save(key, list);
            view.dismissDialog();
            view.showTestSeries(list);
        });
    }

    /** A page of all test series from start, those whose title holds the search text. */
    public void fetchAllTestSeries(QuizSeriesView view, int start, String search) {
        // search must not be null; an empty string means no filter. Only the first unfiltered page
        // is cached under ALL, so later pages and searches never replace it.
        series(api().getTestSeries(start), start == 0 && search.isEmpty() ? ALL : null, view, search);
    }

    public void fetchFreeTestSeries(QuizSeriesView view) {
        series(api().getFreeTestSeries(0), FREE, view, null);
    }

    public void fetchLiveTestSeries(QuizSeriesView view) {
        series(api().getLiveTestSeries(0), LIVE, view, null);
    }

    public void fetchMyTestSeries(QuizSeriesView view) {
        // My series are requested by the user's numeric id.
        series(api().getPurchasedTestSeries(userIdInt()), MINE, view, null);
    }

    public void fetchQuizTestSeries(QuizSeriesView view) {
        enqueue(api().getQuizTestSeriesList(0), view, body -> {
            view.dismissDialog();
            view.showQuizList(orEmpty(body.getData()));
        });
    }

    public void fetchTestSeriesByCourseID(TestSeriesView view, String courseId, boolean folderWise) {
        enqueue(api().getTestSeriesByCourse(0, userId(), courseId, flag(folderWise)), view, body -> {
            // the loader's end shows the empty state: only a course with no series takes it
            if (isEmpty(body.getData())) view.hideTestSeriesLoader();
            else view.showTestSeries(body.getData());
        });
    }

    public void fetchTestSeriesSubject(SubjectListView view, String testSeriesId) {
        enqueue(api().getTestSeriesSubjects(testSeriesId), view, body -> view.showSubjects(orEmpty(body.getData())));
    }

    public List<TestSeriesModel> getAllTestSeries() {
        return loadList(ALL, TestSeriesModel.class);
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return loadList(FREE, TestSeriesModel.class);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return loadList(LIVE, TestSeriesModel.class);
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return loadList(MINE, TestSeriesModel.class);
    }

    public boolean isLiveTestSeriesPresent() {
        // These read the last saved list and send no request, so they reflect the most recent
        // fetch.
        return !getLiveTestSeries().isEmpty();
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    /** The titles, PDFs and subjective tests of a series (subjectId "-1" for every subject). */
    public void fetchQuizTestTitles(TestTitleView view, String testSeriesId, String subjectId) {
        view.setTitleLoading(true);
        // Ids are sent as ints; a null or unreadable id becomes -1.
        enqueue(api().getTestTitles(0, parse(testSeriesId), userIdInt(), parse(subjectId)), view, body -> showTitles(view, body));
    }

    public void fetchTestTitle(TestTitleView view, TestSeriesModel testSeries, boolean refresh, int subjectId) {
        // subjectId is passed on as its decimal string and parsed back to an int.
        fetchQuizTestTitles(view, testSeries.getId(), String.valueOf(subjectId));
    }

    private void showTitles(TestTitleView view, TestTitleResponseModel body) {
        // All three lists are saved even when empty, replacing those of any earlier series, so
        // getTestTitles and the others always describe the last series fetched.
        save(TITLES, orEmpty(body.getData()));
        save(PDFS, orEmpty(body.getTestPdf()));
        save(SUBJECTIVES, orEmpty(body.getTestSubjective()));
        view.setTitleLoading(false);
        // With all three empty, hideTitles runs and the empty lists are still passed on.
        if (isEmpty(body.getData()) && isEmpty(body.getTestPdf()) && isEmpty(body.getTestSubjective())) view.hideTitles();
        // The lists are read back from storage rather than from the reply, so the screen gets what
        // was saved.
        view.showTitleContents(getTestTitles(), getTestPDF(), getTestSubjective());
    }

    static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            // Null or non-numeric text, such as "12a", gives -1.
            return -1;
        }
    }

    public List<TestTitleModel> getTestTitles() {
        return loadList(TITLES, TestTitleModel.class);
    }

    public List<TestPdfModel> getTestPDF() {
        return loadList(PDFS, TestPdfModel.class);
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return loadList(SUBJECTIVES, TestSubjectiveModel.class);
    }

    private Map<String, TestPaperModel> papers() {
        // The TypeToken makes Gson build a HashMap of TestPaperModel values; with nothing stored,
        // an empty map comes back so callers can add to it.
        Map<String, TestPaperModel> map = load(PAPERS, new TypeToken<HashMap<String, TestPaperModel>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** Keeps the user's paper of a title (its answers and whether it is completed). */
    public void saveTestPaper(TestPaperModel paper) {
        Map<String, TestPaperModel> map = papers();
        // One paper per title id; saving the same title again replaces the earlier paper.
        map.put(paper.getTestTitle().getId(), paper);
        save(PAPERS, map);
    }

    public boolean isTestAttemptPresent(TestTitleModel title) {
        // A null title gives false; otherwise presence is by title id alone.
        return title != null && papers().containsKey(title.getId());
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel title) {
        return title == null ? null : papers().get(title.getId());
    }

    private void removeTestPaper(String titleId) {
        Map<String, TestPaperModel> map = papers();
        map.remove(titleId);
        save(PAPERS, map);
    }

    /**
     * Checks the attempts left with the server: with some left the screen opens the title; when the
     * server refuses another attempt the screen offers the result (showTitleItem).
     */
    public void getTestAttemptsCount(TestTitleView view, TestTitleModel title, boolean reattempt) {
        enqueue(api().checkTestAttempts(parse(title.getId()), userId()), view, body -> {
            // Only status 200 opens the title; any other status offers the result instead.
            if (body.getStatus() == 200) view.setTitleState(title, reattempt);
            else view.showTitleItem(title);
        });
    }

    /** Removes the user's attempt on the server and here, then opens the title afresh. */
    public void reattemptTest(TestTitleModel title, TestTitleView view) {
        enqueue(api().reattemptTestSeries(new ReattemptTestModel(userId(), title.getId())), view, body -> {
            // The local paper is removed only after the server call succeeds.
            removeTestPaper(title.getId());
            view.setTitleState(title, false);
        });
    }

    /** Whether the user's attempt of the title is on the server: its result shows, else the test opens. */
    public void fetchTestAttemptWithUrl(TestTitleToggleView view, TestTitleModel title) {
        // The title is saved as selected before the request, so it is set whatever the reply.
        setSelectedTestTitle(title);
        // Only whether data is present decides the outcome; its contents are not read.
        enqueue(api().getTestAttemptWithUrls(query("test_id", title.getId(), "user_id", userId())), view,
                body -> view.onAttemptChecked(body.getData() != null, title));
    }

    /** Fetches the user's attempt of the title and opens its result (test mode 3). */
    public void getTestAttempt(TestTitleView view, TestTitleModel title) {
        setSelectedTestTitle(title);
        enqueue(api().getTestAttemptWithUrls(query("test_id", title.getId(), "user_id", userId())), view, body -> {
            // The mode 3 is passed to the screen before the title's detail opens.
            view.showTitleCount(3);
            view.showTitleDetail(title);
        });
    }

    /** Sends the offline test form of the offline series. */
    public void postOfflineTestData(OfflineTestFormModel form, ScreenView view) {
        Map<String, String> map = new HashMap<>();
        JsonObject json = gson.toJsonTree(form).getAsJsonObject();
        for (String key : json.keySet()) {
            // Only primitive fields are copied, each as a string; nested objects, arrays and JSON
            // nulls are left out.
            if (json.get(key).isJsonPrimitive()) map.put(key, json.get(key).getAsString());
        }
        // The user id always overrides any user_id from the form, and the series id is added only
        // when an offline series is stored.
        map.put("user_id", userId());
        TestSeriesModel series = load(OFFLINE_SERIES, TestSeriesModel.class);
        if (series != null) map.put("test_series_id", series.getId());
        enqueue(api().submitOfflineTest(map), view, body -> view.showToast(body.getMessage()));
    }

    public int getTestMode() {
        return testMode;
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
    }

    public boolean getHideSolution() {
        return hideSolution;
    }

    public void setHideSolution(boolean hideSolution) {
        this.hideSolution = hideSolution;
    }

    public boolean isMyTestSeries() {
        return myTestSeries;
    }

    public void setMyTestSeries(boolean myTestSeries) {
        this.myTestSeries = myTestSeries;
    }

    public void setOfflineTestSeries(TestSeriesModel series) {
        save(OFFLINE_SERIES, series);
    }

    public TestSeriesModel getOfflineTestSeries() {
        return load(OFFLINE_SERIES, TestSeriesModel.class);
    }

    public void setSelectedTestSeries(TestSeriesModel series) {
        save(SELECTED_SERIES, series);
    }

    /** The series of the id (as a slider or a link names it), kept as the selected one and handed on. */
    public void fetchTestSeriesById(String id, ScreenView view, OnData<TestSeriesModel> onSeries) {
        enqueue(api().getTestSeriesById(parse(id), null), view, body -> {
            // With no data, the callback is not called and the selection stays as it was.
            if (body.getData() == null) return;
            setSelectedTestSeries(body.getData());
            onSeries.onData(body.getData());
        });
    }

    public TestSeriesModel getSelectedTestSeries() {
        return load(SELECTED_SERIES, TestSeriesModel.class);
    }

    public void getSelectedTestSeries(TestTitleView view) {
        TestSeriesModel series = getSelectedTestSeries();
        // Nothing is shown when no series has been selected.
        if (series != null) view.showSeriesDetail(series);
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel series) {
        save(SELECTED_QUIZ_SERIES, series);
    }

    public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
        return load(SELECTED_QUIZ_SERIES, QuizTestSeriesDataModel.class);
    }

    public void getSelectedQuizTestSeries(TestTitleView view) {
        QuizTestSeriesDataModel series = getSelectedQuizTestSeries();
        if (series != null) view.showQuizDetail(series);
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel series) {
        save(SELECTED_COURSE_SERIES, series);
    }

    public CourseTestSeriesDataModel getSelectedCourseTestSeries() {
        return load(SELECTED_COURSE_SERIES, CourseTestSeriesDataModel.class);
    }

    public void setSelectedTestTitle(TestTitleModel title) {
        save(SELECTED_TITLE, title);
    }

    public TestTitleModel getSelectedTestTitle() {
        return load(SELECTED_TITLE, TestTitleModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel subjective) {
        save(SELECTED_SUBJECTIVE, subjective);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return load(SELECTED_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public void setSelectedTestPdfModel(TestPdfModel pdf) {
        save(SELECTED_PDF, pdf);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return load(SELECTED_PDF, TestPdfModel.class);
    }

    /** The sections of the selected test title; the screen shows them. */
    public void fetchTestSectionList(TestSectionView view) {
        TestTitleModel title = load(SELECTED_TITLE, TestTitleModel.class);
        view.setSectionLoading(true);
        // With no selected title, sections are asked for id 0; an unreadable id gives -1.
        enqueue(api().getTestSections(title == null ? 0 : parse(title.getId())), view, body -> {
            // Loading is turned off before the sections are handed to the screen.
            view.setSectionLoading(false);
            view.showSections(orEmpty(body.getData()));
        });
    }
}
