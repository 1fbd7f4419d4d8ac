package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for chatkit's MessagesListAdapter (chatkit is not served): keeps the messages newest
 * first (shown at the bottom of a reversed list) and binds each with the holder that
 * MessageHolders names for an incoming or outgoing message.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {
    private static final int INCOMING = 1;
    private static final int OUTCOMING = 2;
    private final String senderId;
    private final MessageHolders holders;
    /**
     * Unused here; chatkit's holders load avatars and images with it.
     */
    protected final ImageLoader imageLoader;
    /** The rows, newest first. */
    public final ArrayList<Wrapper<MESSAGE>> items = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        // Kept but unused; no date header rows are inserted, unlike chatkit.
        this.dateHeadersFormatter = formatter;
    }

    /** Adds a message at the newest end; scroll is ignored here. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
    }

    /** Adds older messages at the old end; reverse says the list is oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        int start = items.size();
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) Collections.reverse(ordered);
        for (MESSAGE m : ordered) items.add(new Wrapper<>(m));
        notifyItemRangeInserted(start, ordered.size());
    }

    /** Replaces the message with the same id, or adds it at the newest end. */
    public void upsert(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).item.getId() != null && items.get(i).item.getId().equals(message.getId())) {
                items.get(i).item = message;
                notifyItemChanged(i);
                return;
            }
        }
        addToStart(message, false);
    }

    public void deleteAllMessages() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE m = items.get(position).item;
        boolean outgoing = m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId());
        return outgoing ? OUTCOMING : INCOMING;
    }

    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the text configs are used, so image messages also get text holders, unlike chatkit.
        MessageHolders.HolderConfig config = viewType == OUTCOMING ? holders.outcomingText : holders.incomingText;
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            try {
                Constructor<? extends MessageHolders.BaseMessageViewHolder> c = config.holder.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                return c.newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                Constructor<? extends MessageHolders.BaseMessageViewHolder> c = config.holder.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder holder, int position) {
        holder.onBind(items.get(position).item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row's message. */
    public static class Wrapper<DATA> {
        public DATA item;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    /** Told when a view inside a message row is clicked. */
    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        /**
         * No setter takes this listener here, so clicks on message views are never reported.
         */
        void onMessageViewClick(View view, MESSAGE message);
    }
}
