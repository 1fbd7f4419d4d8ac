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
    /**
     * 0, 1 or 2, fixed by the constructor used; field types differ per variant, so casts must
     * follow it.
     */
    public final int variant;
    /** Root FrameLayout. */
    public final FrameLayout rootLayout;

    public final View next;

    public final View containerToTest;

    public final View editTextNumber;

    /**
     * Typed Object because, depending on variant, it holds a LinearLayout, a nested binding or a
     * RecyclerView.
     */
    public final Object optionMessage;

    public final View previous;

    public final View dialogButton;

    public final View containerToTestInfo;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ViewGroup container;

    public final View calculator;

    public final View cameraLayout;

    public final View submit;

    public final View reportQuestion;

    public final View spinnerLanguage;

    public final TextView timerText;

    public final ViewGroup exitTest;

    public final TextView nameTextView;

    /**
     * Typed Object: a TextView, an IncludedLayoutBinding or a MaxTestAttemptDialogBinding,
     * depending on variant.
     */
    public final Object quizMarksDetails;

    public final View playerView;

    /**
     * Fixes variant 1; every member is a plain view, and container is a RelativeLayout.
     */
    public QuizBinding(
            FrameLayout rootLayout,
            TextView timerText,
            LinearLayout containerToTest,
            RelativeLayout container,
            RelativeLayout next,
            RelativeLayout previous,
            ImageView firstImage,
            RelativeLayout dialogButton,
            ImageView secondImage,
            TextView nameTextView,
            LinearLayout containerToTestInfo,
            TextView calculator,
            TextView submit,
            LinearLayout cameraLayout,
            TextView reportQuestion,
            LinearLayout exitTest,
            LinearLayout editTextNumber,
            LinearLayout optionMessage,
            LinearLayout spinnerLanguage,
            TextView quizMarksDetails,
            TextView playerView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.timerText = timerText;
        this.containerToTest = containerToTest;
        this.container = container;
        this.next = next;
        this.previous = previous;
        this.firstImage = firstImage;
        this.dialogButton = dialogButton;
        this.secondImage = secondImage;
        this.nameTextView = nameTextView;
        this.containerToTestInfo = containerToTestInfo;
        this.calculator = calculator;
        this.submit = submit;
        this.cameraLayout = cameraLayout;
        this.reportQuestion = reportQuestion;
        this.exitTest = exitTest;
        this.editTextNumber = editTextNumber;
        this.optionMessage = optionMessage;
        this.spinnerLanguage = spinnerLanguage;
        this.quizMarksDetails = quizMarksDetails;
        this.playerView = playerView;
    }

    /**
     * Fixes variant 0; optionMessage holds a LiveChatBinding2 and quizMarksDetails an
     * IncludedLayoutBinding, while container is a FrameLayout.
     */
    public QuizBinding(
            FrameLayout rootLayout,
            Button next,
            LinearLayout containerToTest,
            EditText editTextNumber,
            LiveChatBinding2 optionMessage,
            Button previous,
            Button dialogButton,
            LinearLayout containerToTestInfo,
            ImageView firstImage,
            ImageView secondImage,
            FrameLayout container,
            Button calculator,
            LinearLayout cameraLayout,
            Button submit,
            Button reportQuestion,
            MaterialSpinner spinnerLanguage,
            TextView timerText,
            LinearLayout exitTest,
            TextView nameTextView,
            IncludedLayoutBinding quizMarksDetails,
            YouTubePlayerView playerView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.next = next;
        this.containerToTest = containerToTest;
        this.editTextNumber = editTextNumber;
        this.optionMessage = optionMessage;
        this.previous = previous;
        this.dialogButton = dialogButton;
        this.containerToTestInfo = containerToTestInfo;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.calculator = calculator;
        this.cameraLayout = cameraLayout;
        this.submit = submit;
        this.reportQuestion = reportQuestion;
        this.spinnerLanguage = spinnerLanguage;
        this.timerText = timerText;
        this.exitTest = exitTest;
        this.nameTextView = nameTextView;
        this.quizMarksDetails = quizMarksDetails;
        this.playerView = playerView;
    }

    /**
     * Fixes variant 2. The first parameter is container, not the root; the FrameLayout root comes
     * second.
     */
    public QuizBinding(
            RelativeLayout container,
            FrameLayout rootLayout,
            TextView timerText,
            TextView nameTextView,
            TextView next,
            ImageView firstImage,
            ImageView secondImage,
            ImageView previous,
            TextView dialogButton,
            AdvancedWebView calculator,
            MathView submit,
            NestedScrollView reportQuestion,
            TextView containerToTest,
            ImageView containerToTestInfo,
            ImageView cameraLayout,
            AdvancedWebView exitTest,
            MathView editTextNumber,
            RecyclerView optionMessage,
            ImageView spinnerLanguage,
            MaxTestAttemptDialogBinding quizMarksDetails,
            TextView playerView) {
        this.variant = 2;
        this.container = container;
        this.rootLayout = rootLayout;
        this.timerText = timerText;
        this.nameTextView = nameTextView;
        this.next = next;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.previous = previous;
        this.dialogButton = dialogButton;
        this.calculator = calculator;
        this.submit = submit;
        this.reportQuestion = reportQuestion;
        this.containerToTest = containerToTest;
        this.containerToTestInfo = containerToTestInfo;
        this.cameraLayout = cameraLayout;
        this.exitTest = exitTest;
        this.editTextNumber = editTextNumber;
        this.optionMessage = optionMessage;
        this.spinnerLanguage = spinnerLanguage;
        this.quizMarksDetails = quizMarksDetails;
        this.playerView = playerView;
    }
}
