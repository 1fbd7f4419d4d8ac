/*
 * Shows grid cards, each with a name, an image loaded by Glide, a background drawable and
 * horizontal image padding taken from its GridModel. The view holder checks that the inflated
 * layout has the frame, image and title views and builds a HomeCardBinding from them, failing at
 * creation if any is absent. On bind, each card frame gets an AdapterClickListener given this
 * adapter, the position and the code 3. The GridItemListener passed to the constructor is kept in
 * a field.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.AdapterClickListener;
import app.ui.binding.HomeCardBinding;

import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class GridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<GridModel> items;
    public final Context context;
    public final GridItemListener listener;
    public interface GridItemListener {
        void onItemClick(int position);
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;

        public GridViewHolder(View rootView) {
            // cardFrameId always holds the id being checked, so a failure reports the first
            // missing view.
            super(rootView);
            int cardFrameId = R.id.home_layout;
            LinearLayout cardFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, cardFrameId);
            if (cardFrame != null) {
                // The image and title ids come from the com.razorpay R class, not the app's own R.
                cardFrameId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, cardFrameId);
                if (image != null) {
                    CardView root = (CardView) rootView;
                    cardFrameId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, cardFrameId);
                    if (title != null) {
                        // The CardView root fills two slots of the binding, and the last argument
                        // is 0.
                        this.binding = new HomeCardBinding(root, image, root, title, 0);
                        return;
                    }
                }
            }
            // For example, if the frame exists but the image does not, cardFrameId still holds the
            // image id and the message names that resource.
            String resName = rootView.getResources().getResourceName(cardFrameId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }

    public GridAdapter2(Context context, List<GridModel> items, GridItemListener gridItemListener) {
        this.items = items;
        this.context = context;
        this.listener = gridItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds GridViewHolder instances, so this check always passes for
        // holders this adapter made.
        if (holder instanceof GridViewHolder) {
            GridViewHolder adp = (GridViewHolder) holder;
            adp.binding.title.setText(this.items.get(position).getName());
            Glide.with(holder.itemView).load(this.items.get(position).getImage()).into(adp.binding.image);
            // getBackgroundColor is used as a drawable resource id for ContextCompat.getDrawable,
            // not as a colour value.
            adp.binding.cardFrame.setBackground(ContextCompat.getDrawable(this.context, this.items.get(position).getBackgroundColor()));
            // The same padding goes on the left and right, with zero on top and bottom, in pixels.
            adp.binding.image.setPadding(this.items.get(position).getPadding(), 0, this.items.get(position).getPadding(), 0);
            adp.binding.cardFrame.setOnClickListener(new AdapterClickListener(this, position, 3));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
