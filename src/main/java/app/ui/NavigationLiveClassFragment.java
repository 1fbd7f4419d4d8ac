package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveClassAdapter;
import app.callbacks.LiveClassView;
import app.logging.Logger;
import app.util.AppUtils;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import java.util.Objects;

/**
 * Live class list with pull to refresh and paged loading. The title comes through the constructor;
 * when the system recreates the fragment, it is read back from the host's "title" argument.
 */
public final class NavigationLiveClassFragment extends BaseFragment implements LiveClassView {
    public NavigationLiveClassViewModel liveClassViewModel;
    public NavigationLiveClassFragment fragment;
    public LinearLayout liveClassLayout;
    public RecyclerView liveClassList;
    public LinearLayout noNetworkLayout;
    public ProgressDialog progressDialog;
    public LiveClassAdapter liveClassAdapter;
    public RelativeLayout noLiveClassLayout;
    public TextView titleView;
    public String title;

    public NavigationLiveClassFragment() {
    }

    public NavigationLiveClassFragment(String title) {
        this.title=title;
    }
    public SwipeRefreshLayout swipeRefresh;
    public boolean isLoading=false;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment =this;
        LinearLayout layout = view.findViewById(R.id.layout);
        liveClassList = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // The title view id comes from the razorpay library's R class.
        titleView=view.findViewById(com.razorpay.R.id.title);
        noLiveClassLayout=view.findViewById(R.id.no_live_class_layout);
        swipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);
        liveClassList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
        }
        // A null or empty title hides the header instead of showing a blank one.
        if (AppUtils.isNullOrEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        // Offset 0 requests the first page.
        liveClassViewModel.fetchNavigationLiveClasses(this, 0);
        swipeRefresh.setOnRefreshListener(() -> liveClassViewModel.fetchNavigationLiveClasses(this, 0));

        liveClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean shouldLoadMore = false;
                // The adapter is assumed to be set by the time scrolling starts, because
                // getAdapter() is dereferenced directly.
                if (recyclerView.getAdapter().getItemCount() != 0){
                    int indexOfLoadedItem = ((LinearLayoutManager)Objects.
                            requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                    // Triggers when the position reported by the layout manager is exactly the
                    // third from last item. For example, with 10 items that is index 7. A value of
                    // -1 means no position, so it never triggers.
                    shouldLoadMore = indexOfLoadedItem != -1 && indexOfLoadedItem == recyclerView.
                            getAdapter().getItemCount() - 3;
                }

                // isLoading blocks repeat requests until showLiveClasses clears it. The view model
                // keeps only the last page, so the offset is the count of rows already listed.
                if (shouldLoadMore && !isLoading){
                    isLoading = true;
                    liveClassViewModel.
                            fetchNavigationLiveClasses(fragment,  liveClassAdapter.getItemCount());
                    liveClassAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing( false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every true value shows a new dialog. A false value dismisses only the most recent one.
     */
    @Override
    public void setLiveLoading(boolean loadingData) {
        Logger.log("loadingData : " + loadingData);
        if (loadingData) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    /** A failed load ends the wait: the loading dialog closes too. */
    @Override
    public void onRetry() {
        super.onRetry();
        setLiveLoading(false);
        // A failed further page does not stop paging: the next scroll to the end asks again.
        isLoading = false;
    }

    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> list) {
        // The flag is cleared first, so paging can resume even when the fragment is detached and
        // the method returns early. While it was set, the list is the further page asked for.
        boolean isNextPage = isLoading;
        isLoading=false;
        if( getActivity() == null) return;
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // A further page is added below the rows already listed, an empty one (the end) leaving
        // them as they are. Otherwise presence is decided by the view model, not by the list
        // passed in, and a new adapter replaces the old one.
        if (isNextPage) {
            liveClassAdapter.liveClasses.addAll(list);
            liveClassAdapter.notifyDataSetChanged();
        } else if (liveClassViewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassLayout.setVisibility(View.GONE);
            liveClassAdapter = new LiveClassAdapter(list, getActivity());
            int size=list.size();
            liveClassList.setAdapter(liveClassAdapter);
            liveClassAdapter.notifyDataSetChanged();
        }else {
            noLiveClassLayout.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }
}
