/*
 * Lists notifications as cards. Each card shows an HTML-rendered headline and title, an optional
 * image and a formatted date. The adapter keeps its own copy of the list it was given, so later
 * changes to the caller's list are not seen. View holders are built by inflating the card layout
 * and resolving its views into a VariantItemBinding by hand. Each bind then attaches an
 * AdapterClickListener that carries the row's position.
 */
package app.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterClickListener;
import app.model.NotificationModel;
import app.ui.binding.VariantItemBinding;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    public final Activity activity;
    public final ArrayList<NotificationModel> items;

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final VariantItemBinding binding;

        public NotificationViewHolder(VariantItemBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }

    public NotificationAdapter(Activity activity, List<NotificationModel> models) {
        this.activity = activity;
        // new ArrayList<>(models) copies the elements, and a null argument makes it throw
        // NullPointerException.
        this.items = new ArrayList<>(models);
    }

    @Override
    public final void onBindViewHolder(NotificationViewHolder notificationViewHolder, int i) {
        NotificationModel notificationModel = this.items.get(i);
        VariantItemBinding variantItemBinding = notificationViewHolder.binding;
        ((TextView) variantItemBinding.upOrDownTitle).setText(Html.fromHtml(notificationModel.headline));
        ((TextView) variantItemBinding.title).setText(Html.fromHtml(notificationModel.title));
        // The image view is hidden when the URL is null or empty, because a recycled holder may
        // still show an earlier row's image.
        if (!AppUtils.isNullOrEmpty(notificationModel.imageUrl)) {
            ((ImageView) variantItemBinding.imgDown).setVisibility(View.VISIBLE);
            // DiskCacheStrategy.ALL lets Glide keep both the downloaded image and the resized one
            // on disk for later binds.
            Glide.with(this.activity).load(notificationModel.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) variantItemBinding.imgDown);
        } else {
            ((ImageView) variantItemBinding.imgDown).setVisibility(View.GONE);
        }
        // The date string is read as epoch milliseconds and shown in the device time zone as
        // day-month-year with a 12-hour clock and an AM/PM marker. A non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        if (!AppUtils.isNullOrEmpty(notificationModel.date)) {
            ((TextView) variantItemBinding.stockPrice).setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Long.parseLong(notificationModel.date))));
        }
        ((CardView) variantItemBinding.imgUp).setOnClickListener(new AdapterClickListener(this, i, 6));
    }

    @Override
    public final NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent, because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_notification, viewGroup, false);
        // Children are checked in a fixed order. viewId always holds the ID being looked up, so
        // the exception below names the first missing one. The root must be a CardView.
        int viewId = R.id.body;
        LinearLayout body = (LinearLayout) ViewBindings.findChildViewById(view, R.id.body);
        if (body != null) {
            viewId = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
            if (date != null) {
                viewId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView cardView = (CardView) view;
                    viewId = com.razorpay.R.id.message;
                    TextView message = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.message);
                    if (message != null) {
                        viewId = R.id.notification_image;
                        CircularImageView notificationImage = (CircularImageView) ViewBindings.findChildViewById(view, R.id.notification_image);
                        if (notificationImage != null) {
                            viewId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                // The root card is passed in two positions of the binding.
                                VariantItemBinding variantItemBinding = new VariantItemBinding(cardView, body, date, image, cardView, message, notificationImage, title);
                                return new NotificationViewHolder(variantItemBinding);
                            }
                        }
                    }
                }
            }
        }
        String text = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(text);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
