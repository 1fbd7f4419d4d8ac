/*
 * Lists top losers as cards, in either a vertical or a horizontal card layout depending on a flag,
 * with null list entries drawn as loading rows. getItemViewType picks one of three view types from
 * the entry and the flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the title, last price and a signed percent change colored by direction. Each card gets a
 * click listener built from the adapter, the item and an action code. setLooserList replaces the
 * list wholesale and redraws every row.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ScreenView;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.VariantItemBinding;
import app.ui.binding.LoadingItemBinding;

import com.tornevo.core.model.TopLooser;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TopLooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public final OnLooserClickListener listener;
    /**
     * Read on every getItemViewType call, so it decides the layout of each non-null entry when
     * that entry is next laid out.
     */
    public boolean horizontal;
    /**
     * May contain null entries, which stand for rows still loading.
     */
    public List<TopLooser> looserList;

    public TopLooserAdapter(Activity activity, OnLooserClickListener listener, boolean horizontal) {
        this.activity = activity;
        this.listener = listener;
        this.horizontal = horizontal;
        looserList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries are shown as loading rows
        if (looserList.get(position) != null) {
            // Type 2 is the horizontal card and type 0 the vertical card; type 1 below is the
            // loading row.
            if (horizontal) return 2;
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 0:
                return new GainerViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.item_top_gainers_or_loosers,
                                viewGroup,
                                false
                        )
                );
            case 1:
                return new LoadingViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.item_loading,
                                viewGroup,
                                false
                        )
                );
            case 2:
                return new HorizontalLooserViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.item_top_gainer_looser_horizontal,
                                viewGroup,
                                false
                        )
                );
            // Unknown view types fall back to the loading row instead of failing.
            default:
                return new LoadingViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.item_loading,
                                viewGroup,
                                false
                        )
                );
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof GainerViewHolder) {
            // Any exception while binding, such as a pChange or change that is not a number, is
            // caught and ignored. The row keeps whatever was set before the failure.
            try {
                // Null entries get the loading type, so they should not reach this branch; if one
                // does, checkNotNull throws and the surrounding catch absorbs it.
                TopLooser meta = looserList.get(i);
                Intrinsics.checkNotNull(meta);
                final TopLooser item = meta;
                GainerViewHolder viewHolder1 = (GainerViewHolder) viewHolder;

                ((TextView) viewHolder1.binding.avatarView).setText(item.getTitle());
                ((TextView) viewHolder1.binding.footerFrame).setText(item.getLTP());
                // pChange is parsed as a double each time it is needed. A positive value shows the
                // up indicator in green, a negative value shows the down indicator in red, and
                // zero stays white with no indicator. For pChange "1.5" and change "2", the text
                // reads "1.5% (2.0)" because the parsed doubles are printed back.
                if (Double.parseDouble(item.getPChange()) > 0) {
                    viewHolder1.binding.inputView.setVisibility(View.VISIBLE);
                    ((TextView) viewHolder1.binding.sideLayout).setText(Double.parseDouble(item.getPChange()) + "% (" + Double.parseDouble(item.getChange()) + ")");
                    ((TextView) viewHolder1.binding.sideLayout).setTextColor(ContextCompat.getColor(activity, R.color.green));
                } else if (Double.parseDouble(item.getPChange()) < 0) {
                    viewHolder1.binding.frameView.setVisibility(View.VISIBLE);
                    ((TextView) viewHolder1.binding.sideLayout).setText(Double.parseDouble(item.getPChange()) + "% (" + Double.parseDouble(item.getChange()) + ")");
                    ((TextView) viewHolder1.binding.sideLayout).setTextColor(ContextCompat.getColor(activity, R.color.red));
                } else {
                    ((TextView) viewHolder1.binding.sideLayout).setText(Double.parseDouble(item.getPChange()) + "% (" + Double.parseDouble(item.getChange()) + ")");
                    ((TextView) viewHolder1.binding.sideLayout).setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
                // The listener captures this item, so the click refers to the entry bound here
                // even if the list is replaced later.
                viewHolder1.binding.sectionLayout.setOnClickListener(new LockClickListener(this, item, 6));
            } catch (Exception e) {
            }
        } else if (viewHolder instanceof HorizontalLooserViewHolder) {
            TopLooser meta = looserList.get(i);
            Intrinsics.checkNotNull(meta);
            final TopLooser item = meta;
            HorizontalLooserViewHolder viewHolder1 = (HorizontalLooserViewHolder) viewHolder;

            ((TextView) viewHolder1.binding.title).setText(item.getTitle());
            ((TextView) viewHolder1.binding.stockPrice).setText(item.getLTP().toString());
            // Follows the same rules as the vertical card, but the text has no space before the
            // parenthesis, e.g. "-0.8%(-3.5)". This branch has no surrounding catch, so a parse
            // failure here leaves onBindViewHolder.
            if (Double.parseDouble(item.getPChange()) > 0) {
                viewHolder1.binding.imgUp.setVisibility(View.VISIBLE);
                ((TextView) viewHolder1.binding.upOrDownTitle).setText(Double.parseDouble(item.getPChange()) + "%(" + Double.parseDouble(item.getChange()) + ")");
                ((TextView) viewHolder1.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (Double.parseDouble(item.getPChange()) < 0) {
                viewHolder1.binding.imgDown.setVisibility(View.VISIBLE);
                ((TextView) viewHolder1.binding.upOrDownTitle).setText(Double.parseDouble(item.getPChange()) + "%(" + Double.parseDouble(item.getChange()) + ")");
                ((TextView) viewHolder1.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                ((TextView) viewHolder1.binding.upOrDownTitle).setText(Double.parseDouble(item.getPChange()) + "%(" + Double.parseDouble(item.getChange()) + ")");
                ((TextView) viewHolder1.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
            viewHolder1.binding.cardView.setOnClickListener(new DispatchClickListener(this, item, 4));
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder viewHolder1 = (LoadingViewHolder) viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        return looserList.size();
    }

    /**
     * Stores the given list itself, not a copy, and refreshes all rows, so later changes to that
     * list appear on the next bind.
     */
    public void setLooserList(List<TopLooser> gainerList) {
        this.looserList = gainerList;
        notifyDataSetChanged();
    }

    public final class GainerViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public GainerViewHolder(View view) {
            super(view);
            this.binding = ItemCardBinding.bind(view);
        }
    }

    public final class HorizontalLooserViewHolder extends RecyclerView.ViewHolder {
        public final VariantItemBinding binding;

        public HorizontalLooserViewHolder(View view) {
            super(view);
            this.binding = VariantItemBinding.bind(view);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    /**
     * The callback contract for a tapped entry. Because it extends ScreenView, it also carries
     * that interface's members.
     */
    public interface OnLooserClickListener extends ScreenView {
        void onLooserClick(TopLooser looser);
    }
}
