/*
 * Lists upcoming recordings, each row showing a thumbnail icon, a title and a line of text made
 * from a localised prefix and the model's date/time. onCreateViewHolder checks the icon, title and
 * upcoming-text views in that order and wraps them in a ZoomRecordBinding; onBindViewHolder fills
 * those fields and loads the thumbnail. The hosting activity must implement ZoomRecordView, since
 * the constructor casts it.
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
import androidx.viewbinding.ViewBindings;

import app.callbacks.ZoomRecordView;
import app.ui.binding.ZoomRecordBinding;
import app.util.AppUtils;
import com.tornevo.core.model.ZoomRecordModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class ZoomRecordAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public List<ZoomRecordModel> items;
    public ZoomRecordView listener;

    public ZoomRecordAdapter2(Activity activity, List<ZoomRecordModel> items) {
        this.items = items;
        this.activity = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // ZoomRecordView.
        this.listener = (ZoomRecordView) activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_zoom_upcoming, parent, false);
        // The icon and title IDs come from another library's R class, so the row layout must use
        // those IDs. missingId follows each lookup so the exception names the first absent view.
        int missingId = com.razorpay.R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
        if (icon != null) {
            // The inflated root must be a LinearLayout; it fills both the root slot and a layout
            // slot of the binding.
            LinearLayout layout = (LinearLayout) view;
            missingId = com.razorpay.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (title != null) {
                missingId = R.id.upcoming_text;
                TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_text);
                if (upcomingText != null) {
                    // Argument order is root, icon, layout, title, upcoming text; onBindViewHolder
                    // reads the named fields title, upcomingText and icon.
                    ZoomRecordBinding binding = new ZoomRecordBinding(layout, icon, layout, title, upcomingText);
                    return new ZoomRecordHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomRecordHolder sh = (ZoomRecordHolder) holder;
        ZoomRecordModel model = items.get(position);
        sh.binding.title.setText(model.getTitle());
        // The prefix is joined to the date/time with one space; a prefix "Live at" and date/time
        // "10:00" would give "Live at 10:00".
        sh.binding.upcomingText.setText(activity.getResources().getString(R.string.live_at) + " " + model.getDatetime());
        // The image loads with the activity as context, not the row view's context.
        AppUtils.loadImageInto(activity, sh.binding.icon, model.getThumbnail());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ZoomRecordHolder extends RecyclerView.ViewHolder {
        public ZoomRecordBinding binding;

        public ZoomRecordHolder(ZoomRecordBinding binding) {
            // Uses the binding's root field directly as itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
}
