package com.tornevo.core.activity;

import app.callbacks.MyCourseView;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import java.util.List;

public class PaidCourseTopicActivity extends CustomAppCompatActivity implements MyCourseView {
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    public Object topicId;
    public CourseViewModel viewModel;

    /** The concepts of the chosen topic as the server last sent them. */
    public List<AllConceptModel> concepts = new java.util.ArrayList<>();

    @Override
    public void showConcepts(List<AllConceptModel> models) {
        concepts = models;
    }

    // The other lists of the course screens are not asked for by this one.
    @Override
    public void showMyCourses(List<MyCourseStudyModel> models) {
    }

    @Override
    public void setMyCoursesVisible(boolean visible) {
    }

    @Override
    public void showMyRecords(List<AllRecordModel> models) {
    }

    @Override
    public void showTopics(List<AllTopicModel> models) {
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> models) {
    }
}
