/*
 * Lists the videos, PDFs and tests of one concept and plays or opens what a row asks for. onCreate
 * reads the ids, makes an empty list screen and asks CourseViewModel for the records.
 * showMyRecords then attaches a RecordListAdapter that uses this activity for its callbacks. Those
 * callbacks go to the activity-scoped VideoRecordViewModel (video details, HLS links, view counts,
 * the chosen record) or to VideoQuizViewModel (quizzes and tests). Each ViewModelProvider.get
 * returns the same instance for this activity, so the repeated lookups share state.
 */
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

public class PaidCourseRecordActivity extends TestHostActivity implements MyCourseView, app.callbacks.RecordActionView,
        app.callbacks.PositionView, app.adapter.RecordListAdapter.RecordActionListener {
    public Activity activity;
    public String conceptId;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    public TestViewModel testViewModel;
    public String topicId;
    public String isPurchased;
    public androidx.recyclerview.widget.RecyclerView list;

    /** The recorded classes of the concept as the server last sent them. */
    public List<AllRecordModel> records = new java.util.ArrayList<>();
    /** The row last tapped (the adapter reports it). */
    public int selectedPosition;

    /** Lists the videos, PDFs and tests of the concept ("courseid", "subjectid", "topicid", "conceptid"). */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        testViewModel = new androidx.lifecycle.ViewModelProvider(this).get(TestViewModel.class);
        // No adapter yet; showMyRecords attaches one when the records arrive.
        list = showList(null, new com.google.firebase.components.SharedCallback(this, 8));
        courseViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void showMyRecords(List<AllRecordModel> models) {
        records = models;
        // A new adapter, with its own Dialog, replaces any earlier one each time records arrive.
        // The activity fills three of its callback roles, and the final false is passed as is.
        list.setAdapter(new app.adapter.RecordListAdapter(this, records, new android.app.Dialog(this), isPurchased, this, this, this, false));
        // A null list from the server would fail here at isEmpty.
        showListState(records.isEmpty());
    }

    /** A video row: its playable details are fetched, then the row's adapter plays them. */
    @Override
    public void onRecordAction(app.callbacks.AllRecordView view, String courseId, String ytFlag, String videoId) {
        // The details go back to view, the row's callback, and not to this activity.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class)
                .getVideoDetailsById(view, courseId, ytFlag, videoId, false);
    }

    @Override
    public void saveRecord(AllRecordModel record) {
        // Kept in the shared VideoRecordViewModel, so later steps on this screen read the same
        // chosen record.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }

    /** Playback is refused while the screen may be captured (see Appx). */
    @Override
    public boolean isScreenshotBlocked() {
        // True only when the preference is off and the window lacks FLAG_SECURE. Preference false
        // with no flag gives true; the preference on, or the flag set, gives false. The default
        // false applies when the key was never stored.
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)
                && (getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void fetchMedia(String mediaId, app.callbacks.HlsQualityView view) {
        // The links are reported to view, with this activity passed along as well.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class).getHlsLinks(mediaId, view, this);
    }

    @Override
    public void showTimedMessage(String videoId, int ytFlag) {
        // Reports a view of the video to VideoRecordViewModel; no message is shown by this call.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class).updateVideoViews(this, videoId, ytFlag);
    }

    @Override
    public void onPositionSelected(int position) {
        selectedPosition = position;
    }

    @Override
    public void showError(String quizId) {
        // The argument is used as a quiz title id, and the quiz is fetched for it.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoQuizViewModel.class).fetchQuizByTitleId(this, quizId);
    }

    @Override
    public void setVisibleState(String testId, boolean isQuiz) {
        // isQuiz is passed on, so one call fetches either a quiz or a test by its title id.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoQuizViewModel.class).fetchTestByTitleId(this, testId, isQuiz);
    }

    @Override
    public com.tornevo.core.model.TestPaperModel getQuizResult(String quizTitleId) {
        // Always null here: no quiz result is kept on this screen.
        return null;
    }

    @Override
    public boolean isQuizAttempted(String quizTitleId) {
        // Always false, so every quiz counts as not yet attempted.
        return false;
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
