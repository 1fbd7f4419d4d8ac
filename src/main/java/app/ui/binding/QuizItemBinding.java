/*
 * Holds references to the views of a quiz list row built from one of two layouts. bind finds
 * fifteen required children of an inflated row in a fixed order and throws on the first one
 * missing. Otherwise it builds a variant 1 holder. The variant 0 constructor serves a different
 * layout and maps its arguments to fields in its own order. getRoot and getRootLayout both return
 * the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

/**
 * View binding holder shared by two layouts; {@link #variant} tells which layout it was built for.
 */
public final class QuizItemBinding {
    /**
     * Set to 0 or 1 by the constructor. getRootLayout switches on it but returns rootLayout either
     * way.
     */
    public final int variant;
    /** Root LinearLayout. */
    public final LinearLayout rootLayout;

    public final TextView attemptCount;

    public final LinearLayout attemptLayout;

    public final ImageView attemptImage;

    public final TextView quizTitle;

    public final ImageView quizImage2;

    public final ImageView quizImage;

    public final TextView questionCount;

    public final TextView quizStatus;

    public final TextView solutionText;

    /**
     * A Button in variant 0 and an ImageButton in variant 1.
     */
    public final View shareButton;

    public final LinearLayout shareLayout;

    /**
     * A Button, which is a TextView subclass, in variant 0. In variant 1, bind fills it from
     * share_tv.
     */
    public final TextView viewAndCount;

    /**
     * A Button in variant 0. In variant 1, bind fills it from the solution ID.
     */
    public final TextView viewCountLayout;

    /**
     * Declared Object because variant 0 stores a ViewBindingHolder. In variant 1 it is the
     * LinearLayout found under view_and_view_count.
     */
    public final Object headerBinding;

    /**
     * A RecyclerView in variant 0 and the LinearLayout from view_count_layout in variant 1.
     */
    public final ViewGroup quizBox;

