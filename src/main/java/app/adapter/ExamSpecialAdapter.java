/*
 * Lists exam-special video entries and pages more in as the user scrolls. Non-null entries become
 * data-bound video rows with a thumbnail built from the entry's link, and a null entry becomes an
 * indeterminate progress row. The constructor hooks a scroll listener onto the RecyclerView. When
 * the last visible row comes within visibleThreshold of the end and loading is false, the listener
 * appends a null row through the ExamSpecialFragment held by pagingCallback and advances that
 * fragment's page offset. It then either asks the fragment to load from the new offset, or removes
 * the row again once totalCount is reached.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseOptionClickListener;
import app.listeners.ViewClickHandler;
import app.ui.ExamSpecialFragment;
import app.ui.binding.ExamSpecialItemBinding;
import app.util.AppUtils;
import android.support.v4.media.ViewHelpers;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.ExamSpecialModel;
import com.lets.learn.ajay.sir.R;
import app.input.CourseRefreshListener;

import java.util.ArrayList;

public final class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    public int lastVisible;
    public int totalItemCount;
    /**
     * Guards against repeated page requests. It is set true once a request is made, so later
     * scroll events do nothing while it stays true.
     */
    public boolean loading;
    /**
     * How many rows from the end the last visible row may be before the next page is asked for.
     */
    public int visibleThreshold;
    public ExamSpecialListener listener;
    /**
     * Set by the caller. Its target must be an ExamSpecialFragment, because the scroll listener
     * casts it without a check. With no callback set, the listener still sets loading to true.
     */
    public CourseRefreshListener pagingCallback;
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final ExamSpecialAdapter adapter = ExamSpecialAdapter.this;
         public LiveViewHolder(ExamSpecialItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
            // Listeners are attached once when the holder is created, not on each bind, and
            // receive the holder itself rather than an item.
            itemBinding.cardView.setOnClickListener(new CourseOptionClickListener(this, 18));
            this.binding.menuButton.setOnClickListener(new ViewClickHandler(this, 8));
        }

         public ExamSpecialItemBinding binding;
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public ProgressViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    public ExamSpecialAdapter(RecyclerView rv) {
        super();
        this.visibleThreshold = 2;
        // Paging only works when the RecyclerView already has a LinearLayoutManager, or a subclass
        // of it, at construction. Otherwise no scroll listener is added.
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Example: with 10 items and the last visible at index 8, 10 <= 8 + 2 holds,
                    // so a page is requested. At index 7 the test is 10 <= 9, so nothing happens.
                    totalItemCount = layoutManager.getItemCount();
                    lastVisible = layoutManager.findLastVisibleItemPosition();
                    // near the end of the list: append a loading row and ask the fragment for the next page
                    if (!loading && totalItemCount <= lastVisible + visibleThreshold) {
                        CourseRefreshListener onLoadMoreListener = pagingCallback;
                        if (onLoadMoreListener != null) {
                            ExamSpecialFragment fragment = (ExamSpecialFragment) onLoadMoreListener.target;
                            fragment.adapter.items.add(null);
                            fragment.adapter.notifyItemInserted(fragment.adapter.items.size() - 1);
                            // The offset moves forward by the size of the static sharedVideos.
                            // Example: offset 0 with 20 page items gives offset 20, and with
                            // totalCount 20 no further load is made.
                            int pageOffset = fragment.page + ExamSpecialFragment.sharedVideos.size();
                            fragment.page = pageOffset;
                            if (pageOffset >= fragment.totalCount) {
                                // Every page is loaded: the loading row just added is taken away
                                // again. Only the field set here is cleared, and then line 319 sets
                                // loading to true again in the same pass.
                                fragment.adapter.items.remove(fragment.adapter.items.size() - 1);
                                // After the removal, size() equals the index the null row had, so
                                // the right position is notified. With 6 rows, the null at index 5
                                // is removed and 5 is notified.
                                fragment.adapter.notifyItemRemoved(fragment.adapter.items.size());
                                fragment.adapter.loading = false;
                            } else {
                                fragment.loadVideos(pageOffset);
                            }
                        }
                        loading = true;
                    }
                }
            });
        }

        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamSpecialAdapter.LiveViewHolder) {
            LiveViewHolder viewHolder = (LiveViewHolder) holder;
            ExamSpecialModel item = (ExamSpecialModel) items.get(position);
            // The thumbnail URL comes from AppUtils.getYoutubeThumbnailMq applied to the item's
            // link. The item is then handed to the layout's data-binding variable.
            Glide.with(viewHolder.binding.root).load(AppUtils.getYoutubeThumbnailMq(item.getLink())).into(viewHolder.binding.thumbnail);
            viewHolder.binding.setExamSpecial(item);

        }else if(holder instanceof ExamSpecialAdapter.ProgressViewHolder){
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        RecyclerView.ViewHolder liveViewHolder;
        // Type 1 is a video row. Any other code, which getItemViewType gives only for null
        // entries, gets the loading layout.
        if (viewType == 1) {
            ExamSpecialItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.special_live_list_item, parent, false);
            liveViewHolder = new LiveViewHolder(binding);

            return liveViewHolder;
        }
        View view = ViewHelpers.inflate(parent, R.layout.item_loading, parent,false);
        liveViewHolder = new ProgressViewHolder(view);
        return liveViewHolder;

    }

    @Override
    public int getItemCount() {
        // Returns zero rather than failing if items has been set to null from outside.
        if (this.items == null)
            return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 0 : 1;
    }
}
