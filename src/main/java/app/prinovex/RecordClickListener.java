/*
 * Serves as a click listener for two callers, with type choosing the behavior and the three Object
 * fields cast to match it. Type 0 starts the dialog controller's streaming screen for a record and
 * then clicks the close view. Any other type passes the chat view holder's item view and its
 * message to a chat click listener.
 */
package app.prinovex;

import android.view.View;
import android.widget.ImageView;

import app.callbacks.ChatClickListener;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RecordClickListener implements View.OnClickListener {
    public final int type;
    public final Object model;
    public final Object owner;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        // The casts are unchecked, so the constructor arguments must match the type. For 0, owner,
        // model and extra are the controller, the record and the close view; for any other type
        // they are the click listener, the view holder and the message. A mismatch throws
        // ClassCastException on click.
        switch (this.type) {
            case 0:
                DialogController controller = (DialogController) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.model;
                ImageView imageView = (ImageView) this.extra;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(imageView, "$close");
                controller.startStreamingActivity(allRecordModel);
                // The close view is clicked only after startStreamingActivity returns, so its
                // handler runs after the new screen has been requested.
                imageView.callOnClick();
                break;
            default:
                ChatClickListener chatClickListener = (ChatClickListener) this.owner;
                AdminChatOutgoingMessageViewHolder holder = (AdminChatOutgoingMessageViewHolder) this.model;
                AUUIChatModel chatModel = (AUUIChatModel) this.extra;
                Intrinsics.checkNotNullParameter(chatClickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(chatModel, "$message");
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                chatClickListener.onChatClick(itemView, chatModel);
                break;
        }
    }

    /**
     * Arguments come in the order owner, model, extra, type; DialogController passes (this,
     * record, close view, 0).
     */
    public RecordClickListener(Object owner, Object model, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
        this.extra = extra;
    }
}