    /**
     * Several parameters go to fields with other names: questionCount to headerBinding, testImage
     * to questionCount, muted to attemptLayout, congratsImage to shareLayout, congratsTitle to
     * quizStatus, fileName to quizBox and congratsMessage to solutionText. Callers must pass
     * arguments by position as listed.
     */
    public QuizItemBinding(
            LinearLayout rootLayout,
            Button shareButton,
            TextView attemptCount,
            TextView quizTitle,
            Button viewAndCount,
            ImageView attemptImage,
            ViewBindingHolder questionCount,
            ImageView quizImage2,
            TextView testImage,
            LinearLayout muted,
            ImageView quizImage,
            LinearLayout congratsImage,
            TextView congratsTitle,
            RecyclerView fileName,
            TextView congratsMessage,
            Button viewCountLayout) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.attemptCount = attemptCount;
        this.quizTitle = quizTitle;
        this.viewAndCount = viewAndCount;
        this.attemptImage = attemptImage;
        this.headerBinding = questionCount;
        this.quizImage2 = quizImage2;
        this.questionCount = testImage;
        this.attemptLayout = muted;
        this.quizImage = quizImage;
        this.shareLayout = congratsImage;
        this.quizStatus = congratsTitle;
        this.quizBox = fileName;
        this.solutionText = congratsMessage;
        this.viewCountLayout = viewCountLayout;
    }

    /**
     * Variant 1, used by bind. Each parameter goes to the field of the same name.
     */
    public QuizItemBinding(
            LinearLayout rootLayout,
            TextView attemptCount,
            LinearLayout attemptLayout,
            ImageView attemptImage,
            TextView quizTitle,
            ImageView quizImage2,
            ImageView quizImage,
            TextView questionCount,
            TextView quizStatus,
            TextView solutionText,
            ImageButton shareButton,
            LinearLayout shareLayout,
            TextView viewAndCount,
            TextView viewCountLayout,
            LinearLayout headerBinding,
            LinearLayout quizBox) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.attemptImage = attemptImage;
        this.quizTitle = quizTitle;
        this.quizImage2 = quizImage2;
        this.quizImage = quizImage;
        this.questionCount = questionCount;
        this.quizStatus = quizStatus;
        this.solutionText = solutionText;
        this.shareButton = shareButton;
        this.shareLayout = shareLayout;
        this.viewAndCount = viewAndCount;
        this.viewCountLayout = viewCountLayout;
        this.headerBinding = headerBinding;
        this.quizBox = quizBox;
    }

    /**
     * Both branches return rootLayout, so the call succeeds whatever variant holds.
     */
    public final LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootLayout;
            default: return rootLayout;
        }
    }

    /** The root under the name bindings give it. */
    public final LinearLayout getRoot() {
        return getRootLayout();
    }

    /**
     * Expects an inflated row whose root is a LinearLayout. The root cast runs only after all
     * fifteen lookups succeed.
     */
    public static QuizItemBinding bind(final View root) {
        // Holds the ID of the latest lookup so the exception names the first missing view. For
        // example, it names quiz_status when every earlier view exists but quiz_status does not.
        int id;
        final TextView attemptCount = (TextView) ViewFinder.findChildViewById(root, id = R.id.attempt_count);
        if (attemptCount != null) {
            final LinearLayout attemptLayout = (LinearLayout) ViewFinder.findChildViewById(root, id = R.id.attempt_layout);
            if (attemptLayout != null) {
                final ImageView attemptImage = (ImageView) ViewFinder.findChildViewById(root, id = R.id.iv_attempt);
                if (attemptImage != null) {
                    // Field names and IDs differ in places: quiz_attempt fills quizTitle,
                    // quiz_attempt2 fills quizImage2, quiz_title fills solutionText, share_tv
                    // fills viewAndCount, and solution fills viewCountLayout.
                    final TextView quizTitle = (TextView) ViewFinder.findChildViewById(root, id = R.id.quiz_attempt);
                    if (quizTitle != null) {
                        final ImageView quizImage2 = (ImageView) ViewFinder.findChildViewById(root, id = R.id.quiz_attempt2);
                        if (quizImage2 != null) {
                            final ImageView quizImage = (ImageView) ViewFinder.findChildViewById(root, id = R.id.quiz_image);
                            if (quizImage != null) {
                                final TextView questionCount = (TextView) ViewFinder.findChildViewById(root, id = R.id.quiz_question_count);
                                if (questionCount != null) {
                                    final TextView quizStatus = (TextView) ViewFinder.findChildViewById(root, id = R.id.quiz_status);
                                    if (quizStatus != null) {
                                        final TextView solutionText = (TextView) ViewFinder.findChildViewById(root, id = R.id.quiz_title);
                                        if (solutionText != null) {
                                            final ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(root, id = R.id.share);
                                            if (shareButton != null) {
                                                final LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(root, id = R.id.share_layout);
                                                if (shareLayout != null) {
                                                    final TextView viewAndCount = (TextView) ViewFinder.findChildViewById(root, id = R.id.share_tv);
                                                    if (viewAndCount != null) {
                                                        final TextView viewCountLayout = (TextView) ViewFinder.findChildViewById(root, id = R.id.solution);
                                                        if (viewCountLayout != null) {
                                                            // This lookup and the next fill headerBinding and
                                                            // quizBox, which are both LinearLayouts in variant
                                                            // 1.
                                                            final LinearLayout headerBinding = (LinearLayout) ViewFinder.findChildViewById(root, id = R.id.view_and_view_count);
                                                            if (headerBinding != null) {
                                                                final LinearLayout quizBox = (LinearLayout) ViewFinder.findChildViewById(root, id = R.id.view_count_layout);
                                                                if (quizBox != null) {
                                                                    return new QuizItemBinding((LinearLayout)root, attemptCount, attemptLayout, attemptImage, quizTitle, quizImage2, quizImage, questionCount, quizStatus, solutionText, shareButton, shareLayout, viewAndCount, viewCountLayout, headerBinding, quizBox);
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
        // Reached when any lookup returned null. getResourceName turns the remembered ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
