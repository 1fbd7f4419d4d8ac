/*
 * Delivers a subjective count, one TestSubjectiveModel, or a no-argument empty signal.
 */
package app.callbacks;

import com.tornevo.core.model.TestSubjectiveModel;

public interface SubjectiveView extends ScreenView {
    void showSubjectiveCount(int count);

    void showSubjective(TestSubjectiveModel subjective);

    void showSubjectiveEmpty();
}
