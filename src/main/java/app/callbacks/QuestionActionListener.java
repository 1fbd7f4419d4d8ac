/*
 * Callback for a tap on a question in a test's solutions.
 */
package app.callbacks;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

/** A tap on a question of a test's solutions: the question, all questions and its index. */
public interface QuestionActionListener {

    /**
     * An empty default, so implementers that ignore taps need not override it.
     */
    default void onQuestionClick(TestQuestionModel question, List<TestQuestionModel> questions, int index) {
    }
}
