/*
 * Test series screen that receives a list of series and can hide its loader.
 */
package app.callbacks;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

public interface TestSeriesView extends ScreenView {

    void hideTestSeriesLoader();

    void showTestSeries(List<CourseTestSeriesDataModel> models);
}
