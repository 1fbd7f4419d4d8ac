/*
 * Shows recorded comments in a RecyclerView, one row per map in comments: the map's first value is
 * the comment displayed, and its first key decides whether the reply controls appear.
 * replaceComments swaps in a whole new list. onCreateViewHolder inflates a row, and
 * CommentViewHolder checks that every required child view exists. onBindViewHolder fills in the
 * name, text and formatted date, plus a preview of the first reply. Reply controls appear only
 * when a RepliesClickListener was given, and their clicks go to listener objects built with this
 * adapter and the row position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.collections.CollectionUtils;
import app.ui.binding.ExoPlayerBinding;
import app.listeners.AdapterClickListener;
import app.listeners.ListItemClickListener;
import app.util.AppUtils;
import app.util.DateFormatUtils;

import com.tornevo.core.model.RecordedCommentModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CommentAdapter extends RecyclerView.Adapter {
    /**
     * When this is null, onBindViewHolder hides spinner, watermark and the player layout on every
     * row, whatever the comment's key or replies.
     */
    public final RepliesClickListener listener;
    /**
     * Each map must hold at least one entry, because binding reads its first value as the comment
     * and its first key as a CharSequence. The list starts empty so getItemCount returns 0 before
     * replaceComments is called.
     */
    public List<Map<String, RecordedCommentModel>> comments;

    public interface RepliesClickListener {
        void onViewAllRepliesClicked(Map<String, ? extends RecordedCommentModel> map);
    }

    /**
     * Wraps the inflated row in an ExoPlayerBinding, but only after all eight child views have
     * been found.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ExoPlayerBinding binding;

        public CommentViewHolder(final View view) {
            super(view);
            // n always holds the id of the view currently being looked up, so the exception names
            // the first missing one; for example, if reply is absent, n equals R.id.reply when the
            // throw is reached.
            int n = R.id.comment;
            final TextView textView = ViewBindings.findChildViewById(view, R.id.comment);
            if (textView != null) {
                n = R.id.name;
                final TextView textView2 = ViewBindings.findChildViewById(view, R.id.name);
                if (textView2 != null) {
                    n = R.id.reply;
                    final TextView textView3 = ViewBindings.findChildViewById(view, R.id.reply);
                    if (textView3 != null) {
                        n = R.id.reply_comment;
                        final TextView textView4 = ViewBindings.findChildViewById(view, R.id.reply_comment);
                        if (textView4 != null) {
                            n = R.id.reply_layout;
                            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.reply_layout);
                            if (linearLayout != null) {
                                n = R.id.reply_name;
                                final TextView textView5 = ViewBindings.findChildViewById(view, R.id.reply_name);
                                if (textView5 != null) {
                                    // This one id is read from a different R class than the other
                                    // seven.
                                    n = com.razorpay.R.id.time;
                                    final TextView textView6 = ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (textView6 != null) {
                                        n = R.id.view_all_replies;
                                        final TextView textView7 = ViewBindings.findChildViewById(view, R.id.view_all_replies);
                                        if (textView7 != null) {
                                            // The root view is cast to LinearLayout, so the
                                            // inflated layout's top element must be one.
                                            this.binding = new ExoPlayerBinding((LinearLayout) view, textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the row cannot be bound without every
            // view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        }
    }

    public CommentAdapter(final RepliesClickListener listener) {
        this.listener = listener;
        this.comments = new ArrayList<Map<String, RecordedCommentModel>>();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int n) {
        final CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        // The comment shown is element 0 of the map's values, so an empty map fails here.
        final RecordedCommentModel recordedCommentModel = CollectionUtils.toList(this.comments.get(n).values()).get(0);
        ((TextView) commentViewHolder.binding.settings).setText(recordedCommentModel.getUserName());
        ((TextView) commentViewHolder.binding.resolution).setText(recordedCommentModel.getUserComment());
        ((TextView) commentViewHolder.binding.toolbar).setText(DateFormatUtils.formatDate(recordedCommentModel.getPostedAt().toString()));
        TextView textView;
        if (this.listener != null) {
            // A zero-length key hides spinner and watermark, and any other key shows both, though
            // the replies check below can hide watermark again.
            if (((CharSequence) CollectionUtils.firstKey(this.comments.get(n).keySet())).length() <= 0) {
                ((TextView) commentViewHolder.binding.spinner).setVisibility(View.GONE);
                ((TextView) commentViewHolder.binding.watermark).setVisibility(View.GONE);
            }
            else {
                ((TextView) commentViewHolder.binding.spinner).setVisibility(View.VISIBLE);
                ((TextView) commentViewHolder.binding.watermark).setVisibility(View.VISIBLE);
            }
            // With replies present, watermark shows only when there is more than one reply; for
            // example, a non-empty key with exactly one reply ends with spinner visible and
            // watermark hidden. The player layout then shows the first reply's name and comment.
            if (!AppUtils.isNullOrEmptyList(recordedCommentModel.getReplies())) {
                if (recordedCommentModel.getReplies().size() > 1) {
                    ((TextView) commentViewHolder.binding.watermark).setVisibility(View.VISIBLE);
                }
                else {
                    ((TextView) commentViewHolder.binding.watermark).setVisibility(View.GONE);
                }
                ((LinearLayout) commentViewHolder.binding.player).setVisibility(View.VISIBLE);
                textView = (TextView) commentViewHolder.binding.timeLeftLayout;
                List<RecordedCommentModel> replies = recordedCommentModel.getReplies();
                textView.setText(CollectionUtils.firstItem(replies).getUserName());
                List<RecordedCommentModel> replies2 = recordedCommentModel.getReplies();
                ((TextView) commentViewHolder.binding.timeLeft).setText(CollectionUtils.firstItem(replies2).getUserComment());
            }
            else {
                ((LinearLayout) commentViewHolder.binding.player).setVisibility(View.GONE);
                ((TextView) commentViewHolder.binding.watermark).setVisibility(View.GONE);
            }
        }
        else {
            ((TextView) commentViewHolder.binding.spinner).setVisibility(View.GONE);
            ((TextView) commentViewHolder.binding.watermark).setVisibility(View.GONE);
            ((LinearLayout) commentViewHolder.binding.player).setVisibility(View.GONE);
        }
        ((TextView) commentViewHolder.binding.spinner).setOnClickListener(new ListItemClickListener(this, n, 8));
        ((TextView) commentViewHolder.binding.watermark).setOnClickListener(new AdapterClickListener(this, n, 8));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds each row to itself.
        return new CommentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recorded_comment_item_layout, viewGroup, false));
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row with
     * notifyDataSetChanged, with no diffing.
     */
    public void replaceComments(final List<Map<String, RecordedCommentModel>> comments) {
        this.comments = comments;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }
}
