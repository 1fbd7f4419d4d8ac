/*
 * Collects the views of one solved question: the question and the answer, each as a MathView plus
 * an ImageView; a solution section with header, text, image and layout; and a video-solution
 * button. The constructor stores the ten given views in final fields and does no lookups of its
 * own.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.github.kexanie.library.MathView;

/**
 * View binding of a solved quiz question row (QuizSolutionAdapter), built from the holder's own lookups.
 */
public final class QuizSolutionBinding {
    public final LinearLayout root;
    public final MathView answer;
    public final ImageView answerImage;
    public final MathView question;
    public final ImageView questionImage;
    public final MathView solutionHeader;
    public final ImageView solutionImage;
    public final LinearLayout solutionLayout;
    public final MathView solutionText;
    public final Button videoSolution;

    public QuizSolutionBinding(LinearLayout root, MathView answer, ImageView answerImage, MathView question, ImageView questionImage, MathView solutionHeader, ImageView solutionImage, LinearLayout solutionLayout, MathView solutionText, Button videoSolution) {
        this.root = root;
        this.answer = answer;
        this.answerImage = answerImage;
        this.question = question;
        this.questionImage = questionImage;
        this.solutionHeader = solutionHeader;
        this.solutionImage = solutionImage;
        this.solutionLayout = solutionLayout;
        this.solutionText = solutionText;
        this.videoSolution = videoSolution;
    }

    /**
     * This binding offers getContainer rather than getRoot; it returns the same LinearLayout that
     * was passed as root.
     */
    public LinearLayout getContainer() {
        return root;
    }
}
