/*
 * Renders live chat messages, each with a user name, a comment and an optional posted time, from a
 * list that setMessages replaces as a whole.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;
import app.util.DateFormatUtils;

import com.tornevo.core.model.LiveChatModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference, not copied, so edits to the caller's list appear after a notify.
     */
    public List<LiveChatModel> messages;

    public LiveChatAdapter(Context context, List<LiveChatModel> list) {
        this.context = context;
        messages = list;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) holder;
        LiveChatModel liveChatModel = messages.get(position);
        // Each bind logs the message's toString.
        Logger2.log(liveChatModel.toString());
        liveChatViewHolder.userName.setText(liveChatModel.getUserName());
        liveChatViewHolder.comment.setText(liveChatModel.getUserComment());
        // A message with no posted time hides its time view. A message with a posted time sets the
        // view back to visible, since a recycled holder may have hidden it earlier.
        if (liveChatModel.getPostedAt() != null) {
            liveChatViewHolder.time.setVisibility(View.VISIBLE);
            // postedAt is turned into a string with String.valueOf before
            // DateFormatUtils.formatTimestamp formats it.
            liveChatViewHolder.time.setText(DateFormatUtils.formatTimestamp(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            liveChatViewHolder.time.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.element_overlay_chat, viewGroup, false);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, giving each row full width and
        // the height of its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveChatViewHolder(inflate);
    }

    public final void setMessages(List<LiveChatModel> list) {
        // Swaps the reference and redraws every row.
        this.messages = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public TextView userName;
        public TextView comment;
        public TextView time;

        public LiveChatViewHolder(View view) {
            super(view);
            // Views are found once per holder; an id missing from the layout leaves its field
            // null, and the first bind then throws.
            userName = view.findViewById(R.id.name);
            comment = view.findViewById(R.id.comment);
            time = view.findViewById(com.razorpay.R.id.time);
        }
    }
}
