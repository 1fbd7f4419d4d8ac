/*
 * Shows live chat messages in a RecyclerView, one row per entry of a list it shares with the
 * caller. Binding sets the name, the comment and an optional formatted posting time, picks the row
 * background by user id and resets all three text colours, so a recycled row keeps nothing from
 * its last message. clearMessages empties that shared list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveChatModel;
import com.lets.learn.ajay.sir.R;

import app.util.DateFormatUtils;

import java.util.List;

public final class LiveChatAdapter3 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This is the caller's list itself, not a copy, so clearMessages also empties the list the
     * caller holds.
     */
    public List<LiveChatModel> messages;

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ChatViewHolder holder = (ChatViewHolder) viewHolder;
        final LiveChatModel message = this.messages.get(position);
        holder.userName.setText(message.getUserName());
        holder.userComment.setText(message.getUserComment());

        // Messages without a posted time hide the time view. Messages with a posted time set it
        // back to VISIBLE, so a recycled holder does not keep the time hidden.
        if(message.getPostedAt() != null) {
            // The posting time is turned into a string first and then formatted by
            // DateFormatUtils.
            holder.postedTime.setText(DateFormatUtils.formatTimestamp(String.valueOf(message.getPostedAt())));
            holder.postedTime.setVisibility(View.VISIBLE);
        }
        else
            holder.postedTime.setVisibility(View.GONE);

        // Messages whose user id is "-1" get the highlight background, and all others get white.
        // Setting a colour in both branches keeps a highlight from staying on a recycled row.
        if(message.getUserId().equals("-1")) {
            int colorInt = this.context.getResources().getColor(R.color.live_chat_highlight);
            holder.layoutRoot.setBackgroundColor(colorInt);
        }
        else {
            int colorInt = this.context.getResources().getColor(R.color.white);
            holder.layoutRoot.setBackgroundColor(colorInt);
        }
        holder.userComment.setTextColor(this.context.getResources().getColor(R.color.black));
        holder.postedTime.setTextColor(this.context.getResources().getColor(R.color.black));
        holder.userName.setTextColor(this.context.getResources().getColor(R.color.green_900));
    }

    public LiveChatAdapter3(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages; 
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.element_live_chat, parent, false);
        // -1 and -2 are the RecyclerView.LayoutParams values MATCH_PARENT and WRAP_CONTENT, so
        // each row fills the list's width and wraps its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

        return new ChatViewHolder(view);
    }

    public final void clearMessages() {
        this.messages.clear();
        // notifyDataSetChanged is needed because the list was changed in place; without it, the
        // list would keep showing the old rows.
        notifyDataSetChanged();
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layoutRoot;
        public TextView userName;
        public TextView userComment;
        public TextView postedTime;

        public ChatViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.live_chat_layout);
            this.layoutRoot = (ConstraintLayout) findViewById;

            findViewById = view.findViewById(R.id.name);
            this.userName = (TextView) findViewById;

            findViewById = view.findViewById(R.id.comment);
            this.userComment = (TextView) findViewById;

            findViewById = view.findViewById(com.razorpay.R.id.time);
            this.postedTime = (TextView) findViewById;
        }
    }
}
