/*
 * Shows one test question with its stored answer and solution, building the view bindings in
 * onCreateView and filling them in onViewCreated. The constructor stores the question, solution,
 * question list, index and solution list in the arguments, and onViewCreated reads them back when
 * the question field is empty. onViewCreated then wires listeners, sets up the option list and the
 * web and math views, and calls showQuestion. showQuestion clears the image views and option list
 * and reloads them from the current question and solution. It chooses math or HTML rendering for
 * both texts and sets the navigation controls from currentIndex. The click and scroll listeners
 * receive this fragment together with an integer code.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import app.util.AppUtils;
import app.listeners.MathLongClickHandler;
import app.listeners.MultiModeLongClickListener;
import app.adapter.ClickHandler;
import app.adapter.TestOptionAdapter2;
import app.ui.binding.MaxTestAttemptDialogBinding;
import app.ui.binding.FullSolutionBinding;
import fonts.FontLoader;
import app.view.ViewFinder;
import app.prinovex.AppConfig;
import app.logging.Logger2;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public class FullSolutionFragment extends BaseFragment {

    /**
     * Scoped to this fragment through ViewModelProvider in onViewCreated.
     */
    public TestViewModel viewModel;
    /**
     * Set only by onCreateView, which throws instead of returning without it, so onViewCreated and
     * showQuestion can use it without null checks.
     */
    public FullSolutionBinding binding;
    /**
     * Created in onViewCreated before showQuestion runs; showQuestion replaces its options and
     * selectedOptionNumbers on every call, so it must exist before the first render.
     */
    public TestOptionAdapter2 solutionAdapter;

    public TestQuestionModel question;
    /**
     * Never null when it comes from the arguments, because the constructor stores an empty model
     * in place of null.
     */
    public TestQuestionSolutionModel solution;
    /**
     * Only its size is read here, to hide timerText when currentIndex is the last position.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutionList = new ArrayList<>();
    /**
     * Compared in showQuestion with DEFAULT_POSITION and questions.size() - 1; with 5 questions,
     * index 0 hides firstButton, index 4 hides timerText, and index 2 shows both.
     */
    public int currentIndex = 0;

    public static final int DEFAULT_POSITION = 0;
    public FontLoader textFormatter;
    /**
     * Read once when the fragment is built and applied to both reportButton and infoLayout, the
     * two views that receive HTML through loadHtml.
     */
    public final boolean wideViewPort = AppConfig.isWideViewPortEnabled();

    public String label = "";
    /**
     * Decides whether classSpinner is shown, which onViewCreated sets once.
     */
    public final boolean showReport = AppConfig.isQuestionReportEnabled();

    /**
     * The values are kept in the arguments, so they come back when the framework recreates the
     * fragment; onViewCreated reads them into a fragment that has no question yet. The index is
     * expected to point into questions, and it drives the first and last checks in showQuestion.
     */
    public FullSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution,
                                List<TestQuestionModel> questions, int currentIndex,
                                ArrayList<TestQuestionSolutionModel> solutionList) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        // Putting an empty model in place of null gives showQuestion an object to call the
        // solution getters on.
        args.putSerializable("solution", (solution == null) ? new TestQuestionSolutionModel() : solution);
        // Copied into an ArrayList because putSerializable needs a Serializable value and the List
        // type does not promise one; a null list throws here, in the ArrayList constructor.
        args.putSerializable("questions", new ArrayList<>(questions));
        args.putInt("currentIndex", currentIndex);
        // Stored as passed; being an ArrayList it is already Serializable.
        args.putSerializable("solutionList", solutionList);
        setArguments(args);
    }

    /**
     * No-argument constructor for framework re-creation; the values then come from the arguments.
     * With no arguments question stays null, so onViewCreated never calls showQuestion and the
     * views stay as inflated.
     */
    public FullSolutionFragment() {
    }

    /**
     * Runs after onCreateView has set binding. textFormatter and solutionAdapter are created here
     * before the closing call to showQuestion, which uses both.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // A recreated fragment takes its values from the arguments; a rebuilt view keeps the
        // question the user stepped to.
        if (question == null && getArguments() != null) {
            question = (TestQuestionModel) getArguments().getSerializable("question");
            solution = (TestQuestionSolutionModel) getArguments().getSerializable("solution");
            questions = (List<TestQuestionModel>) getArguments().getSerializable("questions");
            currentIndex = getArguments().getInt("currentIndex");
            solutionList = (ArrayList<TestQuestionSolutionModel>) getArguments().getSerializable("solutionList");
        }

        // Each listener gets this fragment and its own integer code: 0 for firstButton, 24 for
        // timerText, 1 for videoPlayer and 2 for classSpinner.
        binding.firstButton.setOnClickListener(new TestActionClickListener(this, 0));
        binding.timerText.setOnClickListener(new ClickHandler(this, 24));
        textFormatter = new FontLoader();

        // A new adapter is made each time the view is created, then attached to optionsBinding
        // with a vertical LinearLayoutManager so options list top to bottom.
        solutionAdapter = new TestOptionAdapter2(getContext());

        binding.optionsBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionsBinding.setAdapter(solutionAdapter);

        binding.videoPlayer.setOnClickListener(new TestActionClickListener(this, 1));

        // With engine 1 (MathJax), config() sets a MathJax config that enables automatic line breaks
        binding.answerInput.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
        // Same configuration string as answerInput, so math in the question and in the solution
        // wraps the same way.
        binding.skipButton.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
        // A fixed mobile user agent string is set on reportButton here and on infoLayout below,
        // before either loads HTML in showQuestion.
        binding.reportButton.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");

        binding.reportButton.getSettings().setUseWideViewPort(wideViewPort);
        binding.infoLayout.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");

        binding.infoLayout.getSettings().setUseWideViewPort(wideViewPort);
        // The scroll listener is built with this fragment, like the click listeners.
        binding.infoLayout.setOnScrollChangeListener(new NestedScrollListener(this));

        binding.classSpinner.setVisibility(showReport ? View.VISIBLE : View.GONE);
        // With no question, for example when made with no arguments, the layout is left as
        // inflated.
        if (question != null) {
            showQuestion();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so no layout parameters from a container
        // are applied. Each required view is then looked up in turn, and missingId is advanced
        // before each lookup. When the chain stops at the first null, the exception names that
        // view; if question_image2 is absent, missingId holds R.id.question_image2 when control
        // falls through.
        View view = inflater.inflate(R.layout.fragment_test_full_solution, null, false);
        // id of the view looked up last, reported when that view is missing
        int missingId = R.id.bottom_layout;
        FrameLayout bottomLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            missingId = R.id.full_solution;
            TextView fullSolution = (TextView) ViewFinder.findChildViewById(view, R.id.full_solution);
            if (fullSolution != null) {
                missingId = R.id.next;
                TextView next = (TextView) ViewFinder.findChildViewById(view, R.id.next);
                if (next != null) {
                    missingId = R.id.previous;
                    TextView previous = (TextView) ViewFinder.findChildViewById(view, R.id.previous);
                    if (previous != null) {
                        missingId = R.id.question_image;
                        ImageView questionImage = (ImageView) ViewFinder.findChildViewById(view, R.id.question_image);
                        if (questionImage != null) {
                            missingId = R.id.question_image2;
                            ImageView questionImage2 = (ImageView) ViewFinder.findChildViewById(view, R.id.question_image2);
                            if (questionImage2 != null) {
                                missingId = R.id.question_image3;
                                ImageView questionImage3 = (ImageView) ViewFinder.findChildViewById(view, R.id.question_image3);
                                if (questionImage3 != null) {
                                    missingId = R.id.question_number;
                                    TextView questionNumber = (TextView) ViewFinder.findChildViewById(view, R.id.question_number);
                                    if (questionNumber != null) {
                                        missingId = R.id.question_text;
                                        AdvancedWebView questionText = (AdvancedWebView) ViewFinder.findChildViewById(view, R.id.question_text);
                                        if (questionText != null) {
                                            missingId = R.id.question_text_maths;
                                            MathView questionTextMaths = (MathView) ViewFinder.findChildViewById(view, R.id.question_text_maths);
                                            if (questionTextMaths != null) {
                                                // This id comes from another package's R class
                                                // rather than the app's own.
                                                missingId = com.razorpay.R.id.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view,
                                                        com.razorpay.R.id.scrollView);
                                                if (scrollView != null) {
                                                    missingId = R.id.solution_header;
                                                    TextView solutionHeader = (TextView) ViewFinder.findChildViewById(view, R.id.solution_header);
                                                    if (solutionHeader != null) {
                                                        missingId = R.id.solutionImage1;
                                                        ImageView solutionImage1 = (ImageView) ViewFinder.findChildViewById(view,
                                                                R.id.solutionImage1);
                                                        if (solutionImage1 != null) {
                                                            missingId = R.id.solutionImage2;
                                                            ImageView solutionImage2 = (ImageView) ViewFinder.findChildViewById(view,
                                                                    R.id.solutionImage2);
                                                            if (solutionImage2 != null) {
                                                                missingId = R.id.solution_text;
                                                                AdvancedWebView solutionText = (AdvancedWebView) ViewFinder.findChildViewById(view,
                                                                        R.id.solution_text);
                                                                if (solutionText != null) {
                                                                    missingId = R.id.solution_text_maths;
                                                                    MathView solutionTextMaths = (MathView) ViewFinder.findChildViewById(view,
                                                                            R.id.solution_text_maths);
                                                                    if (solutionTextMaths != null) {
                                                                        missingId = R.id.test_option_list;
                                                                        RecyclerView testOptionList = (RecyclerView) ViewFinder.findChildViewById(view,
                                                                                R.id.test_option_list);
                                                                        if (testOptionList != null) {
                                                                            missingId = R.id.test_report;
                                                                            ImageView testReport = (ImageView) ViewFinder.findChildViewById(view,
                                                                                    R.id.test_report);
                                                                            if (testReport != null) {
                                                                                missingId = R.id.test_textview;
                                                                                View testTextview = ViewFinder.findChildViewById(view, R.id.test_textview);
                                                                                if (testTextview != null) {
                                                                                    // The included test_textview layout is wrapped in
                                                                                    // its own binding, so its children are reached
                                                                                    // through testTextviewBinding.
                                                                                    MaxTestAttemptDialogBinding testTextviewBinding = MaxTestAttemptDialogBinding.bind(testTextview);
                                                                                    missingId = R.id.view_video_solution;
                                                                                    TextView viewVideoSolution = (TextView) ViewFinder.findChildViewById(view,
                                                                                            R.id.view_video_solution);
                                                                                    if (viewVideoSolution != null) {
                                                                                        // The layout root must be a RelativeLayout,
                                                                                        // otherwise this cast throws ClassCastException.
                                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                                        // Assigned only here, after every lookup in the
                                                                                        // chain has returned a view.
                                                                                        binding = new FullSolutionBinding(root, bottomLayout, fullSolution, next,
                                                                                                previous, questionImage, questionImage2, questionImage3, questionNumber,
                                                                                                questionText, questionTextMaths, scrollView, solutionHeader, solutionImage1,
                                                                                                solutionImage2, solutionText, solutionTextMaths, testOptionList, testReport,
                                                                                                testTextviewBinding, viewVideoSolution);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Renders question and solution into binding using currentIndex and questions. It starts by
     * hiding and clearing the five image views and emptying the adapter, so nothing from an
     * earlier question remains when it is called again for another one.
     */
    public void showQuestion() {
        binding.questionImage.setVisibility(View.GONE);
        binding.shareImage.setVisibility(View.GONE);
        binding.previousButton.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.answerLayout.setVisibility(View.GONE);
        // Clearing the drawables means a view made visible by a later call shows nothing until its
        // own image has loaded.
        binding.questionImage.setImageDrawable(null);
        binding.shareImage.setImageDrawable(null);
        binding.previousButton.setImageDrawable(null);
        binding.bottomLayout.setImageDrawable(null);
        binding.answerLayout.setImageDrawable(null);
        // Fresh empty lists plus notifyDataSetChanged drop the previous options before the new
        // ones are set below.
        solutionAdapter.options = new ArrayList<>();
        solutionAdapter.selectedOptionNumbers = new ArrayList<>();
        solutionAdapter.notifyDataSetChanged();
        // A question number of 7 shows as "Question 7".
        binding.nextButton.setText(String.format("Question %d", question.getQuestionNumber()));

        // Each image view becomes visible only when its link is non-empty; Glide.with(this) ties
        // the load to this fragment's lifecycle.
        if (!AppUtils.isNullOrEmpty(question.getImageLink1())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink1()).into(binding.questionImage);
        }

        if (!AppUtils.isNullOrEmpty(question.getImageLink2())) {
            binding.shareImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink2()).into(binding.shareImage);
        }

        if (!AppUtils.isNullOrEmpty(question.getImageLink3())) {
            binding.previousButton.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink3()).into(binding.previousButton);
        }

        // The two solution images follow the same rule, reading from solution instead of question.
        if (!AppUtils.isNullOrEmpty(solution.getSolution_image_1())) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_1()).into(binding.bottomLayout);
        }

        if (!AppUtils.isNullOrEmpty(solution.getSolution_image_2())) {
            binding.answerLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_2()).into(binding.answerLayout);
        }


        // The answer is a comma-separated list of option numbers, so "1,3" gives [1, 3]. An empty
        // part or a space, as in "1, 3", makes parseInt throw NumberFormatException, and a null
        // answer throws NullPointerException.
        String[] answers = question.getAnswer().split(",");
        ArrayList<Integer> ans = new ArrayList<>();
        for (String s : answers) {
            ans.add(Integer.parseInt(s));
        }
        Logger2.debug("Options - %s | Answers - %s", question.getTestOptionModelArrayList(), ans);

        // The adapter receives the options together with the answer numbers and uses them as the
        // selected options.
        solutionAdapter.options = question.getTestOptionModelArrayList();
        solutionAdapter.selectedOptionNumbers = ans;
        solutionAdapter.notifyItemRangeChanged(0, solutionAdapter.options.size() - 1, null);


        // Heading, directive and question are joined with "<br/>" only between non-empty parts;
        // heading "Q", no directive and question "2+2?" give "Q<br/>2+2?".
        String questionText = "";
        if (!AppUtils.isNullOrEmpty(question.getQuestionHeading())) {
            questionText = question.getQuestionHeading();
        }

        if (!AppUtils.isNullOrEmpty(question.getDirective())) {
            if (!AppUtils.isNullOrEmpty(questionText)) questionText += "<br/>";
            questionText += question.getDirective();
        }

        if (!AppUtils.isNullOrEmpty(question.getQuestion())) {
            if (!AppUtils.isNullOrEmpty(questionText)) questionText += "<br/>";
            questionText += question.getQuestion();
        }
        if (question != null && questionText != null) {
            // The test reads getQuestion() alone, yet the combined questionText is what is shown.
            // When it contains "</math>", the math view skipButton shows the text and reportButton
            // is hidden.
            if (question.getQuestion() != null && (question.getQuestion().contains("</math>") || question.getQuestion().contains("$") && !AppUtils.isNullOrEmpty(""))) {
                binding.reportButton.setVisibility(View.GONE);
                binding.skipButton.setVisibility(View.VISIBLE);
                binding.skipButton.setText(AppUtils.escapeDollar(questionText));
                binding.skipButton.setOnLongClickListener(MultiModeLongClickListener.MODE_10);
            } else {
                // Without math markup, a non-empty getQuestionText() is shown as parsed HTML in
                // resultText, and both the web view and the math view are hidden.
                if (!AppUtils.isNullOrEmpty(question.getQuestionText())) {
                    if (!AppUtils.isNullOrEmpty(question.getQuestionFont())) {
                        // A font is applied only when the question names one.
                        textFormatter.applyFont(question.getQuestionFont(), binding.webBinding.resultText, getContext());
                    }
                    binding.skipButton.setVisibility(View.GONE);
                    binding.reportButton.setVisibility(View.GONE);
                    binding.webBinding.resultText.setVisibility(View.VISIBLE);
                    binding.webBinding.resultText.setText(Html.fromHtml(question.getQuestionText()));
                    binding.webBinding.resultText.setOnLongClickListener(MathLongClickHandler.VARIANT_6);
                } else {
                    // Otherwise the combined text is wrapped by wrapMathHtml and loaded into the
                    // reportButton web view, with the other two views hidden.
                    binding.reportButton.setVisibility(View.VISIBLE);
                    binding.webBinding.resultText.setVisibility(View.GONE);
                    binding.skipButton.setVisibility(View.GONE);
                    binding.reportButton.loadHtml(AppUtils.wrapMathHtml(questionText));
                    binding.reportButton.setOnLongClickListener(MultiModeLongClickListener.MODE_11);
                }
            }
        }
        // The solution text gets the same choice: "</math>" sends it to the answerInput math view,
        // and anything else goes to infoLayout as wrapped HTML. Exactly one of the two is visible
        // afterwards, and a null solution text throws NullPointerException at contains.
        if (solution.getSolutionText().contains("</math>") || solution.getSolutionText().contains("$") && !AppUtils.isNullOrEmpty("")) {
            binding.infoLayout.setVisibility(View.GONE);
            binding.answerInput.setVisibility(View.VISIBLE);
            binding.answerInput.setText(AppUtils.escapeDollar(solution.getSolutionText()));
            binding.answerInput.setOnLongClickListener(MathLongClickHandler.VARIANT_7);
        } else {
            binding.infoLayout.setVisibility(View.VISIBLE);
            binding.answerInput.setVisibility(View.GONE);
            binding.infoLayout.loadHtml(AppUtils.wrapMathHtml(solution.getSolutionText()));
            binding.infoLayout.setOnLongClickListener(MultiModeLongClickListener.MODE_12);
        }



        // The video control is shown only when the solution has a video link; its click is handled
        // by the listener with code 1 set in onViewCreated.
        if (AppUtils.isNullOrEmpty(solution.getSolutionVideo())) {
            binding.videoPlayer.setVisibility(View.GONE);
        } else {
            binding.videoPlayer.setVisibility(View.VISIBLE);
        }

        // firstButton is hidden only at the first position.
        if (currentIndex == DEFAULT_POSITION) {
            binding.firstButton.setVisibility(View.GONE);
        } else {
            binding.firstButton.setVisibility(View.VISIBLE);
        }

        // timerText is hidden only at the last position of questions.
        if (currentIndex == questions.size() - 1) {
            binding.timerText.setVisibility(View.GONE);
        } else {
            binding.timerText.setVisibility(View.VISIBLE);
        }

        // Set on each render, and each call replaces the listener set by the call before.
        binding.classSpinner.setOnClickListener(new TestActionClickListener(this, 2));
        // The heading is shown unless it is empty or exactly "0"; a heading of "0" hides
        // questionLayout.
        if (!AppUtils.isNullOrEmpty(solution.getSolutionHeading()) && !solution.getSolutionHeading().equals("0")) {
            binding.questionLayout.setVisibility(View.VISIBLE);
            binding.questionLayout.setText(solution.getSolutionHeading());
        } else {
            binding.questionLayout.setVisibility(View.GONE);
        }


    }


}
