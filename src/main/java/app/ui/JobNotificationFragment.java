/*
 * Shows a paged list of job notifications for one category id. onCreateView inflates the layout
 * and throws if the list or the empty-state view is missing. onViewCreated wires the adapter and a
 * ScrollPaginationListener, then requests page 0, passing this fragment as the ListView2 callback.
 * Each showJobs call appends a page to the adapter's items, first removing a loading placeholder
 * when isLoadingMore is set, and switches between the list and the empty state.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.NotificationAdapter2;
import app.callbacks.ListView2;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.RecyclerBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.util.List;

public class JobNotificationFragment extends BaseFragment implements ListView2 {

    /**
     * A public field with no argument or setter here; onViewCreated reads it for the adapter and
     * the first request, so it must be set before then.
     */
    public int categoryId;
    /** The tab title the jobs screen gives this list (JobsCategoryFragment). */
    public String examName;
    public String emptyMessage;
    public RecyclerBinding binding;
    /**
     * When true, showJobs treats the adapter's last item as a placeholder, removes it and resets
     * the flag.
     */
    public boolean isLoadingMore = false;
    public JobNotificationViewModel viewModel;
    public NotificationAdapter2 adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        adapter = new NotificationAdapter2(categoryId, getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ScrollPaginationListener(this));
        viewModel.getJobNotification(categoryId, 0, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // id tracks the view being looked up, so the exception names the first one missing.
        int id = R.id.jobs_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.jobs_recycler);
        if (recyclerView != null) {
            id = R.id.no_data_layout;
            View noDataLayout = ViewFinder.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataLayout);
                binding = new RecyclerBinding((LinearLayout) view, recyclerView, noDataBinding, 1);
                return binding.getRootLayout();
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public void showJobs(List<? extends JobNotification> notifications) {
        // The empty state appears only when the incoming page is empty and the adapter holds
        // nothing. An empty later page keeps the existing items visible.
        boolean isEmpty = AppUtils.isNullOrEmptyList(notifications) && adapter.getItemCount() == 0;
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.noDataBinding.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) binding.noDataBinding.messageView).setText(String.format("%s is empty", examName));
        if (isLoadingMore) {
            // drop the trailing loading placeholder
            adapter.items.remove(adapter.items.size() - 1);
            // After the removal, size equals the old last index. With 11 items, index 10 is
            // removed, size becomes 10, and position 10 is reported.
            adapter.notifyItemRemoved(adapter.items.size());
            isLoadingMore = false;
        }
        if (!AppUtils.isNullOrEmptyList(notifications)) {
            adapter.items.addAll(notifications);
            // A full refresh follows the append; an empty or null page adds nothing.
            adapter.notifyDataSetChanged();
        }
    }

}
