/*
 * Runs a timed multiple-choice quiz screen. onCreateView checks that each required view exists and
 * wraps them in a binding. onViewCreated attaches observers to QuizLiveViewModel, asks
 * QuizMainViewModel for the questions, and wires every control. setQuizQuestions takes the loaded
 * list, and showQuestion draws one question with up to five options, its solution and its images.
 * updateNavigation then rebuilds the skip, next, previous and navigator-strip state from the
 * recorded answers. Options are numbered 1–5, but optionTexts, optionButtons and optionImages are
 * parallel lists, so option n sits at index n-1 in each. A CountDownTimer keeps timerLength equal
 * to the remaining time, so onSaveInstanceState can store it and a recreated fragment resumes from
 * there.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LockClickListener;
import app.adapter.DispatchClickListener;
import app.adapter.QuizNavigatorAdapter;
import app.callbacks.ActionEmptyView;
import app.ui.binding.QuizFragmentBinding;
import app.listeners.AdapterClickListener;
import app.listeners.AdminUserChatObserver;
import app.listeners.LiveDataObserver;
import app.listeners.MathLongClickHandler;
import app.listeners.MultiModeLongClickListener;
import app.prinovex.AppConfig;
import tasks.AnswerDelayRunnable;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;
import androidx.appcompat.content.res.AppCompatResources;

public class QuizFragment extends BaseFragment implements ActionEmptyView {

    /**
     * Scratch values reused by the per-option loop in showQuestion; after that loop they hold the
     * fifth option's text and image.
     */
    public String optionText = "";

    public String optionImage = "";

    /** The reason picked in the report dialog (ReportOptionListener, ReportOptionClickListener). */
    public String reportReason;

    /**
     * Assigned only when onCreateView finds every required view, and dereferenced by nearly every
     * other method, so those methods must run after onCreateView.
     */
    public QuizFragmentBinding binding;

    /**
     * Index i holds the view for option i+1; onViewCreated fills all three lists in the same
     * order, and highlightAnswer, showQuestion and selectOption rely on that alignment.
     */
    public final ArrayList<MathView> optionTexts = new ArrayList<>();

    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();

    public final ArrayList<ImageView> optionImages = new ArrayList<>();

    /**
     * Fetched once in onViewCreated; resetOptionBackground compares button backgrounds against
     * this exact instance by reference.
     */
    public Drawable optionSelectorDrawable;

    public QuizLiveViewModel quizLiveViewModel;

    public QuizMainViewModel quizMainViewModel;

    /**
     * highlightAnswer reads its answer and updateNavigation reads its id, so it must be non-null
     * before showQuestion or highlightAnswer runs.
     */
    public QuizQuestionsModel currentQuestion;

    /**
     * Set by selectOption so further taps on the same question are ignored, and cleared again when
     * showQuestion draws a question.
     */
    public boolean answerLocked;

    public int quizId;

    public String examName;

    /**
     * Serves both as the starting value of currentIndex and as the zero delay selectOption uses
     * when auto-next is off.
     */
    public static final int NO_VALUE = 0;

    /**
     * Zero-based position of currentQuestion within questions, recomputed by updateNavigation; it
     * stays 0 when no id matches.
     */
    public int currentIndex = NO_VALUE;

    public boolean isPractice;

    public boolean showSolutions; // whether the correct answer is highlighted after answering

    public QuizNavigatorAdapter navigatorAdapter;

    /**
     * Self-reference set in onViewCreated and handed to each new QuizNavigatorAdapter.
     */
    public QuizFragment quizFragment;

    /**
     * Null until setQuizQuestions runs; updateNavigation iterates it, and onQuizSolution
     * serialises it to JSON and passes its size on.
     */
    public List<QuizQuestionsModel> questions;

    /**
     * Created with the no-argument Handler constructor, so posted runnables run on the looper of
     * the thread that constructed the fragment.
     */
    public final Handler handler = new Handler();

    public String extraText = "";

    /**
     * Derived in onViewCreated: true only when auto-next is configured and instant solutions are
     * off.
     */
    public boolean autoNext = false;

    /**
     * True only when the title's show-instant-solution value is exactly "1"; it switches off
     * auto-next, remove-attempt and explanation, and disables options after a pick.
     */
    public boolean instantSolution = false;

    /**
     * These configuration flags are read from AppConfig each time an instance is created,
     * including when the system recreates the fragment.
     */
    public boolean autoNextEnabled = AppConfig.isQuizAutoNextEnabled();

    public boolean showMoreEnabled = AppConfig.isQuizShowMoreEnabled();

    public boolean navigationEnabled = AppConfig.isQuizNavigationEnabled();

    public boolean skipEnabled = AppConfig.isQuizSkipEnabled();

    public boolean removeAttemptEnabled = AppConfig.isQuizRemoveAttemptEnabled();

    public boolean answerRequired = AppConfig.isQuizAnswerRequired();

    /**
     * Milliseconds. The constructor derives it from the title's time in seconds, and each tick
     * overwrites it with the time remaining. A value of 0 or less means no timer is started.
     */
    public long timerLength;

    public CountDownTimer countDownTimer;

    public QuizTitleModel quizTitleModel;

    /**
     * Passed to ViewFinder.replaceFragment and to QuizOverviewFragment when the quiz ends.
     */
    public int attemptNumber;

    /**
     * The no-argument constructor leaves quizTitleModel null; it is for the system, which then
     * restores the values in onCreate.
     */
    public QuizFragment() {
    }

    /**
     * Needs a non-null title whose id and time parse as integers; otherwise toString or
     * Integer.parseInt throws before any field is set.
     */
    public QuizFragment(QuizTitleModel quizTitleModel, int attemptNumber, boolean isPractice) {
        Timber.d(quizTitleModel.toString());
        quizId = Integer.parseInt(quizTitleModel.getId());
        examName = quizTitleModel.getExam();
        this.attemptNumber = attemptNumber;
        this.isPractice = isPractice;

        // Only the exact string "1" turns solutions on; null, "0" or any other value leaves them
        // off.
        if (quizTitleModel.getShowSolutions() != null) {
            showSolutions = quizTitleModel.getShowSolutions().equals("1");
        } else {
            showSolutions = false;
        }

        // The 1000L literal makes the multiplication long, so large values cannot overflow int;
        // for example, a time of "600" gives 600000 ms.
        timerLength = Integer.parseInt(quizTitleModel.getTime()) * 1000L;
        this.quizTitleModel = quizTitleModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the fragment through the no-argument constructor, the values
        // the other constructor set come back from the saved state.
        if (quizTitleModel == null && savedInstanceState != null) {
            // Works because QuizTitleModel is stored with putSerializable in onSaveInstanceState;
            // the keys here must match the ones written there.
            quizTitleModel = (QuizTitleModel) savedInstanceState.getSerializable("quizTitleModel");
            quizId = savedInstanceState.getInt("quizId");
            examName = savedInstanceState.getString("examName");
            attemptNumber = savedInstanceState.getInt("attemptNumber");
            isPractice = savedInstanceState.getBoolean("isPractice");
            showSolutions = savedInstanceState.getBoolean("showSolutions");
            timerLength = savedInstanceState.getLong("timerLength");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves every value the parameterised constructor set, using the same keys onCreate reads
        // back. timerLength holds the remaining time, not the original length.
        outState.putSerializable("quizTitleModel", quizTitleModel);
        outState.putInt("quizId", quizId);
        outState.putString("examName", examName);
        outState.putInt("attemptNumber", attemptNumber);
        outState.putBoolean("isPractice", isPractice);
        outState.putBoolean("showSolutions", showSolutions);
        outState.putLong("timerLength", timerLength);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, null, false);
        // Set to each view's id just before that lookup, so after a break it names the view that
        // was missing.
        int missingId;
        // bind every required view, or report the first one that is missing
        missing:
        {
            missingId = R.id.explanation;
            MathView explanation = (MathView) ViewFinder.findChildViewById(view, R.id.explanation);
            if (explanation == null) break missing;

            missingId = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = (RecyclerView) ViewFinder.findChildViewById(view, R.id.list_question_navigation);
            if (listQuestionNavigation == null) break missing;

            missingId = R.id.loading_bar;
            ProgressBar loadingBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.loading_bar);
            if (loadingBar == null) break missing;

            missingId = R.id.next;
            ImageView next = (ImageView) ViewFinder.findChildViewById(view, R.id.next);
            if (next == null) break missing;

            missingId = R.id.option_1;
            MathView option1 = (MathView) ViewFinder.findChildViewById(view, R.id.option_1);
            if (option1 == null) break missing;

            missingId = R.id.option_2;
            MathView option2 = (MathView) ViewFinder.findChildViewById(view, R.id.option_2);
            if (option2 == null) break missing;

            missingId = R.id.option_3;
            MathView option3 = (MathView) ViewFinder.findChildViewById(view, R.id.option_3);
            if (option3 == null) break missing;

            missingId = R.id.option_4;
            MathView option4 = (MathView) ViewFinder.findChildViewById(view, R.id.option_4);
            if (option4 == null) break missing;

            missingId = R.id.option_5;
            MathView option5 = (MathView) ViewFinder.findChildViewById(view, R.id.option_5);
            if (option5 == null) break missing;

            missingId = R.id.option_button_1;
            LinearLayout optionButton1 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_1);
            if (optionButton1 == null) break missing;

            missingId = R.id.option_button_2;
            LinearLayout optionButton2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_2);
            if (optionButton2 == null) break missing;

            missingId = R.id.option_button_3;
            LinearLayout optionButton3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_3);
            if (optionButton3 == null) break missing;

            missingId = R.id.option_button_4;
            LinearLayout optionButton4 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_4);
            if (optionButton4 == null) break missing;

            missingId = R.id.option_button_5;
            LinearLayout optionButton5 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_5);
            if (optionButton5 == null) break missing;

            missingId = R.id.option_image_1;
            ImageView optionImage1 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_1);
            if (optionImage1 == null) break missing;

            missingId = R.id.option_image_2;
            ImageView optionImage2 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_2);
            if (optionImage2 == null) break missing;

            missingId = R.id.option_image_3;
            ImageView optionImage3 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_3);
            if (optionImage3 == null) break missing;

            missingId = R.id.option_image_4;
            ImageView optionImage4 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_4);
            if (optionImage4 == null) break missing;

            missingId = R.id.option_image_5;
            ImageView optionImage5 = (ImageView) ViewFinder.findChildViewById(view, R.id.option_image_5);
            if (optionImage5 == null) break missing;

            missingId = R.id.options_holder;
            // options_holder is only checked for presence and is not stored in the binding; the
            // same applies to question_number_holder below.
            if (ViewFinder.findChildViewById(view, R.id.options_holder) == null) break missing;

            missingId = R.id.previous;
            ImageView previous = (ImageView) ViewFinder.findChildViewById(view, R.id.previous);
            if (previous == null) break missing;

            missingId = R.id.question_image;
            ImageView questionImage = (ImageView) ViewFinder.findChildViewById(view, R.id.question_image);
            if (questionImage == null) break missing;

            missingId = R.id.question_number;
            TextView questionNumber = (TextView) ViewFinder.findChildViewById(view, R.id.question_number);
            if (questionNumber == null) break missing;

            missingId = R.id.question_number_holder;
            if (ViewFinder.findChildViewById(view, R.id.question_number_holder) == null) break missing;

            missingId = R.id.question_text;
            MathView questionText = (MathView) ViewFinder.findChildViewById(view, R.id.question_text);
            if (questionText == null) break missing;

            missingId = R.id.quiz_progress;
            ProgressBar quizProgress = (ProgressBar) ViewFinder.findChildViewById(view, R.id.quiz_progress);
            if (quizProgress == null) break missing;

            missingId = R.id.quiz_title;
            TextView quizTitle = (TextView) ViewFinder.findChildViewById(view, R.id.quiz_title);
            if (quizTitle == null) break missing;

            missingId = R.id.remove_attempt;
            TextView removeAttempt = (TextView) ViewFinder.findChildViewById(view, R.id.remove_attempt);
            if (removeAttempt == null) break missing;

            missingId = R.id.report;
            ImageView report = (ImageView) ViewFinder.findChildViewById(view, R.id.report);
            if (report == null) break missing;

            missingId = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, R.id.scroll_view);
            if (scrollView == null) break missing;

            missingId = R.id.show_more_question;
            LinearLayout showMoreQuestion = (LinearLayout) ViewFinder.findChildViewById(view, R.id.show_more_question);
            if (showMoreQuestion == null) break missing;

            missingId = R.id.skip;
            TextView skip = (TextView) ViewFinder.findChildViewById(view, R.id.skip);
            if (skip == null) break missing;

            missingId = R.id.solution;
            AdvancedWebView solution = (AdvancedWebView) ViewFinder.findChildViewById(view, R.id.solution);
            if (solution == null) break missing;

            missingId = R.id.solution_image;
            ImageView solutionImage = (ImageView) ViewFinder.findChildViewById(view, R.id.solution_image);
            if (solutionImage == null) break missing;

            missingId = R.id.solution_layout;
            LinearLayout solutionLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.solution_layout);
            if (solutionLayout == null) break missing;

            missingId = R.id.solution_maths;
            MathView solutionMaths = (MathView) ViewFinder.findChildViewById(view, R.id.solution_maths);
            if (solutionMaths == null) break missing;

            missingId = R.id.submit;
            TextView submit = (TextView) ViewFinder.findChildViewById(view, R.id.submit);
            if (submit == null) break missing;

            // This id comes from a library's R class rather than the app's, and the same constant
            // is used for both the lookup and the error message.
            missingId = com.razorpay.R.id.time;
            TextView time = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
            if (time == null) break missing;

            missingId = R.id.total_question;
            TextView totalQuestion = (TextView) ViewFinder.findChildViewById(view, R.id.total_question);
            if (totalQuestion == null) break missing;

            // Assumes the root of fragment_quiz is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) view;
            binding = new QuizFragmentBinding(root, explanation, listQuestionNavigation, loadingBar,
                    next, option1, option2, option3, option4,
                    option5, optionButton1, optionButton2, optionButton3,
                    optionButton4, optionButton5, optionImage1, optionImage2, optionImage3,
                    optionImage4, optionImage5, previous, questionImage, questionNumber,
                    questionText, quizProgress, quizTitle, removeAttempt, report,
                    scrollView, showMoreQuestion, skip, solution, solutionImage,
                    solutionLayout, solutionMaths, submit, time, totalQuestion);
            return root;
        }
        // Reached only through a break, so missingId names the first required view the layout
        // lacks, shown by its resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quizFragment = this;
        // Both view models are scoped to this fragment, and init() is called every time the view
        // is created.
        quizLiveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        quizLiveViewModel.init();

        // quizTitleModel must be non-null here; after recreation it comes from the saved state
        // restored in onCreate.
        instantSolution = !AppUtils.isNullOrEmpty(quizTitleModel.getShowInstantSolution())
                && quizTitleModel.getShowInstantSolution().equals("1");
        // With instant solutions on, auto-next stays off whatever the configuration says, because
        // the solution must remain visible after a pick.
        autoNext = !instantSolution && autoNextEnabled;

        // Order matters: each list's index i must be option i+1, matching the 1-based numbers
        // given to the listeners below.
        optionTexts.add(binding.option1);
        optionTexts.add(binding.option2);
        optionTexts.add(binding.option3);
        optionTexts.add(binding.option4);
        optionTexts.add(binding.option5);

        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);
        optionSelectorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        // Only the loading bar shows until setQuizQuestions hides it and reveals the scroll view
        // and question views.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        setQuestionViewsVisible(false);

        // Each observer receives this fragment and an integer selector; they are bound to the view
        // lifecycle, so they detach when the view is destroyed.
        quizLiveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
        quizLiveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new AdminUserChatObserver(this, 3));

        // Requests questions from the live model's startIndex for this quiz id, passing this
        // fragment along with the request.
        quizMainViewModel.getQuizQuestions(quizLiveViewModel.startIndex, quizId, this);

        // option onclicks
        for (int i = 0; i < optionButtons.size(); i++) {
            // Converts the 0-based loop index to the 1-based option number; buttons and texts
            // share OptionClickListener with modes 0 and 1, while images use AdapterClickListener
            // with 13.
            int finalI = i + 1;
            optionButtons.get(i).setOnClickListener(new OptionClickListener(this, finalI, 0));
        }

        for (int i = 0; i < optionImages.size(); i++) {
            int finalI = i + 1;
            optionImages.get(i).setOnClickListener(new AdapterClickListener(this, finalI, 13));
        }

        for (int i = 0; i < optionTexts.size(); i++) {
            int finalI = i + 1;
            optionTexts.get(i).setOnClickListener(new OptionClickListener(this, finalI, 1));
        }

        // QuizSubmitClickListener and TestNavigationClickListener are each reused with different
        // integer selectors per control, so keep each control paired with its selector when
        // rewiring.
        binding.skip.setOnClickListener(new QuizSubmitClickListener(this, 1));
        binding.next.setOnClickListener(new TestNavigationClickListener(this, 0));
        binding.previous.setOnClickListener(new QuizSubmitClickListener(this, 2));
        binding.removeAttempt.setOnClickListener(new TestNavigationClickListener(this, 1));
        binding.submit.setOnClickListener(new QuizSubmitClickListener(this, 3));
        binding.explanation.setOnClickListener(new TestNavigationClickListener(this, 2));

        Timber.d("timerLength : %s", timerLength);
        // A timer is created only for a positive remaining time, ticking once every 1000 ms.
        if (timerLength > 0) {
            binding.time.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(timerLength, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Keeps the remaining time so onSaveInstanceState stores where the countdown
                    // stands.
                    timerLength = millisUntilFinished;
                    // For example, 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds
                    // 3725 % 60 = 5, shown as "01:02:05". 125,000 ms has no hours and shows
                    // "02:05".
                    long hours = millisUntilFinished / (60 * 60 * 1000);
                    long minutes = millisUntilFinished / (60 * 1000) % 60;
                    long seconds = millisUntilFinished / 1000 % 60;

                    if (hours > 0) {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
                    } else {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }
                }

                public void onFinish() {
                    // Zeroing it means a fragment recreated from saved state fails the timerLength
                    // > 0 check and starts no new timer.
                    timerLength = 0;

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // The timer can finish after the fragment has lost its activity or view; the
                    // dialog needs both, so in that case nothing is shown.
                    if (QuizFragment.this.getActivity() != null && QuizFragment.this.getView() != null) {
                        Dialog dialog = new Dialog(QuizFragment.this.getActivity());
                        // Not cancelable, so the dialog can only be left through its result
                        // button, handled by DispatchClickListener with selector 17.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.end_test_dialog);
                        TextView textView = dialog.findViewById(R.id.endTestText);
                        textView.setText(QuizFragment.this.getResources().getString(R.string.test_end_text));
                        Button button = dialog.findViewById(R.id.test_view_result_btn);
                        button.setText(QuizFragment.this.getResources().getString(R.string.view_result));
                        button.setOnClickListener(new DispatchClickListener(QuizFragment.this, dialog, 17));
                        dialog.show();
                    }
                }
            }.start();
        } else {
            binding.time.setVisibility(View.GONE);
        }

        // ORs in the underline flag so the paint flags already on the view are kept.
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // auto-advance to the next question replaces the submit and next buttons
        if (autoNext) {
            binding.submit.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }

        // When navigation is disabled, both the previous button and the question strip stay
        // hidden; updateNavigation then leaves previous untouched.
        if (navigationEnabled) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }

        Drawable warningIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_warning);
        // The report listener receives a warning icon along with the fragment and selector 14.
        binding.report.setOnClickListener(new LockClickListener(this, warningIcon, 14));

        binding.showMoreQuestion.setOnClickListener(new QuizSubmitClickListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdown so ticks and onFinish stop touching the binding after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Takes a 1-based option. It first resets all five backgrounds, then parses the stored answer
     * as a 1-based number. Example with solutions shown, answer "3" and selection 2: index 2 turns
     * green and index 1 red. Without solutions, only the chosen option gets the selected style. A
     * non-numeric answer or an option outside 1–5 throws.
     */
    public final void highlightAnswer(int selectedOption) {
        for (int i = 0; i < optionTexts.size(); i++) {
            resetOptionBackground(i);
        }

        int correctOption = Integer.parseInt(currentQuestion.getAnswer());

        if (showSolutions) {
            optionButtons.get(correctOption - 1).setBackgroundResource(R.drawable.green_button_normal);

            if (selectedOption != correctOption) {
                optionButtons.get(selectedOption - 1).setBackgroundResource(R.drawable.red_button_normal);
            }
        } else {
            optionButtons.get(selectedOption - 1).setBackgroundResource(R.drawable.selected_button);
        }
    }

    /**
     * Clears the answer lock, sizes the question text, and fills the solution, progress, options
     * and images. It ends with updateNavigation, so questions and currentQuestion must already be
     * set.
     */
    public final void showQuestion(QuizQuestionsModel quiz) {
        answerLocked = false;

        // change question height
        if (showMoreEnabled) {

            // A question of 250 or more characters gets the fixed quiz_question_height and a
            // visible "show more" control. Shorter questions, or any question when the feature is
            // off, wrap their content.
            if (!AppUtils.isNullOrEmpty(quiz.getQuestion())
                    && quiz.getQuestion().length() >= 250) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.quiz_question_height)
                );
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.questionText.setLayoutParams(params);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.questionText.setLayoutParams(params);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
            binding.questionText.setLayoutParams(params);
            binding.questionText.requestLayout();
            binding.showMoreQuestion.setVisibility(View.GONE);
        }

        binding.questionText.setText(quiz.getQuestion());

        // These web view settings are reapplied on every question, with JavaScript enabled and a
        // plain WebViewClient.
        binding.solution.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solution.getSettings().setUseWideViewPort(false);
        binding.solution.getSettings().setJavaScriptEnabled(true);
        binding.solution.setWebViewClient(new WebViewClient());

        // A solution containing "</math>" is shown in the MathView; anything else loads as HTML in
        // the web view. getSolutionText must not return null.
        if (quiz.getSolutionText().contains("</math>")) {
            binding.solution.setVisibility(View.GONE);
            binding.solutionMaths.setVisibility(View.VISIBLE);
            binding.solutionMaths.setText(quiz.getSolutionText());
            binding.solutionMaths.setOnLongClickListener(MathLongClickHandler.VARIANT_5);
        } else {
            binding.solutionMaths.setVisibility(View.GONE);
            binding.solution.setVisibility(View.VISIBLE);
            binding.solution.loadHtml(quiz.getSolutionText());
            binding.solution.setOnLongClickListener(MultiModeLongClickListener.MODE_9);
        }

        if (!AppUtils.isNullOrEmpty(quiz.getSolutionImage())) {
            binding.solutionImage.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(this).load(quiz.getSolutionImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.solutionImage);
        } else {
            binding.solutionImage.setVisibility(View.GONE);
        }

        // Counts recorded responses whose option is not "0". For example, responses with options
        // "2", "0" and "4" set the progress to 2.
        int answered = 0;

        for (QuizQuestionResponseModel l : quizLiveViewModel.getAnswers()) {
            if (!"0".equals(l.getOption()))
                answered++;
        }

        binding.quizProgress.setProgress(answered);

        // For each of the five slots: centre and enable the text, reset the background, then pull
        // that slot's text and image from the model.
        for (int i = 0; i < optionTexts.size(); i++) {
            optionTexts.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionTexts.get(i).setClickable(true);

            resetOptionBackground(i);

            switch (i) {
                case 0:
                    optionText = quiz.getOption1();
                    optionImage = quiz.getOptionImage1();
                    break;
                case 1:
                    optionText = quiz.getOption2();
                    optionImage = quiz.getOptionImage2();
                    break;
                case 2:
                    optionText = quiz.getOption3();
                    optionImage = quiz.getOptionImage3();
                    break;
                case 3:
                    optionText = quiz.getOption4();
                    optionImage = quiz.getOptionImage4();
                    break;
                case 4:
                    optionText = quiz.getOption5();
                    optionImage = quiz.getOptionImage5();
                    break;
            }

            optionTexts.get(i).setText(optionText);

            ((RequestBuilder) Glide.with(getActivity()).load(optionImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(optionImages.get(i));

            // The image's visibility depends only on the image value, while the whole button below
            // is hidden when the text is empty, even if an image exists.
            if (!AppUtils.isNullOrEmpty(optionImage)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(getActivity())
                        .load(optionImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(optionImages.get(i));
            } else {
                optionImages.get(i).setVisibility(View.GONE);
            }

            if (!AppUtils.isNullOrEmpty(optionText)) {
                optionButtons.get(i).setVisibility(View.VISIBLE);
            } else {
                optionButtons.get(i).setVisibility(View.GONE);
            }
        }

        updateNavigation(questions);

        if (!AppUtils.isNullOrEmpty(quiz.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide
                    .with(getActivity()).load(quiz.getQuestionImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.questionImage);
        } else {
            binding.questionImage.setVisibility(View.GONE);
        }
    }

    /**
     * position is 0-based. The background is reset only when it is not the same drawable instance
     * fetched in onViewCreated.
     */
    public final void resetOptionBackground(int position) {
        if (optionButtons.get(position).getBackground() != optionSelectorDrawable) {
            optionButtons.get(position).setBackgroundResource(R.drawable.options_button_selector);
        }
    }

    /**
     * A null solution only changes the loading bar. Otherwise the method pops the back stack,
     * stores the solution in the live model, saves the questions as JSON under CURRENT_QUIZ_DATA
     * and opens the overview fragment. If the context cast throws NullPointerException, popping
     * falls back to the parent fragment manager.
     */
    public final void onQuizSolution(QuizSolutionModel solutionModel) {
        binding.loadingBar.setEnabled(false);

        if (solutionModel != null) {
            try {
                ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                getParentFragmentManager().popBackStack();
            }

            quizLiveViewModel.processSolutionResponse(solutionModel);

            prefs.edit()
                    .putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions))
                    .apply();

            ViewFinder.replaceFragment(getContext(), attemptNumber, new QuizOverviewFragment(quizTitleModel, questions.size(), isPractice, attemptNumber, quizLiveViewModel.attemptResponses), "QuizOverviewFragment");
        }
    }

    /**
     * Sets the live model's current question, then in instant-solution mode re-enables the option
     * views that selectOption disabled after the previous pick.
     */
    public final void selectQuestion(QuizQuestionsModel quiz, int qCount) {
        quizLiveViewModel.setCurrentQuestion(quiz, qCount);

        if (instantSolution) {
            for (int i = 0; i < optionButtons.size(); i++) {
                optionButtons.get(i).setClickable(true);
            }
            for (int i = 0; i < optionImages.size(); i++) {
                optionImages.get(i).setClickable(true);
            }
            for (int i = 0; i < optionTexts.size(); i++) {
                optionTexts.get(i).setClickable(true);
            }
        }
    }

    /**
     * Finds the current question's position by id, where the last match wins. It then derives the
     * label, skip, remove, explanation, next and previous states and rebuilds the navigator strip.
     */
    public final void updateNavigation(List<QuizQuestionsModel> allQuestions) {
        currentIndex = NO_VALUE;

        for (int i = 0; i < allQuestions.size(); i++) {
            if (currentQuestion.getId().equals(allQuestions.get(i).getId())) {
                currentIndex = i;
            }
        }

        // With currentIndex 4 the label reads the question string followed by " 5 / ", and
        // totalQuestion supplies the count after the slash.
        binding.questionNumber.setText(getActivity()
                .getResources()
                .getString(R.string.question) + " " + (currentIndex + 1) + " / ");

        // Remove-attempt and explanation start hidden and are shown only if a recorded response
        // for this question is found below; skip follows skipEnabled until then.
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        binding.skip.setVisibility(skipEnabled ? View.VISIBLE : View.GONE);

        QuizQuestionResponseModel response = null;
        for (QuizQuestionResponseModel r : quizLiveViewModel.getAnswers()) {
            if (!r.getQid().equals(currentQuestion.getId()))
                continue;

            if (instantSolution) {
                binding.removeAttempt.setVisibility(View.GONE);
            } else if (removeAttemptEnabled) {
                binding.removeAttempt.setVisibility(View.VISIBLE);
            }

            // An option of "0" counts as no selection, so nothing is highlighted; any other value
            // must parse as 1–5.
            if (!"0".equals(r.getOption())) {
                highlightAnswer(Integer.parseInt(r.getOption()));
            }

            if (instantSolution) {
                binding.explanation.setVisibility(View.GONE);
            } else if (("1").equals(quizTitleModel.getShowExplanation())) {
                binding.explanation.setVisibility(View.VISIBLE);
            }

            binding.skip.setVisibility(View.GONE);
            response = r;
            break;
        }

        // On the last question, such as index 9 of 10, or with auto-next, next becomes INVISIBLE
        // and keeps its space. If the question is unanswered and an answer is required, it becomes
        // GONE.
        if (currentIndex == allQuestions.size() - 1 || autoNext) {
            binding.next.setVisibility(View.INVISIBLE);
        } else if (response == null && answerRequired) {
            binding.next.setVisibility(View.GONE);
        } else {
            binding.next.setVisibility(View.VISIBLE);
        }

        if (navigationEnabled) {
            // Previous is INVISIBLE on the first question, so the row keeps its layout.
            if (currentIndex == 0) {
                binding.previous.setVisibility(View.INVISIBLE);
            } else {
                binding.previous.setVisibility(View.VISIBLE);
            }
        }

        // A fresh adapter is built on every call, from the full list, the recorded answers and the
        // current question.
        navigatorAdapter = new QuizNavigatorAdapter(
                getActivity(),
                quizFragment,
                allQuestions,
                quizLiveViewModel.getAnswers(),
                currentQuestion
        );
        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(navigatorAdapter);

        // Scrolls so earlier items come into view ahead of the current one; for example, index 7
        // scrolls to position 4. Indexes 0–3 need no scroll.
        if (currentIndex > 3) {
            binding.listQuestionNavigation.scrollToPosition(currentIndex - 3);
        }

        navigatorAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the loader and records the list, with an unchecked cast. It sets progress to 0 out of
     * the question count, resets the live model's position to -1 and asks it to load the next
     * question.
     */
    public final void setQuizQuestions(List<? extends QuizQuestionsModel> quizQuestionsModels) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        questions = (List<QuizQuestionsModel>) quizQuestionsModels;
        quizLiveViewModel.currentQuestion = -1;
        binding.totalQuestion.setText(quizQuestionsModels.size() + "");
        binding.quizProgress.setProgress(0);
        binding.quizProgress.setMax(quizQuestionsModels.size());
        binding.quizTitle.setText(examName);
        quizLiveViewModel.loadNextQuestion((List<QuizQuestionsModel>) quizQuestionsModels);
        setQuestionViewsVisible(true);
    }

    /**
     * Toggles only the question-related views and the option texts; option buttons and images keep
     * their own visibility.
     */
    public final void setQuestionViewsVisible(boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.GONE;

        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);

        for (MathView mathView : optionTexts) {
            mathView.setVisibility(visibility);
        }

        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    /**
     * Takes a 1-based option. The lock makes a second tap a no-op until showQuestion clears it.
     * AnswerDelayRunnable runs after 1000 ms with auto-next, otherwise on the next handler turn.
     */
    public final void selectOption(int position) {
        if (answerLocked) return;
        answerLocked = true;

        highlightAnswer(position);

        handler.postDelayed(new AnswerDelayRunnable(this, position, 1), autoNext ? 1000L : NO_VALUE);

        // In instant-solution mode the solution appears at once, and every option view stays
        // unclickable until selectQuestion re-enables them.
        if (instantSolution) {
            binding.solutionLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < optionButtons.size(); i++) {
                optionButtons.get(i).setClickable(false);
            }
            for (int i = 0; i < optionImages.size(); i++) {
                optionImages.get(i).setClickable(false);
            }
            for (int i = 0; i < optionTexts.size(); i++) {
                optionTexts.get(i).setClickable(false);
            }
        }
    }

}
