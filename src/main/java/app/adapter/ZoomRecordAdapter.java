/*
 * Lists recorded sessions, each row showing a title, a date-time string and a thumbnail, and
 * dispatching clicks to a LockClickListener with code 11. The hosting activity serves both as the
 * image-loading context and as the ZoomRecordView listener, so it must implement that interface.
 * Rows are built by checking all six child views of element_zoom_record into a LiveChatBinding2.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ZoomRecordView;
import app.ui.binding.LiveChatBinding2;
import app.util.AppUtils;
import com.tornevo.core.model.ZoomRecordModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.view.ViewFinder;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<ZoomRecordModel> records;
    public ZoomRecordView listener;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> list) {
        // The caller's list is held by reference, not copied, so the caller's later changes show
        // up once the adapter is notified.
        this.records = list;
        this.activity = activity;
        // The cast throws ClassCastException during construction if the activity does not
        // implement ZoomRecordView.
        this.listener = (ZoomRecordView) activity;
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomRecordViewHolder zoomRecordViewHolder = (ZoomRecordViewHolder) holder;
        ZoomRecordModel zoomRecordModel = this.records.get(position);
        ((TextView) zoomRecordViewHolder.binding.chatListView).setText(zoomRecordModel.getTitle());
        zoomRecordViewHolder.binding.chatText.setText(zoomRecordModel.getDatetime());
        // The binding's chatLayout field is the ImageView that receives the thumbnail, loaded
        // through AppUtils with the activity as context.
        AppUtils.loadImageInto(this.activity, (ImageView) zoomRecordViewHolder.binding.chatLayout, zoomRecordModel.getThumbnail());
        ((LinearLayout) zoomRecordViewHolder.binding.commentView).setOnClickListener(new LockClickListener(this, zoomRecordModel, 11));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_zoom_record, viewGroup, false);
        // missingId is updated before each lookup, so the exception names the first absent view;
        // with watch missing, for instance, the message names watch.
        int missingId = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewFinder.findView(view, R.id.data_layout);
        if (dataLayout != null) {
            // icon, time and title are looked up by IDs from com.razorpay.R, which the layout must
            // use for these lookups to find them.
            missingId = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) ViewFinder.findView(view, com.razorpay.R.id.icon);
            if (iconView != null) {
                missingId = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewFinder.findView(view, R.id.layout);
                if (layout != null) {
                    missingId = com.razorpay.R.id.time;
                    TextView timeView = (TextView) ViewFinder.findView(view, com.razorpay.R.id.time);
                    if (timeView != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewFinder.findView(view, com.razorpay.R.id.title);
                        if (titleView != null) {
                            missingId = R.id.watch;
                            LinearLayout watchLayout = (LinearLayout) ViewFinder.findView(view, R.id.watch);
                            if (watchLayout != null) {
                                LinearLayout root = (LinearLayout) view;
                                LiveChatBinding2 liveChatBinding2 = new LiveChatBinding2(root, dataLayout, iconView, layout, timeView, titleView, watchLayout);
                                return new ZoomRecordViewHolder(liveChatBinding2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned only in the constructor; binding reads all row views through it.
         */
        public LiveChatBinding2 binding;

        public ZoomRecordViewHolder(LiveChatBinding2 liveChatBinding2) {
            super(liveChatBinding2.getLinearRoot());
            this.binding = liveChatBinding2;
        }
    }
}
