/*
 * Shows the upcoming live classes of one course in a list that the user can refresh by swiping.
 * onCreateView reads the course id from the fragment arguments. onViewCreated binds the views and
 * runs the first load, and each pull-to-refresh runs the same load again. A load either shows the
 * no-network view at once or requests the classes from the API. The callback then picks which of
 * the list, no-data and no-network views is visible and stops the refresh spinner.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.media.session.ScreenHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter4;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.network.ApiClient;

import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.lets.learn.ajay.sir.R;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

public class LiveVideosFragment extends BaseFragment
{
    public String courseId;


    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public RelativeLayout noDataLayout;

    public LiveVideoAdapter4 adapter;
    public SwipeRefreshLayout swipeRefresh;
    public List<LiveVideoModel> liveVideos;
    public static final int DEFAULT_OFFSET = 0;

    public FragmentActivity activity;

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity=getActivity();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // This later lookup of R.id.no_data replaces the view found by R.id.no_data_layout above,
        // so every visibility change in this class acts on the no_data view.
        noDataLayout = view.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));



        swipeRefresh = view.findViewById(R.id.ebookRefresh);

        // The first load runs only after every view field is assigned, because loadLiveCourses and
        // its callbacks use those fields directly.
        loadLiveCourses();


        swipeRefresh.setOnRefreshListener(() -> {
            loadLiveCourses();
        });



    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must be non-null here; a fragment created without arguments fails with a
        // NullPointerException.
        courseId = getArguments().getString("courseid");

        return inflater.inflate(R.layout.upcomingmycoursefragment,
                container, false);
    }
    public void loadLiveCourses() {
        if(AppUtils.isNetworkConnected(getContext())) {
            swipeRefresh.setRefreshing(true);
            recyclerView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);

            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("courseid",courseId);

            getContext();
            ApiClient.getInstance().getApi()
                    .getUpcomingCourseClasses(map)
                    .enqueue(new ApiCallback<LiveMyCourseResponse>() {
                        @Override
                        public void onResponse(ApiCall<LiveMyCourseResponse> call, ApiResponse<LiveMyCourseResponse> response) {
                            if (response.isSuccessful()) {
                                // A successful reply with at least one class builds a new adapter
                                // over that list, replacing any earlier one, and makes the list
                                // the only visible view.
                                if (response.body.getData().size() > 0) {
                                    liveVideos = response.body.getData();

                                    adapter = new LiveVideoAdapter4(getActivity(), liveVideos);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                    noNetworkLayout.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    noNetworkLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else  if (401 == response.raw.code) {
                                ScreenHelpers.showToast(activity,R.string.session_timeout,activity,0);
                                hideErrorView();
                            }else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                noNetworkLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            // This runs after every response branch, so the spinner stops whatever
                            // the status was.
                            swipeRefresh.setRefreshing(false);

                        }

                        @Override
                        public void onFailure(ApiCall<LiveMyCourseResponse> call, Throwable t) {
                            // A failed call shows the no-network view rather than no-data, the
                            // same as the offline case below.
                            swipeRefresh.setRefreshing(false);
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    });
        } else {
            // With no connection no request is made; the spinner is stopped and the no-network
            // view is shown.
            swipeRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
