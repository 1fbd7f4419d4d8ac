/*
 * Opens a folder course's overview, either from the course already selected in
 * FolderCourseViewModel or from an "id" extra that is fetched first through ApiClient. A fetched
 * course is stored as the selected course before CourseDetailFragment3 is hosted, so the fragment
 * reads the same ViewModel either way.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.network.ApiClient;
import app.ui.CourseDetailFragment3;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FolderCourseExploreActivity extends CustomAppCompatActivity {

    /**
     * The overview of a folder course (CourseDetailFragment3): the one a list selected
     * (FolderCourseViewModel), or the one of the "id" extra (slides, notifications), which the
     * server sends first. With neither there is nothing to show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read untyped, so a number or a string both work; String.valueOf below turns
        // 42 into "42".
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        if (id == null && new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse() == null) {
            finish();
            return;
        }
        // With no id the selected course is shown at once. A restore that already holds the
        // fragment reuses it instead of fetching again.
        if (id == null || (savedInstanceState != null
                && getSupportFragmentManager().findFragmentByTag("CourseDetailFragment3") != null)) {
            showHostedFragment(new CourseDetailFragment3(), savedInstanceState);
            return;
        }
        // The empty host layout is set first, so the screen has content while the request runs.
        setContentView(R.layout.activity_fragment_host);
        ApiClient.getInstance().getApi().getCourseDetailsById(String.valueOf(id)).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    showMessage(getString(R.string.server_error));
                    return;
                }
                // After onSaveInstanceState a fragment commit would throw, and a finishing
                // activity needs no fragment, so the response is dropped in both cases.
                if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
                new ViewModelProvider(FolderCourseExploreActivity.this).get(FolderCourseViewModel.class)
                        .setSelectedCourse(response.body().getData().get(0));
                showHostedFragment(new CourseDetailFragment3(), null);
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                onNetworkError();
            }
        });
    }
}
