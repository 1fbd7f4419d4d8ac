/*
 * Delivers folder contents, typed record lists and course lists to the implementer.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

public interface FolderContentsView extends ScreenView {
    void showFolderContents(List<FolderCourseContentsModel> items);

    /**
     * Pairs the item list with a query string in one call.
     */
    void showFolderItems(List<FolderCourseContentsModel> originalList, String query);

    /**
     * Records arrive with a type string alongside them, and the list accepts any AllRecordModel
     * subtype.
     */
    void showContents(List<? extends AllRecordModel> items, String type);

    void showCourseList(List<? extends CourseModel> items);
}
