/*
 * Shows an empty VideoDoubtAdapter list at once, then fetches the logged-in user's doubts by user
 * id through Retrofit's asynchronous enqueue. The callback fills the adapter's differ and switches
 * the list between its content and empty states.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.model.VideoDoubtUserResponseModel;

import app.adapter.VideoDoubtAdapter;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's own video doubts from the server, with their status; a solved one opens its solution. */
public class VideoDoubtsUserActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoDoubtAdapter adapter = new VideoDoubtAdapter();
        showList(adapter, null);
        ApiClient.getInstance().getApi().getUserLiveDoubts(loginManager.getUserId()).enqueue(new Callback<VideoDoubtUserResponseModel>() {
            @Override
            public void onResponse(Call<VideoDoubtUserResponseModel> call, Response<VideoDoubtUserResponseModel> response) {
                // A missing body, a null data list and an empty one all count as empty, and
                // getData() is only read after the null checks have passed.
                boolean empty = response.body() == null || response.body().getData() == null || response.body().getData().isEmpty();
                if (!empty) {
                    adapter.differ.submitList(response.body().getData());
                }
                showListState(empty);
            }

            @Override
            public void onFailure(Call<VideoDoubtUserResponseModel> call, Throwable t) {
                // On failure, onNetworkError runs and the list is still put in its empty state.
                onNetworkError();
                showListState(true);
            }
        });
    }
}
