/*
 * Runs a test attempt against one TestViewModel. onCreate wires the views, points every alias
 * field at that view model, reads the test length in minutes from the selected title, shows
 * TestHostFragment while loading and starts the attempt through TestStartClickListener. The view
 * model drives the screen back through showQuestion and showQuestions. The countdown in startTimer
 * counts the time left and adds one to the per-question counters on each tick. Moving on and
 * submitting both save the current question's seconds first. The countdown's end submits,
 * openResult replaces this screen with TestResultActivity, and onDestroy cancels the timer and
 * calls release.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestOptionAdapter;
import app.listeners.MarkForReviewClickListener;
import app.listeners.QuestionToggleListener;
import app.listeners.TestAnswerWatcher;
import app.listeners.TestClickListener2;
import app.listeners.TestPauseClickListener;
import app.listeners.TestResumeClickListener;
import app.listeners.TestStartClickListener;
import app.listeners.TestSubmitClickListener;
import app.listeners.TestSubmitClickListener2;
import app.listeners.TestTabListener;
import app.prinovex.TestUiState;
import app.ui.TestHostFragment;
import app.ui.binding.ScreenBinding;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes a test: the selected title's questions one at a time with the test's countdown, moving
 * on, back, marking for review, clearing, across section tabs, until the user submits (or the
 * time runs out) and the result opens. Its buttons' handlers are the Test* listeners of
 * app.listeners; the paper and its answers live in {@link TestViewModel}, which every alias
 * field below (presenter, testRepository, testModel, ...) names.
 */
