/*
 * Shows live video sessions as rows with a title, an image, a start time and an optional PDF link.
 * onCreateViewHolder inflates the row layout, and LiveVideoViewHolder binds its views through
 * LiveChatBinding2. onBindViewHolder fills those views from the model at the position, colours the
 * background by row parity, and attaches the row and PDF click listeners. The row count follows
 * the list passed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseOptionClickListener;
import app.ui.binding.LiveChatBinding2;
import app.util.AppUtils;
import com.tornevo.core.model.LiveVideoModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class LiveVideoAdapter4 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference as passed in; its size is the row count.
     */
    public List<LiveVideoModel> liveVideos;

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public LiveChatBinding2 binding;

        public LiveVideoViewHolder(View view) {
            super(view);
            binding = LiveChatBinding2.bindOptions(view);
        }
    }

    public LiveVideoAdapter4(Context context, List<LiveVideoModel> list) {
        this.context = context;
        this.liveVideos = list;
    }

    @Override
    public int getItemCount() {
        return liveVideos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, viewGroup, false);
        return new LiveVideoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
        final LiveVideoModel liveVideoModel = liveVideos.get(position);
        ((TextView) liveVideoViewHolder.binding.commentView).setText(liveVideoModel.getTitle());
        // The thumbnail is preferred. When it is null or empty, the image comes from the file link
        // through the fallback loader instead.
        if (AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
            AppUtils.loadImageWithFallback(context, (ImageView) liveVideoViewHolder.binding.chatLayout, liveVideoModel.getFileLink());
        } else {
            AppUtils.loadImageInto(context, (ImageView) liveVideoViewHolder.binding.chatLayout, liveVideoModel.getThumbnail());
        }
        // Alternate row background colours
        int parity = position % 2;
        // Even rows get #FCFCFC and odd rows get #F5F5F5. Because positions are never negative,
        // parity is only ever 0 or 1. For example, position 3 gives parity 1, so the row is
        // #F5F5F5.
        if (parity != 0) {
            if (parity == 1) {
                ((LinearLayout) liveVideoViewHolder.binding.chatBinding).setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
        } else {
            ((LinearLayout) liveVideoViewHolder.binding.chatBinding).setBackgroundColor(Color.parseColor("#FCFCFC"));
        }
        // The text is the live_at string, a space, then the model's date-and-time text exactly as
        // stored.
        liveVideoViewHolder.binding.chatText.setText(context.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime());
        ((LinearLayout) liveVideoViewHolder.binding.extraBinding).setOnClickListener(new CourseOptionClickListener(this, 24));
        // The null test comes first so isEmpty cannot throw. A null, "0" or empty link hides the
        // PDF view with INVISIBLE, which keeps its space in the row. Any other link shows the view
        // and attaches a click listener carrying the model.
        if (liveVideoModel.getPdfLink() == null || "0".equals(liveVideoModel.getPdfLink()) || liveVideoModel.getPdfLink().isEmpty()) {
            ((TextView) liveVideoViewHolder.binding.chatListView).setVisibility(View.INVISIBLE);
            return;
        }
        ((TextView) liveVideoViewHolder.binding.chatListView).setVisibility(View.VISIBLE);
        ((TextView) liveVideoViewHolder.binding.chatListView).setOnClickListener(new ClickDispatcher2(this, liveVideoModel, 9));
    }
}
