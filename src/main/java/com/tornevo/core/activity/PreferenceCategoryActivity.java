/*
 * Asks the server for the app categories of the signed-in user and shows them in a vertical list.
 * The request starts in onCreate, and the list gets its adapter only when a usable answer arrives.
 * Until then, and after a failure, the list stays empty. The back and continue buttons go through
 * shared listener classes, each picking its action by an int code.
 */
package com.tornevo.core.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AppCategoryResponseModel;

import app.adapter.AppCategoryAdapter;
import app.network.ApiClient;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's categories from the server (the drawer's App Category entry and the home's category strip open it). */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        // The codes 3 and 22 choose the action inside the shared listener classes; this class only
        // wires them to the buttons.
        findViewById(R.id.preference_back).setOnClickListener(new app.listeners.CourseOptionClickListener(this, 3));
        findViewById(R.id.preference_continue).setOnClickListener(new app.listeners.ClickRouter(this, 22));
        RecyclerView list = findViewById(R.id.preference_category_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The call is asynchronous, so onCreate returns before any data exists. It sends 0 and the
        // user id held by loginManager.
        ApiClient.getInstance().getApi().getAppCategories(0, loginManager.getUserId()).enqueue(new Callback<AppCategoryResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                // A null body, or a null or empty data list, leaves the list with no adapter at
                // all. The screen then stays blank with no message.
                if (response.body() != null && !AppUtils.isNullOrEmptyList(response.body().getData()))
                    list.setAdapter(new AppCategoryAdapter(response.body().getData()));
            }

            @Override
            public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                // The shared error handling runs, and nothing here retries the request.
                onNetworkError();
            }
        });
    }
}
