/*
 * Shows a list of doubt comments as cards with author, text, relative time and an optional image
 * and audio. The holder builds its binding by looking up every child view once and fails with the
 * id of the first missing one. onBindViewHolder then sets the text, hides empty parts and shows
 * the delete icon only on the signed-in user's own comments. Clicks go to listener objects that
 * receive this adapter, or the binding, together with the comment.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.MultiActionClickListener;
import app.ui.binding.DoubtCommentBinding;
import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtCommentAdapter extends RecyclerView.Adapter {

    public final DoubtCommentListener listener;
    /**
     * Read by position on each bind; its size is the item count.
     */
    public List<DoubtCommentDataModel> comments;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> doubtComments, DoubtCommentListener listener) {
        this.comments = doubtComments;
        this.listener = listener;
    }

    public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
        public final DoubtCommentBinding binding;

        public DoubtCommentViewHolder(View view) {
            super(view);
            // Look up each child view; the first missing one is reported
            int missingId = R.id.audio;
            ImageView audio = (ImageView) ViewBindings.findChildViewById(view, R.id.audio);
            if (audio != null) {
                // missingId is set before each lookup, so when a lookup returns null it already
                // names that view. For example, a layout without the delete view stops at that
                // check and throws naming delete.
                missingId = R.id.comment;
                TextView comment = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
                if (comment != null) {
                    missingId = R.id.comment_image;
                    ImageView commentImage = (ImageView) ViewBindings.findChildViewById(view, R.id.comment_image);
                    if (commentImage != null) {
                        missingId = R.id.delete;
                        ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                        if (delete != null) {
                            missingId = R.id.dot;
                            ImageView dot = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
                            if (dot != null) {
                                // The root view itself is the card, and it is passed both as the
                                // binding root and as rootCard.
                                CardView rootCard = (CardView) view;
                                missingId = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.doubt_tile);
                                if (doubtTile != null) {
                                    missingId = R.id.image_card;
                                    CardView imageCard = (CardView) ViewBindings.findChildViewById(view, R.id.image_card);
                                    if (imageCard != null) {
                                        // The time view's id comes from the razorpay R class, so
                                        // the layout must use that id.
                                        missingId = com.razorpay.R.id.time;
                                        TextView time = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                        if (time != null) {
                                            missingId = R.id.username;
                                            TextView username = (TextView) ViewBindings.findChildViewById(view, R.id.username);
                                            if (username != null) {
                                                binding = new DoubtCommentBinding(rootCard, audio, comment, commentImage, delete, dot, rootCard, doubtTile,
                                                        imageCard, time, username);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; the exception message carries the resource name
            // of that view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubtCommentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doubt_comment_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubtCommentViewHolder commentHolder = (DoubtCommentViewHolder) holder;
        DoubtCommentDataModel doubtCommentModel = comments.get(position);
        final DoubtCommentBinding b = commentHolder.binding;

        b.username.setText(doubtCommentModel.getUserName());
        b.comment.setText(doubtCommentModel.getComment());
        // timeAgo turns the comment's datetime into relative text.
        b.time.setText(AppUtils.timeAgo(doubtCommentModel.getDatetime()));

        // Each optional part is shown or hidden on every bind, so a recycled holder does not keep
        // the previous comment's state.
        if (AppUtils.isNullOrEmpty(doubtCommentModel.getComment())) {
            b.comment.setVisibility(View.GONE);
        } else {
            b.comment.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isNullOrEmpty(doubtCommentModel.getImage())) {
            b.imageCard.setVisibility(View.GONE);
        } else {
            // Glide.with on rootCard ties the image request to the view's host.
            Glide.with(b.rootCard).load(doubtCommentModel.getImage()).into(b.commentImage);
            b.imageCard.setVisibility(View.VISIBLE);
        }
        // Intrinsics.areEqual does not throw on null and treats two nulls as equal. The delete
        // icon shows only when the comment's user id equals the session's.
        if (Intrinsics.areEqual(doubtCommentModel.getUserId(), UserSession.getInstance().getUserId())) {
            b.delete.setVisibility(View.VISIBLE);
        } else {
            b.delete.setVisibility(View.GONE);
        }
        // The delete listener is set even when the icon is hidden, and a GONE view gets no clicks.
        // The audio listener below passes its arguments in the other order, which selects a
        // different constructor.
        b.delete.setOnClickListener(new DoubtCommentClickListener(this, doubtCommentModel));
        // The image listener gets the binding, the comment and the code 24.
        b.commentImage.setOnClickListener(new MultiActionClickListener(b, doubtCommentModel, 24));

        if (AppUtils.isNullOrEmpty(doubtCommentModel.getAudio())) {
            b.audio.setVisibility(View.GONE);
        } else {
            b.audio.setVisibility(View.VISIBLE);
            // The audio listener is attached only when there is audio to play.
            b.audio.setOnClickListener(new DoubtCommentClickListener(doubtCommentModel, this));
        }
    }

    @Override
    public int getItemCount() {
        // The comment list must not be null.
        return comments.size();
    }

    /**
     * Callbacks for opening a URL and acting on a record.
     */
    public interface DoubtCommentListener {
        void onUrlClick(String url);
        void onCommentAction(AllRecordModel commentModel);
    }
}
