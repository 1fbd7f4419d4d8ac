/*
 * Shows counselling offers in a RecyclerView, one card per entry with a title and a single action
 * button. Callers fill the public items list and must notify the adapter themselves, since nothing
 * here does. onCreateViewHolder inflates counselling_data_item and the holder looks up the button
 * and title, failing at once if either is missing. onBindViewHolder reads each entry's price
 * string to decide whether the button shows "View" or a buy label, and which click listener it
 * gets.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.PricingPlansBinding;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.view.ViewFinder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class CounsellingAdapter extends RecyclerView.Adapter {

    public final CounsellingActivity activity;

    /**
     * Backing list, created empty; its size is the item count and each index is read directly in
     * onBindViewHolder.
     */
    public final ArrayList<CounsellingDataModel> items;

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {
        public final PricingPlansBinding binding;

        public CounsellingViewHolder(View itemView) {
            super(itemView);
            // id always holds the view currently being looked up, so the exception below names the
            // first missing one: if buy is found but title is not, id is already the title id when
            // the error is built.
            int id = R.id.buy;
            Button button = (Button) ViewFinder.findChildViewById(itemView, R.id.buy);
            if (button != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                if (title != null) {
                    this.binding = new PricingPlansBinding((CardView) itemView, button, title, 6);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public CounsellingAdapter(CounsellingActivity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CounsellingViewHolder.
        CounsellingViewHolder viewHolder = (CounsellingViewHolder) holder;
        Object obj = this.items.get(position);
        CounsellingDataModel item = (CounsellingDataModel) obj;

        viewHolder.binding.title.setText(item.getCTitle());
        // The price is compared as a string, so only null or empty, "0" and "-1" count as no price
        // and give "View"; any other text, including "0.0", gives a buy label, e.g. "499" shows
        // "Buy for ₹ 499" and clicks go to MultiActionClickListener with this adapter.
        if (AppUtils.isNullOrEmpty(item.getCPrice()) || Objects.equals("0", item.getCPrice()) || Objects.equals("-1", item.getCPrice())) {
            ((Button) viewHolder.binding.actionView).setText("View");
            ((Button) viewHolder.binding.actionView).setOnClickListener(new ClickDispatcher(viewHolder.binding, item, 19));
        } else {
            ((Button) viewHolder.binding.actionView).setText(android.support.v4.media.ViewHelpers.builder("Buy for \u20b9 ").append(item.getCPrice()).toString());
            ((Button) viewHolder.binding.actionView).setOnClickListener(new MultiActionClickListener(this, item, 21));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.counselling_data_item, parent, false, "inflate(...)");
        return new CounsellingViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
