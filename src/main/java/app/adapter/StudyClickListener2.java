/*
 * Handles clicks on a study item row, choosing its action from the selector i given at
 * construction. With 0, it forwards the click to one of the holder's two buttons according to the
 * item's free and purchased status. Any other value opens study material for items that are not
 * free, either directly through a hosting StudyMaterialActivity or by starting that activity with
 * an isEBook extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener2 implements View.OnClickListener {
    public final int i;
    public final StudyModelAdapter.ImageItemViewHolder holder;
    public final StudyModel item;

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                // Free items and purchased items trigger the action area; items that are neither
                // free nor purchased trigger the secondary button. String equality treats a null
                // status as not "1".
                if ("1".equals(item.getFreeStatus())) {
                    ((Button) holder.binding.actionArea).callOnClick();
                    return;
                } else if (!"1".equals(item.getPurchasedStatus())) {
                    ((Button) holder.binding.secondaryButton).callOnClick();
                    return;
                } else {
                    ((Button) holder.binding.actionArea).callOnClick();
                    return;
                }

            default:
                // Unlike case 0, this parses the free status, so a null or non-numeric value
                // throws; items whose status is 1 do nothing here.
                if (Integer.parseInt(item.getFreeStatus()) != 1) {
                    if (holder.adapter.context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) holder.adapter.context).openStudyMaterial(item.getId(), item.getTitle(), item);
                    } else {
                        // This intent carries only the isEBook flag, with no item id or title.
                        Intent intent = new Intent(holder.adapter.context, StudyMaterialActivity.class);
                        intent.putExtra("isEBook", true);
                        holder.adapter.context.startActivity(intent);
                    }
                }
                break;
        }
    }

    public StudyClickListener2(StudyModelAdapter.ImageItemViewHolder imageItemViewHolder, StudyModel studyModel, int i) {
        this.i = i;
        holder = imageItemViewHolder;
        item = studyModel;
    }
}
