/*
 * Shows test series cards without buy or share buttons, with the series' total test text shown as
 * is. The card and its View button share one ClickDispatcher, built on every bind, that carries
 * the adapter, the model and case 8.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * The list of every test series on the test series home screen: logo, title and test count; a
 * tap opens the series through the screen (ClickDispatcher case 8).
 */
public final class TestSeriesAdapter3 extends RecyclerView.Adapter<TestSeriesAdapter3.SeriesItem> {

    /** The screen the list belongs to (TestSeriesFragment4). */
    public final Object listener;
    /**
     * Filled directly by the screen; the adapter has no setter and sends no notify for it, so the
     * screen must notify after changing it.
     */
    public final List<TestSeriesModel> items = new ArrayList<>();

    public TestSeriesAdapter3(Object listener) {
        this.listener = listener;
    }

    /** One series card. */
    public static final class SeriesItem extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView title;
        final TextView counts;

        SeriesItem(View view) {
            super(view);
            logo = view.findViewById(R.id.adapters_series_logo);
            title = view.findViewById(R.id.adapters_series_title);
            counts = view.findViewById(R.id.adapters_series_counts);
            // Hidden once when the holder is made, so recycled cards stay without these buttons.
            view.findViewById(R.id.adapters_series_buy).setVisibility(View.GONE);
            view.findViewById(R.id.adapters_series_share).setVisibility(View.GONE);
        }
    }

    @Override
    public SeriesItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapters_test_series_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SeriesItem holder, int position) {
        TestSeriesModel model = items.get(position);
        AppUtils.loadImageInto(holder.itemView.getContext(), holder.logo, model.getLogo());
        holder.title.setText(model.getTitle());
        // The total is shown as given, with no parsing, summing or suffix.
        holder.counts.setText(model.getTotalTestTitle());
        // One listener instance serves both targets, so tapping the card or its View button has
        // the same effect.
        View.OnClickListener open = new ClickDispatcher(this, model, 8);
        holder.itemView.setOnClickListener(open);
        holder.itemView.findViewById(R.id.adapters_series_view).setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
