/*
 * Shows pages of exam-special videos in a RecyclerView, fetched through the API client, and opens
 * a tapped video in the YouTube player activity. onCreateView builds the binding, onViewCreated
 * creates the adapter and requests the current page, and the async callback appends each returned
 * page to the adapter's items while toggling the empty-state layout and the progress bar. The
 * static sharedVideos list holds only the most recent non-empty page and is shared by every
 * instance of the class.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamSpecialAdapter;
import app.adapter.ExamSpecialListener;
import app.input.CourseRefreshListener;
import app.network.ApiClient;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.logging.Logger;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import app.ui.binding.CourseBinding;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

public class ExamSpecialFragment extends BaseFragment implements ExamSpecialListener {

    public CourseBinding binding;
    public ExamSpecialAdapter adapter;
    public List<ExamSpecialModel> videoList;
    /**
     * page is sent as the request's page string; totalCount is parsed from the response's total on
     * each successful page.
     */
    public int page, totalCount;
    public static ArrayList sharedVideos = new ArrayList();

    public ExamSpecialFragment() {
        this.videoList = new ArrayList<>();
        this.page = 0;
        this.totalCount = 0;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setRecyclerView creates the adapter that the callback in loadVideos reads
        // and appends to, so it must run first.
        setRecyclerView();
        loadVideos(page);
        adapter.pagingCallback = new CourseRefreshListener(this, 21);
        adapter.listener = this;
    }

    private void setRecyclerView() {
        adapter = new ExamSpecialAdapter((RecyclerView) this.binding.footerView);
        ((RecyclerView) this.binding.footerView).setAdapter(adapter);
    }

    public final void showEmptyState(boolean isEmpty) {
        // Only the true case sets the message text; the false case hides the layout and leaves the
        // text as it was.
        if (isEmpty) {
            ((TextView) binding.labelView).setText("No Videos");
            ((RelativeLayout) binding.primaryView).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.primaryView).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onExamSpecial(ExamSpecialModel examSpecialModel) {
        // getId is parsed as an int, so a non-numeric id throws NumberFormatException before the
        // player opens.
        saveLead("Viewed", Integer.parseInt(examSpecialModel.getId()), 6);
        Intent intent = new Intent(getActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        // missingId always names the next view to look up, so the exception at the end reports the
        // first one not found; for example, if no_data_text is absent, the exception names
        // no_data_text.
        int missingId = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            missingId = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                missingId = R.id.no_data_text;
                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.rv_live;
                        RecyclerView rvLive = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_live);
                        if (rvLive != null) {
                            FrameLayout root = (FrameLayout) view;
                            // The binding's fields are later cast back to these types: footerView
                            // to RecyclerView, labelView to TextView, primaryView to
                            // RelativeLayout and actionView to ProgressBar.
                            binding = new CourseBinding(root, noDataImage, noDataLayout, noDataText, progressBar, rvLive);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadVideos(int page) {
        ((ProgressBar) binding.actionView).setVisibility(View.VISIBLE);
        onNetworkError();
        ApiClient.getInstance().getApi().getExamSpecial(String.valueOf(page)).enqueue(new ApiCallback<EPSpecialResponse>() {
            @Override
            public void onResponse(@NonNull ApiCall<EPSpecialResponse> call, @NonNull ApiResponse<EPSpecialResponse> response) {
                onRetry();
                ((ProgressBar) binding.actionView).setVisibility(View.GONE);
                if (response.body != null) {
                    if (response.body.getStatus() == 200) {
                        // A total that is not a number throws NumberFormatException inside the
                        // callback, before any items are changed.
                        totalCount = Integer.parseInt(response.body.getTotal());
                        videoList = response.body.getData();
                        // The loading row (null) that the scroll added goes before the page is shown.
                        if (!adapter.items.isEmpty() && adapter.items.get(adapter.items.size() - 1) == null) {
                            adapter.items.remove(adapter.items.size() - 1);
                        }
                        // sharedVideos is cleared and refilled with just this page, then appended
                        // to adapter.items, which keeps all earlier pages; after two pages of 10,
                        // items hold 20 while sharedVideos holds the last 10.
                        if (!videoList.isEmpty()) {
                            sharedVideos.clear();
                            sharedVideos.addAll(videoList);
                            // sharedVideos is non-empty here, so this always hides the empty-state
                            // layout.
                            showEmptyState(sharedVideos.isEmpty());
                            ((RecyclerView) binding.footerView).getRecycledViewPool().clear();
                            adapter.items.addAll(sharedVideos);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page adds no items.
                            showEmptyState(true);
                        }
                        // Cleared for empty and non-empty pages alike, but not on a non-200
                        // status, a null body or a failure.
                        adapter.loading = false;
                    } else {
                        // getContext guards against the fragment having detached before the
                        // response arrived, since requireContext would throw then.
                        if (getContext() != null)
                            Toast.makeText(requireContext(), response.body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (getContext() != null)
                        Toast.makeText(requireContext(), response.rawResponse.message, Toast.LENGTH_SHORT).show();
                }
                // Session expired
                if (401 == response.rawResponse.code) {
                    // This check runs after whichever branch above ran, so a 401 shows this toast
                    // in addition to the body or status message; it uses the base class's context
                    // field rather than getContext.
                    Toast.makeText(context, AppUtils.getStringRes(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    hideErrorView();
                }
            }

            @Override
            public void onFailure(@NonNull ApiCall<EPSpecialResponse> call, @NonNull Throwable t) {
                onRetry();
                ((ProgressBar) binding.actionView).setVisibility(View.GONE);

                if (getContext() != null)
                    Toast.makeText(requireContext(), getContext().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                Logger.d(t, "onFailure: ");
            }
        });
    }
}
