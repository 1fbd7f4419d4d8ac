/*
 * Feeds a card slider with images from a list of slider models. Each image is loaded through
 * AppUtils, and each card gets its own tap handler. The holder binds its image view by id and
 * fails fast if it is missing. The slider list is a public, reassignable field read on every bind
 * and count, so replacing it requires refreshing the slider.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import app.ui.binding.InfoBinding;

import com.tornevo.core.model.SliderModel;
import com.lets.learn.ajay.sir.R;

import com.github.islamkhsh.CardSliderAdapter;
import app.view.ViewFinder;

import java.util.List;

public final class HomeSliderAdapter extends CardSliderAdapter {

    public List<? extends SliderModel> sliders;
    /**
     * Read once from AppConfig when the adapter is built; later config changes do not reach an
     * existing adapter.
     */
    public final boolean sliderEnabled;

    public HomeSliderAdapter(List<? extends SliderModel> sliders) {
        this.sliders = sliders;
        sliderEnabled = AppConfig.isSliderEnabled();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.card_type_slider_item_layout, parent, false);
        return new SliderViewHolder(itemView);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder viewHolder = (SliderViewHolder) holder;

        // The position must be within the current list; the same list backs getItemCount.
        final SliderModel slider = sliders.get(position);
        InfoBinding binding = viewHolder.binding;

        AppUtils.loadImageInto(binding.getRoot().getContext(), binding.image, slider.getImage());
        // The handler receives the slider, the binding, this adapter and the fixed code 14.
        binding.getRoot().setOnClickListener(new ClickHandler(slider, binding, this, 14));
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {


        public final InfoBinding binding;

        public SliderViewHolder(View itemView) {
            super(itemView);
            ImageView imageView = (ImageView) ViewFinder.findView(itemView, R.id.image_view);
            // A layout without image_view throws here, naming the resource, instead of failing
            // later during bind.
            if (imageView == null) {
                String resourceName = itemView.getResources().getResourceName(R.id.image_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root is cast to CardView, so the item layout's root element must be a CardView.
            binding = new InfoBinding((CardView) itemView, imageView, 3);
        }
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }
}
