/*
 * Lists offline centres, each row showing a centre name inside a clickable card.
 * onCreateViewHolder inflates the row, checks the logo, card and name views in that order and
 * packs them into a NoNetworkBinding. onBindViewHolder sets the name and gives the card a
 * ClickDispatcher carrying this adapter and the row's model.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.OfflineCenterModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.NoNetworkBinding;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<OfflineCenterModel> items;

    public OfflineCenterAdapter (Activity activity, List<OfflineCenterModel> response) {
        this.items = response;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (activity).inflate (R.layout.offline_center_item, parent, false);
        // missingId follows each lookup, so the thrown message names the first view the layout
        // lacks.
        int missingId = R.id.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById (view, R.id.logo);
        if (logo != null) {
            missingId = R.id.offlineCenterCard;
            CardView card = (CardView) ViewBindings.findChildViewById (view, R.id.offlineCenterCard);
            if (card != null) {
                missingId = R.id.offlineCenterName;
                TextView name = (TextView) ViewBindings.findChildViewById (view, R.id.offlineCenterName);
                if (name != null) {
                    // The inflated root must be a LinearLayout; it becomes the binding's root.
                    LinearLayout layout = (LinearLayout) view;
                    // The name TextView goes into the slot that onBindViewHolder reads as
                    // binding.title.
                    NoNetworkBinding binding = new NoNetworkBinding (layout, logo, card, name, 21);
                    return new OfflineCenterHolder (binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat (view.getResources ().getResourceName (missingId));
        throw new NullPointerException (message);
    }

    @Override
    public final void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        OfflineCenterHolder offlineCenterHolder = (OfflineCenterHolder) holder;
        OfflineCenterModel offlineCenterModel = items.get (position);
        // The card gets its listener through a fresh findViewById on every bind rather than from
        // the binding. The listener captures the model, so a click refers to the centre bound at
        // that moment.
        offlineCenterHolder.binding.title.setText (offlineCenterModel.getOfflineCenter ());
        ((CardView) offlineCenterHolder.itemView.findViewById (R.id.offlineCenterCard)).setOnClickListener (new ClickDispatcher(this, offlineCenterModel, 16));
    }

    @Override
    public final int getItemCount () {
        return items.size ();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter instance that
     * created it.
     */
    public final class OfflineCenterHolder extends RecyclerView.ViewHolder {
        public NoNetworkBinding binding;

        public OfflineCenterHolder (NoNetworkBinding binding) {
            super (binding.getRoot ());
            this.binding = binding;
        }
    }
}
