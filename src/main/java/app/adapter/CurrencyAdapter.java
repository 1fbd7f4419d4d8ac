/*
 * Shows currency price rows from CurrencyModel, with null entries rendered as loading rows. Each
 * bound row shows the name and the last price. The change field is parsed as a double to pick one
 * of three looks: green with one icon for a rise, red with the other icon for a fall, and white
 * with no icon for zero. CurrencyViewHolder builds its CourseCardBinding3 by looking up each
 * required child in a fixed order and throws, naming the first missing id, if any lookup fails.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseCardBinding3;
import com.tornevo.core.model.CurrencyModel;
import com.lets.learn.ajay.sir.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.LoadingItemBinding;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Starts empty; a null entry marks the loading row, and the entries themselves are never
     * modified by this class.
     */
    public List<CurrencyModel> items;

    public CurrencyAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    // null entries stand for the loading row
    @Override
    public int getItemViewType(int position) {
        // 1 selects the loading layout and 0 the currency row, as mapped in onCreateViewHolder.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CurrencyViewHolder) {
            CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) viewHolder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNull(item);
            CurrencyModel model = (CurrencyModel) item;
            ((TextView) currencyViewHolder.binding.iconImage).setText(model.getName());
            // String.valueOf turns the numeric last price into text, e.g. 82.5 becomes "82.5".
            currencyViewHolder.binding.freeContentLabel.setText(String.valueOf(model.getLastPrice()));
            // parseDouble throws NumberFormatException on text that is not a number and
            // NullPointerException on null. For example, change "1.25" with percent "0.8%" gives
            // the green text "+1.25(0.8%)".
            if (Double.parseDouble(model.getChange()) > 0.0d) {
                ((ImageView) currencyViewHolder.binding.enterIcon).setVisibility(View.VISIBLE);
                ((ImageView) currencyViewHolder.binding.contentsView).setVisibility(View.GONE);
                ((TextView) currencyViewHolder.binding.lockIcon).setText("+" + model.getChange() + '(' + model.getPercentChange() + ')');
                ((TextView) currencyViewHolder.binding.lockIcon).setTextColor(ContextCompat.getColor(this.activity, R.color.green));
                // Returning here keeps the other two branches from running for the same row.
                currencyViewHolder.binding.viewLabel.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.green));
                return;
            } else if (Double.parseDouble(model.getChange()) < 0.0d) {
                ((ImageView) currencyViewHolder.binding.contentsView).setVisibility(View.VISIBLE);
                ((ImageView) currencyViewHolder.binding.enterIcon).setVisibility(View.GONE);
                ((TextView) currencyViewHolder.binding.lockIcon).setText(model.getChange() + "(" + model.getPercentChange() + ")");
                ((TextView) currencyViewHolder.binding.lockIcon).setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                currencyViewHolder.binding.viewLabel.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.red));
                return;
            } else {
                ((ImageView) currencyViewHolder.binding.enterIcon).setVisibility(View.GONE);
                ((ImageView) currencyViewHolder.binding.contentsView).setVisibility(View.GONE);
                ((TextView) currencyViewHolder.binding.lockIcon).setText(model.getChange());
                ((TextView) currencyViewHolder.binding.lockIcon).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                currencyViewHolder.binding.viewLabel.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
                return;
            }
        } else if (viewHolder instanceof CurrencyLoadingViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int view) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates the currency row; 1 and any other type inflate the loading layout.
        if (view == 0) {
            return new CurrencyViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_currencies_finance, viewGroup, false, "inflate(...)"));
        }
        if (view == 1) {
            return new CurrencyLoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        }
        return new CurrencyLoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
    }

    public final class CurrencyLoadingViewHolder extends RecyclerView.ViewHolder {
        public CurrencyLoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }

    }

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding3 binding;

        /**
         * Each lookup first stores its id in id, so when the chain breaks, id still names the view
         * that was not found. For example, a layout without price_cvr ends with id equal to
         * R.id.price_cvr.
         */
        public CurrencyViewHolder(View view) {
            super(view);
            // The cast throws ClassCastException if the row layout's root is not a CardView.
            CardView card = (CardView) view;
            int id = R.id.imgDown;
            ImageView imgDown = (ImageView) ViewFinder.findView(view, R.id.imgDown);
            if (imgDown != null) {
                id = R.id.imgUp;
                ImageView imgUp = (ImageView) ViewFinder.findView(view, R.id.imgUp);
                if (imgUp != null) {
                    id = R.id.price_cvr;
                    RelativeLayout priceCover = (RelativeLayout) ViewFinder.findView(view, R.id.price_cvr);
                    if (priceCover != null) {
                        id = R.id.stock_price;
                        TextView stockPrice = (TextView) ViewFinder.findView(view, R.id.stock_price);
                        if (stockPrice != null) {
                            // This id comes from the razorpay library's R class rather than the
                            // app's own resources.
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findView(view, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.up_or_down_title;
                                TextView upOrDownTitle = (TextView) ViewFinder.findView(view, R.id.up_or_down_title);
                                if (upOrDownTitle != null) {
                                    id = R.id.view1;
                                    View divider = ViewFinder.findView(view, R.id.view1);
                                    if (divider != null) {
                                        // The root card fills two of the binding's constructor
                                        // arguments; all seven children are confirmed non-null
                                        // before this point.
                                        binding = new CourseCardBinding3(card, card, imgDown, imgUp, priceCover, stockPrice, title, upOrDownTitle, divider);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the package-qualified name of the missing view, which goes
            // into the exception message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}
