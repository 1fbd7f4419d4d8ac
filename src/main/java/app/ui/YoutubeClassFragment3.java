/*
 * Loads the classes for one exam, named by the examid argument, and shows them in a RecyclerView
 * with swipe-to-refresh. fetchClasses runs when the view is created and again on each refresh. It
 * sends an asynchronous request and then shows one state: the list, a message in noDataText
 * (please wait, no data, server errors), or noInternetText when offline. fetchClasses reads the
 * context saved in onAttach, while the response callbacks use the resources and views cached in
 * onViewCreated.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;
import com.lets.learn.ajay.sir.R;

import java.util.HashMap;
import java.util.List;

import app.adapter.FreeClassAdapter;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.util.AppUtils;
import app.network.ApiClient;
import androidx.fragment.app.FragmentActivity;

public class YoutubeClassFragment3 extends BaseFragment {

    public Context context;
    public FragmentActivity activity;
    public Resources resources;
    public List<FreeClassModel> classes;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public FreeClassAdapter adapter;
    public RelativeLayout noDataLayout;
    public TextView noInternetText, noDataText;
    public String examId;

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // getArguments must be non-null, or this throws NullPointerException. A missing examid key
        // gives null, which is then sent as the examid value.
        examId = getArguments().getString("examid");
        return paramLayoutInflater.inflate(R.layout.youtube_upcoming_fragment, paramViewGroup, false);
    }

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        this.context = paramContext;
    }

    @Override
    public final void onDetach() {
        // The context is cleared on detach, so fetchClasses must not run after that point, because
        // it reads context directly.
        this.context = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        // activity and resources are cached here because the response callbacks use them rather
        // than context.
        this.activity = getActivity();
        this.resources = this.context.getResources();
        this.noDataLayout = paramView.findViewById(R.id.no_data_layout);
        RecyclerView localRecyclerView = paramView.findViewById(R.id.eBook_rcv);
        this.recyclerView = localRecyclerView;
        // setHasFixedSize tells RecyclerView that changes to the items do not change its own size,
        // so it can skip relayout of the list container.
        localRecyclerView.setHasFixedSize(true);
        this.noInternetText = paramView.findViewById(R.id.ebookNoInternet);
        this.noDataText = paramView.findViewById(R.id.ebookNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.refreshLayout = (SwipeRefreshLayout) paramView.findViewById(R.id.ebookRefresh);
        // The first fetch starts before the refresh listener exists; later fetches come from the
        // pull gesture.
        this.fetchClasses();
        this.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        fetchClasses();
                    }

                }
        );
    }

    public final void fetchClasses() {
        this.context.getSharedPreferences("login-check", 0).edit();

        if (AppUtils.isNetworkAvailable(this.context)) {
            // While loading, the no-data layout is reused to show the please-wait text, and the
            // list is hidden.
            this.refreshLayout.setRefreshing(true);
            this.noDataText.setText(this.resources.getString(R.string.please_wait_));
            this.recyclerView.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            // The request parameters go as a string map, and examId is the value read in
            // onCreateView.
            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("type", "2");
            map.put("examid", examId);
            getContext();
            ApiClient.getInstance().getApiService().getYoutubeClassesByExamAndType(map).enqueue(new ApiCallback<YoutubeClassResponse>() {
                @Override
                public void onFailure(ApiCall<YoutubeClassResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(ApiCall<YoutubeClassResponse> call, ApiResponse<YoutubeClassResponse> response) {
                    if (response.isSuccessful()) {
                        // A null or empty data list is treated as no data rather than as an error.
                        if (response.body.getData() != null && response.body.getData().size() > 0) {
                            classes = response.body.getData();
                            // A new adapter is built for each successful response, so the list is
                            // replaced rather than appended to.
                            adapter = new FreeClassAdapter(getActivity(), 2, classes);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noDataText.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataText.setText(resources.getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // HTTP 401 is handled as an expired session: a toast is shown and
                        // hideErrorView is called, and no message is written to noDataText.
                        if (401 == response.raw.code) {
                            android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.session_timeout, activity, 0);
                            hideErrorView();
                        } else {
                            noDataText.setText(resources.getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Reached after every response branch, so the spinner always stops; onFailure
                    // stops it on its own.
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            // When offline, no request is sent and only the no-internet text stays visible.
            this.refreshLayout.setRefreshing(false);
            this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
            this.noDataText.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }
}
