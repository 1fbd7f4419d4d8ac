/*
 * Watches an answer text field in TestActivity and records each non-empty entry as the answer to
 * the current question. Only onTextChanged acts; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

import com.tornevo.core.activity.TestActivity;

public final class TestAnswerWatcher
implements TextWatcher {
    public final TestActivity activity;

    public TestAnswerWatcher(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n2, int n3, int n4) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int n2, int n3, int n4) {
        // Empty text is ignored, so clearing the field does not update the answer. An answer is
        // saved only when checkMaxQuestionCount returns false for the current question number.
        if (!AppUtils.isNullOrEmpty(sequence.toString())) {
            TestActivity testActivity = this.activity;
            int questionNumber = testActivity.questionNavigator.getQuestionNumber();
            if (!testActivity.answerManager.checkMaxQuestionCount(questionNumber)) {
                TestActivity testActivity2 = this.activity;
                testActivity2.answerManager.updateOptionState(testActivity2.questionNavigator.getQuestionNumber(), sequence.toString());
            }
        }
    }
}
