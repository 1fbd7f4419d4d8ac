/*
 * Groups the views of a quiz question's full solution screen, including web and math views for
 * rendered content, an options list and a nested binding for an included layout. The fragment then
 * reaches these views as fields. The single constructor copies its twenty-one arguments in
 * declaration order without lookups or null checks, and every field is final. Go by each field's
 * type rather than its name: reportButton holds an AdvancedWebView, skipButton a MathView and
 * optionsBinding a RecyclerView.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * View binding of the full solution of a quiz question (FullSolutionFragment), built from the fragment's own\nlookups; the fields it and its listeners read carry the names they read, the others are named after their ids.
 */
public final class FullSolutionBinding {
    public final RelativeLayout root;
    public final FrameLayout bottomFrame;
    public final TextView fullSolution;
    public final TextView timerText;
    public final TextView firstButton;
    public final ImageView questionImage;
    public final ImageView shareImage;
    public final ImageView previousButton;
    public final TextView nextButton;
    public final AdvancedWebView reportButton;
    public final MathView skipButton;
    public final NestedScrollView scrollView;
    public final TextView questionLayout;
    public final ImageView bottomLayout;
    public final ImageView answerLayout;
    public final AdvancedWebView infoLayout;
    public final MathView answerInput;
    public final RecyclerView optionsBinding;
    public final ImageView classSpinner;
    public final MaxTestAttemptDialogBinding webBinding;
    public final TextView videoPlayer;

    /**
     * Many parameters share a type, such as the six ImageViews and six TextViews, so a caller that
     * swaps two of them still compiles and the fields then point at the wrong views.
     */
    public FullSolutionBinding(RelativeLayout root, FrameLayout bottomFrame, TextView fullSolution, TextView timerText, TextView firstButton, ImageView questionImage, ImageView shareImage, ImageView previousButton, TextView nextButton, AdvancedWebView reportButton, MathView skipButton, NestedScrollView scrollView, TextView questionLayout, ImageView bottomLayout, ImageView answerLayout, AdvancedWebView infoLayout, MathView answerInput, RecyclerView optionsBinding, ImageView classSpinner, MaxTestAttemptDialogBinding webBinding, TextView videoPlayer) {
        this.root = root;
        this.bottomFrame = bottomFrame;
        this.fullSolution = fullSolution;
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

    /**
     * Returns the RelativeLayout root given to the constructor; it is final, so it never changes
     * after construction.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
