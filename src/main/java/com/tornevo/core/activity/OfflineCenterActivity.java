/*
 * Fetches the offline centres asynchronously and fills a list that the adapter already holds.
 */
package com.tornevo.core.activity;

import java.util.ArrayList;
import java.util.List;

import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.OfflineCentersResponse;

import app.adapter.OfflineCenterAdapter;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The offline centres from the server; a row opens the centre's courses. */
public class OfflineCenterActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One list object is shared by the adapter and the callback, so addAll followed by
        // notifyDataSetChanged is all it takes to show new rows.
        List<OfflineCenterModel> centers = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView list = showList(new OfflineCenterAdapter(this, centers), null);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, where views may be touched.
        ApiClient.getInstance().getApi().getOfflineCenters().enqueue(new Callback<OfflineCentersResponse>() {
            @Override
            public void onResponse(Call<OfflineCentersResponse> call, Response<OfflineCentersResponse> response) {
                // A missing body or a null data field adds nothing, and the empty state below then
                // shows.
                if (response.body() != null && response.body().getData() != null) {
                    centers.addAll(response.body().getData());
                    list.getAdapter().notifyDataSetChanged();
                }
                showListState(centers.isEmpty());
            }

            @Override
            public void onFailure(Call<OfflineCentersResponse> call, Throwable t) {
                // A failure reports the network error, then still settles the list state, which is
                // empty when nothing was loaded before.
                onNetworkError();
                showListState(centers.isEmpty());
            }
        });
    }
}
