/*
 * Shows index ticker rows, each with a title, a value and a signed daily change, plus loading
 * rows. A null entry in items stands for a loading row: getItemViewType returns 1 for it and 0 for
 * a real item. onCreateViewHolder inflates the ticker or loading layout from that type, and
 * onBindViewHolder fills only ticker rows. The sign of the daily change picks the arrow icon and
 * the color of the change text.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class TickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Raw list of SensexNiftyResponseModelItem entries or nulls. getItemViewType casts each entry,
     * so an entry of any other type throws ClassCastException.
     */
    public ArrayList items;

    public final class TickerViewHolder extends RecyclerView.ViewHolder {
        public final app.ui.binding.LayoutBinding binding;

        public TickerViewHolder(View view) {
            super(view);
            // Looks up each row view in turn; the id of the first missing one is reported
            int missingId = R.id.points_increase_or_decrease;
            TextView pointsIncreaseOrDecrease = (TextView) ViewBindings.findChildViewById(view, R.id.points_increase_or_decrease);
            if (pointsIncreaseOrDecrease != null) {
                missingId = R.id.title_txt;
                TextView titleTxt = (TextView) ViewBindings.findChildViewById(view, R.id.title_txt);
                if (titleTxt != null) {
                    missingId = R.id.value_txt;
                    TextView valueTxt = (TextView) ViewBindings.findChildViewById(view, R.id.value_txt);
                    if (valueTxt != null) {
                        missingId = R.id.viewPie;
                        View viewPie = ViewBindings.findChildViewById(view, R.id.viewPie);
                        if (viewPie != null) {
                            binding = new app.ui.binding.LayoutBinding((LinearLayout) view, pointsIncreaseOrDecrease, titleTxt, valueTxt, viewPie, 16);
                            return;
                        }
                    }
                }
            }
            // Reached only when a required child view is absent. missingId then names the first
            // one not found, checked in the order points, title, value, pie view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The returned binding is not stored, because loading rows are never filled in
            // onBindViewHolder.
            app.ui.binding.LoadingItemBinding.bind(view);
        }
    }

    public TickerAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TickerViewHolder) {
            TickerViewHolder tickerViewHolder = (TickerViewHolder) holder;
            // Entries reaching this branch are non-null, because null entries get the loading type
            // and a LoadingViewHolder.
            Object entry = items.get(position);
            SensexNiftyResponseModelItem sensexNiftyResponseModelItem = (SensexNiftyResponseModelItem) entry;
            app.ui.binding.LayoutBinding layoutBinding = tickerViewHolder.binding;
            ((TextView) layoutBinding.secondView).setText(sensexNiftyResponseModelItem.getTitle());
            ((TextView) layoutBinding.thirdView).setText(sensexNiftyResponseModelItem.getValue());
            ((TextView) layoutBinding.firstView).setText(sensexNiftyResponseModelItem.getToday_value());
            // The change string is parsed as a double, so a null or non-numeric value throws.
            // Example: "0.85" gives a green up arrow and green text, "-1.2" gives a red down arrow
            // and red text, and "0" or "0.00" clears the icons and uses white.
            if (Double.parseDouble(sensexNiftyResponseModelItem.getToday_value()) > 0.0d) {
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_arrow_up_fin);
                ((TextView) layoutBinding.firstView).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                Drawable[] compoundDrawables = ((TextView) layoutBinding.firstView).getCompoundDrawables();
                // Only the start drawable was just set, but every non-null compound drawable is
                // tinted with SRC_IN, so the arrow takes the same color as the text.
                for (Drawable drawable2 : compoundDrawables) {
                    if (drawable2 != null) {
                        drawable2.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(((TextView) layoutBinding.firstView).getContext(), R.color.green), PorterDuff.Mode.SRC_IN));
                    }
                }
                ((TextView) layoutBinding.firstView).setTextColor(activity.getResources().getColor(R.color.green));
            } else if (Double.parseDouble(sensexNiftyResponseModelItem.getToday_value()) < 0.0d) {
                Drawable drawable3 = activity.getResources().getDrawable(R.drawable.ic_arrow_down_fin_red);
                ((TextView) layoutBinding.firstView).setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                Drawable[] compoundDrawables2 = ((TextView) layoutBinding.firstView).getCompoundDrawables();
                for (Drawable drawable4 : compoundDrawables2) {
                    if (drawable4 != null) {
                        drawable4.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(((TextView) layoutBinding.firstView).getContext(), R.color.red), PorterDuff.Mode.SRC_IN));
                    }
                }
                ((TextView) layoutBinding.firstView).setTextColor(activity.getResources().getColor(R.color.red));
            } else {
                ((TextView) layoutBinding.firstView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((TextView) layoutBinding.firstView).setTextColor(activity.getResources().getColor(R.color.white));
            }
            // The last row hides fourthView. With 3 items, positions 0 and 1 show it and position
            // 2 does not.
            if (position == getItemCount() - 1) {
                ((View) layoutBinding.fourthView).setVisibility(View.GONE);
            } else {
                ((View) layoutBinding.fourthView).setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 builds a ticker row; type 1 and any other value build a loading row from the same
        // layout.
        if (viewType == 0) {
            TickerViewHolder tickerViewHolder = new TickerViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_ticker, viewGroup, false, "inflate(...)"));
            return tickerViewHolder;
        } else if (viewType != 1) {
            LoadingViewHolder loadingViewHolder = new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
            return loadingViewHolder;
        } else {
            LoadingViewHolder loadingViewHolder2 = new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
            return loadingViewHolder2;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The cast succeeds on null, so null entries map to type 1 without error.
        return (SensexNiftyResponseModelItem) items.get(position) == null ? 1 : 0;
    }
}
