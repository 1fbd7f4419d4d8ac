/*
 * Free class screen that receives three kinds of lists (free classes, YouTube study items and
 * YouTube exam lists), each accepting model subtypes, and can hide its progress indicator.
 */
package app.callbacks;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

public interface FreeClassView extends ScreenView {

    void showFreeClasses(List<? extends FreeClassModel> models);

    void hideProgress();

    void showYoutubeStudy(List<? extends YoutubeClassStudyModel> models);

    void showYoutubeExamList(List<? extends YoutubeClassExamListModel> models);
}
