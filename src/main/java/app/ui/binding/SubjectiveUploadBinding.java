/*
 * Holds the views of an answer-sheet upload: two LinearLayouts named for the upload and submitted
 * states; TextViews for the file name, the title and the upload, re-upload, view-paper and submit
 * actions; and one EditText. The constructor stores the ten given views in final fields and looks
 * nothing up.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the answer-sheet upload of a subjective test (TestSubjectiveUploadFragment), built from the\nfragment's own lookups; secondaryView is the remarks field.
 */
public final class SubjectiveUploadBinding {
    public final LinearLayout root;
    public final TextView fileNameView;
    public final TextView uploadTitle;
    public final TextView reUploadButton;
    public final EditText secondaryView;
    public final TextView submitButton;
    public final LinearLayout submittedLayout;
    public final TextView uploadFileButton;
    public final LinearLayout uploadLayout;
    public final TextView viewPaperButton;

    public SubjectiveUploadBinding(LinearLayout root, TextView fileNameView, TextView uploadTitle, TextView reUploadButton, EditText secondaryView, TextView submitButton, LinearLayout submittedLayout, TextView uploadFileButton, LinearLayout uploadLayout, TextView viewPaperButton) {
        this.root = root;
        this.fileNameView = fileNameView;
        this.uploadTitle = uploadTitle;
        this.reUploadButton = reUploadButton;
        this.secondaryView = secondaryView;
        this.submitButton = submitButton;
        this.submittedLayout = submittedLayout;
        this.uploadFileButton = uploadFileButton;
        this.uploadLayout = uploadLayout;
        this.viewPaperButton = viewPaperButton;
    }

    /**
     * The root is reached through getContainer here; it returns the LinearLayout that was passed
     * as root.
     */
    public LinearLayout getContainer() {
        return root;
    }
}
