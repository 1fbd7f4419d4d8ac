package com.tornevo.core.activity;

<<<<<<< ours
import app.callbacks.MyCourseView;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
=======
import app.callbacks.MyCourseView;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

>>>>>>> theirs
import com.tornevo.core.viewmodel.CourseViewModel;
import java.util.ArrayList;
import java.util.List;

public class PaidCourseTopicActivity extends CustomAppCompatActivity implements MyCourseView {
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    public Object topicId;
    public CourseViewModel viewModel;
<<<<<<< ours
    /** The topics of the subject, as the last fetch returned them. */
    public final List<AllTopicModel> topics = new ArrayList<>();

    @Override
    public void showTopics(List<AllTopicModel> models) {
        topics.clear();
        if (models != null) topics.addAll(models);
    }

    @Override
    public void showMyCourses(List<MyCourseStudyModel> models) { }

    @Override
    public void setMyCoursesVisible(boolean visible) { }

    @Override
    public void showMyRecords(List<AllRecordModel> models) { }

    @Override
    public void showConcepts(List<AllConceptModel> models) { }

    @Override
    public void showRecordsPage(List<AllRecordModel> models) { }
=======

    /** The lists the course, topic and concept requests of this screen delivered last. */
    public List<MyCourseStudyModel> myCourses;
    public boolean myCoursesVisible;
    public List<AllRecordModel> records;
    public List<AllConceptModel> concepts;
    public List<AllTopicModel> topics;

    @Override
    public void showMyCourses(List<MyCourseStudyModel> models) {
        myCourses = models;
    }

    @Override
    public void setMyCoursesVisible(boolean visible) {
        myCoursesVisible = visible;
    }

    @Override
    public void showMyRecords(List<AllRecordModel> models) {
        records = models;
    }

    @Override
    public void showConcepts(List<AllConceptModel> models) {
        concepts = models;
    }

    @Override
    public void showTopics(List<AllTopicModel> models) {
        topics = models;
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> models) {
        records = models;
    }
>>>>>>> theirs
}
