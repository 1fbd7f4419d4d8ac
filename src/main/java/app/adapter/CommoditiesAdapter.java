/*
 * Shows commodity quotes in a RecyclerView, where a null entry in `items` stands for a loading
 * row. getItemViewType maps each entry to type 0 (quote) or 1 (loading), onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes non-null entries to
 * CommodityViewHolder.bind. The holder looks up all card child views once when it is created, and
 * bind then only sets text, colours and image visibility from the model. Colours are resolved
 * through the adapter's `activity`, so it must be set before any row binds.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingItemBinding;
import app.ui.binding.ProductCardBinding2;
import app.view.ViewFinder;

import com.tornevo.core.model.CommoditiesModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CommoditiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context that bind uses to resolve the green, red and white colour resources.
     */
    public Activity activity;

    /**
     * Callers fill and change this list directly, and no method here notifies the adapter. A null
     * element renders as the loading row.
     */
    @NonNull
    public List<CommoditiesModel> items;

    public CommoditiesAdapter(@NonNull Activity activity) {
        super();
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * A null entry yields 1 and any model yields 0. For example, [m, m, null] gives 0, 0, 1, so
     * the last row gets the loading layout.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    /**
     * Type 0 gets the commodity card; 1 and any unexpected value fall through to the loading
     * layout.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0:
                return new CommodityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodities, parent, false));
            case 1:
            default:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type; loading rows need no data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommodityViewHolder) {
            ((CommodityViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            // Loading state — nothing to do
        }
    }

    // ---- ViewHolders ----

    public final class CommodityViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final ProductCardBinding2 binding;

        public CommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            // missingId holds the id being looked up, so when a lookup returns null the chain
            // falls through to the exception with that id. For example, if R.id.image is absent,
            // the message names the image resource.
            int missingId = R.id.bseOrNse;
            TextView bseOrNse = (TextView) ViewFinder.findChildViewById(itemView, R.id.bseOrNse);
            if (bseOrNse != null) {
                // The root itself is the card, and it is passed twice to the binding: as its root
                // and as one of its views. A root that is not a CardView throws ClassCastException
                // here.
                CardView card = (CardView) itemView;
                missingId = R.id.discount_range;
                TextView discountRange = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_range);
                if (discountRange != null) {
                    missingId = R.id.image;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                    if (image != null) {
                        missingId = R.id.imgDown;
                        ImageView imgDown = (ImageView) ViewFinder.findChildViewById(itemView, R.id.imgDown);
                        if (imgDown != null) {
                            missingId = R.id.imgUp;
                            ImageView imgUp = (ImageView) ViewFinder.findChildViewById(itemView, R.id.imgUp);
                            if (imgUp != null) {
                                missingId = R.id.mrp;
                                TextView mrp = (TextView) ViewFinder.findChildViewById(itemView, R.id.mrp);
                                if (mrp != null) {
                                    missingId = R.id.price;
                                    TextView price = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                                    if (price != null) {
                                        missingId = R.id.price_cvr;
                                        LinearLayout priceCvr = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.price_cvr);
                                        if (priceCvr != null) {
                                            missingId = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.price_layout);
                                            if (priceLayout != null) {
                                                missingId = R.id.stock_price;
                                                TextView stockPrice = (TextView) ViewFinder.findChildViewById(itemView, R.id.stock_price);
                                                if (stockPrice != null) {
                                                    missingId = R.id.title;
                                                    TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                                                    if (title != null) {
                                                        missingId = R.id.up_or_down_title;
                                                        TextView upOrDownTitle = (TextView) ViewFinder.findChildViewById(itemView,
                                                                R.id.up_or_down_title);
                                                        if (upOrDownTitle != null) {
                                                            // Reached only when every child lookup succeeded;
                                                            // the return skips the exception below.
                                                            binding = new ProductCardBinding2(card, bseOrNse, card, discountRange, image, imgDown,
                                                                    imgUp, mrp, price, priceCvr, priceLayout, stockPrice, title,
                                                                    upOrDownTitle);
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
                }
            }
            // Reached only when a lookup failed; getResourceName turns the stored id into a
            // readable name for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Needs a non-null name, last price and change. The change text goes through
         * Double.parseDouble, which throws NumberFormatException for non-numeric text and
         * NullPointerException for null.
         */
        public void bind(@NonNull CommoditiesModel commodity) {
            ProductCardBinding2 b = binding;
            ((TextView) b.expiresOn).setText(commodity.getName());
            ((TextView) b.subtitle).setText(commodity.getLast_price().toString());

            // The sign of the change picks the state. "1.25" shows viewDemoButton, hides buyButton
            // and prints "+1.25" in green. "-0.5" shows buyButton and prints "-0.5" as is in red,
            // since the minus is already in the text. "0" or "0.00" hides both images and prints
            // the text in white. Each branch sets both images, so a recycled card never keeps the
            // previous row's image.
            if (Double.parseDouble(commodity.getChange()) > 0) {
                ((ImageView) b.viewDemoButton).setVisibility(View.VISIBLE);
                ((ImageView) b.buyButton).setVisibility(View.GONE);
                ((TextView) b.shareButton).setText("+" + commodity.getChange());
                ((TextView) b.shareButton).setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (Double.parseDouble(commodity.getChange()) < 0) {
                ((ImageView) b.buyButton).setVisibility(View.VISIBLE);
                ((ImageView) b.viewDemoButton).setVisibility(View.GONE);
                ((TextView) b.shareButton).setText(commodity.getChange());
                ((TextView) b.shareButton).setTextColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                ((ImageView) b.viewDemoButton).setVisibility(View.GONE);
                ((ImageView) b.buyButton).setVisibility(View.GONE);
                ((TextView) b.shareButton).setText(commodity.getChange());
                ((TextView) b.shareButton).setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    /**
     * Holds the loading layout; the binding it creates is not kept.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }
}
