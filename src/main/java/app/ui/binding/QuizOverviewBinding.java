/*
 * Bundles the views of a quiz result overview: title, score and timer texts, a rank layout,
 * question and answer layouts, and navigation controls such as home, next, share, report and skip.
 * The caller finds each view and passes all twenty-one to the constructor, which stores them in
 * final fields; getRoot returns the outer FrameLayout. The binding does no lookups or checks, so a
 * null argument stays null in its field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the quiz result overview (QuizOverviewFragment), built from the fragment's own lookups;\nthe fields it reads carry the names the fragment reads, the others are named after their ids.
 */
public final class QuizOverviewBinding {
    public final FrameLayout root;
    public final TextView titleText;
    public final LinearLayout questionLayout;
    public final RelativeLayout playerFrame;
    public final RelativeLayout firstButton;
    public final RelativeLayout bottomButtonHolder;
    public final ImageView homeIcon;
    public final RelativeLayout nextButton;
    public final ImageView shareImage;
    public final TextView timerText;
    public final LinearLayout rankLayout;
    public final TextView reportButton;
    public final TextView skipButton;
    public final LinearLayout answerLayout;
    public final TextView testLabel;
    public final LinearLayout testLayout;
    public final LinearLayout answerInput;
    /**
     * optionsBinding is a plain LinearLayout and webBinding a TextView, whatever the names
     * suggest; use them as the views their types say, not as nested bindings.
     */
    public final LinearLayout optionsBinding;
    public final LinearLayout classSpinner;
    public final TextView webBinding;
    public final TextView yourScore;

    public QuizOverviewBinding(FrameLayout root, TextView titleText, LinearLayout questionLayout, RelativeLayout playerFrame, RelativeLayout firstButton, RelativeLayout bottomButtonHolder, ImageView homeIcon, RelativeLayout nextButton, ImageView shareImage, TextView timerText, LinearLayout rankLayout, TextView reportButton, TextView skipButton, LinearLayout answerLayout, TextView testLabel, LinearLayout testLayout, LinearLayout answerInput, LinearLayout optionsBinding, LinearLayout classSpinner, TextView webBinding, TextView yourScore) {
        // Parameters line up one to one with the fields in declaration order, so a new view needs
        // a field, a parameter and an assignment added at matching positions.
        this.root = root;
        this.titleText = titleText;
        this.questionLayout = questionLayout;
        this.playerFrame = playerFrame;
        this.firstButton = firstButton;
        this.bottomButtonHolder = bottomButtonHolder;
        this.homeIcon = homeIcon;
        this.nextButton = nextButton;
        this.shareImage = shareImage;
        this.timerText = timerText;
        this.rankLayout = rankLayout;
        this.reportButton = reportButton;
        this.skipButton = skipButton;
        this.answerLayout = answerLayout;
        this.testLabel = testLabel;
        this.testLayout = testLayout;
        this.answerInput = answerInput;
        this.optionsBinding = optionsBinding;
        this.classSpinner = classSpinner;
        this.webBinding = webBinding;
        this.yourScore = yourScore;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
