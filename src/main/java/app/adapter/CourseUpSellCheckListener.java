/*
 * Pairs one up-sell item with its CartAdapter so that a checkbox change is reported along with the
 * item.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

/**
 * Forwards an up-sell item's checked state to the owning adapter's listener.
 */
public final class CourseUpSellCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CartAdapter owner;
    public final CourseUpSellModel item;

    public CourseUpSellCheckListener(CartAdapter owner, CourseUpSellModel item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CartAdapter owner = this.owner;
        CourseUpSellModel item = this.item;

        // courseModel is read from the owner when the box changes, not when the listener is built,
        // so it is the adapter's course at that moment.
        owner.listener.onItemCheckChanged(item, isChecked, owner.courseModel);
    }

}
