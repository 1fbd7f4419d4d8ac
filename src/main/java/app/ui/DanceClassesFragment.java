/*
 * Lists live classes for one class name passed in the fragment arguments, taking them from
 * NavigationLiveClassViewModel and receiving results through the LiveClassView callbacks.
 * onCreateView builds the view binding. onViewCreated then either fetches the first page or shows
 * a cached list, and the scroll listener fetches further pages from an offset equal to the cached
 * count. showLiveClasses switches between the list and an empty-state panel, hideLoading clears
 * the refresh spinner, and setLiveLoading owns a blocking progress dialog.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveClassAdapter4;
import app.callbacks.LiveClassView;
import app.ui.binding.ExoPlayerBinding;
import app.view.ViewFinder;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.google.firebase.components.SharedCallback;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import java.util.Objects;

public class DanceClassesFragment extends BaseFragment implements LiveClassView {
    public NavigationLiveClassViewModel viewModel;
    public String className;
    public final static int START_INDEX = 0;
    public ProgressDialog progressDialog2;
    /**
     * Self reference handed to the view model as the LiveClassView callback from inside the
     * anonymous scroll listener.
     */
    public DanceClassesFragment fragment;
    public LiveClassAdapter4 adapter;
    public ExoPlayerBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        // The fragment must be created with a "className" argument: with no arguments getString
        // throws, and with no such key className.trim() below throws.
        className = getArguments().getString("className");
        RecyclerView recyclerview = (RecyclerView) binding.toolbar;
        getContext();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        ((TextView) binding.spinner).setText(className.trim());
        // The title keeps the name as given, but this one name is shortened before it is used as
        // the key for the view model's lists and fetches.
        if (this.className.equalsIgnoreCase("Learn With Unique Method")) {
            this.className = "Unique Method";
        }
        // A non-empty cached list for this name is shown directly, so coming back to the fragment
        // does not refetch; otherwise the first page is requested from offset 0.
        if (viewModel.getDanceClassesList(this.className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(this, 0, this.className);
        } else {
            this.showLiveClasses(viewModel.getDanceClassesList(this.className));
        }
        ((SwipeRefreshLayout) binding.watermark).setOnRefreshListener(new SharedCallback(this, 20));

        ((RecyclerView) binding.toolbar).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more items once the last visible position is three before the end of the list
                boolean nearEnd = false;
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // This fires only when the last visible position equals exactly the item count
                    // minus three; with 20 items that is position 17. The next fetch then starts
                    // at the size of the cached list for this name, for example offset 20.
                    if (lastPosition != -1 && lastPosition == recyclerView.getAdapter().getItemCount() - 3) {
                        nearEnd = true;
                    }
                }
                if (nearEnd) {
                    viewModel.fetchDanceLiveClasses(fragment, viewModel.getDanceClassesList(className).size(), className);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public final void hideLoading() {
        ((SwipeRefreshLayout) binding.watermark).setRefreshing(false);
        ((LinearLayout) binding.resolution).setVisibility(View.GONE);
        ((LinearLayout) binding.settings).setVisibility(View.VISIBLE);
    }

    @Override
    public final void setLiveLoading(boolean b) {
        // Each true call creates and shows a new non-cancelable dialog, and the field keeps only
        // the newest one; false dismisses that dialog if one was ever created.
        if (b) {
            progressDialog2 = new ProgressDialog(getActivity());
            progressDialog2.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog2.setCancelable(false);
            progressDialog2.show();
        } else {
            Dialog dialog = progressDialog2;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        // i always holds the id of the view being looked up, so when any lookup returns null the
        // exception below names exactly that id; for example, a layout lacking the swipe_refresh
        // view fails with that resource name.
        int i = R.id.live_class_layout;
        LinearLayout liveClassLayout = (LinearLayout) ViewFinder.findView(root, i);
        if (liveClassLayout != null) {
            i = R.id.main_title;
            TextView mainTitle = (TextView) ViewFinder.findView(root, i);
            if (mainTitle != null) {
                i = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = (RelativeLayout) ViewFinder.findView(root, i);
                if (noLiveClassLayout != null) {
                    i = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) ViewFinder.findView(root, i);
                    if (noLiveCourseImage != null) {
                        i = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findView(root, i);
                        if (noNetworkLayout != null) {
                            i = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) ViewFinder.findView(root, i);
                            if (recycler != null) {
                                i = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findView(root, i);
                                if (swipeRefresh != null) {
                                    // The root itself must be a LinearLayout, and it is passed
                                    // twice to the binding constructor.
                                    LinearLayout linearLayout = (LinearLayout) root;
                                    binding =
                                        new ExoPlayerBinding(
                                            linearLayout, linearLayout, liveClassLayout, mainTitle, noLiveClassLayout,
                                            noLiveCourseImage, noNetworkLayout, recycler, swipeRefresh);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void showLiveClasses(List<NavigationLiveClassDataModel> danceLiveClassesList) {
        // Returns early when no activity is attached, since the adapter below is built with the
        // activity.
        if (getActivity() == null) {
            return;
        }
        ((LinearLayout) binding.settings).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.watermark).setRefreshing(false);
        // Whether anything exists for this class name is asked of the view model rather than taken
        // from the passed list; when it is false, the empty-state panel timeLeft is shown instead
        // of the list container.
        if (viewModel.isDanceClassPresent(this.className)) {
            ((LinearLayout) binding.resolution).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.timeLeft).setVisibility(View.GONE);
            // A new adapter is built over the given list on every call, replacing the one the
            // scroll listener notifies.
            this.adapter = new app.adapter.LiveClassAdapter4(danceLiveClassesList, this.getActivity());
            danceLiveClassesList.size();
            ((RecyclerView) binding.toolbar).setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        } else {
            ((RelativeLayout) binding.timeLeft).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.resolution).setVisibility(View.GONE);
        }
    }
}
