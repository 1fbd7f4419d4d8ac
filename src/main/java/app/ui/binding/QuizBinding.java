/*
 * Holds references to the views of one of three screens, and variant records which one. Nothing
 * here finds views: callers build the holder with one of three constructors, each fixing its own
 * variant (0, 1 or 2). Each constructor stores each argument in exactly one field. Field types are
 * the widest type the three variants share, so code reading a field must cast it to what its
 * variant stored.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.ui.binding.IncludedLayoutBinding;

/**
 * View binding holder shared by three layouts; {@link #variant} tells which layout it was built for.
 */
public final class QuizBinding {
    /** Views of the recorded-class player screen: mark-complete button and comment box. */
    public View markCompleteButton, commentInput;
    /**
     * Set to 0, 1 or 2 by the constructor used, and not read anywhere in this class. The two
     * non-final fields above are not set by any constructor.
     */
    public final int variant;
    /** Root FrameLayout. */
    public final FrameLayout rootLayout;

    /**
     * A Button in variant 0, a RelativeLayout in 1 and a TextView in 2.
     */
    public final View firstButton;

    public final View questionLayout;

    /**
     * An EditText in variant 0, a LinearLayout in 1 and a MathView in 2.
     */
    public final View answerInput;

    /**
     * Declared Object because variant 0 stores a nested LiveChatBinding2 here. Variant 1 stores a
     * LinearLayout and variant 2 a RecyclerView.
     */
    public final Object optionsBinding;

    public final View previousButton;

    public final View nextButton;

    public final View bottomLayout;

    public final ImageView questionImage;

    public final ImageView shareImage;

    /**
     * A FrameLayout in variant 0 and a RelativeLayout in variants 1 and 2.
     */
    public final ViewGroup playerFrame;

    /**
     * A Button in variant 0, a TextView in 1 and an AdvancedWebView in 2.
     */
    public final View reportButton;

    public final View answerLayout;

    /**
     * A Button in variant 0, a TextView in 1 and a MathView in 2.
     */
    public final View skipButton;

    /**
     * Only variant 2 stores a NestedScrollView here. Variant 0 stores a Button and variant 1 a
     * TextView.
     */
    public final View scrollView;

    /**
     * A MaterialSpinner in variant 0, a LinearLayout in 1 and an ImageView in 2.
     */
    public final View classSpinner;

    public final TextView titleText;

    /**
     * A LinearLayout in variants 0 and 1 and an AdvancedWebView in 2.
     */
    public final ViewGroup infoLayout;

    public final TextView timerText;

    /**
     * Declared Object because variant 0 stores an IncludedLayoutBinding and variant 2 a
     * MaxTestAttemptDialogBinding. Variant 1 stores a TextView.
     */
    public final Object webBinding;

    /**
     * A YouTubePlayerView only in variant 0. Variants 1 and 2 store a TextView here.
     */
    public final View videoPlayer;

    /**
     * Fixes variant 1; every member is a plain view, and playerFrame is a RelativeLayout.
     */
    public QuizBinding(
            FrameLayout rootLayout,
            TextView titleText,
            LinearLayout questionLayout,
            RelativeLayout playerFrame,
            RelativeLayout firstButton,
            RelativeLayout previousButton,
            ImageView questionImage,
            RelativeLayout nextButton,
            ImageView shareImage,
            TextView timerText,
            LinearLayout bottomLayout,
            TextView reportButton,
            TextView skipButton,
            LinearLayout answerLayout,
            TextView scrollView,
            LinearLayout infoLayout,
            LinearLayout answerInput,
            LinearLayout optionsBinding,
            LinearLayout classSpinner,
            TextView webBinding,
            TextView videoPlayer) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.questionLayout = questionLayout;
        this.playerFrame = playerFrame;
        this.firstButton = firstButton;
        this.previousButton = previousButton;
        this.questionImage = questionImage;
        this.nextButton = nextButton;
        this.shareImage = shareImage;
        this.timerText = timerText;
        this.bottomLayout = bottomLayout;
        this.reportButton = reportButton;
        this.skipButton = skipButton;
        this.answerLayout = answerLayout;
        this.scrollView = scrollView;
        this.infoLayout = infoLayout;
        this.answerInput = answerInput;
        this.optionsBinding = optionsBinding;
        this.classSpinner = classSpinner;
        this.webBinding = webBinding;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Fixes variant 0; optionsBinding holds a LiveChatBinding2 and webBinding an
     * IncludedLayoutBinding, while playerFrame is a FrameLayout.
     */
    public QuizBinding(
            FrameLayout rootLayout,
            Button firstButton,
            LinearLayout questionLayout,
            EditText answerInput,
            LiveChatBinding2 optionsBinding,
            Button previousButton,
            Button nextButton,
            LinearLayout bottomLayout,
            ImageView questionImage,
            ImageView shareImage,
            FrameLayout playerFrame,
            Button reportButton,
            LinearLayout answerLayout,
            Button skipButton,
            Button scrollView,
            MaterialSpinner classSpinner,
            TextView titleText,
            LinearLayout infoLayout,
            TextView timerText,
            IncludedLayoutBinding webBinding,
            YouTubePlayerView videoPlayer) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.questionLayout = questionLayout;
        this.answerInput = answerInput;
        this.optionsBinding = optionsBinding;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.bottomLayout = bottomLayout;
        this.questionImage = questionImage;
        this.shareImage = shareImage;
        this.playerFrame = playerFrame;
        this.reportButton = reportButton;
        this.answerLayout = answerLayout;
        this.skipButton = skipButton;
        this.scrollView = scrollView;
        this.classSpinner = classSpinner;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.timerText = timerText;
        this.webBinding = webBinding;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Fixes variant 2. The first parameter is playerFrame, not the root; the FrameLayout root comes
     * second.
     */
    public QuizBinding(
            RelativeLayout playerFrame,
            FrameLayout rootLayout,
            TextView titleText,
            TextView timerText,
            TextView firstButton,
            ImageView questionImage,
            ImageView shareImage,
            ImageView previousButton,
            TextView nextButton,
            AdvancedWebView reportButton,
            MathView skipButton,
            NestedScrollView scrollView,
            TextView questionLayout,
            ImageView bottomLayout,
            ImageView answerLayout,
            AdvancedWebView infoLayout,
            MathView answerInput,
            RecyclerView optionsBinding,
            ImageView classSpinner,
            MaxTestAttemptDialogBinding webBinding,
            TextView videoPlayer) {
        this.variant = 2;
        this.playerFrame = playerFrame;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.timerText = timerText;
        this.firstButton = firstButton;
        this.questionImage = questionImage;
        this.shareImage = shareImage;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.reportButton = reportButton;
        this.skipButton = skipButton;
        this.scrollView = scrollView;
        this.questionLayout = questionLayout;
        this.bottomLayout = bottomLayout;
        this.answerLayout = answerLayout;
        this.infoLayout = infoLayout;
        this.answerInput = answerInput;
        this.optionsBinding = optionsBinding;
        this.classSpinner = classSpinner;
        this.webBinding = webBinding;
        this.videoPlayer = videoPlayer;
    }
}
