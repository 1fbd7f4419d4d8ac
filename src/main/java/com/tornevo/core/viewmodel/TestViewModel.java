package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.callbacks.TestPaperView;
import app.callbacks.TopScorerView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A test being taken or reviewed: its selected title, its paper (sections of questions, each with
 * the options the user picked, its state and the time spent on it), the question on screen, and
 * the attempt kept with the stored papers so it can be resumed, submitted and shown as a result.
 * Question states: 0 not seen, 1 seen but not answered, 2 answered, 3 marked for review.
 */
public class TestViewModel extends BaseViewModel {
    static final String TOP_SCORERS = "TOP_SCORERS_LIST";

    private TestPaperModel paper;
    private int sectionIndex;
    private int questionIndex;

    public TestViewModel(Application application) {
        super(application);
    }

    public TestTitleModel getSelectedTestTitle() {
        return load(TestSeriesViewModel.SELECTED_TITLE, TestTitleModel.class);
    }

    /** The test's top scorers, kept under "TOP_SCORERS_LIST". */
    public void fetchTopScorers(String testId, TopScorerView view) {
        enqueue(api().getTopTestScorers(testId), view, body -> {
            save(TOP_SCORERS, orEmpty(body.getData()));
            if (isEmpty(body.getData())) view.showScorersEmpty();
            else view.showTopScorers(body.getData());
        });
    }