public class TestActivity extends CustomAppCompatActivity implements View.OnClickListener {
    public static int CLASS_INIT;
    public static int INITIAL_VALUE;
    public static int INIT_MARKER;
    public View actionButton;
    public View actionView;
    public Activity activity;
    public Context activityContext;
    public TestViewModel answerManager;
    public View banner;
    public View container;
    public View contentView;
    public Context context;
    public CountDownTimer countDownTimer;
    public TestQuestionModel currentQuestion;
    public int currentQuestionPosition;
    public Dialog dialog;
    public long durationMinutes;
    public boolean finishOnExit;
    public boolean hasPartTabs;
    public boolean isQuiz;
    public boolean isTimerRunning;
    public boolean isTranslated;
    public Dialog loader;
    public View loadingView;
    public ImageView markButton;
    public long millisLeft;
    public boolean nonEnglishSelected;
    public TabLayout partTabLayout;
    public Map<String, Integer> partTabPositions = new HashMap<>();
    public List<String> partTitles;
    public ImageView pauseButton;
    public ImageView playPauseButton;
    public View popupBackground;
    public View popupLayout;
    public TestViewModel presenter;
    public Dialog progressDialog;
    public TestQuestionModel questionNavigator;
    public long questionTimeConsumed;
    public CountDownTimer questionTimer;
    public long remainingMillis;
    public static int requestCode;
    public TabLayout sectionTabLayout;
    public List<Integer> sectionTabPositions;
    public TestPaperModel session;
    public boolean showTranslated;
    public boolean skipSubmitDialog;
    public View solutionButton;
    public View solutionLayout;
    public ScreenBinding submitLayoutBinding;
    public View targetButton;
    public TestViewModel testModel;
    public TestViewModel testQuestions;
    public TestViewModel testRepository;
    public List<? extends TestSectionModel> testSections;
    public TestViewModel testState;
    public TestViewModel testViewModel;
    public long timeConsumed;
    public CountDownTimer timer;
    public View timerLayout;
    public boolean timerRunning;
    public TestUiState uiConfig = new TestUiState(null);
    private TextView timerText;
    private TextView questionNumberText;
    private TextView questionText;
    /** The options of the question on screen (test_option_list), as TestOptionAdapter rows. */
    public RecyclerView optionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        activity = this;
        context = this;
        activityContext = this;
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // Every alias names the same instance, so a call through any of them reaches the same
        // paper and answers.
        presenter = testRepository = testModel = testQuestions = testState = answerManager = testViewModel;
        // Both dialog fields share the base class's loadingDialog.
        progressDialog = loader = loadingDialog;
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        TestTitleModel title = testViewModel.getSelectedTestTitle();
        // The title's time is read as minutes. A missing, blank or non-numeric value gives 0, and
        // a negative one is raised to 0. For example "90" gives 90 minutes, so remainingMillis
        // becomes 5,400,000.
        durationMinutes = title == null ? 0 : Math.max(0, parseLong(title.getTime()));
        remainingMillis = durationMinutes * 60L * 1000L;
        contentView = findViewById(R.id.main_layout);
        loadingView = findViewById(R.id.test_loading);
        timerLayout = findViewById(R.id.cvrTestTimer);
        timerText = findViewById(R.id.test_timer);
        questionNumberText = findViewById(R.id.test_question_no);
        questionText = findViewById(R.id.test_question_textview);
        optionList = findViewById(R.id.test_option_list);
        // Gives the options a vertical list layout before any adapter is set.
        optionList.setLayoutManager(new LinearLayoutManager(this));
        markButton = findViewById(R.id.marked_for_review_icon);
        pauseButton = playPauseButton = findViewById(R.id.test_pause_image);
        sectionTabLayout = findViewById(R.id.test_tabs);
        partTabLayout = findViewById(R.id.part_tabs);
        actionView = findViewById(R.id.test_nav_image);
        popupLayout = findViewById(R.id.test_nav);
        popupBackground = findViewById(R.id.test_fragment_container);
        if (title != null) ((TextView) findViewById(R.id.test_title)).setText(title.getTitle());
        findViewById(R.id.saveAndNext).setOnClickListener(new TestSubmitClickListener2(this));
        findViewById(R.id.previous).setOnClickListener(new TestResumeClickListener(this));
        findViewById(R.id.markAndNext).setOnClickListener(new MarkForReviewClickListener(this));
        findViewById(R.id.clearResponse).setOnClickListener(new TestPauseClickListener(this));
        findViewById(R.id.center_submit_test).setOnClickListener(new TestSubmitClickListener(this));
        findViewById(R.id.translate).setOnClickListener(new QuestionToggleListener(this));
        ((TextView) findViewById(R.id.et_answer)).addTextChangedListener(new TestAnswerWatcher(this));
        pauseButton.setOnClickListener(new TestClickListener2(this, 0));
        markButton.setOnClickListener(new TestClickListener2(this, 2));
        actionView.setOnClickListener(this);
        sectionTabLayout.addOnTabSelectedListener(new TestTabListener(this));
        // the test's loading face until its first question shows: pulling it or tapping its message fetches again
        if (savedInstanceState == null) {
            // Added only on first creation; after re-creation the fragment manager restores the
            // fragment itself, and adding it again would stack a second copy.
            getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, new TestHostFragment()).commit();
        }
        // Called directly with a null view so the attempt starts without a tap; the listener must
        // not need its view here.
        new TestStartClickListener(this).onClick(null);
    }

    /**
     * The value is trimmed first, so " 30 " parses to 30; null or non-numeric text gives 0.
     */
    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The navigation icon opens and closes the question panel. */
    @Override
    public void onClick(View view) {
        // The panel and its background always get the same visibility, so a tap shows both or
        // hides both.
        int visibility = popupLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        popupLayout.setVisibility(visibility);
        popupBackground.setVisibility(visibility);
    }

    /** Shows the question at the index of the section on screen (from {@link TestViewModel}). */
    public void showQuestion(TestQuestionModel question, int index) {
        // Each question shown ends any loading state; the first one also removes TestHostFragment.
        // commitAllowingStateLoss lets this run from a callback that arrives after state is saved.
        progressDialog.dismiss();
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        Fragment face = getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        if (face instanceof TestHostFragment) getSupportFragmentManager().beginTransaction().remove(face).commitAllowingStateLoss();
        // testSections must be set before the first question shows. Tabs are rebuilt only when
        // their count differs, and they are added unselected (false) so that building them does
        // not fire TestTabListener.
        if (sectionTabLayout.getTabCount() != testSections.size()) {
            sectionTabLayout.removeAllTabs();
            for (TestSectionModel section : testSections) sectionTabLayout.addTab(sectionTabLayout.newTab().setText(section.getSectionTitle()), false);
        }
        currentQuestion = questionNavigator = question;
        currentQuestionPosition = index;
        // Both per-question counters restart at zero, so each question's seconds are counted from
        // the moment it shows.
        timeConsumed = questionTimeConsumed = 0;
        questionNumberText.setText(String.valueOf(question.getQuestionNumber()));
        questionText.setText(question.getQuestion());
        // A question whose state is 3 gets the filled star; every other state gets the outline.
        markButton.setImageResource(question.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        // the rows hold their own copies of the options: a tap records the pick in the view model
        // (testState), then toggles the row's copy
        TestOptionAdapter options = new TestOptionAdapter(this, uiConfig);
        options.currentQuestion = question;
        options.mathOptions = null;
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            TestOptionModel row = new TestOptionModel(option.getOptionNumber(), option.getOptionVal(), option.getOptionImage(),
                    option.isSelected(), option.getTextviewoption(), option.getFontfamily());
            row.setOption(option.getOption());
            options.options.add(row);
        }
        optionList.setAdapter(options);
    }

    /** Shows the current question out of the given list (the section's originals or its translations). */
    public void showQuestions(List<TestQuestionModel> questions) {
        // The view model's index is used only if it lies inside the list; for example index 5 with
        // 5 questions shows nothing.
        int index = testViewModel.getCurrentQuestionIndex();
        if (index < questions.size()) showQuestion(questions.get(index), index);
    }

    public void loadQuestions(List<TestQuestionModel> questions) {
        showQuestions(questions);
    }

    /** Opens the question at the position of the section with the id. */
    public void jumpToQuestion(String sectionId, String questionId, int position) {
        // The loop does not stop at the first match, so if sections share an id the last one
        // becomes current. An unknown id leaves the current section unchanged before the position
        // is opened.
        for (int i = 0; i < testSections.size(); i++) {
            if (testSections.get(i).getSectionId().equals(sectionId)) testViewModel.setCurrentTestSectionId(i);
        }
        testViewModel.getCurrentQuestion(position);
    }

    public void setQuestionState(int state) {
        // Answers are keyed by the question's number, not by its position in the list.
        testViewModel.updateQuestionState(currentQuestion.getQuestionNumber(), state);
    }

    /** Starts a new attempt: the questions are fetched and the test's time starts running. */
    public void startTest() {
        // The countdown starts as the fetch is sent, so loading time counts against the test's
        // time.
        progressDialog.show();
        presenter.fetchTestSection(this);
        startTimer();
    }

    /** Runs the test's countdown from the time left, counting the seconds spent on the question on screen. */
    public void startTimer() {
        // Any earlier countdown is cancelled so that two timers never tick at once and double the
        // counts.
        if (timer != null) timer.cancel();
        // Starts from remainingMillis, so a restart continues where it stopped. For example, with
        // 2,700,000 ms left, a 45-minute countdown begins. A test of 0 minutes finishes at once,
        // and onFinish submits it.
        timer = countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millis) {
                remainingMillis = millisLeft = millis;
                // The counters count ticks, one per second of the countdown, not measured
                // milliseconds.
                timeConsumed++;
                questionTimeConsumed++;
                long seconds = millis / 1000;
                // Shown as HH:MM:SS; for example 3,725,000 ms is 3725 s, which shows as 01:02:05.
                timerText.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // When the time runs out, the attempt is submitted with nothing left on the clock.
                remainingMillis = millisLeft = 0;
                submitTest();
            }
        }.start();
        isTimerRunning = timerRunning = true;
    }

    public void resumeTimer() {
        // Resuming is a fresh countdown from remainingMillis.
        startTimer();
    }

    public static void goToNextQuestion(TestActivity activity) {
        if (activity.currentQuestion != null) {
            // The seconds are saved before the next question loads, because showQuestion resets
            // timeConsumed to zero.
            activity.testViewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(), activity.timeConsumed);
        }
        activity.testViewModel.getNextQuestion(activity);
    }

    public static void submitTest(TestActivity activity) {
        activity.submitTest();
    }

    /** Ends the attempt: the time stops, the time on the question is kept, and the answers are submitted. */
    public void submitTest() {
        // The countdown stops first so that no further ticks add time after submission.
        if (timer != null) timer.cancel();
        isTimerRunning = timerRunning = false;
        // The last question's seconds are saved the same way as when moving on.
        if (currentQuestion != null) testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
        testViewModel.submitTest(this);
    }

    public void openResult() {
        // finish() takes the test off the back stack, so Back from the result does not return to
        // the test.
        startActivity(new Intent(this, TestResultActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick or onFinish touches views or submits after the screen is gone.
        if (timer != null) timer.cancel();
        testViewModel.release(this);
        super.onDestroy();
    }
}
