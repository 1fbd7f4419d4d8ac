/*
 * Shows quick links as cards with a title, an optional description and an image. Each card and its
 * button get click listeners built with the adapter and the row's model. onCreateViewHolder
 * inflates quick_link_item, checks five child views by id and wraps them in a PdfOverlayBinding
 * held by a static QuickLinkViewHolder. items starts empty and no method here adds to it, so
 * callers fill it directly and notify the adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;
import com.tornevo.core.model.QuickLinkDataModel;
import com.lets.learn.ajay.sir.R;
import app.view.ViewFinder;

import java.util.ArrayList;

public final class QuickLinkAdapter extends RecyclerView.Adapter {

    /**
     * Raw ArrayList. onBindViewHolder casts each element to QuickLinkDataModel, so any other type
     * stored here throws ClassCastException at bind time.
     */
    public final ArrayList items;
    public final OnQuickLinkListener listener;

    public QuickLinkAdapter(OnQuickLinkListener onQuickLinkListener) {
        this.listener = onQuickLinkListener;
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickLinkViewHolder quickLinkViewHolder = (QuickLinkViewHolder) viewHolder;
        // position must be below items.size(), which getItemCount reports.
        QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel) this.items.get(position);
        ((TextView) quickLinkViewHolder.binding.overlayRecycler).setText(quickLinkDataModel.getTitle());
        if (!AppUtils.isNullOrEmpty(quickLinkDataModel.getDescription())) {
            ((TextView) quickLinkViewHolder.binding.overlayRoot).setText(quickLinkDataModel.getDescription());
        }
        // The image loads with the context of the card from the binding's getCardView().
        AppUtils.loadImageInto(quickLinkViewHolder.binding.getCardView().getContext(), (ImageView) quickLinkViewHolder.binding.commentBox, quickLinkDataModel.getImage());
        ((CardView) quickLinkViewHolder.binding.editText).setOnClickListener(new ClickDispatcher(this, quickLinkDataModel, 22));
        ((Button) quickLinkViewHolder.binding.sendButton).setOnClickListener(new ClickDispatcher2(this, quickLinkDataModel, 17));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.quick_link_item, viewGroup, false);
        // missingId follows the id about to be looked up, so the exception names the first view
        // missing from the layout. The root is cast to CardView, so it must be one.
        int missingId = R.id.description;
        TextView descriptionView = (TextView) ViewFinder.findById(view, R.id.description);
        if (descriptionView != null) {
            missingId = R.id.home_layout;
            RelativeLayout homeLayout = (RelativeLayout) ViewFinder.findById(view, R.id.home_layout);
            if (homeLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        missingId = R.id.view;
                        Button button = (Button) ViewFinder.findById(view, R.id.view);
                        if (button != null) {
                            // cardView fills both the root slot and a second slot of
                            // PdfOverlayBinding.
                            PdfOverlayBinding binding = new PdfOverlayBinding(cardView, descriptionView, homeLayout, imageView, cardView, titleView, button);
                            return new QuickLinkViewHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        // Returns 0 when AppUtils.isNullOrEmptyList reports the list as null or empty, and its
        // size otherwise.
        return AppUtils.isNullOrEmptyList(this.items) ? 0 : this.items.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter and carries only the binding.
     */
    public static final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
        public PdfOverlayBinding binding;

        public QuickLinkViewHolder(PdfOverlayBinding pdfOverlayBinding) {
            super(pdfOverlayBinding.getCardView());
            this.binding = pdfOverlayBinding;
        }
    }

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface OnQuickLinkListener {
    }
}
