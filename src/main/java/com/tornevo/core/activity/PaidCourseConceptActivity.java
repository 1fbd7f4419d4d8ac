/*
 * Lists the concepts of one topic of a course. onCreate reads the ids and the purchase state from
 * the extras, makes an empty list screen and asks CourseViewModel for the concepts, with this as
 * the MyCourseView callback. showConcepts builds a fresh ConceptHolder each time and hands the
 * topic id and purchase state on to it.
 */
package com.tornevo.core.activity;

import app.callbacks.MyCourseView;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import java.util.List;

public class PaidCourseConceptActivity extends CustomAppCompatActivity implements MyCourseView {
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    public String topicId;

    /** The concepts of the topic as the server last sent them. */
    public List<AllConceptModel> concepts = new java.util.ArrayList<>();
    public String isPurchased;
    public androidx.recyclerview.widget.RecyclerView list;

    /** Lists the topic's concepts ("courseid", "subjectid", "topicid", "isPurchased"); a tapped one opens its records. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        // No adapter yet: showConcepts sets one when the data arrives.
        list = showList(null, new com.google.firebase.components.SharedCallback(this, 7));
        // Asked last, once the ids and the list exist, because showConcepts uses both.
        courseViewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void showConcepts(List<AllConceptModel> models) {
        // The server's list replaces the field, so a null list would fail at isEmpty below.
        concepts = models;
        app.adapter.ConceptHolder adapter = new app.adapter.ConceptHolder(this, concepts, courseId, null, subjectId, null);
        // These two are set on the adapter after construction but before it is attached, so the
        // first bind sees them.
        adapter.topicId = topicId;
        adapter.isPurchased = isPurchased;
        list.setAdapter(adapter);
        showListState(concepts.isEmpty());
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
