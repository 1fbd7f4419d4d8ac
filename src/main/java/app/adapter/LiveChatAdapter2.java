/*
 * Shows live chat comments, one row per LiveChatModel, with the user's name, the comment text and
 * an optional formatted posting time. The view holder finds its five child views by id once and
 * packs them into a CourseBinding. If the layout lacks one of them, it throws at once with that
 * view's resource name. updateList replaces the whole list and redraws every row through
 * notifyDataSetChanged.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseBinding;
import app.util.DateFormatUtils;
import com.tornevo.core.model.LiveChatModel;
import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

import java.util.List;

public final class LiveChatAdapter2 extends RecyclerView.Adapter {
    public List<LiveChatModel> list;

    public final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public final CourseBinding binding;

        public LiveChatViewHolder(View view) {
            super(view);
            // missingId is set to the id about to be looked up before each lookup. If a lookup
            // returns null, the nested ifs fall through to the throw with that id. For example, a
            // layout without R.id.name leaves missingId at R.id.name.
            int missingId = R.id.comment;
            TextView textView = (TextView) ViewFinder.findById(view, R.id.comment);
            if (textView != null) {
                missingId = R.id.live_chat_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findById(view, R.id.live_chat_layout);
                if (constraintLayout != null) {
                    missingId = R.id.name;
                    TextView nameView = (TextView) ViewFinder.findById(view, R.id.name);
                    if (nameView != null) {
                        // The time view is looked up by an id from the com.razorpay R class, not
                        // the app's own R.
                        missingId = com.razorpay.R.id.time;
                        TextView timeView = (TextView) ViewFinder.findById(view, com.razorpay.R.id.time);
                        if (timeView != null) {
                            missingId = R.id.user_image;
                            CircularImageView circularImageView = (CircularImageView) ViewFinder.findById(view, R.id.user_image);
                            if (circularImageView != null) {
                                // The root is cast to CardView, so the layout root must be one.
                                // onBindViewHolder reads the views back through the binding's
                                // actionView, labelView and extraView fields.
                                this.binding = new CourseBinding((CardView) view, textView, (View) constraintLayout, nameView, timeView, (Object) circularImageView, 5);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five lookups returned null; getResourceName turns
            // missingId into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * The list is stored as given, not copied, so a caller's later edits show up only after a
     * notify call.
     */
    public LiveChatAdapter2(List<LiveChatModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) viewHolder;
        LiveChatModel liveChatModel = this.list.get(position);
        ((TextView) liveChatViewHolder.binding.actionView).setText(liveChatModel.getUserName());
        ((TextView) liveChatViewHolder.binding.labelView).setText(liveChatModel.getUserComment());
        // A null posting time hides the time view; a non-null time shows it again, so a
        // recycled row does not stay hidden.
        if (liveChatModel.getPostedAt() != null) {
            ((TextView) liveChatViewHolder.binding.extraView).setVisibility(View.VISIBLE);
            ((TextView) liveChatViewHolder.binding.extraView).setText(DateFormatUtils.formatPostedAt(liveChatModel.getPostedAt().toString()));
        } else {
            ((TextView) liveChatViewHolder.binding.extraView).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is ignored and every row inflates browser_live_chat_item_layout.
        return new LiveChatViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.browser_live_chat_item_layout, viewGroup, false, "inflate(...)"));
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, which rebinds all visible
     * rows with no per-item animations. An empty list leaves the view with no rows.
     */
    public final void updateList(List<LiveChatModel> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.list = newList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }
}