    private Map<String, TestPaperModel> papers() {
        Map<String, TestPaperModel> map = load(TestSeriesViewModel.PAPERS, new TypeToken<HashMap<String, TestPaperModel>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    private TestPaperModel storedPaper() {
        TestTitleModel title = getSelectedTestTitle();
        return title == null ? null : papers().get(title.getId());
    }

    /** 1 starts the selected test, 2 resumes the user's unfinished attempt of it, 3 shows its result. */
    public int getTestMode() {
        TestPaperModel stored = storedPaper();
        return stored == null ? 1 : stored.isCompleted() ? 3 : 2;
    }

    /**
     * Fetches the sections and the questions of the selected test and starts it on the first
     * question: each question goes to the section its subject names, else to the first section.
     */
    public void fetchTestSection(TestActivity activity) {
        TestTitleModel title = getSelectedTestTitle();
        enqueue(api().getTestSections(TestSeriesViewModel.parse(title.getId())), activity, sectionBody ->
                enqueue(api().getTestQuestionSolutions(title.getTestQuestionUrl()), activity, questions -> {
                    List<TestSectionServerModel> server = orEmpty(sectionBody.getData());
                    ArrayList<TestSectionModel> sections = new ArrayList<>();
                    for (int i = 0; i < Math.max(1, server.size()); i++) {
                        String name = server.isEmpty() ? title.getTitle() : server.get(i).getSectionTitle();
                        sections.add(new TestSectionModel(String.valueOf(i + 1), name, new ArrayList<>()));
                    }
                    int number = 0;
                    for (TestQuestionSolutionModel q : questions) {
                        TestSectionModel target = sections.get(0);
                        for (TestSectionModel s : sections) {
                            if (s.getSectionTitle() != null && s.getSectionTitle().equals(q.getSubject())) target = s;
                        }
                        target.getTestQuestionModelArrayList().add(question(q, ++number));
                    }
                    start(activity, new TestPaperModel(title, sections));
                }));
    }

    /** Continues the user's stored, unfinished attempt of the selected test where its answers stand. */
    public void fetchTestSectionResume(Context context) {
        TestPaperModel stored = storedPaper();
        if (stored != null && context instanceof TestActivity) start((TestActivity) context, stored);
    }

    private void start(TestActivity activity, TestPaperModel testPaper) {
        paper = testPaper;
        sectionIndex = 0;
        questionIndex = 0;
        activity.session = testPaper;
        activity.testSections = testPaper.getTestSectionModelArrayList();
        shown = activity;
        show(activity);
    }

    private static TestQuestionModel question(TestQuestionSolutionModel q, int number) {
        TestQuestionModel model = new TestQuestionModel();
        model.setQuestionId(q.getId());
        model.setQuestionNumber(number);
        model.setQuestion(q.getQuestion());
        model.setQuestionHeading(q.getQuestionHeading());
        model.setQuestionType(q.getQuestionType() == null ? "1" : q.getQuestionType());
        model.setAnswer(q.getAnswer());
        model.setPositiveMarks(q.getPositiveMarks() == null ? "1" : q.getPositiveMarks());
        model.setNegativeMarks(q.getNegativeMarks() == null ? "0" : q.getNegativeMarks());
        model.setDirective(q.getDirective());
        String[][] options = {
                {q.getOption1(), q.getOption1Text(), q.getOption1Font(), q.getOptionImage1()},
                {q.getOption2(), q.getOption2Text(), q.getOption2Font(), q.getOptionImage2()},
                {q.getOption3(), q.getOption3Text(), q.getOption3Font(), q.getOptionImage3()},
                {q.getOption4(), q.getOption4Text(), q.getOption4Font(), q.getOptionImage4()},
                {q.getOption5(), q.getOption5Text(), q.getOption5Font(), q.getOptionImage5()},
                {q.getOption6(), q.getOption6Text(), q.getOption6Font(), q.getOptionImage6()},
                {q.getOption7(), q.getOption7Text(), q.getOption7Font(), q.getOptionImage7()},
                {q.getOption8(), q.getOption8Text(), q.getOption8Font(), q.getOptionImage8()},
                {q.getOption9(), q.getOption9Text(), q.getOption9Font(), q.getOptionImage9()},
                {q.getOption10(), q.getOption10Text(), q.getOption10Font(), q.getOptionImage10()}};
        ArrayList<TestOptionModel> list = new ArrayList<>();
        for (String[] o : options) {
            if (o[0] == null || o[0].isEmpty()) continue;
            TestOptionModel option = new TestOptionModel(list.size() + 1, "", o[3] == null ? "" : o[3], false,
                    o[1] == null ? "" : o[1], o[2] == null ? "" : o[2]);
            option.setOption(o[0]);
            list.add(option);
        }
        model.setTestOptionModelArrayList(list);
        return model;
    }

    public TestSectionModel getSelectedTestSection() {
        return paper.getTestSectionModelArrayList().get(sectionIndex);
    }

    /** The questions of the section on screen. */
    public List<TestQuestionModel> getOriginalQuestions() {
        return getSelectedTestSection().getTestQuestionModelArrayList();
    }

    /** The section's questions in the other language, or the originals where it has none. */
    public List<TestQuestionModel> getTranslatedQuestions() {
        List<TestQuestionModel> translated = getSelectedTestSection().getTranslationQuestionModelArrayList();
        return isEmpty(translated) ? getOriginalQuestions() : translated;
    }

    public int getCurrentQuestionIndex() {
        return questionIndex;
    }

    /** Opens the section of the tab at the position, at its first question. */
    public void setCurrentTestSectionId(int position) {
        if (position < 0 || position >= paper.getTestSectionModelArrayList().size()) return;
        if (position != sectionIndex) questionIndex = 0;
        sectionIndex = position;
    }

    /** Whether the tab at the position has no section of the paper behind it. */
    public boolean isCurrentTabDisabled(int position) {
        return paper == null || position < 0 || position >= paper.getTestSectionModelArrayList().size();
    }

    /** Shows the question at the position of the section on screen (the first one when out of range). */
    public void getCurrentQuestion(int position) {
        List<TestQuestionModel> questions = getOriginalQuestions();
        questionIndex = position >= 0 && position < questions.size() ? position : 0;
        show(null);
    }

    /** Moves to the next question, into the next section after a section's last one. */
    public void getNextQuestion(Context context) {
        if (questionIndex + 1 < getOriginalQuestions().size()) {
            questionIndex++;
        } else if (sectionIndex + 1 < paper.getTestSectionModelArrayList().size()) {
            sectionIndex++;
            questionIndex = 0;
        }
        show(context);
    }

    /** Moves to the previous question, into the previous section's last one before a section's first. */
    public void getPreviousQuestion(Context context) {
        if (questionIndex > 0) {
            questionIndex--;
        } else if (sectionIndex > 0) {
            sectionIndex--;
            questionIndex = Math.max(0, getOriginalQuestions().size() - 1);
        }
        show(context);
    }

    private TestActivity shown;

    /** The screen is destroyed: a recreated one registers itself anew when its questions show. */
    public void release(TestActivity activity) {
        if (shown == activity) shown = null;
    }

    /** Puts the current question on the screen; a question seen for the first time becomes state 1. */
    private void show(Context context) {
        if (context instanceof TestActivity) shown = (TestActivity) context;
        List<TestQuestionModel> questions = getOriginalQuestions();
        if (questions.isEmpty()) return;
        TestQuestionModel question = questions.get(questionIndex);
        if (question.getState() == 0) question.setState(1);
        if (shown != null) shown.showQuestion(question, questionIndex);
    }

    private TestQuestionModel find(int questionNumber) {
        if (paper == null) return null;
        for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
            for (TestQuestionModel q : section.getTestQuestionModelArrayList()) {
                if (q.getQuestionNumber() == questionNumber) return q;
            }
        }
        return null;
    }

    /** Adds the time the user just spent on the question to its total. */
    public void updateQuestionTimeConsumed(int questionNumber, long timeConsumed) {
        TestQuestionModel q = find(questionNumber);
        if (q != null) q.setTimeConsumed(q.getTimeConsumed() + Math.max(0, timeConsumed));
    }

    public void updateQuestionState(int questionNumber, int state) {
        TestQuestionModel q = find(questionNumber);
        if (q != null) q.setState(state);
    }

    /** Clears the options picked and the answer typed for the question; it goes back to not answered. */
    public void clearQuestionResponse(int questionNumber, Context context) {
        TestQuestionModel q = find(questionNumber);
        if (q == null) return;
        for (TestOptionModel option : q.getTestOptionModelArrayList()) option.setSelected(false);
        if (q.getTestOptionModelArrayList().size() == 1) q.getTestOptionModelArrayList().get(0).setOptionVal("");
        q.setState(1);
        show(context);
    }

    /**
     * Whether the question may not take another answer: the test caps the answered questions at
     * its "questions" count and that many other questions are answered already.
     */
    public boolean checkMaxQuestionCount(int questionNumber) {
        TestTitleModel title = getSelectedTestTitle();
        int max = TestSeriesViewModel.parse(title == null ? null : title.getQuestions());
        TestQuestionModel current = find(questionNumber);
        if (max <= 0 || paper == null || current == null || current.getState() == 2) return false;
        int answered = 0;
        for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
            for (TestQuestionModel q : section.getTestQuestionModelArrayList()) {
                if (q.getState() == 2) answered++;
            }
        }
        return answered >= max;
    }

