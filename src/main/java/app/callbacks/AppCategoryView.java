/*
 * Screen that can show a loading state and a list of app categories.
 */
package app.callbacks;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

public interface AppCategoryView extends ScreenView {

    void showLoading();

    void showAppCategories(List<AppCategoryDataModel> models);
}
