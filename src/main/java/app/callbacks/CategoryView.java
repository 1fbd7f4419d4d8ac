/*
 * Screen that shows either a list of course categories or an empty state.
 */
package app.callbacks;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface CategoryView extends ScreenView {

    void showCategories(List<CourseCategoryItem> models);

    void showEmpty();
}
