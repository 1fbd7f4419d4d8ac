/*
 * Reads the course id, subject id and purchase flag from the intent, shows a refreshable list and
 * asks CourseViewModel for the subject's topics. The view model answers through the MyCourseView
 * callbacks. showTopics fills the list, and showConcepts, reached once a topic's concepts arrive,
 * chooses the next screen by how many concepts came back. The other callbacks only keep the list
 * they are given.
 */
package com.tornevo.core.activity;

import app.callbacks.MyCourseView;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import android.content.Intent;
import java.util.List;

import com.tornevo.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends CustomAppCompatActivity implements MyCourseView, app.adapter.TopicAdapter.TopicListener {
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    /**
     * Cast to String when the next screen opens, so whatever sets it must store a String.
     */
    public Object topicId;
    public CourseViewModel viewModel;

    /** The lists the course, topic and concept requests of this screen delivered last. */
    public List<MyCourseStudyModel> myCourses;
    public boolean myCoursesVisible;
    public List<AllRecordModel> records;
    public List<AllConceptModel> concepts;
    public List<AllTopicModel> topics;
    public String isPurchased;
    public androidx.recyclerview.widget.RecyclerView list;

    /** Lists the subject's topics ("courseid", "subjectid", "isPurchased"); a tapped topic's concepts open next. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        // Both fields name the same view model instance.
        courseViewModel = viewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        // The RecyclerView returned by the base class's showList is kept so that showTopics can
        // set its adapter.
        list = showList(null, new app.input.CourseRefreshListener(this, 8));
        viewModel.getAllTopics(courseId, subjectId, this);
    }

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
        // As the subject list does: one concept goes straight to its records, several open the concept list.
        Intent intent = new Intent(this, models.size() > 1 ? PaidCourseConceptActivity.class : PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", (String) topicId);
        if (models.size() == 1) intent.putExtra("conceptid", models.get(0).getConceptid());
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void showTopics(List<AllTopicModel> models) {
        topics = models;
        list.setAdapter(new app.adapter.TopicAdapter(this, topics, this));
        // The base class's empty state is turned on exactly when the topic list is empty.
        showListState(topics.isEmpty());
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> models) {
        records = models;
    }
}
