/*
 * Presents a finished quiz's results: score out of total marks, an optional accuracy percentage,
 * rank and top-scorer entries, solutions, and a random promotional popup. The full constructor
 * derives feature flags from `AppConfig` and computes the score from the attempts grouped by
 * `AttemptType`. Every derived value is written to the saved-state `Bundle`, and `onCreate`
 * restores it when the framework rebuilds the fragment through the empty constructor.
 * `onCreateView` builds the binding, then `onViewCreated` fills it and requests the rank and
 * popups from `QuizMainViewModel`. Those answers come back through `showRankLoading`, `showPopup`
 * and `openTopScorers`.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lets.learn.ajay.sir.R;

import app.adapter.DispatchClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks.SimpleEmptyView;
import app.view.ViewFinder;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.util.AppUtils;
import app.ui.binding.LayoutBinding;
import app.ui.binding.QuizOverviewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class QuizOverviewFragment extends BaseFragment implements SimpleEmptyView {
    public FragmentActivity activity;
    public QuizOverviewBinding binding;
    public LayoutBinding popupBinding;
    public QuizMainViewModel viewModel;
    public Dialog popupDialog;
    public ProgressDialog rankProgressDialog;
    public QuizTitleModel quizTitle;
    public String exam;
    /**
     * `score` and `totalMarks` are fixed at construction and only read afterwards; `containerId`
     * is the layout that receives the top-scorer fragment.
     */
    public int totalQuestions, quizId, containerId, score, totalMarks;
    public QuizOverviewFragment overviewFragment;
    public Random random;
    /**
     * Only the `correct` and `wrong` lists are read here.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType;
    /**
     * Each flag is computed once in the constructor and carried through saved state, so later
     * config changes do not affect a fragment that already exists.
     */
    public boolean showReview, rankEnabled, negativeMarksEnabled, accuracyEnabled, topScorerEnabled,
            solutionsEnabled;

    /**
     * Used when the framework recreates the fragment; all state then comes from the restore in
     * `onCreate`.
     */
    public QuizOverviewFragment() {
    }

    public QuizOverviewFragment(QuizTitleModel quizTitleModel, int totalQuestions, boolean showReview, int containerId,
                                HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType) {
        // A flag is on only when the config has loaded and its value is exactly "1". Solutions are
        // the exception: they default to visible when the config has not loaded.
        AppConfig appConfigInstance = AppConfig.INSTANCE;
        this.rankEnabled = appConfigInstance.isConfigLoaded() && "1".equals(appConfigInstance.getConfig().getQuiz().getQUIZ_RANK_ENABLED());
        this.negativeMarksEnabled = appConfigInstance.isConfigLoaded() && "1".equals(appConfigInstance.getConfig().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS());
        this.accuracyEnabled = appConfigInstance.isConfigLoaded() && "1".equals(appConfigInstance.getConfig().getQuiz().getQUIZ_SHOW_ACCURACY());
        this.topScorerEnabled = appConfigInstance.isConfigLoaded() && "1".equals(appConfigInstance.getConfig().getQuiz().getQUIZ_TOP_SCORER());
        this.solutionsEnabled = !appConfigInstance.isConfigLoaded() || "1".equals(appConfigInstance.getConfig().getQuiz().getQUIZ_SOLUTIONS_ENABLED());

        this.quizTitle = quizTitleModel;
        this.attemptsByType = attemptsByType;
        // Under positive/negative marking the quiz's own marks string is the total; otherwise each
        // question is worth one mark.
        this.totalMarks = negativeMarksEnabled ? Integer.parseInt(quizTitleModel.getMarks()) : totalQuestions;
        // Must run after `negativeMarksEnabled` and `attemptsByType` are assigned, because
        // `calculateMarks` reads both.
        this.score = calculateMarks();
        this.exam = quizTitleModel.getExam();
        this.showReview = showReview;
        // The quiz id and marks come as strings; `Integer.parseInt` throws `NumberFormatException`
        // on anything that is not a plain integer.
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        this.containerId = containerId;
        this.totalQuestions = totalQuestions;
    }

    // With positive/negative marking, correct answers add their score and wrong answers subtract it;
    // otherwise the score is the number of correct answers.
    private int calculateMarks() {
        int marks = 0;
        // Example: two correct answers worth 4 each and one wrong answer worth 4 give 8 − 4 = 4.
        // The result can fall below zero when wrong answers outweigh correct ones.
        if (negativeMarksEnabled) {
            if (!AppUtils.isNullOrEmptyList(attemptsByType.get(AttemptType.correct))) {
                for (QuizQuestionsModel item : attemptsByType.get(AttemptType.correct)) {
                    marks += Integer.parseInt(item.getCorrectScore());
                }
            }
            if (!AppUtils.isNullOrEmptyList(attemptsByType.get(AttemptType.wrong))) {
                for (QuizQuestionsModel item : attemptsByType.get(AttemptType.wrong)) {
                    marks -= Integer.parseInt(item.getCorrectScore());
                }
            }
        } else {
            // This branch calls `size()` directly, so the map must contain a `correct` entry, even
            // if that entry is an empty list.
            marks = attemptsByType.get(AttemptType.correct).size();
        }
        return marks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only for the empty-constructor path; a fragment built with the full constructor
        // already has `quizTitle` and keeps its fields.
        if (quizTitle == null && savedInstanceState != null) {
            Gson gson = new Gson();
            quizTitle = gson.fromJson(savedInstanceState.getString("quizTitle"), QuizTitleModel.class);
            // A `TypeToken` keeps the generic map type so Gson rebuilds `AttemptType` keys and
            // typed question lists instead of plain maps.
            attemptsByType = gson.fromJson(savedInstanceState.getString("attemptsByType"),
                    new TypeToken<HashMap<AttemptType, List<QuizQuestionsModel>>>() {}.getType());
            exam = savedInstanceState.getString("exam");
            totalQuestions = savedInstanceState.getInt("totalQuestions");
            quizId = savedInstanceState.getInt("quizId");
            containerId = savedInstanceState.getInt("containerId");
            score = savedInstanceState.getInt("score");
            totalMarks = savedInstanceState.getInt("totalMarks");
            showReview = savedInstanceState.getBoolean("showReview");
            rankEnabled = savedInstanceState.getBoolean("rankEnabled");
            negativeMarksEnabled = savedInstanceState.getBoolean("negativeMarksEnabled");
            accuracyEnabled = savedInstanceState.getBoolean("accuracyEnabled");
            topScorerEnabled = savedInstanceState.getBoolean("topScorerEnabled");
            solutionsEnabled = savedInstanceState.getBoolean("solutionsEnabled");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every key written here must match the key read back in `onCreate`; a renamed key would
        // restore as null, 0 or false.
        Gson gson = new Gson();
        outState.putString("quizTitle", gson.toJson(quizTitle));
        outState.putString("attemptsByType", gson.toJson(attemptsByType));
        outState.putString("exam", exam);
        outState.putInt("totalQuestions", totalQuestions);
        outState.putInt("quizId", quizId);
        outState.putInt("containerId", containerId);
        outState.putInt("score", score);
        outState.putInt("totalMarks", totalMarks);
        outState.putBoolean("showReview", showReview);
        outState.putBoolean("rankEnabled", rankEnabled);
        outState.putBoolean("negativeMarksEnabled", negativeMarksEnabled);
        outState.putBoolean("accuracyEnabled", accuracyEnabled);
        outState.putBoolean("topScorerEnabled", topScorerEnabled);
        outState.putBoolean("solutionsEnabled", solutionsEnabled);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        overviewFragment = this;
        random = new Random();
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // Both dialogs are rebuilt on each view creation; `showRankLoading` and `showPopup` depend
        // on them existing.
        rankProgressDialog = new ProgressDialog(context);
        popupDialog = new Dialog(context);
        popupBinding = LayoutBinding.inflateDialogPopUp(getLayoutInflater());
        popupDialog.requestWindowFeature(1);
        Objects.requireNonNull(popupDialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupDialog.setContentView(popupBinding.getRelativeRoot());
        this.binding.firstButton.setOnClickListener(new QuizActionClickListener(this, 0));
        this.binding.playerFrame.setOnClickListener(new ClickHandler(this, 0));
        this.binding.answerInput.setOnClickListener(new QuizActionClickListener(this, 1));
        // Integer half of the total marks. With 9 marks `n` is 4, so a score of 4 gets the
        // bad-score styling and 5 gets the good-score styling.
        int n = totalMarks / 2;
        if (score <= n) {
            this.binding.shareImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            this.binding.skipButton.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            this.binding.reportButton.setText(context.getResources().getString(R.string.bad_score_overview));
        } else {
            this.binding.shareImage.setImageResource(R.drawable.good_score);
            this.binding.skipButton.setTextColor(ContextCompat.getColor(context, R.color.green_400));
            this.binding.reportButton.setText(context.getResources().getString(R.string.good_score_overview));
        }
        this.binding.skipButton.setText(score + "/" + totalMarks);
        if (accuracyEnabled) {
            this.binding.questionLayout.setVisibility(View.VISIBLE);
            // Integer percentage of correct answers over all questions: 7 correct of 9 gives 700 /
            // 9 = 77%. This needs `totalQuestions` above zero.
            this.binding.titleText.setText((this.attemptsByType.get(AttemptType.correct).size() * 100 / totalQuestions) + "%");
        } else {
            this.binding.questionLayout.setVisibility(View.GONE);
        }

        if (topScorerEnabled) {
            this.binding.optionsBinding.setVisibility(View.VISIBLE);
            this.binding.optionsBinding.setOnClickListener(new ClickHandler(this, 2));
        } else {
            this.binding.optionsBinding.setVisibility(View.GONE);
        }

        // Only the visibility depends on `solutionsEnabled`; the click listener is attached either
        // way.
        this.binding.classSpinner.setVisibility(this.solutionsEnabled ? View.VISIBLE : View.GONE);
        this.binding.classSpinner.setOnClickListener(new QuizActionClickListener(this, 2));
        this.binding.answerLayout.setOnClickListener(new ClickHandler(this, 3));
        this.binding.nextButton.setOnClickListener(null);

        if (rankEnabled) {
            this.binding.webBinding.setVisibility(View.VISIBLE);
            this.binding.timerText.setVisibility(View.VISIBLE);
            Logger2.log("Total : %s", totalMarks);
        } else {
            this.binding.webBinding.setVisibility(View.GONE);
            this.binding.timerText.setVisibility(View.GONE);
        }
        // The rank is requested whether or not rank display is enabled; `rankEnabled` only
        // controls which views are visible.
        viewModel.getQuizRank(quizId, session.getUserId(), score, totalMarks, overviewFragment);
        viewModel.getPopups(overviewFragment);
    }

    public void dismissDialog() {
        // Null-safe, so the load-failure callbacks can call it before any popup exists.
        if (popupDialog != null && popupDialog.isShowing())
            popupDialog.dismiss();
    }

    public void showPopup(ArrayList<PopUpModel> popupModels) {
        if (!AppUtils.isNullOrEmptyList(popupModels)) {
            // Picks one popup uniformly at random from the list.
            PopUpModel randomPopUp = popupModels.get(random.nextInt(popupModels.size()));
            // The dialog is shown only when both title and image link are non-empty. The close and
            // action listeners are attached whether or not it is shown.
            if (!randomPopUp.getTitle().isEmpty() && !randomPopUp.getImageLink().isEmpty()) {
                ((TextView) popupBinding.fourthView).setText(randomPopUp.getTitle());
                // Glide needs a live context; without one the dialog still opens with the title
                // but no image.
                if (context != null) {
                    Glide.with(context)
                            .load(randomPopUp.getImageLink())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) popupBinding.secondView);
                }
                popupDialog.show();
            }
            ((View) popupBinding.firstView).setOnClickListener(new ClickHandler(this, 1));
            ((View) popupBinding.thirdView).setOnClickListener(new DispatchClickListener(this, randomPopUp, 18));
        }
    }

    public void openTopScorers(List<TopScorerItem> topScorers) {
        Logger2.log(topScorers.toString());
        // Opens the top scorers through `ViewFinder.addFragment` in `containerId`, passing the
        // quiz title along with the scorer list.
        ViewFinder.addFragment(context, containerId, new QuizTopScorerFragment(quizTitle, topScorers), "QuizTopScorerFragment");
    }

    public void showRankLoading(boolean show) {
        // The show branch relies on `rankProgressDialog` having been created in `onViewCreated`;
        // only the dismiss branch checks for null.
        if (show) {
            rankProgressDialog.setMessage("Calculating Rank...");
            rankProgressDialog.show();
        } else if (rankProgressDialog != null && rankProgressDialog.isShowing()) {
            rankProgressDialog.dismiss();
        }
    }

    @Override
    public void onLoadCancelled() {
        // Any failed or cancelled load closes the popup so it does not stay over stale content.
        super.onLoadCancelled();
        dismissDialog();
    }

    @Override
    public void onPaymentError() {
        super.onPaymentError();
        dismissDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Each required view is looked up in turn, and `id` is updated before each lookup. The
        // first missing view therefore stops the chain, and its resource name appears in the
        // exception.
        View inflatedView = inflater.inflate(R.layout.fragment_over_view, container, false);
        int id = R.id.accuracy;
        TextView accuracyTextView = (TextView) ViewFinder.findView(inflatedView, R.id.accuracy);
        if (accuracyTextView != null) {
            id = R.id.accuracy_layout;
            LinearLayout accuracyLayout = (LinearLayout) ViewFinder.findView(inflatedView, R.id.accuracy_layout);
            if (accuracyLayout != null) {
                id = R.id.attempt_another_quiz;
                RelativeLayout attemptAnotherQuiz = (RelativeLayout) ViewFinder.findView(inflatedView, R.id.attempt_another_quiz);
                if (attemptAnotherQuiz != null) {
                    id = R.id.back_to_home;
                    RelativeLayout backToHome = (RelativeLayout) ViewFinder.findView(inflatedView, R.id.back_to_home);
                    if (backToHome != null) {
                        id = R.id.bottom_button_holder;
                        RelativeLayout bottomButtonHolder = (RelativeLayout) ViewFinder.findView(inflatedView, R.id.bottom_button_holder);
                        if (bottomButtonHolder != null) {
                            id = R.id.homeIcon;
                            ImageView homeIcon = (ImageView) ViewFinder.findView(inflatedView, R.id.homeIcon);
                            if (homeIcon != null) {
                                id = R.id.main_layout;
                                RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findView(inflatedView, R.id.main_layout);
                                if (mainLayout != null) {
                                    id = R.id.overview_image;
                                    ImageView overviewImage = (ImageView) ViewFinder.findView(inflatedView, R.id.overview_image);
                                    if (overviewImage != null) {
                                        id = R.id.rank;
                                        TextView rankTextView = (TextView) ViewFinder.findView(inflatedView, R.id.rank);
                                        if (rankTextView != null) {
                                            id = R.id.rank_layout;
                                            LinearLayout rankLayout = (LinearLayout) ViewFinder.findView(inflatedView, R.id.rank_layout);
                                            if (rankLayout != null) {
                                                id = R.id.review;
                                                TextView reviewTextView = (TextView) ViewFinder.findView(inflatedView, R.id.review);
                                                if (reviewTextView != null) {
                                                    id = R.id.score;
                                                    TextView scoreTextView = (TextView) ViewFinder.findView(inflatedView, R.id.score);
                                                    if (scoreTextView != null) {
                                                        id = R.id.share_layout;
                                                        LinearLayout shareLayout = (LinearLayout) ViewFinder.findView(inflatedView, R.id.share_layout);
                                                        if (shareLayout != null) {
                                                            id = R.id.test_label;
                                                            TextView testLabel = (TextView) ViewFinder.findView(inflatedView, R.id.test_label);
                                                            if (testLabel != null) {
                                                                id = R.id.test_layout;
                                                                LinearLayout testLayout = (LinearLayout) ViewFinder.findView(inflatedView, R.id.test_layout);
                                                                if (testLayout != null) {
                                                                    id = R.id.test_series_button;
                                                                    LinearLayout testSeriesButton = (LinearLayout) ViewFinder.findView(inflatedView, R.id.test_series_button);
                                                                    if (testSeriesButton != null) {
                                                                        id = R.id.top_scorer;
                                                                        LinearLayout topScorerLayout = (LinearLayout) ViewFinder.findView(inflatedView, R.id.top_scorer);
                                                                        if (topScorerLayout != null) {
                                                                            id = R.id.view_solutions;
                                                                            LinearLayout viewSolutions = (LinearLayout) ViewFinder.findView(inflatedView, R.id.view_solutions);
                                                                            if (viewSolutions != null) {
                                                                                id = R.id.your_rank;
                                                                                TextView yourRank = (TextView) ViewFinder.findView(inflatedView, R.id.your_rank);
                                                                                if (yourRank != null) {
                                                                                    id = R.id.your_score;
                                                                                    TextView yourScore = (TextView) ViewFinder.findView(inflatedView, R.id.your_score);
                                                                                    if (yourScore != null) {
                                                                                        // Reached only when every lookup succeeded, so every
                                                                                        // field of the binding is non-null.
                                                                                        binding = new QuizOverviewBinding((FrameLayout) inflatedView, accuracyTextView,
                                                                                                accuracyLayout, attemptAnotherQuiz, backToHome,
                                                                                                bottomButtonHolder, homeIcon, mainLayout,
                                                                                                overviewImage, rankTextView, rankLayout,
                                                                                                reviewTextView, scoreTextView, shareLayout,
                                                                                                testLabel, testLayout, testSeriesButton,
                                                                                                topScorerLayout, viewSolutions, yourRank,
                                                                                                yourScore);
                                                                                        return inflatedView;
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

        // Reached only when some lookup returned null; `id` still holds the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(id));
    }

    @Override
    public void onLoadTimeout() {
        super.onLoadTimeout();
        dismissDialog();
    }

    public void navigateToHome() {
        // Inside `MainActivity` the home content is swapped in place; any other host activity is
        // simply finished.
        if (activity instanceof MainActivity) {
            SharedPreferences sharedPreferences = prefs;
            // An active tiles configuration selects the tile-based home screen.
            TilesModel homeTiles = new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
            // A missing `TILES_CONFIG` preference makes Gson return null, which selects
            // `HomeFragment3` just as an inactive configuration does.
            if (homeTiles == null || homeTiles.isActive() != 1)
                ViewFinder.replaceFragment(context, com.razorpay.R.id.content, new HomeFragment3(), "HomeFragment");
            else
                ViewFinder.replaceFragment(context, com.razorpay.R.id.content, new HomeFragment2(), HomeFragment2.class.getSimpleName());
        } else {
            activity.finish();
        }
    }
}
