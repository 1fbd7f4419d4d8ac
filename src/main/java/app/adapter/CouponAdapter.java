/*
 * Renders a list of discount coupons, each card showing the offer amount, the coupon code and an
 * expiry line. The constructor keeps the list it is given as is, and getItemCount and
 * onBindViewHolder read it by position. The caller must therefore keep that list and the adapter's
 * change notifications in step. Whether the expiry line is shown is decided once, at construction,
 * from the course configuration. Each card's layout area passes clicks to a
 * MultiActionClickListener, together with the adapter and its coupon.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DiscountView;
import app.listeners.MultiActionClickListener;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import app.ui.binding.UpSellDialogBinding;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

public final class CouponAdapter extends RecyclerView.Adapter {

    public final DiscountView listener;

    public final List<FeaturedDiscountDataModel> coupons;

    /**
     * True only when a configuration exists, its HIDE_COUPON_EXPIRY value is non-empty and that
     * value equals "1"; "0", any other string or a missing configuration leaves the expiry line
     * visible.
     */
    public boolean hideCouponExpiry;

    public CouponAdapter(DiscountView listener, List<FeaturedDiscountDataModel> adapterList) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(adapterList, "adapterList");
        this.listener = listener;
        this.coupons = adapterList;
        AppConfig appConfig = AppConfig.INSTANCE;
        this.hideCouponExpiry = appConfig.hasConfiguration() && !AppUtils.isNullOrEmpty(appConfig.getConfiguration().getCourse().getHIDE_COUPON_EXPIRY()) ? Intrinsics.areEqual("1", appConfig.getConfiguration().getCourse().getHIDE_COUPON_EXPIRY()) : false;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        FeaturedDiscountDataModel model = this.coupons.get(position);
        UpSellDialogBinding binding = viewHolder.binding;
        // A missing or "0" percentage falls back to the flat amount: percentOff "20" gives "Flat
        // 20% off", while percentOff "0" with flatPrice "150" gives "₹ 150 off".
        binding.fourth.setText((AppUtils.isNullOrEmpty(model.getPercentOff()) || Intrinsics.areEqual(model.getPercentOff(), "0")) ? android.support.v4.media.ViewHelpers.builder("\u20b9 ").append(model.getFlatPrice()).append(" off").toString() : android.support.v4.media.ViewHelpers.builder("Flat ").append(model.getPercentOff()).append("% off").toString());
        binding.first.setText(model.getCouponCode());
        binding.second.setText(android.support.v4.media.ViewHelpers.builder("Coupon Expires on : ").append(AppUtils.formatDateShort(model.getExpiryDate())).toString());
        // 8 is View.GONE, so a hidden expiry line takes up no space, and 0 is View.VISIBLE.
        binding.second.setVisibility(this.hideCouponExpiry ? 8 : 0);
        ((RelativeLayout) binding.third).setOnClickListener(new MultiActionClickListener(this, model, 25));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CouponViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.offer_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.coupons.size();
    }

    public final class CouponViewHolder extends RecyclerView.ViewHolder {

        public final UpSellDialogBinding binding;

        public CouponViewHolder(View itemView) {
            super(itemView);
            // Each required child is looked up in turn, with i set to its ID first, so the
            // exception raised for the first missing view carries that view's resource name. The
            // root must be a CardView or the cast fails.
            int i = R.id.coupon;
            TextView textView = (TextView) ViewFinder.findView(itemView, R.id.coupon);
            if (textView != null) {
                i = R.id.ends_on;
                TextView textView2 = (TextView) ViewFinder.findView(itemView, R.id.ends_on);
                if (textView2 != null) {
                    i = R.id.layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(itemView, R.id.layout);
                    if (relativeLayout != null) {
                        i = R.id.offer_type;
                        TextView textView3 = (TextView) ViewFinder.findView(itemView, R.id.offer_type);
                        if (textView3 != null) {
                            this.binding = new UpSellDialogBinding((CardView) itemView, textView, textView2, relativeLayout, textView3, 14);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
