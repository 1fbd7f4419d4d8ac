package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import java.util.List;

public class TestActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int INITIAL_VALUE;
    public static int INIT_MARKER;
    public View actionButton;
    public View actionView;
    public Object activity;
    public Context activityContext;
    public Object answerManager;
    public View banner;
    public View container;
    public View contentView;
    public Context context;
    public CountDownTimer countDownTimer;
    public Object currentQuestion;
    public Object currentQuestionPosition;
    public Dialog dialog;
    public Object durationMinutes;
    public boolean finishOnExit;
    public Object hasPartTabs;
    public boolean isQuiz;
    public Object isTimerRunning;
    public Object isTranslated;
    public Dialog loader;
    public View loadingView;
    public ImageView markButton;
    public Object millisLeft;
    public Object nonEnglishSelected;
    public TabLayout partTabLayout;
    public Object partTabPositions;
    public List<String> partTitles;
    public ImageView pauseButton;
    public ImageView playPauseButton;
    public View popupBackground;
    public View popupLayout;
    public TestViewModel presenter;
    public Dialog progressDialog;
    public Object questionNavigator;
    public Object questionTimeConsumed;
    public CountDownTimer questionTimer;
    public Object remainingMillis;
    public static int requestCode;
    public Object sectionTabLayout;
    public List<Integer> sectionTabPositions;
    public Object session;
    public boolean showTranslated;
    public boolean skipSubmitDialog;
    public View solutionButton;
    public View solutionLayout;
    public SubmitLayoutBindingViews submitLayoutBinding;
    public View targetButton;
    public TestTitleModel testModel;
    public TestTitleModel testQuestions;
    public TestViewModel testRepository;
    public List<? extends TestSectionModel> testSections;
    public Object testState;
    public TestViewModel testViewModel;
    public Object timeConsumed;
    public CountDownTimer timer;
    public View timerLayout;
    public boolean timerRunning;
    public UiConfigViews uiConfig;
    public void H6() { }
    public void getNavigator() { }
    public static void goToNextQuestion(TestActivity a0) { }
    public void jumpToQuestion(String a0, String a1, int a2) { }
    public void openResult() { }
    public void resumeTimer() { }
    public void setQuestionState(int a0) { }
    public void startTest() { }
    public void startTimer() { }
    public static void submitTest(TestActivity a0) { }
    public void submitTest() { }
    /** The views of the activity_test_submit_layout layout. */
    public static class SubmitLayoutBindingViews {
        public final View root;
        public final TextView close;
        public final TextView no;
        public final androidx.recyclerview.widget.RecyclerView recycler;
        public final TextView yes;

        SubmitLayoutBindingViews(View root) {
            this.root = root;
            close = root.findViewById(R.id.test_submit_layout_close);
            no = root.findViewById(R.id.test_submit_layout_no);
            recycler = root.findViewById(R.id.test_submit_layout_recycler);
            yes = root.findViewById(R.id.test_submit_layout_yes);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_test_ui_config layout. */
    public static class UiConfigViews {
        public final View root;
        public final View uiType;

        UiConfigViews(View root) {
            this.root = root;
            uiType = root.findViewById(R.id.test_ui_config_ui_type);
        }

        public View getRoot() {
            return root;
        }
    }
}