    /** Picks or drops an option of the question (only one stays picked in a single-choice question). */
    public void updateOptionState(int questionNumber, int optionNumber, boolean selected) {
        TestQuestionModel q = find(questionNumber);
        if (q == null) return;
        boolean any = false;
        for (TestOptionModel option : q.getTestOptionModelArrayList()) {
            if (option.getOptionNumber() == optionNumber) option.setSelected(selected);
            else if (selected && "1".equals(q.getQuestionType())) option.setSelected(false);
            any |= option.isSelected();
        }
        if (q.getState() != 3) q.setState(any ? 2 : 1);
    }

    /** Keeps the answer typed for a question that takes a written answer (its one option holds it). */
    public void updateOptionState(int questionNumber, String answer) {
        TestQuestionModel q = find(questionNumber);
        if (q == null) return;
        if (q.getTestOptionModelArrayList().isEmpty()) {
            q.getTestOptionModelArrayList().add(new TestOptionModel(1, "", "", false, "", ""));
        }
        TestOptionModel option = q.getTestOptionModelArrayList().get(0);
        option.setOptionVal(answer);
        option.setSelected(!answer.isEmpty());
        if (q.getState() != 3) q.setState(answer.isEmpty() ? 1 : 2);
    }

    /** Keeps the attempt with the stored papers so it can be resumed. */
    public void updateTestAttempt(TestPaperModel attempt) {
        if (attempt == null || attempt.getTestTitle() == null) return;
        Map<String, TestPaperModel> map = papers();
        map.put(attempt.getTestTitle().getId(), attempt);
        save(TestSeriesViewModel.PAPERS, map);
    }

