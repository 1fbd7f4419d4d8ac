/*
 * Gathers the views of a quiz screen: five answer options, each made of a MathView text, a
 * LinearLayout row and an ImageView; the question and solution views; navigation and action
 * controls; a timer; two progress bars; and a question-navigation list. The caller looks every
 * view up and passes them in untyped, and the constructor casts each one into its typed field.
 * getRoot returns the outer LinearLayout. Fields other than root are public and not final, so code
 * holding the binding may replace a view later.
 */
package app.ui.binding;

/**
 * View binding of a layout holding option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, loadingBar, scrollView, skip, next, previous, removeAttempt, submit, explanation, time, listQuestionNavigation, report, showMoreQuestion, questionText, solution, solutionMaths, solutionImage, quizProgress, questionImage, questionNumber, totalQuestion, quizTitle, solutionLayout.
 */
public final class QuizFragmentBinding {
    public final android.widget.LinearLayout root;
    public io.github.kexanie.library.MathView option1;
    public io.github.kexanie.library.MathView option2;
    public io.github.kexanie.library.MathView option3;
    public io.github.kexanie.library.MathView option4;
    public io.github.kexanie.library.MathView option5;
    public android.widget.LinearLayout optionButton1;
    public android.widget.LinearLayout optionButton2;
    public android.widget.LinearLayout optionButton3;
    public android.widget.LinearLayout optionButton4;
    public android.widget.LinearLayout optionButton5;
    public android.widget.ImageView optionImage1;
    public android.widget.ImageView optionImage2;
    public android.widget.ImageView optionImage3;
    public android.widget.ImageView optionImage4;
    public android.widget.ImageView optionImage5;
    public android.widget.ProgressBar loadingBar;
    public android.widget.ScrollView scrollView;
    public android.widget.TextView skip;
    public android.widget.ImageView next;
    public android.widget.ImageView previous;
    public android.widget.TextView removeAttempt;
    public android.widget.TextView submit;
    public io.github.kexanie.library.MathView explanation;
    public android.widget.TextView time;
    public androidx.recyclerview.widget.RecyclerView listQuestionNavigation;
    public android.widget.ImageView report;
    public android.widget.LinearLayout showMoreQuestion;
    public io.github.kexanie.library.MathView questionText;
    public im.delight.android.webview.AdvancedWebView solution;
    public io.github.kexanie.library.MathView solutionMaths;
    public android.widget.ImageView solutionImage;
    public android.widget.ProgressBar quizProgress;
    public android.widget.ImageView questionImage;
    public android.widget.TextView questionNumber;
    public android.widget.TextView totalQuestion;
    public android.widget.TextView quizTitle;
    public android.widget.LinearLayout solutionLayout;

    /** Built by callers that looked the views up themselves. */
    public QuizFragmentBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28, Object a29, Object a30, Object a31, Object a32, Object a33, Object a34, Object a35, Object a36, Object a37) {
        // Arguments arrive in alphabetical order of the field names, not in the order the fields
        // are declared: a1 is explanation, a2 listQuestionNavigation, a5 to a9 are option1 to
        // option5, and a37 is totalQuestion. Keep that order when adding a view, or every later
        // cast shifts onto the wrong argument.
        this.root = root;
        // Each cast throws ClassCastException right here if the caller passed a view of another
        // class; a null argument passes the cast and leaves its field null.
        this.explanation = (io.github.kexanie.library.MathView) a1;
        this.listQuestionNavigation = (androidx.recyclerview.widget.RecyclerView) a2;
        this.loadingBar = (android.widget.ProgressBar) a3;
        this.next = (android.widget.ImageView) a4;
        // optionN comes from a(N+4), optionButtonN from a(N+9) and optionImageN from a(N+14); for
        // option 3 that is a7, a12 and a17.
        this.option1 = (io.github.kexanie.library.MathView) a5;
        this.option2 = (io.github.kexanie.library.MathView) a6;
        this.option3 = (io.github.kexanie.library.MathView) a7;
        this.option4 = (io.github.kexanie.library.MathView) a8;
        this.option5 = (io.github.kexanie.library.MathView) a9;
        this.optionButton1 = (android.widget.LinearLayout) a10;
        this.optionButton2 = (android.widget.LinearLayout) a11;
        this.optionButton3 = (android.widget.LinearLayout) a12;
        this.optionButton4 = (android.widget.LinearLayout) a13;
        this.optionButton5 = (android.widget.LinearLayout) a14;
        this.optionImage1 = (android.widget.ImageView) a15;
        this.optionImage2 = (android.widget.ImageView) a16;
        this.optionImage3 = (android.widget.ImageView) a17;
        this.optionImage4 = (android.widget.ImageView) a18;
        this.optionImage5 = (android.widget.ImageView) a19;
        this.previous = (android.widget.ImageView) a20;
        this.questionImage = (android.widget.ImageView) a21;
        this.questionNumber = (android.widget.TextView) a22;
        this.questionText = (io.github.kexanie.library.MathView) a23;
        // quizProgress (a24) and loadingBar (a3) are both ProgressBars, taken from different
        // arguments, so the binding treats them as two separate views.
        this.quizProgress = (android.widget.ProgressBar) a24;
        this.quizTitle = (android.widget.TextView) a25;
        this.removeAttempt = (android.widget.TextView) a26;
        this.report = (android.widget.ImageView) a27;
        this.scrollView = (android.widget.ScrollView) a28;
        this.showMoreQuestion = (android.widget.LinearLayout) a29;
        this.skip = (android.widget.TextView) a30;
        // solution is the only AdvancedWebView among the arguments (a31). The neighbouring
        // solution fields are a MathView (solutionMaths, a34), an ImageView (solutionImage, a32)
        // and a LinearLayout (solutionLayout, a33).
        this.solution = (im.delight.android.webview.AdvancedWebView) a31;
        this.solutionImage = (android.widget.ImageView) a32;
        this.solutionLayout = (android.widget.LinearLayout) a33;
        this.solutionMaths = (io.github.kexanie.library.MathView) a34;
        this.submit = (android.widget.TextView) a35;
        this.time = (android.widget.TextView) a36;
        this.totalQuestion = (android.widget.TextView) a37;
    }

    /**
     * Returns the same LinearLayout passed as root, the only final field of this binding.
     */
    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
