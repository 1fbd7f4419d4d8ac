/*
 * Screen that receives quiz titles, in a list accepting any QuizTitleModel subtype.
 */
package app.callbacks;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizListView extends ScreenView {

    void showQuizTitles(List<? extends QuizTitleModel> models);
}
