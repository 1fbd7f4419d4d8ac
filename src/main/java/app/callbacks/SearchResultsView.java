/*
 * What a results screen implements on top of ScreenView: progress, finished and empty signals,
 * plus one show method for each result kind. There are recorded videos, two forms of study
 * material, other courses, and a single test series.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/** The results of a search or an instructor's page, one call per kind of item. */
public interface SearchResultsView extends ScreenView {

    void showProgress();

    void onRequestFinished();

    void onDataEmpty();

    void showRecordedVideos(List<AllRecordModel> list);

    void showStudyMaterials(List<StudyModel> list);

    void showStudyMaterialList(List<StudyModel> list);

    void showOtherCourses(List<CourseModel> list);

    void showTestSeriesDetails(TestSeriesModel model);
}