    /**
     * The marks of the paper: a question is right when exactly its answer's options (1-based,
     * comma separated) are picked, and gains its positive marks; a wrong pick loses its negative
     * marks; a question left blank counts nothing.
     */
    public static double score(TestPaperModel attempt) {
        double marks = 0;
        for (TestSectionModel section : attempt.getTestSectionModelArrayList()) {
            for (TestQuestionModel q : section.getTestQuestionModelArrayList()) {
                List<String> picked = new ArrayList<>();
                for (TestOptionModel option : q.getTestOptionModelArrayList()) {
                    if (option.isSelected()) picked.add(String.valueOf(option.getOptionNumber()));
                }
                if (picked.isEmpty()) continue;
                List<String> answer = new ArrayList<>();
                for (String a : String.valueOf(q.getAnswer()).split(",")) answer.add(a.trim());
                boolean right = picked.size() == answer.size() && answer.containsAll(picked);
                marks += right ? parseMarks(q.getPositiveMarks()) : -parseMarks(q.getNegativeMarks());
            }
        }
        return Math.round(marks * 100) / 100.0;
    }

    private static double parseMarks(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** Ends the attempt: it is kept as completed with its marks, sent to the server, and the result opens. */
    public void submitTest(TestActivity activity) {
        if (paper == null) return;
        paper.setCompleted(true);
        updateTestAttempt(paper);
        String marks = String.valueOf(score(paper));
        UpdateTestAttemptRequestModel request = new UpdateTestAttemptRequestModel(paper.getTestTitle().getId(), userId(),
                marks, paper.getTestSectionModelArrayList());
        enqueue(api().endTestAttempt(request, query("test_id", paper.getTestTitle().getId(), "user_id", userId())),
                activity, body -> activity.openResult());
    }

    /** The user's stored attempt of the selected test with the test's solutions (its question file), for its result. */
    public void fetchTestPaper(TestPaperView view) {
        TestPaperModel stored = storedPaper();
        if (stored == null) {
            view.showFailure();
            return;
        }
        enqueue(api().getTestQuestionSolutions(stored.getTestTitle().getTestQuestionUrl()), view,
                solutions -> view.showPaper(stored, solutions, new ArrayList<>()));
    }

    /** Fetches the user's attempt of the title from the server, keeps it and opens its result. */
    public void getTestAttempt(Activity activity, TestTitleModel title, boolean refresh) {
        save(TestSeriesViewModel.SELECTED_TITLE, title);
        enqueue(api().getTestAttemptWithUrls(query("test_id", title.getId(), "user_id", userId())), activity, body -> {
            if (body.getData() != null) {
                body.getData().setCompleted(true);
                Map<String, TestPaperModel> map = papers();
                map.put(title.getId(), body.getData());
                save(TestSeriesViewModel.PAPERS, map);
            }
            activity.startActivity(new Intent(activity, TestResultActivity.class));
        });
    }

    /** Reports an issue with a question of the test. */
    public void reportQuestion(String questionId, String label, String comment) {
        enqueue(api().reportTestQuestion(new ReportQuestionRequestModel(questionId, userId(), label, comment)), null, body -> { });
    }
}
