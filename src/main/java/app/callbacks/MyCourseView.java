/*
 * My-courses screen that receives lists of study models, records, concepts and topics, and can be
 * shown or hidden. Two of its methods take the same record list type: one shows the user's records
 * and one shows a records page.
 */
package app.callbacks;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface MyCourseView extends ScreenView {

    void showMyCourses(List<MyCourseStudyModel> models);

    void setMyCoursesVisible(boolean visible);

    void showMyRecords(List<AllRecordModel> models);

    void showConcepts(List<AllConceptModel> models);

    void showTopics(List<AllTopicModel> models);

    void showRecordsPage(List<AllRecordModel> models);
}
