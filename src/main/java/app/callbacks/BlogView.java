/*
 * Screen that receives a list of new blog models to display, besides ScreenView's callbacks.
 */
package app.callbacks;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.List;

public interface BlogView extends ScreenView {

    void showBlogs(List<NewBlogsDataModel> models);
}
