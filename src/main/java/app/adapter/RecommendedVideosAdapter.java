/*
 * Lists recommended videos as thumbnail-and-title rows, leaving out the entry whose title matches
 * the current title.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickHandler;
import app.util.AppUtils;
import com.tornevo.core.model.ExamSpecialModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter<RecommendedVideosAdapter.RecommendedVideoViewHolder> {
    public ExamSpecialListener itemListener;
    public Context context;
    public List<ExamSpecialModel> items;
    public String currentTitle;

    /**
     * The list is kept by reference, so removing the matching entry also changes the caller's
     * list. Only the first case-insensitive title match is removed. The break is needed because
     * carrying on the for-each loop after a removal could throw ConcurrentModificationException. A
     * null title throws NullPointerException.
     */
    public RecommendedVideosAdapter(Context context, List<ExamSpecialModel> items, String currentTitle) {
        this.context = context;
        this.items = items;
        this.currentTitle = currentTitle;
        for(ExamSpecialModel e : items) {
            if(e.getTitle().equalsIgnoreCase(this.currentTitle)) {
                this.items.remove(e);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecommendedVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_recommended_videos, parent, false);
        return new RecommendedVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedVideoViewHolder holder, int position) {
        ExamSpecialModel data = this.items.get(position);
        // The thumbnail is loaded from the item's link field through the fallback helper.
        AppUtils.loadImageWithFallback(this.context, holder.thumbnailView, data.getLink());
        holder.titleView.setText(data.getTitle());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class RecommendedVideoViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final RecommendedVideosAdapter adapter = RecommendedVideosAdapter.this;

        public ImageView thumbnailView;
        public TextView titleView;

        public RecommendedVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnailView = itemView.findViewById(R.id.img);
            this.titleView = itemView.findViewById(com.razorpay.R.id.title);
            LinearLayout clickView = itemView.findViewById(R.id.watch);
            // The watch button and the whole row each get their own listener, and both are given
            // this holder.
            clickView.setOnClickListener(new ClickHandler(this,1));
            itemView.setOnClickListener(new ViewClickHandler(this,28));
        }
    }

}
