/*
 * Shows the current-affairs entries of type 2 in a list, fetched from the API when the view is
 * created and again on swipe-to-refresh. loadMonthlyData checks connectivity, then shows one of
 * three states by visibility: a status text in noDataText, a no-internet text, or the
 * RecyclerView. A successful response builds a new CurrentAffairsAdapter whose clicks come back to
 * onItemClick, which opens PDF links in PdfViewerActivity and anything else in WebViewActivity. A
 * 401 response shows a session timeout toast and logs out.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CurrentAffairsAdapter;
import app.input.CourseRefreshListener;
import app.network.ApiClient;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyFragment extends BaseFragment implements CurrentAffairsAdapter.CurrentAffairsClickListener {

    public static final int initialIndex = 0;
    public FragmentActivity activity;
    public CurrentAffairsAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList monthlyItems;
    public SwipeRefreshLayout swipeRefresh;
    public TextView noDataText;
    public TextView noInternetText;
    public MonthlyFragment monthlyFragment;
    public Resources resources;

    /**
     * Shared by both empty outcomes in onResponse: a response without data, or no items of type 2
     * left after filtering.
     */
    public static void showNoData(MonthlyFragment monthlyFragment2) {
        monthlyFragment2.noDataText.setText(monthlyFragment2.resources.getString(R.string.no_data_available));
        monthlyFragment2.noDataText.setVisibility(View.VISIBLE);
        monthlyFragment2.noInternetText.setVisibility(View.GONE);
        monthlyFragment2.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monthly, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // activity and resources are cached here and read later inside the async callback, so they
        // must be set before loadMonthlyData runs.
        this.activity = getActivity();
        this.monthlyFragment = this;
        this.resources = this.activity.getResources();

        this.recyclerView = view.findViewById(R.id.monthly_rcv);
        this.recyclerView.setHasFixedSize(true);
        this.noInternetText = view.findViewById(R.id.monthlyNoInternet);
        this.noDataText = view.findViewById(R.id.monthlyNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.swipeRefresh = view.findViewById(R.id.monthlyRefresh);
        // The first load starts only after every view field is assigned, since loadMonthlyData
        // touches all of them.
        loadMonthlyData();

        this.swipeRefresh.setOnRefreshListener(new CourseRefreshListener(this, 28));
    }

    public final void loadMonthlyData() {
        // Any active network counts as online. A null getActiveNetworkInfo falls through to the
        // no-internet state at the end of the method.
        Boolean networkAvailable = ((ConnectivityManager) this.activity.getSystemService("connectivity")).getActiveNetworkInfo() != null;
        if (networkAvailable.booleanValue()) {
            // While the request runs, noDataText shows the please-wait text and the list is
            // hidden.
            this.swipeRefresh.setRefreshing(true);
            this.noDataText.setText(resources.getString(R.string.please_wait_));
            this.recyclerView.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            // A fresh list for each load keeps a refresh from appending to the previous results.
            this.monthlyItems = new ArrayList();
            getContext();
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public final void onFailure(Call<CaResponse> apiCall, Throwable throwable) {
                    MonthlyFragment.this.swipeRefresh.setRefreshing(false);
                    MonthlyFragment.this.noDataText.setText(MonthlyFragment.this.resources.getString(R.string.server_not_responding));
                    MonthlyFragment.this.noDataText.setVisibility(View.VISIBLE);
                    MonthlyFragment.this.noInternetText.setVisibility(View.GONE);
                    MonthlyFragment.this.recyclerView.setVisibility(View.GONE);
                }

                @Override
                public final void onResponse(Call<CaResponse> apiCall, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // Only items of type 2 belong to the monthly list
                            for (CaModel caModel : response.body().getData()) {
                                // type is parsed as an int, so "2" is kept and "1" is skipped; a
                                // type that is not a whole number throws NumberFormatException.
                                if (Integer.parseInt(caModel.getType()) == 2) {
                                    MonthlyFragment.this.monthlyItems.add(caModel);
                                }
                            }

                            if (!AppUtils.isNullOrEmptyList(MonthlyFragment.this.monthlyItems)) {
                                // Each successful load builds a new adapter rather than updating
                                // the old one. The listener is set right after, so clicks reach
                                // onItemClick.
                                MonthlyFragment.this.adapter = new CurrentAffairsAdapter(MonthlyFragment.this.activity, MonthlyFragment.this.monthlyItems, "Monthly", MonthlyFragment.this.activity);
                                MonthlyFragment.this.recyclerView.setAdapter(MonthlyFragment.this.adapter);
                                MonthlyFragment.this.adapter.notifyDataSetChanged();
                                MonthlyFragment.this.noDataText.setVisibility(View.GONE);
                                MonthlyFragment.this.noInternetText.setVisibility(View.GONE);
                                MonthlyFragment.this.recyclerView.setVisibility(View.VISIBLE);
                                MonthlyFragment.this.adapter.listener = MonthlyFragment.this.monthlyFragment;
                            } else {
                                showNoData(MonthlyFragment.this);
                            }
                        } else {
                            showNoData(MonthlyFragment.this);
                        }
                    } else if (401 == response.raw().code()) {
                        FragmentActivity fragmentActivity = MonthlyFragment.this.activity;
                        android.support.v4.media.session.ScreenHelpers.showToast(fragmentActivity, R.string.session_timeout, fragmentActivity, 0);
                        MonthlyFragment.this.logout();
                    } else {
                        MonthlyFragment.this.noDataText.setText(MonthlyFragment.this.resources.getString(R.string.no_response_from_server));
                        MonthlyFragment.this.noDataText.setVisibility(View.VISIBLE);
                        MonthlyFragment.this.noInternetText.setVisibility(View.GONE);
                        MonthlyFragment.this.recyclerView.setVisibility(View.GONE);
                    }
                    // Runs after every branch of onResponse, including the 401 logout path.
                    MonthlyFragment.this.swipeRefresh.setRefreshing(false);
                }
            });
            return;
        }
        this.swipeRefresh.setRefreshing(false);
        this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
        this.noDataText.setVisibility(View.GONE);
        this.noInternetText.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(CaModel caModel) {
        Intent intent;
        // The match is on the exact lowercase ".pdf" suffix. For example, "notes.pdf" opens in
        // PdfViewerActivity, while "notes.PDF" or a page URL goes to WebViewActivity.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(this.activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        this.startActivity(intent);
    }
}
