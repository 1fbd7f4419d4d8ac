package com.tornevo.core.activity;

import android.app.Activity;
import app.callbacks.MyCourseView;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import java.util.List;
import com.tornevo.core.viewmodel.TestViewModel;

public class PaidCourseRecordActivity extends CustomAppCompatActivity implements MyCourseView {
    public Activity activity;
    public String conceptId;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    public TestViewModel testViewModel;
    public String topicId;

    /** The recorded classes of the concept as the server last sent them. */
    public List<AllRecordModel> records = new java.util.ArrayList<>();

    @Override
    public void showMyRecords(List<AllRecordModel> models) {
        records = models;
    }

    // The other lists of the course screens are not asked for by this one.
    @Override
    public void showMyCourses(List<MyCourseStudyModel> models) {
    }

    @Override
    public void setMyCoursesVisible(boolean visible) {
    }

    @Override
    public void showConcepts(List<AllConceptModel> models) {
    }

    @Override
    public void showTopics(List<AllTopicModel> models) {
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> models) {
    }
}
