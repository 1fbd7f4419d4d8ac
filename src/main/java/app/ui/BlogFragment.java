/*
 * Shows CaModel items fetched by getCurrentAffairs in a RecyclerView, with a pull-to-refresh
 * layout and two status text views, one for no data and one for no internet. onCreateView builds
 * the BlogBinding from the inflated layout, onViewCreated sets up the list and starts the first
 * load, and each swipe-to-refresh calls loadBlogs again. loadBlogs checks connectivity, empties
 * the shared blogs list and enqueues the request; its callback refills the list and chooses which
 * of the three views is visible. The context field is set in onAttach and cleared in onDetach, so
 * onViewCreated and loadBlogs only work while the fragment is attached.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

import app.util.AppUtils;
import app.adapter.CaAdapter;
import bindings.BlogBinding;
import androidx.viewbinding.ViewBindings;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.logging.Logger;
import app.network.ApiClient;

public class BlogFragment extends BaseFragment implements CaAdapter.CaItemListener {

    public static final int DEFAULT_FLAG = 0;

    public Resources resources;
    /**
     * Backing list handed to the adapter; loadBlogs clears and refills this same instance, so the
     * adapter sees new data without being rebuilt.
     */
    public ArrayList<CaModel> blogs = new ArrayList<>();
    /**
     * Set in onAttach and nulled in onDetach; resources and loadBlogs read it, so they depend on
     * the fragment being attached.
     */
    public Context context;
    public CaAdapter adapter;
    /**
     * Optional header text, set only through the one-argument constructor and shown in
     * onViewCreated when it is neither null nor empty.
     */
    public String title;
    public FragmentActivity activity;

    /**
     * Created in onCreateView; every view access in this class goes through it, so it must exist
     * before onViewCreated or loadBlogs run.
     */
    public BlogBinding binding;

    /**
     * Leaves title null, so onViewCreated does not touch the header text.
     */
    public BlogFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // Needs onAttach to have run already, since context is null otherwise.
        this.resources = context.getResources();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if(!AppUtils.isNullOrEmpty(title)){
            binding.headerView.setText(title);
        }
        // Starts the first load as soon as the view exists; later loads come only from the refresh
        // gesture registered next.
        loadBlogs();
        binding.refreshLayout.setOnRefreshListener(this::loadBlogs);
        // The adapter wraps the blogs list itself, so later refills only need notifyDataSetChanged
        // rather than a new adapter.
        this.adapter = new CaAdapter(context, blogs, getActivity());
        adapter.listener = this;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a ConstraintLayout, as the cast when the
        // binding is built requires.
        View view = inflater.inflate(R.layout.fragment_blog, null, false);
        // Id of the child being looked up, reported if it is missing
        int i = R.id.dailyNoData;
        TextView noDataView = (TextView) ViewBindings.findChildViewById(view, R.id.dailyNoData);
        if (noDataView != null) {
            // i is moved to the next id before each lookup, so on failure it names the first
            // missing child; for example, if dailyNoData exists but dailyNoInternet does not, i
            // holds dailyNoInternet.
            i = R.id.dailyNoInternet;
            TextView noInternetView = (TextView) ViewBindings.findChildViewById(view, R.id.dailyNoInternet);
            if (noInternetView != null) {
                i = R.id.daily_rcv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.daily_rcv);
                if (recyclerView != null) {
                    i = R.id.dailyRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.dailyRefresh);
                    if (refreshLayout != null) {
                        i = R.id.header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                        if (headerView != null) {
                            // Only reached when all five lookups found their views; the binding
                            // keeps them for the rest of the fragment.
                            binding = new BlogBinding((ViewGroup) (ConstraintLayout) view, (View) noDataView,
                                    (Object) noInternetView, (Object) recyclerView, (View) refreshLayout, (Object) headerView, 9);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the exception carries the resource name of that
        // id and stops view creation.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With an active network it shows a wait message, hides the list and the no-internet view, and
     * requests data; without one it stops the spinner and shows only the no-internet text.
     */
    public final void loadBlogs() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // getActiveNetworkInfo returns null when no network is active, which selects the offline
        // branch.
        if (((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            binding.refreshLayout.setRefreshing(true);
            binding.noDataView.setText(resources.getString(R.string.please_wait_));
            binding.recyclerView.setVisibility(View.GONE);
            binding.noInternetView.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);

            // Each load starts from the same list, emptied.
            blogs.clear();
            onNetworkError();
            // The callback below updates the views when the request completes or fails.
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new ApiCallback<CaResponse>() {
                @Override
                public void onFailure(ApiCall<CaResponse> apiCall, Throwable th) {
                    // Transport failure with no HTTP response: shows the server-not-responding
                    // text, hides the list and ends refreshing.
                    onRetry();
                    binding.refreshLayout.setRefreshing(false);
                    binding.noDataView.setText(resources.getString(R.string.server_not_responding));
                    binding.noDataView.setVisibility(View.VISIBLE);
                    binding.noInternetView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(ApiCall<CaResponse> apiCall, ApiResponse<CaResponse> apiResponse) {
                    onRetry();

                    if (apiResponse.isSuccessful()) {
                        if (apiResponse.body.getData() != null) {
                            Logger.log("Hi : " + apiResponse.body.getData());
                            // Appends to blogs, which was cleared before the request, so the list
                            // holds only this response's items.
                            for (CaModel c : apiResponse.body.getData()) {
                                blogs.add(c);
                            }
                            // The adapter is attached here rather than in onViewCreated, so the
                            // RecyclerView has no adapter until the first successful load with
                            // data.
                            binding.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            binding.noDataView.setVisibility(View.GONE);
                            binding.noInternetView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // A successful response with null data is shown as no data available
                            // rather than as an error.
                            binding.noDataView.setText(resources.getString(R.string.no_data_available));
                            binding.noDataView.setVisibility(View.VISIBLE);
                            binding.noInternetView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // HTTP status of the raw response: 401 takes the session_timeout toast
                        // path, and any other unsuccessful code gets the generic no-response text.
                        int i = apiResponse.raw.code;
                        if (401 == i) {
                            android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.session_timeout, activity, 0);
                            hideErrorView();
                        } else {
                            binding.noDataView.setText(resources.getString(R.string.no_response_from_server));
                            binding.noDataView.setVisibility(View.VISIBLE);
                            binding.noInternetView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Reached on every onResponse path, so the spinner stops whether the load
                    // succeeded or not.
                    binding.refreshLayout.setRefreshing(false);
                }
            });
        } else {
            // blogs is left as it was here, but the list is hidden behind the no-internet text.
            binding.refreshLayout.setRefreshing(false);
            binding.noInternetView.setText(resources.getString(R.string.no_internet_));
            binding.noDataView.setVisibility(View.GONE);
            binding.noInternetView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the header title; a fragment recreated by the framework goes through the no-argument
     * constructor instead, so title is null then.
     */
    public BlogFragment(String title) {
        this.title = title;
    }
}
