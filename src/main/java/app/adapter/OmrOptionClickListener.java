/*
 * Click handler for one OMR answer option. It reports the option to the listener, then makes it
 * the only selected option in the adapter, or deselects it if it was already selected, and
 * refreshes the affected rows.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestOmrOptionModel;

public final class OmrOptionClickListener implements View.OnClickListener {

    public final OmrOptionAdapter.OptionSelectListener listener;

    public final TestOmrOptionModel option;

    public final OmrOptionAdapter adapter;

    public final int position;

    public final OmrOptionAdapter.OptionViewHolder holder;

    public OmrOptionClickListener(OmrOptionAdapter.OptionSelectListener listener, TestOmrOptionModel option, OmrOptionAdapter adapter, int position, OmrOptionAdapter.OptionViewHolder holder) {
        this.listener = listener;
        this.option = option;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        listener.onOptionPicked(option.getOption());
        // This is read before all options are cleared, so clicking the selected option leaves no
        // option selected.
        boolean selected = option.isSelected();
        for (TestOmrOptionModel model : adapter.options) {
            model.setSelected(false);
        }
        option.setSelected(!selected);
        // refresh both the clicked row and the previously selected one
        adapter.notifyItemChanged(position);
        // selectedPosition still points at the old row here, and it is replaced only after both
        // refreshes.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = holder.getAdapterPosition();
    }
}
