/*
 * Shows test series as rows of a horizontal RecyclerView, each with a logo loaded through AppUtils
 * and a title. The hosting fragment fills items. onBindViewHolder reads the model at the row's
 * position and attaches a ClickDispatcher2 that carries this adapter, that model and case 6, so
 * the tap is handled outside the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * The horizontal strip of popular test series on the test series home screen: logo and title;
 * a tap opens the series through the screen (ClickDispatcher2 case 6).
 */
public final class TestSeriesHolder extends RecyclerView.Adapter<TestSeriesHolder.StripItem> {

    /**
     * The screen that owns the strip; it is held here and is not read in this class.
     */
    public final Fragment fragment;
    /**
     * Rows come straight from this list. Adding to it or clearing it does not refresh the strip on
     * its own, so whoever changes it must also call one of RecyclerView's notify methods.
     */
    public final List<TestSeriesModel> items = new ArrayList<>();

    public TestSeriesHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    /** One series of the strip. */
    public static final class StripItem extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView title;

        StripItem(View view) {
            super(view);
            logo = view.findViewById(R.id.series_strip_logo);
            title = view.findViewById(R.id.series_strip_title);
        }
    }

    @Override
    public StripItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's size parameters are applied.
        return new StripItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_series_strip, parent, false));
    }

    @Override
    public void onBindViewHolder(StripItem holder, int position) {
        TestSeriesModel model = items.get(position);
        AppUtils.loadImageInto(holder.itemView.getContext(), holder.logo, model.getLogo());
        holder.title.setText(model.getTitle());
        // A new listener is set on every bind, so a recycled row always opens the model it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener(new ClickDispatcher2(this, model, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
