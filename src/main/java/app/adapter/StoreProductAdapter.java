/*
 * Lists store products along with a loading row, where a null entry in the product list stands for
 * the loading spinner. Each product row shows a title and an image, a demo button only when a demo
 * PDF exists, a buy button labelled from AppConfig, and a share area whose visibility depends on
 * the activity hosting the list. Clicks on the demo button, buy button, card and share area are
 * handled by separate listener objects that receive this adapter or the holder, together with the
 * product. Both config values are read once, when the adapter is created.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.ProductDataItem;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.prinovex.AppConfig;
import app.callbacks.BaseMarkerView;
import app.callbacks.DynamicLinkView;

public final class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read once per adapter instance, so holders created later still use the value captured here.
     */
    public boolean showShareLayout = AppConfig.isShareEnabled();
    public String buyButtonText = AppConfig.getBuyButtonText();
    public final Context context;
    public DynamicLinkView listener;
    public List<ProductDataItem> products;
    public BaseMarkerView secondaryListener;

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView image;
        public final TextView title;
        public final Button buyButton;
        public final Button demoButton;
        public final LinearLayout shareLayout;

        public ProductViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.cardLayout);
            this.image = (ImageView) view.findViewById(com.razorpay.R.id.image);
            this.title = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.buyButton = (Button) view.findViewById(R.id.buyButton);
            this.demoButton = (Button) view.findViewById(R.id.demo);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // The host context decides the share area: StudyMaterialActivity follows
            // showShareLayout, TeachersActivity and HomeStoreActivity hide it, and any other
            // context keeps the visibility the layout declares.
            Context context = StoreProductAdapter.this.context;
            if (context instanceof StudyMaterialActivity) {
                if (StoreProductAdapter.this.showShareLayout) {
                    this.shareLayout.setVisibility(View.VISIBLE);
                } else {
                    this.shareLayout.setVisibility(View.GONE);
                }
            } else if (context instanceof TeachersActivity) {
                this.shareLayout.setVisibility(View.GONE);
            } else if (context instanceof HomeStoreActivity) {
                this.shareLayout.setVisibility(View.GONE);
            }
        }
    }

    public StoreProductAdapter(Context context, DynamicLinkView dynamicLinkView, BaseMarkerView baseMarkerView) {
        this.products = new ArrayList<>();
        this.context = context;
        this.listener = dynamicLinkView;
        this.secondaryListener = baseMarkerView;
    }

    /**
     * Keeps the caller's list object itself, so entries the caller adds to it appear after the
     * next notify call. listener is set to null, and secondaryListener keeps its default of null.
     */
    public StoreProductAdapter(List<ProductDataItem> list, Context context) {
        this.products = list;
        this.context = context;
        this.listener = null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns 0 for a non-null product; every other type gets the loading row.
        if (viewType == 0) {
            return new ProductViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_store_product, viewGroup, false));
        }
        return new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows (type 1) have nothing to bind, so they are skipped.
        if (getItemViewType(position) != 1) {
            ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
            ProductDataItem productDataItem = this.products.get(position);
            productViewHolder.title.setText(productDataItem.getTitle());
            AppUtils.loadImageInto(this.context, productViewHolder.image, productDataItem.getImage());
            // 8 and 0 are View.GONE and View.VISIBLE, so the demo button appears only when the
            // product has a non-empty demo PDF.
            productViewHolder.demoButton.setVisibility(AppUtils.isNullOrEmpty(productDataItem.getDemoPdf()) ? 8 : 0);
            productViewHolder.demoButton.setOnClickListener(new ClickDispatcher(this, productDataItem, 26));
            productViewHolder.buyButton.setText(this.buyButtonText);
            // The buy listener also receives the adapter position as it was at bind time.
            productViewHolder.buyButton.setOnClickListener(new ItemClickListener(this, productDataItem, position, 1));
            productViewHolder.card.setOnClickListener(new ClickHandler(productViewHolder, 4));
            productViewHolder.shareLayout.setOnClickListener(new ClickDispatcher2(this, productDataItem, 24));
        }
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    // A null entry marks the loading row
    @Override
    public final int getItemViewType(int position) {
        return this.products.get(position) == null ? 1 : 0;
    }

    /**
     * Starts with an empty product list and leaves both listeners null.
     */
    public StoreProductAdapter(Context context) {
        this.context = context;
        this.products = new ArrayList<>();
    }
}
