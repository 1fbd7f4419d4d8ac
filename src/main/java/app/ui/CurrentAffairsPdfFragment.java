/*
 * Loads study materials of type 10 from the API and lists them, switching among the list, a status
 * text and a no-internet text. onCreateView only inflates the layout. onViewCreated binds the
 * views, hides the empty-item layout, calls loadEbooks and attaches the refresh listener.
 * loadEbooks checks connectivity first, shows a please-wait message with the spinner, then
 * enqueues the request. Its callbacks show the list, an error message, or call logout on HTTP 401.
 * On every path the spinner ends up stopped.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyModelAdapter;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.network.ApiClient;
import app.util.AppUtils;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.lets.learn.ajay.sir.R;

import java.util.HashMap;
import java.util.List;

public class CurrentAffairsPdfFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;

    public RecyclerView ebookList;
    public List<StudyModel> ebooks;
    public StudyModelAdapter ebookAdapter;
    public TextView noInternetText;
    public TextView noDataText;
    public LinearLayout noItemLayout;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ebookList = view.findViewById(R.id.eBook_rcv);
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size, so it can skip re-measuring itself.
        ebookList.setHasFixedSize(true);

        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);

        noItemLayout = view.findViewById(R.id.no_item_layout);
        // onViewCreated is the one place that hides this layout. It becomes visible only when a
        // successful response carries an empty list.
        noItemLayout.setVisibility(View.GONE);
        
        // The first load comes from view creation, before any swipe listener exists.
        loadEbooks();
        refreshLayout.setOnRefreshListener(new com.google.firebase.components.SharedCallback(this, 18));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    public final void loadEbooks() {
        // Without a connection no request is made, and the else branch shows the no-internet text
        // instead.
        if (AppUtils.isNetworkConnected(getContext())) {
            refreshLayout.setRefreshing(true);
            // The wait message reuses noDataText, so that view serves both as progress display and
            // as error display.
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            ebookList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

            HashMap<String, String> map = new HashMap<>();
            // Both request parameters are sent as strings: start is "-1" and type is "10".
            map.put("start", "-1");
            map.put("type", String.valueOf(10));

            getContext();
            // The request runs through enqueue, so its outcome arrives later in onFailure or
            // onResponse.
            ApiClient.getInstance().getApiService().getStudyMaterialsByType(map).enqueue(new ApiCallback<MaterialResponse>() {
                @Override
                public final void onFailure(ApiCall<MaterialResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    // The fragment may be detached by the time the failure arrives; when getContext()
                    // returns null the spinner is stopped but no text is updated.
                    if (noDataText == null || getContext() == null) {
                        return;
                    }
                    noDataText.setText(getContext().getResources().getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    ebookList.setVisibility(View.GONE);
                }

                @Override
                public final void onResponse(ApiCall<MaterialResponse> call, ApiResponse<MaterialResponse> response) {
                    // A successful response with null data shows the no-data message. A non-null
                    // list is shown even when it is empty.
                    if (response.isSuccessful()) {
                        if (response.body.getData() != null) {
                            ebooks = response.body.getData();
                            ebookAdapter = new StudyModelAdapter(getActivity(), ebooks, false, null);
                            ebookList.setAdapter(ebookAdapter);
                            ebookAdapter.notifyDataSetChanged();

                            noDataText.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            ebookList.setVisibility(View.VISIBLE);
                            // An empty list still leaves the empty RecyclerView visible and also
                            // reveals noItemLayout.
                            if (ebooks.isEmpty()) {
                                noItemLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The string is read through noDataText's own resources, so this
                            // branch does not call getContext.
                            noDataText.setText(noDataText.getResources().getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            ebookList.setVisibility(View.GONE);
                        }
                    } else if (401 == response.raw.code) {
                        logout();
                    } else {
                        noDataText.setText(noDataText.getResources().getString(R.string.no_response_from_server));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        ebookList.setVisibility(View.GONE);
                    }
                    // Runs after every response branch, including the 401 branch.
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookList.setVisibility(View.GONE);
        }
    }
}
