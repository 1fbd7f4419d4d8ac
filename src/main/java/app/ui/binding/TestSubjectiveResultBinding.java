/*
 * Gathers the views of a subjective test result: marks, attempt and result dates, remarks and
 * rank; five numbered sections, each with a layout, a name and a marks text; and action views for
 * the result, the solution, the solution video and top scorers. The caller looks the views up and
 * passes them as untyped arguments, and the constructor casts each into its field. getRoot returns
 * the LinearLayout root.
 */
package app.ui.binding;

/**
 * View binding of a layout holding marksObtained, attemptedOn, resultDate, sectionLayout1, sectionName1, sectionMarks1, sectionLayout2, sectionName2, sectionMarks2, sectionLayout3, sectionName3, sectionMarks3, sectionLayout4, sectionName4, sectionMarks4, sectionLayout5, sectionName5, sectionMarks5, viewResult, viewSolution, viewSolutionVideo, resultDateLayout, remarksLayout, remarks, rankLayout, rank, topScorers.
 */
public final class TestSubjectiveResultBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView marksObtained;
    public android.widget.TextView attemptedOn;
    public android.widget.TextView resultDate;
    public android.widget.LinearLayout sectionLayout1;
    public android.widget.TextView sectionName1;
    public android.widget.TextView sectionMarks1;
    public android.widget.LinearLayout sectionLayout2;
    public android.widget.TextView sectionName2;
    public android.widget.TextView sectionMarks2;
    public android.widget.LinearLayout sectionLayout3;
    public android.widget.TextView sectionName3;
    public android.widget.TextView sectionMarks3;
    public android.widget.LinearLayout sectionLayout4;
    public android.widget.TextView sectionName4;
    public android.widget.TextView sectionMarks4;
    public android.widget.LinearLayout sectionLayout5;
    public android.widget.TextView sectionName5;
    public android.widget.TextView sectionMarks5;
    public android.view.View viewResult;
    public android.view.View viewSolution;
    public android.view.View viewSolutionVideo;
    public android.widget.LinearLayout resultDateLayout;
    public android.widget.LinearLayout remarksLayout;
    public android.widget.TextView remarks;
    public android.widget.LinearLayout rankLayout;
    public android.widget.TextView rank;
    public android.view.View topScorers;

    /** Built by callers that looked the views up themselves. */
    public TestSubjectiveResultBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27) {
        this.root = root;
        // Arguments follow alphabetical order of the field names: a1 is attemptedOn, a2
        // marksObtained, and so on through a27 viewSolutionVideo. Inserting a view means
        // renumbering every later argument at the call site. A view of the wrong class throws
        // ClassCastException here, while a null argument passes and leaves its field null.
        this.attemptedOn = (android.widget.TextView) a1;
        this.marksObtained = (android.widget.TextView) a2;
        this.rank = (android.widget.TextView) a3;
        this.rankLayout = (android.widget.LinearLayout) a4;
        this.remarks = (android.widget.TextView) a5;
        this.remarksLayout = (android.widget.LinearLayout) a6;
        this.resultDate = (android.widget.TextView) a7;
        this.resultDateLayout = (android.widget.LinearLayout) a8;
        // Section fields are grouped by kind, not by section: layouts take a9 to a13, marks a14 to
        // a18 and names a19 to a23, so section 2 reads a10, a15 and a20.
        this.sectionLayout1 = (android.widget.LinearLayout) a9;
        this.sectionLayout2 = (android.widget.LinearLayout) a10;
        this.sectionLayout3 = (android.widget.LinearLayout) a11;
        this.sectionLayout4 = (android.widget.LinearLayout) a12;
        this.sectionLayout5 = (android.widget.LinearLayout) a13;
        this.sectionMarks1 = (android.widget.TextView) a14;
        this.sectionMarks2 = (android.widget.TextView) a15;
        this.sectionMarks3 = (android.widget.TextView) a16;
        this.sectionMarks4 = (android.widget.TextView) a17;
        this.sectionMarks5 = (android.widget.TextView) a18;
        this.sectionName1 = (android.widget.TextView) a19;
        this.sectionName2 = (android.widget.TextView) a20;
        this.sectionName3 = (android.widget.TextView) a21;
        this.sectionName4 = (android.widget.TextView) a22;
        this.sectionName5 = (android.widget.TextView) a23;
        // topScorers, viewResult, viewSolution and viewSolutionVideo are cast only to View, so any
        // view class is accepted for these four.
        this.topScorers = (android.view.View) a24;
        this.viewResult = (android.view.View) a25;
        this.viewSolution = (android.view.View) a26;
        this.viewSolutionVideo = (android.view.View) a27;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
