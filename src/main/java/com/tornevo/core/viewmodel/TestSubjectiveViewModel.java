/*
 * Keeps a subjective test's state in the shared store under string keys. The selected test is read
 * from the key TestSeriesViewModel sets, and the latest attempt is saved under RESULT. Both
 * network methods read the selected test first. Their reply callbacks keep the last entry of the
 * attempt list and ask the view to draw the test again. Uploading starts the attempt fetch only
 * inside the post callback, so the result shown follows the sheet just sent.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.SubjectiveView;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

/** A subjective test: the selected test, the user's answer sheet sent for it, and the user's result of it. */
public class TestSubjectiveViewModel extends BaseViewModel {
    /**
     * Store key of the latest attempt; getTestSubjectiveResult reads what the fetch callbacks
     * write here.
     */
    static final String RESULT = "TEST_SUBJECTIVE_RESULT";

    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return load(TestSeriesViewModel.SELECTED_SUBJECTIVE, TestSubjectiveModel.class);
    }

    /** The user's result of the selected test, as last fetched. */
    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return load(RESULT, TestSubjectiveResultModel.class);
    }

    /** Asks for the user's attempt of the selected test (none kept until it answers); the screen shows the test again with one. */
    public void fetchTestSubjectiveResult(SubjectiveView view) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        // Cleared before the request, so a result from an earlier fetch is not read while this one
        // is pending, and the key stays cleared when the reply lists no attempts.
        save(RESULT, null);
        enqueue(api().getSubjectiveTestAttempt(userId(), test.getId()), view, body -> {
            if (isEmpty(body.getData())) return;
            // The last entry of the list is kept; with three attempts returned, the one at index 2
            // is saved.
            save(RESULT, body.getData().get(body.getData().size() - 1));
            view.showSubjective(test);
        });
    }

    /**
     * Sends the answer sheet (the address of the uploaded file and the user's remarks) for the
     * selected test, then fetches the user's attempt of it; the screen shows the test again with it.
     */
    public void uploadTestSubjective(SubjectiveView view, String fileUrl, String remarks) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        // Without a selected test there is no id to post against, so nothing is sent.
        if (test == null) return;
        enqueue(api().postSubjectiveTest(new TestSubjectivePostRequestModel(userId(), test.getId(), fileUrl, remarks)), view,
                posted -> enqueue(api().getSubjectiveTestAttempt(userId(), test.getId()), view, body -> {
                    // Unlike the plain fetch, an empty attempt list after posting is reported to
                    // the screen.
                    if (isEmpty(body.getData())) {
                        view.showSubjectiveEmpty();
                        return;
                    }
                    save(RESULT, body.getData().get(body.getData().size() - 1));
                    view.showSubjective(test);
                }));
    }
}
