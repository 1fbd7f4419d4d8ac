/*
 * Lists cart entries from the public items list in a RecyclerView, each inflated from
 * new_cart_item_layout into a CartViewHolder that caches its child views in an AttemptItemBinding.
 * onBindViewHolder fills in the title, the image, the payable price, a struck-through MRP with its
 * discount, an optional handling-fee line and the upper-cased item type, then attaches an
 * AdapterClickListener for the row. getBasePrice picks the price that is shown, and the same value
 * is the basis of the discount. items starts empty and the adapter never calls a notify method
 * itself, so whoever changes items must notify it.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.DialogPaymentModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.AttemptItemBinding;
import app.util.AppUtils;
import app.text.StringUtils2;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CartItemAdapter extends RecyclerView.Adapter {

    public CartListener listener;
    /**
     * Read by position in onBindViewHolder and by size in getItemCount; it starts as an empty
     * ArrayList.
     */
    public List<DialogPaymentModel> items;

    public CartItemAdapter(@NonNull CartListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final AttemptItemBinding binding;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);
            // id always holds the view id of the latest lookup, so when a lookup returns null the
            // exception below names exactly that view; for example, a missing kicker is reported
            // as R.id.kicker.
            int id = R.id.card_layout;
            CardView cardLayout = (CardView) ViewFinder.findChildViewById(itemView, R.id.card_layout);
            if (cardLayout != null) {
                id = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_percentage);
                if (discountPercentage != null) {
                    id = R.id.discount_price;
                    TextView discountPrice = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_price);
                    if (discountPrice != null) {
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.kicker;
                            TextView kicker = (TextView) ViewFinder.findChildViewById(itemView, R.id.kicker);
                            if (kicker != null) {
                                id = R.id.price;
                                TextView price = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                                if (price != null) {
                                    id = R.id.price_layout;
                                    LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.price_layout);
                                    if (priceLayout != null) {
                                        id = R.id.remove;
                                        ImageView remove = (ImageView) ViewFinder.findChildViewById(itemView, R.id.remove);
                                        if (remove != null) {
                                            id = com.razorpay.R.id.title;
                                            TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                                            if (title != null) {
                                                id = R.id.type;
                                                TextView type = (TextView) ViewFinder.findChildViewById(itemView, R.id.type);
                                                if (type != null) {
                                                    // The root itself is cast to CardView, so the
                                                    // layout's root must be a CardView or construction
                                                    // fails with a ClassCastException.
                                                    this.binding = new AttemptItemBinding((CardView) itemView, cardLayout,
                                                            discountPercentage, discountPrice, image, kicker, price,
                                                            priceLayout, remove, title, type);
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
            // Reached only when some lookup returned null; getResourceName turns the saved id into
            // a readable name for the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.new_cart_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CartViewHolder cartHolder = (CartViewHolder) holder;
        final DialogPaymentModel item = items.get(position);
        final AttemptItemBinding binding = cartHolder.binding;
        ((TextView) binding.thumbnailLayout).setText(item.getTitle());

        // Both branches load into binding.icon, so a recycled holder never keeps the previous
        // row's picture; an empty or null image falls back to the app logo.
        if (!AppUtils.isNullOrEmpty(item.getImage())) {
            Glide.with(binding.getCard().getContext())
                    .load(item.getImage())
                    .into(binding.icon);

        } else {
            Glide.with(binding.getCard().getContext())
                    .load(R.drawable.app_logo)
                    .into(binding.icon);
        }
        ((TextView) binding.lockIcon).setText(AppUtils.prefixRupees(getBasePrice(item)));

        // MRP values that are empty, "0", "-1" or "-10" are treated as having no MRP, which hides
        // the MRP and the discount views; every branch sets visibility explicitly because holders
        // are reused.
        if (AppUtils.isNullOrEmpty(item.getMrp()) || Objects.equals(item.getMrp(), "0") || Objects.equals(item.getMrp(), "-1") || Objects.equals(item.getMrp(), "-10")) {
            ((TextView) binding.dataLayout).setVisibility(View.GONE);
            ((TextView) binding.attemptText).setVisibility(View.GONE);
        } else {
            assert item.getMrp() != null;
            // Compare prices as numbers; values that are not numbers keep the text order.
            boolean mrpIsHigher;
            try {
                // For example, MRP "499" and price "399" give 499 > 399, so the MRP shows struck
                // through; with MRP "1,000" and price "900" parsing fails, and the text comparison
                // sees '1' < '9', so the views are hidden.
                mrpIsHigher = Double.parseDouble(item.getMrp()) > Double.parseDouble(item.getPrice());
            } catch (NumberFormatException e) {
                mrpIsHigher = item.getMrp().compareTo(item.getPrice()) > 0;
            }
            if (mrpIsHigher) {
                ((TextView) binding.dataLayout).setVisibility(View.VISIBLE);
                ((TextView) binding.attemptText).setVisibility(View.VISIBLE);
                ((TextView) binding.dataLayout).setText(AppUtils.prefixRupees(item.getMrp()));
                ((TextView) binding.dataLayout).setPaintFlags(((TextView) binding.dataLayout).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) binding.attemptText).setText(AppUtils.computeDiscountPercent(item.getMrp(), getBasePrice(item)));

            } else {
                ((TextView) binding.dataLayout).setVisibility(View.GONE);
                ((TextView) binding.attemptText).setVisibility(View.GONE);
            }
        }

        // The fee line in binding.mainLayout is hidden for an empty kicker, for "0" or "0.00", and
        // for any kicker that StringUtils2.contains reports as holding "-".
        if (AppUtils.isNullOrEmpty(item.getPriceKicker()) || Objects.equals(item.getPriceKicker(), "0")) {
            ((TextView) binding.mainLayout).setVisibility(View.GONE);
        } else {
            assert item.getPriceKicker() != null;
            if (StringUtils2.contains(item.getPriceKicker(), "-", false) || Objects.equals(item.getPriceKicker(), "0.00")) {
                ((TextView) binding.mainLayout).setVisibility(View.GONE);
            } else {
                ((TextView) binding.mainLayout).setVisibility(View.VISIBLE);
                assert item.getPriceKicker() != null;
                // The fee is the kicker taken as a percent of getPrice and rounded up, plus
                // uhsPrice when it is numeric: kicker "18" with price "500" gives ceil(90.0) = 90,
                // and a uhsPrice of "10" makes it 100; kicker "2.5" with price "399" gives
                // ceil(9.975) = 10.
                double amount = Math.ceil((Double.parseDouble(item.getPriceKicker()) / 100) * Double.parseDouble(item.getPrice()));
                if (!AppUtils.isNullOrEmpty(item.getUhsPrice()) && AppUtils.isNumeric(item.getUhsPrice())) {
                    amount = amount + Double.parseDouble(item.getUhsPrice());
                }
                ((TextView) binding.mainLayout).setText(android.support.v4.media.ViewHelpers.builder("+ ").append(AppUtils.formatRupees(amount)).append(" (Internet Handling Fees)").toString());
            }
        }
        TextView textView = (TextView) binding.titleText;
        String name = item.getItemType().name();
        // Locale.ROOT keeps the upper-casing independent of the device language, so an enum name
        // containing 'i' is not turned into a dotted capital İ under a Turkish locale.
        String upperCase = name.toUpperCase(Locale.ROOT);
        textView.setText(upperCase);

        // A new listener is created on every bind and holds this row's position and item as they
        // were at bind time.
        binding.reattemptButton.setOnClickListener(new AdapterClickListener(this, position, item, 1));
    }

    /**
     * Returns priceWithoutGst unless it is empty, "-1" or "0", in which case getPrice is used:
     * priceWithoutGst "339" with price "399" yields "339", while priceWithoutGst "0" yields "399".
     */
    public String getBasePrice(@NonNull DialogPaymentModel item) {
        return AppUtils.isNullOrEmpty(item.getPriceWithoutGst()) || Objects.equals(item.getPriceWithoutGst(), "-1") || Objects.equals(item.getPriceWithoutGst(), "0") ? item.getPrice() : item.getPriceWithoutGst();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CartListener {
        void onRemove(DialogPaymentModel item);
    }
}
