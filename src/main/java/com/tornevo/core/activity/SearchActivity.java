/*
 * Runs a course search on the server and lists the matching courses. The flow runs from search,
 * which clears the list and asks SearchViewModel, to the SearchResultsView callbacks:
 * showProgress, then onRequestFinished, then either onDataEmpty or showOtherCourses. The courses
 * list is shared with the adapter, so appending and notifying shows new rows. Only course results
 * are kept; the other result kinds are accepted and dropped.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseListAdapter6;
import app.callbacks.SearchResultsView;
import app.listeners.CourseOptionClickListener;
import app.listeners.EditorActionListener;
import app.prinovex.AppConfig;
import app.util.AppUtils;

/** Searches the courses by the text typed (the keyboard's search action) and lists the server's matches. */
public class SearchActivity extends CustomAppCompatActivity implements SearchResultsView {
    public static int CLASS_INIT;
    public CourseViewModel courseViewModel;
    public SearchViewModel searchViewModel;
    public boolean useExampurStyle;
    public EditText searchText;
    public View progress;
    public View noData;
    /**
     * Owned by this activity and read directly by the adapter; it must only be changed together
     * with a notify.
     */
    public final List<CourseModel> courses = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        useExampurStyle = AppConfig.isExampurStyle();
        searchText = findViewById(R.id.search_text);
        progress = findViewById(R.id.search_progress);
        noData = findViewById(R.id.search_no_data);
        findViewById(R.id.search_back).setOnClickListener(new CourseOptionClickListener(this, 4));
        // The keyboard action goes through the shared EditorActionListener with code 0.
        searchText.setOnEditorActionListener(new EditorActionListener(this, 0));
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is null here, as in the QR screen's course list.
        adapter = new CourseListAdapter6(this, courses, null);
        list.setAdapter(adapter);
    }

    public void requestAadharVerification(CourseModel course) {
        // Hands the course to the shared Aadhaar check in the base class.
        checkAadhaarAndProceed(course);
    }

    /** Sends the typed text to the server's search; an empty text is refused with a message. */
    public void search(boolean showProgress) {
        // The text is trimmed first, so input made only of spaces counts as empty and is refused.
        String text = searchText.getText().toString().trim();
        if (AppUtils.isEmptyText(text)) {
            Toast.makeText(this, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
            return;
        }
        // Old results are cleared before the request because showOtherCourses only appends.
        // Without this, a second search would list its matches after the first one's.
        courses.clear();
        adapter.notifyDataSetChanged();
        // A missing "ScreenName" extra falls back to "Dashboard". The remaining fields are sent as
        // empty strings and 0.
        String screenName = getIntent().getStringExtra("ScreenName");
        searchViewModel.search(this, new SearchRequestModel(text, screenName == null ? "Dashboard" : screenName, "", "", "", 0, ""), showProgress);
    }

    /** Whether the search lists folder courses only. */
    public boolean showOnlyFolder;

    public void toggleFolderOnly(boolean onlyFolder) {
        showOnlyFolder = onlyFolder;
    }

    @Override
    public void showProgress() {
        // The no-data view is hidden when a request starts, so an empty result from the last
        // search does not stay on screen.
        noData.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestFinished() {
        // This only hides the spinner. Whether the no-data view shows is left to onDataEmpty.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onDataEmpty() {
        noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOtherCourses(List<CourseModel> list) {
        // Appends onto the list cleared in search, so each search shows only its own matches.
        courses.addAll(list);
        adapter.notifyDataSetChanged();
    }

    // The course search lists courses only: the other kinds of results have no list here.
    @Override
    public void showRecordedVideos(List<AllRecordModel> list) {
    }

    @Override
    public void showStudyMaterials(List<StudyModel> list) {
    }

    @Override
    public void showStudyMaterialList(List<StudyModel> list) {
    }

    @Override
    public void showTestSeriesDetails(TestSeriesModel model) {
    }
}
