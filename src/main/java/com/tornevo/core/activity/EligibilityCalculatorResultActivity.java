/*
 * Sends the calculator's answers to getEligibleItems and fills a list with EligibilityAdapter from
 * the reply, showing the empty text when nothing comes back. A failed call goes to the base
 * class's network-error handling.
 */
package com.tornevo.core.activity;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityResponseModel;
import app.adapter.EligibilityAdapter;
import app.network.ApiClient;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Lists the courses and test series the server finds for the calculator's answers; a row's button opens it. */
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_result);
        RecyclerView list = findViewById(R.id.eligibility_result_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The answers arrive serialized under "calculator_model" and are passed to
        // getEligibleItems unchanged.
        EligibilityCalculatorModel answers = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        // enqueue runs the call in the background and delivers the callbacks on the main thread,
        // so views can be changed inside them.
        ApiClient.getInstance().getApi().getEligibleItems(answers).enqueue(new Callback<EligibilityResponseModel>() {
            @Override
            public void onResponse(Call<EligibilityResponseModel> call, Response<EligibilityResponseModel> response) {
                // none is true for a null body or a null or empty data list; data with 3 rows
                // hides the empty text and shows 3 rows.
                boolean none = response.body() == null || AppUtils.isNullOrEmptyList(response.body().getData());
                findViewById(R.id.eligibility_result_empty).setVisibility(none ? View.VISIBLE : View.GONE);
                // The adapter is set only when there are results.
                if (!none) list.setAdapter(new EligibilityAdapter(EligibilityCalculatorResultActivity.this, response.body().getData()));
            }

            @Override
            public void onFailure(Call<EligibilityResponseModel> call, Throwable t) {
                // Goes to the base onNetworkError, which closes the loading dialog and shows a
                // toast.
                onNetworkError();
            }
        });
    }
}
