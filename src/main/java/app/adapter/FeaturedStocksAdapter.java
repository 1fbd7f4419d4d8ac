/*
 * RecyclerView adapter for a list of featured stocks that can also hold loading placeholder rows.
 * A null entry in stocks stands for a placeholder: getItemViewType maps it to type 1 and anything
 * else to type 0. onCreateViewHolder turns type 0 into a stock card and every other type into a
 * loading row. Binding fills only the card title from the model's name. Loading rows are left as
 * inflated.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FeaturedStocksModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import databinding.FeaturedStocksBinding;
import app.ui.binding.LoadingItemBinding;
import app.view.ViewFinder;

public final class FeaturedStocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list directly; null entries are allowed and become loading rows.
     */
    public List<FeaturedStocksModel> stocks = new ArrayList<>();

    /**
     * Holds the bindings of one stock card once every view the layout must contain has been found.
     */
    public final class FeaturedStockViewHolder extends RecyclerView.ViewHolder {
        public final FeaturedStocksBinding binding;

        public FeaturedStockViewHolder(View view) {
            super(view);
            // Look up every view of the item layout; the id of the first missing one is reported
            int id = R.id.buy;
            // Each view is checked in turn, and id is moved forward before each lookup. When a
            // lookup fails, id still names that view for the exception below.
            if ((Button) ViewFinder.find(view, R.id.buy) != null) {
                // The root view is cast to CardView, so a different root type fails with a
                // ClassCastException rather than the missing-view message.
                CardView card = (CardView) view;
                id = R.id.discount_range;
                if ((TextView) ViewFinder.find(view, R.id.discount_range) != null) {
                    id = R.id.free;
                    if ((Button) ViewFinder.find(view, R.id.free) != null) {
                        // The image and title ids come from com.razorpay.R rather than the app's R
                        // class.
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewFinder.find(view, com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.imgDown;
                            ImageView imgDown = (ImageView) ViewFinder.find(view, R.id.imgDown);
                            if (imgDown != null) {
                                id = R.id.imgUp;
                                ImageView imgUp = (ImageView) ViewFinder.find(view, R.id.imgUp);
                                if (imgUp != null) {
                                    id = R.id.installment;
                                    // Several views, such as buy, free, installment and the view
                                    // buttons, are only checked for presence and are not kept.
                                    if ((Button) ViewFinder.find(view, R.id.installment) != null) {
                                        id = R.id.mrp;
                                        if ((TextView) ViewFinder.find(view, R.id.mrp) != null) {
                                            id = R.id.new_batch_tag;
                                            ImageView newBatchTag = (ImageView) ViewFinder.find(view, R.id.new_batch_tag);
                                            if (newBatchTag != null) {
                                                id = R.id.price;
                                                if ((TextView) ViewFinder.find(view, R.id.price) != null) {
                                                    id = R.id.price_layout;
                                                    if ((LinearLayout) ViewFinder.find(view, R.id.price_layout) != null) {
                                                        id = R.id.share;
                                                        ImageView share = (ImageView) ViewFinder.find(view, R.id.share);
                                                        if (share != null) {
                                                            id = R.id.share_layout;
                                                            if ((LinearLayout) ViewFinder.find(view, R.id.share_layout) != null) {
                                                                id = R.id.share_tv;
                                                                if ((TextView) ViewFinder.find(view, R.id.share_tv) != null) {
                                                                    id = R.id.stock_price;
                                                                    if ((TextView) ViewFinder.find(view, R.id.stock_price)
                                                                            != null) {
                                                                        id = com.razorpay.R.id.title;
                                                                        TextView title = (TextView) ViewFinder.find(view,
                                                                                com.razorpay.R.id.title);
                                                                        if (title != null) {
                                                                            id = R.id.up_or_down_title;
                                                                            if ((TextView) ViewFinder.find(view,
                                                                                    R.id.up_or_down_title) != null) {
                                                                                id = R.id.view_course;
                                                                                if ((Button) ViewFinder.find(view, R.id.view_course)
                                                                                        != null) {
                                                                                    id = R.id.view_demo;
                                                                                    if ((Button) ViewFinder.find(view, R.id.view_demo)
                                                                                            != null) {
                                                                                        id = R.id.view_detail;
                                                                                        if ((Button) ViewFinder.find(view, R.id.view_detail)
                                                                                                != null) {
                                                                                            // Only six of the checked views are kept in the
                                                                                            // binding: image, both arrow images, new-batch tag,
                                                                                            // share and title.
                                                                                            this.binding = new FeaturedStocksBinding(image,
                                                                                                    imgDown, imgUp, newBatchTag, share, title);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The exception carries the full resource
            // name of that id.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for a placeholder row; binding the loading layout only checks its structure, and the
     * result is not stored.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0, a non-null stock, gets the stock card layout.
        if (viewType == 0) {
            return new FeaturedStockViewHolder(
                    android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.item_featured_stocks_finance, parent, false,
                            "inflate(...)"));
        }
        // Every type other than 0 falls through to the loading layout, so type 1 and any unknown
        // type build the same holder.
        if (viewType != 1) {
            return new LoadingViewHolder(
                    android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent, false,
                            "inflate(...)"));
        }
        return new LoadingViewHolder(
                android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent, false,
                        "inflate(...)"));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class selects the branch rather than the view type; a LoadingViewHolder is
        // bound with nothing.
        if (holder instanceof FeaturedStockViewHolder) {
            Object obj = this.stocks.get(position);
            // A null entry here would throw, but non-null entries are typed 0, so only they are
            // given a stock holder.
            Objects.requireNonNull(obj);
            FeaturedStocksModel model = (FeaturedStocksModel) obj;
            ((FeaturedStockViewHolder) holder).binding.title.setText(model.getName());
        } else if (holder instanceof LoadingViewHolder) {
        }
    }

    @Override
    public final int getItemCount() {
        // Placeholder entries count too, so a list of three stocks plus one null shows four rows.
        return this.stocks.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null marks the loading row as type 1; any real stock is type 0.
        return this.stocks.get(position) == null ? 1 : 0;
    }
}
