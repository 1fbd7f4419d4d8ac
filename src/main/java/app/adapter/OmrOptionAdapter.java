/*
 * Lists the answer options of an OMR question as text rows, each drawn with the selected or
 * unselected background according to its own isSelected flag. Clicks go to an
 * OmrOptionClickListener, which gets the listener, the option, this adapter, the position and the
 * holder. selectedPosition starts at -1 and is set during binding to the position of a selected
 * option.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.SimpleTextBinding;

import com.tornevo.core.model.TestOmrOptionModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class OmrOptionAdapter extends RecyclerView.Adapter {
    public final List<TestOmrOptionModel> options;
    public final OptionSelectListener listener;
    /**
     * Stays -1 until a selected option is bound. With several selected options it holds whichever
     * was bound last, and binding an unselected row does not reset it.
     */
    public int selectedPosition;

    public OmrOptionAdapter(List<TestOmrOptionModel> options, OptionSelectListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.omr_option_item_layout, parent, false);
        return new OptionViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionHolder = (OptionViewHolder) holder;
        TestOmrOptionModel option = this.options.get(position);
        SimpleTextBinding binding = optionHolder.binding;
        TextView optionText = binding.textView;
        optionText.setText(option.getOption());
        if (option.isSelected()) {
            // The holder's adapter position is stored, not the position argument.
            this.selectedPosition = optionHolder.getAdapterPosition();
        }
        if (option.isSelected()) {
            TextView selectedText = binding.textView;
            Resources resources = binding.rootView.getResources();
            Resources.Theme theme = binding.rootView.getContext().getTheme();
            // The drawable is loaded with the row's theme so any themed attributes in it resolve.
            selectedText.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.omr_option_item_selected, theme));
        } else {
            TextView unselectedText = binding.textView;
            Resources resources = binding.rootView.getResources();
            Resources.Theme theme = binding.rootView.getContext().getTheme();
            unselectedText.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.omr_option_item_unselected, theme));
        }
        OptionSelectListener selectListener = this.listener;
        // With a null listener no click handler is attached, so options cannot be picked through
        // this adapter.
        if (selectListener != null) {
            binding.textView.setOnClickListener(new OmrOptionClickListener(selectListener, option, this, position, optionHolder));
        }
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    public interface OptionSelectListener {
        void onOptionPicked(String selectedOption);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final SimpleTextBinding binding;

        public OptionViewHolder(View itemView) {
            super(itemView);
            TextView textView = ((TextView) itemView);
            // The inflated item is itself the TextView, so it serves as both the root and the text
            // view of the binding.
            this.binding = new SimpleTextBinding(textView, textView, 6);
        }
    }
}
