/*
 * Screen that shows note categories, passed as an ArrayList, or a single note category.
 */
package app.callbacks;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends ScreenView {

    void showNoteCategories(ArrayList<NoteCategoryModel> models);

    void showNoteCategory(NoteCategoryModel model);
}
