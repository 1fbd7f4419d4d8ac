/*
 * Pages JobNotificationFragment's list. When a scroll brings the list near its end, it adds a
 * loading row and asks the owner's view model for the next page, and the owner's isLoadingMore
 * flag blocks further requests.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationAdapter2;
import app.util.AppUtils;

public final class ScrollPaginationListener extends RecyclerView.OnScrollListener {

    public final JobNotificationFragment owner;

    public ScrollPaginationListener(JobNotificationFragment owner) {
        this.owner = owner;
    }

    // Appends a loading placeholder and requests the next page when the list nears its end
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (AppUtils.isRecyclerNearEnd(owner.binding.recyclerView)) {
            JobNotificationFragment handler = owner;
            if (!handler.isLoadingMore) {
                NotificationAdapter2 adapter2 = handler.adapter;
                // A null item is the loading row. With 20 items the list grows to 21, and the
                // offset sent below is 21 - 1 = 20, the count without that row.
                adapter2.items.add(null);
                adapter2.notifyItemInserted(adapter2.getItemCount() - 1);
                // This listener never clears the flag, so no later page is requested until
                // something else resets it.
                handler.isLoadingMore = true;

                handler.viewModel.getJobNotification(handler.categoryId, handler.adapter.getItemCount() - 1, handler);
            }
        }
    }

    @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {}
}
