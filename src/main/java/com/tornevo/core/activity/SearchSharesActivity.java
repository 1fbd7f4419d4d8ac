/*
 * Lists shares from the server, filtered by the text typed, and opens a share's page when one is
 * tapped. onCreate runs search with an empty text, so the screen starts filled with whatever the
 * server returns for "". Every keyboard action on the input runs a new search and consumes the
 * event. Each answer replaces the adapter's items, so with several requests in flight, the last
 * answer to arrive decides what is shown.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.SearchSharesResponseModel;

import app.adapter.SearchShareAdapter;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Lists the server's shares, searched by name; a share opens its page. */
public class SearchSharesActivity extends CustomAppCompatActivity implements SearchShareAdapter.ShareSelectionListener {
    public SearchShareAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shares);
        adapter = new SearchShareAdapter(this, this);
        RecyclerView list = findViewById(R.id.search_shares_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        EditText input = findViewById(R.id.search_shares_input);
        // Any editor action triggers the search, and returning true stops further handling of the
        // key.
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        search("");
    }

    /** Replaces the list with the shares whose name holds the text. */
    public void search(String text) {
        ApiClient.getInstance().getApi().getAllShares(text).enqueue(new Callback<SearchSharesResponseModel>() {
            @Override
            public void onResponse(Call<SearchSharesResponseModel> call, Response<SearchSharesResponseModel> response) {
                // The list is cleared before the body is checked, so an empty or failed answer
                // leaves an empty list. A network failure keeps the old rows.
                adapter.clearItems();
                if (response.body() != null && response.body().getData() != null) {
                    // The items are filled directly, so the notify that follows is what redraws
                    // the list.
                    adapter.items.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SearchSharesResponseModel> call, Throwable t) {
                onNetworkError();
            }
        });
    }

    @Override
    public void onShareSelected(AllShareModel share) {
        Intent intent = new Intent(this, ShareDetailPageActivity.class);
        // This is the key ShareDetailPageActivity reads to fetch the share.
        intent.putExtra("TICKER_ID", share.getTickerId());
        startActivity(intent);
    }
}
