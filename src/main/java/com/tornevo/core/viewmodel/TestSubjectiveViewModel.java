package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

/** A subjective test: the selected test and the user's result of it. */
public class TestSubjectiveViewModel extends BaseViewModel {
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
}
