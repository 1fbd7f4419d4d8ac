/*
 * Feeds marketing notifications into a card slider. onCreateViewHolder inflates the slider item,
 * MarketingViewHolder checks and binds its child views, and onBindItem fills one card from the
 * notification at that position. A card gets the notification's image and title, an optional price
 * block with a struck-out MRP and a discount, and a buy button whose text comes from AppConfig. It
 * also gets two click listeners that carry the notification.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.MarketingNotification;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import java.util.Objects;

import app.listeners.ClickHandler;
import app.prinovex.AppConfig;
import app.ui.binding.AttemptItemBinding;
import app.util.AppUtils;


public final class MarketingAdapter extends com.github.islamkhsh.CardSliderAdapter {

    
    public final MarketingListener listener;
    /**
     * Held by reference; getItemCount and onBindItem read it directly, so a caller that changes it
     * must also tell the slider to refresh.
     */
    public List<MarketingNotification> notifications;
    public final boolean pricesVisible;

    public MarketingAdapter(MarketingListener listener, List<MarketingNotification> notifications) {
        this.listener = listener;
        this.notifications = notifications;

        // Read once here, so a later change in AppConfig does not reach an adapter that already
        // exists.
        this.pricesVisible = AppConfig.isPriceVisible();
    }


     public final class MarketingViewHolder extends RecyclerView.ViewHolder {

         
         public final AttemptItemBinding binding;

        /**
         * The root must be a CardView and ten children must be present, so a mismatched layout
         * fails when the holder is created rather than during binding. Two of the ids, image and
         * title, come from another library's R class and must match ids in this layout.
         */
        public MarketingViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn; the id of the first missing one is reported.
            int missingId = R.id.buy;
            Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
            if (buy != null) {
                missingId = R.id.delete;
                ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                if (delete != null) {
                    missingId = R.id.discount_range;
                    TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                    if (discountRange != null) {
                        missingId = R.id.divider;
                        View divider = ViewBindings.findChildViewById(view, R.id.divider);
                        if (divider != null) {
                            missingId = com.razorpay.R.id.image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                            if (image != null) {
                                missingId = R.id.main;
                                LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main);
                                if (main != null) {
                                    missingId = R.id.mrp;
                                    TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                    if (mrp != null) {
                                        missingId = R.id.price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                        if (price != null) {
                                            missingId = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                            if (priceLayout != null) {
                                                missingId = com.razorpay.R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                if (title != null) {
                                                    binding = new AttemptItemBinding((CardView) view, buy, delete, discountRange, divider, image,
                                                            main, mrp, price, priceLayout, title);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its name, so the message names the view
            // that was not found.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Implemented by the host to receive the tapped notification.
     */
    public interface MarketingListener {
        void onNotificationClick(MarketingNotification notification);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The returned view goes straight to MarketingViewHolder, which validates its children.
        View inflate = android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.unpurchased_course_slider_item_layout, parent, false, "inflate(...)");
        return new MarketingViewHolder(inflate);
    }


    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        MarketingViewHolder viewHolder = (MarketingViewHolder) holder;
        MarketingNotification notification = this.notifications.get(position);
        AttemptItemBinding binding = viewHolder.binding;

        

        AppUtils.loadImageInto(binding.getCard().getContext(), (ImageView) binding.mainLayout, notification.getImage());
        ((TextView) binding.titleText).setText(notification.getTitle());

        // The price block shows only when both MRP and price are non-empty; the price itself is
        // then always shown through prefixRupees. Both values go through Integer.parseInt, so a
        // value such as "499.5" throws NumberFormatException during binding.
        if(!AppUtils.isNullOrEmpty(notification.getMrp()) && !AppUtils.isNullOrEmpty(notification.getPrice())){
            ((LinearLayout) binding.attemptLayout).setVisibility(View.VISIBLE);
            // Example: MRP "500" with price "400" passes every check, so the MRP is shown struck
            // through and the result of computeDiscountPercent("500", "400") appears. MRP "400"
            // with price "500", or either value "0", hides both views.
            if(Integer.parseInt(notification.getMrp()) > Integer.parseInt(notification.getPrice())){
                if(Integer.parseInt(notification.getMrp()) > 0 && Integer.parseInt(notification.getPrice()) > 0){
                    if(!Objects.equals(notification.getMrp(), notification.getPrice())){
                        binding.dataLayout.setVisibility(View.VISIBLE);
                        binding.attemptText.setVisibility(View.VISIBLE);
                        ((TextView) binding.dataLayout).setText(AppUtils.prefixRupees(notification.getMrp()));
                        ((TextView) binding.dataLayout).setPaintFlags(((TextView) binding.dataLayout).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((TextView) binding.attemptText).setText(AppUtils.computeDiscountPercent(notification.getMrp(),notification.getPrice()));
                    } else {
                        // Hiding in each branch matters because holders are recycled; without it a
                        // card could keep the struck MRP and discount of an earlier notification.
                        binding.dataLayout.setVisibility(View.GONE);
                        binding.attemptText.setVisibility(View.GONE);
                    }
                } else {
                    binding.dataLayout.setVisibility(View.GONE);
                    binding.attemptText.setVisibility(View.GONE);
                }
            } else {
                binding.dataLayout.setVisibility(View.GONE);
                binding.attemptText.setVisibility(View.GONE);
            }
            ((TextView) binding.thumbnailLayout).setText(AppUtils.prefixRupees(notification.getPrice()));
        } else {
            ((LinearLayout) binding.attemptLayout).setVisibility(View.GONE);
        }

        ((Button) binding.reattemptButton).setText(AppConfig.getBuyButtonText());

        ((Button) binding.reattemptButton).setOnClickListener(new ClickHandler(notification, binding, this, 26));
        // Like the buy button's handler just above, this listener is made on each bind, so a
        // recycled card always acts on its current notification.
        binding.icon.setOnClickListener(new LockClickListener(this, notification, 8));
    }
    
    @Override
    public int getItemCount() {
        // Size of the current list; an empty list gives an empty slider.
        return this.notifications.size();
    }
}
