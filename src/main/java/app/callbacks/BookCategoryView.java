/*
 * Callbacks that fill a book category display: title and description strings, a list of
 * subcategories and a list of CategorizedBookDataModel books.
 */
package app.callbacks;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface BookCategoryView extends ScreenView {
    void showTitle(String title);

    void showDescription(String description);

    void showSubCategories(List<SubCategoryDataModel> subCategories);

    void showBooks(List<CategorizedBookDataModel> books);
}
