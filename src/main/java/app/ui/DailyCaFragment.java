/*
 * Shows a list of daily current-affairs entries fetched from the API and opens each entry as a PDF
 * or as a web page. onViewCreated binds the views and calls loadDailyData. loadDailyData checks
 * connectivity, resets the item list and enqueues a Retrofit call. The call's callback filters the
 * reply and switches the screen between the list, a no-data message and a no-internet message.
 * Swipe-to-refresh is wired to a CourseRefreshListener, and clicks reach onItemClick because each
 * successful load registers the fragment as the new adapter's listener.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CurrentAffairsAdapter;
import app.network.ApiClient;
import app.input.CourseRefreshListener;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class DailyCaFragment extends BaseFragment implements CurrentAffairsAdapter.CurrentAffairsClickListener {
    public RecyclerView recyclerView;
    public CurrentAffairsAdapter adapter;
    public FragmentActivity activity;
    public ArrayList<CaModel> items;
    public TextView noInternetText,noDataText;
    public Resources resources;
    public SwipeRefreshLayout swipeRefresh;
    public DailyCaFragment self;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Inside the anonymous Retrofit callback, this means the callback, so the fragment is kept
        // here for registering it as the adapter listener.
        self = this;
        resources = activity.getResources();
        recyclerView = view.findViewById(R.id.daily_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.dailyNoInternet);
        noDataText = view.findViewById(R.id.dailyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefresh = view.findViewById(R.id.dailyRefresh);
        // The first load starts before the refresh listener is attached, so the spinner shown by
        // loadDailyData comes from this call and not from a swipe.
        loadDailyData();
        swipeRefresh.setOnRefreshListener(new CourseRefreshListener(this, 22));
    }
    
    public final void loadDailyData() {
        // Any active network counts as connected; a null active network sends control to the
        // no-internet branch at the end.
        boolean isConnected = ((ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (isConnected) {
            // Until the callback decides what to show, the spinner runs, the list is hidden and
            // the no-data text shows a please-wait message.
            swipeRefresh.setRefreshing(true);
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // Each load gets a fresh list, so a refresh replaces earlier entries instead of
            // appending to them.
            items = new ArrayList<>();
            getContext();
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public final void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            for (CaModel modelCaModel : response.body().getData()) {
                                // Only entries whose type parses to 1 are kept: for types "1",
                                // "2", "1", two entries are kept. A type that is not a number
                                // makes parseInt throw inside the callback.
                                if (Integer.parseInt(modelCaModel.getType()) == 1) {
                                    items.add(modelCaModel);
                                }
                            }
                            // An empty filtered list ends in showNoData, the same as a null data
                            // list.
                            if (!AppUtils.isNullOrEmptyList(items)) {
                                adapter = new CurrentAffairsAdapter(activity, items, "Daily", getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Set again on every successful load, because every load builds a
                                // new adapter.
                                adapter.listener = self;
                            } else {
                                showNoData(DailyCaFragment.this);
                            }
                        } else
                            showNoData(DailyCaFragment.this);
                    } else {
                        int code = response.code();
                        // A 401 shows the session-timeout message and hides the error view. Any
                        // other failing status code shows the no-response text instead.
                        if (401 == code) {
                            android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.session_timeout, activity, 0);
                            hideErrorView();
                        } else {
                            noDataText.setText(resources.getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every reply, successful or not, so the spinner always stops once
                    // the server answers.
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public final void onFailure(Call<CaResponse> call, Throwable t) {
                    // When the call fails without a reply, the spinner stops and the
                    // server-not-responding text replaces the list.
                    swipeRefresh.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The method is static and takes the fragment as an argument, so the callback passes
     * DailyCaFragment.this.
     */
    public static void showNoData(DailyCaFragment context) {
        context.noDataText.setText(context.resources.getString(R.string.no_data_available));
        context.noDataText.setVisibility(View.VISIBLE);
        context.noInternetText.setVisibility(View.GONE);
        context.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(@NonNull CaModel caModel) {
        Intent intent;
        // The suffix test is case-sensitive. "notes.pdf" opens the PDF viewer with a title and a
        // save flag, while "notes.PDF" or any other link opens the web view with goBack set. A
        // null link throws here.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
}
