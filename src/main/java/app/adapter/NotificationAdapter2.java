/*
 * Lists job notifications and can also show a loading row, since a null entry in items stands for
 * the loading indicator. getItemViewType maps null to 1 and anything else to 0, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills only notification rows:
 * it sets the title, an image or the app logo, and two click handlers. items starts empty and is
 * read on each count, type and bind call, so rows appear only once entries are added to it and the
 * adapter is notified.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.InfoBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.JobNotification;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public final class NotificationAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final int viewType;
    /**
     * A raw list holding JobNotification objects or null. Any other non-null element reaches the
     * cast in onBindViewHolder and throws.
     */
    public final ArrayList items = new ArrayList<>();

    public NotificationAdapter2(int i, Activity activity2) {
        this.viewType = i;
        this.activity = activity2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        Object obj = this.items.get(i);
        // For example, with items [note, note, null], positions 0 and 1 give type 0 and position 2
        // gives type 1, the loading row.
        return obj == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Loading holders fall through with nothing bound.
        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            Object obj = this.items.get(i);
            JobNotification jobNotification = (JobNotification) obj;
            // The binding's fields are loosely typed, so each is cast to the view it holds before
            // use. The two click handlers attached below both get the notification, with codes 23
            // and 8, and the first one also gets the holder.
            CourseCardBinding3 courseCardBinding3 = notificationViewHolder.binding;
            courseCardBinding3.freeContentLabel.setText(jobNotification.getTitle());
            // The logo is loaded when no image link is set, so a recycled row never keeps the
            // previous notification's picture.
            if (!AppUtils.isNullOrEmpty(jobNotification.getImage())) {
                Glide.with(this.activity).load(jobNotification.getImage()).into((ImageView) notificationViewHolder.binding.contentsView);
            } else {
                Glide.with(this.activity).load(R.drawable.app_logo).into((ImageView) notificationViewHolder.binding.contentsView);
            }
            ((LinearLayout) notificationViewHolder.binding.titleLabel).setOnClickListener(new ActionClickListener(this, jobNotification, notificationViewHolder, 23));
            ((LinearLayout) notificationViewHolder.binding.viewLabel).setOnClickListener(new ClickDispatcher2(this, jobNotification, 8));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 gets the notes_list_content row; every other value, in practice 1, gets the
        // loading layout.
        if (i == 0) {
            View itemView = android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.notes_list_content, viewGroup, false);
            return new NotificationViewHolder(itemView);
        }
        View loadingView = android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.recycler_item_loading, viewGroup, false);
        return new LoadingViewHolder(loadingView);
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding3 binding;

        public NotificationViewHolder(View view) {
            super(view);
            // i2 is set to each id just before that id is looked up, so the thrown message names
            // the first view missing from the row.
            int i;
            int i2 = com.razorpay.R.id.icon;
            // This first id comes from another library's R class, not the app's own.
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                i2 = R.id.info_button;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.info_button);
                if (linearLayout != null) {
                    // The root must be a LinearLayout. It is passed to the binding both as the
                    // root and as a separate field.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    i2 = R.id.name;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                    if (textView != null) {
                        i2 = R.id.share;
                        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.share);
                        if (imageButton != null) {
                            i2 = R.id.share_layout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                            if (linearLayout3 != null) {
                                i2 = R.id.share_tv;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.share_tv);
                                if (textView2 != null) {
                                    i2 = R.id.study_item_view_Btn;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.study_item_view_Btn);
                                    if (textView3 != null) {
                                        // All seven lookups succeeded, so the constructor returns
                                        // early and skips the exception below.
                                        this.binding = new CourseCardBinding3(linearLayout2, imageView, linearLayout, linearLayout2, textView, imageButton, linearLayout3, textView2, textView3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = i2;
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The result of bind is discarded and the holder keeps no view references, since
            // loading rows are never bound with data.
            InfoBinding.bind(view);
        }
    }
}
