/*
 * Lists the free topics of one exam subject, fetched once from onCreate. The exam and subject ids
 * come from the intent, go into the query map, and are passed on to AllTopicAdapter together with
 * each topic list it receives. A failed or data-less response keeps the previous topics on screen
 * and shows the empty state only when there are none.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import java.util.ArrayList;
import java.util.List;

import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;

public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public String examId;
    public String subjectId;
    public List<AllTopicYoutubeClassModel> topics = new ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView list;

    /** The free topics of an exam's subject ("examid", "subjectid"); a tapped topic opens its classes. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        list = showList(null, new app.input.CourseRefreshListener(this, 6));
        loadTopics();
    }

    public void loadTopics() {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("examid", examId);
        query.put("subjectid", subjectId);
        app.network.ApiClient.getInstance().getApi().getFreeClassTopics(query).enqueue(new ApiCallback<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(ApiCall<AllTopicYoutubeResponse> call, ApiResponse<AllTopicYoutubeResponse> response) {
                // The topics and the adapter are replaced only when the call succeeds and carries
                // a data list; otherwise topics keeps its earlier content, which is empty on the
                // first load.
                if (response.isSuccessful() && response.body != null && response.body.getData() != null) {
                    topics = response.body.getData();
                    list.setAdapter(new app.adapter.AllTopicAdapter(FreeCourseTopicActivity.this, topics, examId, subjectId));
                }
                showListState(topics.isEmpty());
            }

            @Override
            public void onFailure(ApiCall<AllTopicYoutubeResponse> call, Throwable t) {
                // Sets the empty state from the unchanged topics before the shared network error
                // handling runs; the list is not cleared.
                showListState(topics.isEmpty());
                onNetworkError();
            }
        });
    }
}
