package com.stfalcon.chatkit.messages;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * Stand-in for chatkit's MessageHolders (chatkit is not served): which holder class and layout
 * show incoming and outgoing text and image messages.
 */
public class MessageHolders {
    /**
     * The defaults are a plain one-line list row bound by DefaultTextHolder, not chatkit's own
     * bubble layouts and holders.
     */
    HolderConfig incomingText = new HolderConfig(DefaultTextHolder.class, android.R.layout.simple_list_item_1, null);
    HolderConfig outcomingText = new HolderConfig(DefaultTextHolder.class, android.R.layout.simple_list_item_1, null);
    HolderConfig incomingImage = new HolderConfig(DefaultTextHolder.class, android.R.layout.simple_list_item_1, null);
    HolderConfig outcomingImage = new HolderConfig(DefaultTextHolder.class, android.R.layout.simple_list_item_1, null);

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
        incomingText = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
        outcomingText = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingTextHolder(Class<? extends BaseMessageViewHolder> holder) {
        incomingText = new HolderConfig(holder, incomingText.layout, incomingText.payload);
        return this;
    }

    public MessageHolders setOutcomingTextHolder(Class<? extends BaseMessageViewHolder> holder) {
        outcomingText = new HolderConfig(holder, outcomingText.layout, outcomingText.payload);
        return this;
    }

    public MessageHolders setIncomingTextLayout(int layout) {
        incomingText = new HolderConfig(incomingText.holder, layout, incomingText.payload);
        return this;
    }

    /**
     * Image configs are kept, but MessagesListAdapter here picks only the text ones, unlike
     * chatkit.
     */
    public MessageHolders setIncomingImageHolder(Class<? extends BaseMessageViewHolder> holder) {
        incomingImage = new HolderConfig(holder, incomingImage.layout, incomingImage.payload);
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        incomingImage = new HolderConfig(incomingImage.holder, layout, incomingImage.payload);
        return this;
    }

    /** A holder class, its layout and the payload handed to its constructor. */
    static final class HolderConfig {
        final Class<? extends BaseMessageViewHolder> holder;
        final int layout;
        final Object payload;

        HolderConfig(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    /** Base of every message holder: binds one message to its row. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    /** Holder of an incoming text message. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends DefaultTextHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** Holder of an outgoing text message. */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends DefaultTextHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** Holder of an incoming image message. */
    public static class IncomingImageMessageViewHolder<MESSAGE extends IMessage> extends DefaultTextHolder<MESSAGE> {
        /**
         * This binds only the text, like DefaultTextHolder; chatkit's image holder loads the
         * image.
         */
        public IncomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** Shows the message text in the row's first TextView (android.R.id.text1) when there is one. */
    public static class DefaultTextHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public DefaultTextHolder(View itemView) {
            super(itemView);
        }

        public DefaultTextHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            View text = itemView.findViewById(android.R.id.text1);
            if (text instanceof TextView) ((TextView) text).setText(message.getText());
        }
    }
}
