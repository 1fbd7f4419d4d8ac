/*
 * Binds a horizontal row of e-book cards on the home screen from a list of StudyModel items. Each
 * holder resolves its child views once into a VariantItemBinding. Binding sets the title and cover
 * image, and sets the price text for items that are neither free nor purchased. It then attaches a
 * click handler built from the item, the binding, the holder and this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewFinder;
import app.ui.binding.VariantItemBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Adapter for e-book items shown horizontally on the home screen
public final class HomeEbookAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list as given, since the cast does not copy it, and getItemCount reads
     * its current size.
     */
    public final List<StudyModel> ebooks;
    public final MainActivity activity;

    // Holds the views of an individual e-book item
    public final class EbookViewHolder extends RecyclerView.ViewHolder {
        public final VariantItemBinding binding;

        /**
         * missingId always holds the id being searched, so the first absent view is the one named
         * in the thrown NullPointerException. The item view is passed for two of the binding's
         * parameters.
         */
        public EbookViewHolder(View itemView) {
            super(itemView);
            int missingId = R.id.mrp;
            TextView textView = (TextView) ViewFinder.findChildViewById(itemView, R.id.mrp);
            if (textView != null) {
                missingId = R.id.price;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                if (textView2 != null) {
                    missingId = R.id.thumbnail;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.thumbnail);
                    if (imageView != null) {
                        missingId = R.id.thumbnail_holder;
                        CardView cardView = (CardView) ViewFinder.findChildViewById(itemView, R.id.thumbnail_holder);
                        if (cardView != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (textView3 != null) {
                                missingId = R.id.viewButton;
                                Button button = (Button) ViewFinder.findChildViewById(itemView, R.id.viewButton);
                                if (button != null) {
                                    this.binding = new VariantItemBinding((CardView) itemView, (CardView) itemView, textView, textView2, imageView,
                                                cardView, textView3, button);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public HomeEbookAdapter(List<? extends StudyModel> list, MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.ebooks = (List<StudyModel>) list;
        this.activity = mainActivity;
    }

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_home_ebook_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new EbookViewHolder(inflate);
    }

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EbookViewHolder holder = (EbookViewHolder) viewHolder;
        StudyModel item = ebooks.get(position);
        VariantItemBinding binding = holder.binding;
        ((TextView) binding.upOrDownTitle).setText(item.getTitle());
        ((TextView) binding.upOrDownTitle).setSelected(true);
        AppUtils.loadImageInto(binding.getCardView().getContext(), (ImageView) binding.imgDown, item.getImage());
        String freeStatus = item.getFreeStatus();
        Intrinsics.checkNotNullExpressionValue(freeStatus, "getFreeStatus(...)");
        // parseInt throws NumberFormatException for non-numeric text, so freeStatus and
        // purchasedStatus must both hold integer text.
        Integer valueOf = Integer.parseInt(freeStatus);
        // Example: free "0" and purchased "0" show the price through formatRsSuffix. Free "1", or
        // free "0" with purchased "1", leaves the price view unwritten in this method.
        if (!(valueOf != null && valueOf.intValue() == 1)) {
            String purchasedStatus = item.getPurchasedStatus();
            Intrinsics.checkNotNullExpressionValue(purchasedStatus, "getPurchasedStatus(...)");
            Integer valueOf2 = Integer.parseInt(purchasedStatus);
            if (!(valueOf2 != null && valueOf2.intValue() == 1)) {
                ((TextView) binding.title).setText(
                        AppUtils.formatRsSuffix(item.getPrice()));
            }
        }
        ((TextView) holder.binding.stockPrice).setVisibility(View.GONE);
        ((CardView) binding.imgUp).setOnClickListener(
                new BottomBarBinding(item, binding, holder, this, 0));
    }

    @Override
	public final int getItemCount() {
		return this.ebooks.size();
	}
}
