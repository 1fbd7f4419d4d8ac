/*
 * Lists a topic's free class materials, fetched from the server, and handles row actions through
 * the YoutubeClassView callbacks. onCreate reads the three ids from the intent, builds the list
 * with its refresh callback, and calls loadRecords. When a response carries data, the callback
 * installs a new adapter over the returned records. The adapter later calls back into streamVideo
 * or openVimeo. The three detail callbacks are left empty on this screen.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import java.util.ArrayList;
import java.util.List;

import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;

public class FreeCourseRecordActivity extends CustomAppCompatActivity implements app.callbacks.YoutubeClassView {
    public String examId;
    public String subjectId;
    public String topicId;
    /**
     * Starts as an empty list, so the empty-state check in both callbacks works before any
     * response arrives; a successful response replaces it wholesale.
     */
    public List<AllRecordYoutubeClassModel> records = new ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView list;

    /** The free classes and PDFs of a topic ("examid", "subjectid", "topicid"); a class plays, a PDF opens. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each id is null when its extra is absent; loadRecords puts the ids into the query
        // exactly as read.
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        list = showList(null, new com.google.firebase.components.SharedCallback(this, 4));
        loadRecords();
    }

    public void loadRecords() {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("examid", examId);
        query.put("subjectid", subjectId);
        query.put("topicid", topicId);
        app.network.ApiClient.getInstance().getApi().getFreeClassMaterials(query).enqueue(new ApiCallback<AllRecordYoutubeClassResponse>() {
            @Override
            public void onResponse(ApiCall<AllRecordYoutubeClassResponse> call, ApiResponse<AllRecordYoutubeClassResponse> response) {
                // Only a successful call with a non-null data list replaces the records and the
                // adapter; on any other outcome the earlier records stay on screen.
                if (response.isSuccessful() && response.body != null && response.body.getData() != null) {
                    records = response.body.getData();
                    list.setAdapter(new app.adapter.YoutubeClassAdapter(FreeCourseRecordActivity.this, records, FreeCourseRecordActivity.this));
                }
                // Runs after every response, including unsuccessful ones, so a list that is still
                // empty shows the empty state.
                showListState(records.isEmpty());
            }

            @Override
            public void onFailure(ApiCall<AllRecordYoutubeClassResponse> call, Throwable t) {
                // The list is left untouched here. The empty state reflects whatever was loaded
                // before, and then the shared network error handling runs.
                showListState(records.isEmpty());
                onNetworkError();
            }
        });
    }

    /** The class the streaming screen, started next by the row, plays. */
    @Override
    public void streamVideo(AllRecordModel model) {
        // Only stores the model in the activity-scoped VideoRecordViewModel; nothing is started
        // from this method.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class).setSelectedRecordVideo(model);
    }

    /** A Vimeo class plays in the web player. */
    @Override
    public void openVimeo(AllRecordYoutubeClassModel model) {
        android.content.Intent intent = new android.content.Intent(this, WebViewActivity.class);
        // The web player receives the class's file link as its "url" extra, and is_notification is
        // always false from this screen.
        intent.putExtra("url", model.getFile_link());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }

    // The class details are not asked of this screen.
    @Override
    public void showYoutubeClass(AllRecordYoutubeClassModel model, List<com.tornevo.core.model.Progressive> list) {
    }

    @Override
    public void showRecordDetails(AllRecordModel model) {
    }

    @Override
    public void showYoutubeClassDetails(AllRecordYoutubeClassModel model) {
    }
}
