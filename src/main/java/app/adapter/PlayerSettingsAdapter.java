/*
 * Shows a list of player setting values, each row holding a tick and a text, and puts a tick on
 * the row at selectedIndex. The showCheckmark flag picks one of two view types for every row. Both
 * types inflate the same layout and bind it in the same way; they differ only in which click
 * listener class and code are attached. The list, the selection and the flag are all final, so
 * showing a new selection needs a new adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TickValueBinding;

import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> items;
    public final int selectedIndex;
    public final boolean showCheckmark;
    public final SettingsListener listener;

    /**
     * Fixed at 1 in the constructor, which keeps it separate from the plain type 0.
     */
    public final int checkedViewType;

    public PlayerSettingsAdapter(List<String> list, int currentIndex, boolean showCheckmark, SettingsListener listener) {
        this.items = list;
        this.selectedIndex = currentIndex;
        this.showCheckmark = showCheckmark;
        this.listener = listener;
        this.checkedViewType = 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the flag and never on the position, so every row shares one
        // type.
        return showCheckmark ? checkedViewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == checkedViewType) {
            return new CheckedItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.player_settings_item_layout, parent, false)
            );
        } else {
            return new PlainItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.player_settings_item_layout, parent, false)
            );
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the branch, not viewType. The two agree because
        // onCreateViewHolder picks the class from the same type.
        boolean isChecked = holder instanceof CheckedItemViewHolder;
        Integer tickIcon = R.drawable.ic_tick;

        if (isChecked) {
            CheckedItemViewHolder checkedHolder = (CheckedItemViewHolder) holder;
            String text = items.get(position);
            TickValueBinding binding = checkedHolder.binding;
            // If selectedIndex is outside 0 to size minus 1, no row shows a tick.
            if (selectedIndex == position) {
                Glide.with(binding.getRoot().getContext()).load(tickIcon).into(binding.tick);
            } else {
                // The tick must be cleared because a recycled row may still show the tick from a
                // selected position it displayed earlier.
                binding.tick.setImageDrawable(null);
            }
            binding.value.setText(text);
            // The listener receives the adapter, the row text and the row position.
            binding.getRoot().setOnClickListener(new ItemClickListener(this, text, position, 0));
        } else {
            PlainItemViewHolder plainHolder = (PlainItemViewHolder) holder;
            String text = items.get(position);
            TickValueBinding binding = plainHolder.binding;
            if (selectedIndex == position) {
                Glide.with(binding.getRoot().getContext()).load(tickIcon).into(binding.tick);
            } else {
                binding.tick.setImageDrawable(null);
            }
            binding.value.setText(text);
            binding.getRoot().setOnClickListener(new AdapterClickListener(this, text, position, 2));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PlainItemViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        public PlainItemViewHolder(View view) {
            super(view);
            binding = TickValueBinding.bind(view);
        }
    }

    public final class CheckedItemViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        public CheckedItemViewHolder(View view) {
            super(view);
            binding = TickValueBinding.bind(view);
        }
    }

    /**
     * Callback that receives the flag, the chosen text and its position.
     */
    public interface SettingsListener {
        void onSettingSelected(boolean showCheckmark, String item, int position);
    }
}
