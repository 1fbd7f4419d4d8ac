/*
 * Loads the signed-in user's help requests once, in onCreate, and shows them in a vertical list.
 * The views are first looked up into a BindingViews holder kept in the public binding field, which
 * the network callback later reads. The response either fills the list with a UserHelpAdapter or
 * shows the empty view. A failed call is handed to the base class's onNetworkError.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UserHelpAdapter;
import app.listeners.ClickRouter;
import app.network.ApiClient;
import app.util.AppUtils;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.UserHelpResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's help requests (the drawer's social-help entry); "add issue" opens the help form in place. */
public class MyHelpActivity extends CustomAppCompatActivity {
    /** The issue list views, hidden while the help fragment shows. */
    public static class BindingViews {
        public View headerLayout;
        public View addIssueButton;
        public View emptyView;
        public View issueList;
        public View helpContainer;
    }

    public BindingViews binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        binding = new BindingViews();
        binding.headerLayout = findViewById(R.id.my_help_header);
        binding.addIssueButton = findViewById(R.id.my_help_add_issue);
        binding.emptyView = findViewById(R.id.my_help_empty);
        binding.issueList = findViewById(R.id.my_help_list);
        binding.helpContainer = findViewById(R.id.my_help_container);
        // The add-issue click goes to ClickRouter, which receives this activity and an action
        // code.
        binding.addIssueButton.setOnClickListener(new ClickRouter(this, 15));
        RecyclerView list = (RecyclerView) binding.issueList;
        list.setLayoutManager(new LinearLayoutManager(this));
        // A missing or empty stored user id is sent as 0 without parsing; any other value must be
        // numeric for Integer.parseInt.
        int userId = AppUtils.isNullOrEmpty(loginManager.getUserId()) ? 0 : Integer.parseInt(loginManager.getUserId());
        // The first argument is always 0 here. The call runs asynchronously, and Retrofit by
        // default delivers the callback on the main thread, so the views are touched directly.
        ApiClient.getInstance().getApi().getUserHelp(0, userId).enqueue(new Callback<UserHelpResponseModel>() {
            @Override
            public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                // An HTTP error, a null body and a null or empty data list all count as none; for
                // example, a 200 with an empty data array shows the empty view.
                boolean none = !response.isSuccessful() || response.body() == null || AppUtils.isNullOrEmptyList(response.body().getData());
                binding.emptyView.setVisibility(none ? View.VISIBLE : View.GONE);
                // The adapter is only attached when there is data, so on none the RecyclerView is
                // left with no adapter at all.
                if (!none) list.setAdapter(new UserHelpAdapter(response.body().getData()));
            }

            @Override
            public void onFailure(Call<UserHelpResponseModel> call, Throwable t) {
                // Failure does not show the empty view; the base class's onNetworkError handles
                // it.
                onNetworkError();
            }
        });
    }
}
