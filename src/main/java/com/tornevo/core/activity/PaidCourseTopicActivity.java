package com.tornevo.core.activity;

import app.callbacks.MyCourseView;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

import com.tornevo.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends CustomAppCompatActivity implements MyCourseView {
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    public Object topicId;
    public CourseViewModel viewModel;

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
}
