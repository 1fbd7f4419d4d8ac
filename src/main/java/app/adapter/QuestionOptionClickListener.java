/*
 * Forwards a tap on a test question to the adapter's QuestionActionListener. It passes the tapped
 * question model, the question models of the whole list, and the position. When the adapter's
 * fragment reports the secondary language, it uses the option model and the secondaryQuestions
 * list instead of the primary question and questions list.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;

import app.callbacks.QuestionActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionOptionClickListener implements View.OnClickListener {
    public final TestQuestionAdapter presenter;
    public final NewTestQuestionCombinedModel option;
    public final NewTestQuestionCombinedModel question;
    /**
     * Passed on unchanged as the index argument of onQuestionClick.
     */
    public final int position;

    public QuestionOptionClickListener(TestQuestionAdapter testQuestionAdapter, NewTestQuestionCombinedModel newTestQuestionCombinedModel, NewTestQuestionCombinedModel newTestQuestionCombinedModel2, int pos) {
        presenter = testQuestionAdapter;
        option = newTestQuestionCombinedModel;
        question = newTestQuestionCombinedModel2;
        position = pos;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionAdapter testQuestionAdapter = presenter;
        NewTestQuestionCombinedModel newTestQuestionCombinedModel = option;
        NewTestQuestionCombinedModel newTestQuestionCombinedModel2 = question;
        int index = position;
        Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(newTestQuestionCombinedModel2, "$question");
        // In secondary-language mode, a null option makes the tap do nothing. secondaryQuestions
        // must be non-null, or checkNotNull throws.
        if (testQuestionAdapter.fragment.isSecondaryLanguage()) {
            if (newTestQuestionCombinedModel != null) {
                QuestionActionListener questionActionListener = testQuestionAdapter.listener;
                TestQuestionModel questionModel = newTestQuestionCombinedModel.getQuestionModel();
                ArrayList arrayList = testQuestionAdapter.secondaryQuestions;
                Intrinsics.checkNotNull(arrayList);
                questionActionListener.onQuestionClick(questionModel, testQuestionAdapter.extractQuestionModels(arrayList), index);
                return;
            }
            return;
        }
        // In primary mode, question is used; the check above already guarantees it is non-null.
        testQuestionAdapter.listener.onQuestionClick(newTestQuestionCombinedModel2.getQuestionModel(), testQuestionAdapter.extractQuestionModels(testQuestionAdapter.questions), index);
    }
}
