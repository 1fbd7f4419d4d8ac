/*
 * Handles taps on a study material row, and the action number chosen at construction decides what
 * a tap does. Action 0 opens the item's PDF in PdfViewerActivity, passing the title, link and save
 * flag as extras. Any other action passes items whose free status is not 1 to the hosting
 * StudyMaterialActivity. Both paths reach the context through the holder's adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

import java.util.Objects;

public final class StudyMaterialClickListener implements View.OnClickListener {

    public final int action;
    public final StudyModelAdapter.PdfItemViewHolder holder;
    public final StudyModel studyModel;

    public StudyMaterialClickListener(StudyModelAdapter.PdfItemViewHolder pdfItemViewHolder, StudyModel model, int action) {
        this.action = action;
        this.holder = pdfItemViewHolder;
        this.studyModel = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StudyModelAdapter.PdfItemViewHolder holder = this.holder;
                StudyModel studyModel = this.studyModel;
                // The view button is disabled before the viewer starts, so it takes no further
                // taps until it is enabled again; the Handler posts its task 2500 ms later on this
                // thread's looper.
                holder.binding.studyItemViewBtn.setEnabled(false);
                new Handler().postDelayed(new androidx.activity.PostedActionTask(holder, 22), 2500L);
                Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                holder.adapter.context.startActivity(intent);
                return;
            }
            default: {
                StudyModelAdapter.PdfItemViewHolder holder = this.holder;
                StudyModel studyModel = this.studyModel;
                // The free status is parsed as a decimal integer, so a non-numeric value makes
                // parseInt below throw NumberFormatException.
                Objects.requireNonNull(holder);
                // Only items that are not free are handed to the activity
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    // Only a StudyMaterialActivity host gets the paid-item call; in any other
                    // context the tap does nothing.
                    Context context = holder.adapter.context;
                    if (context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context).onPaidItemClicked(studyModel.getId(), studyModel.getTitle(), studyModel);
                    }
                }
                return;
            }
        }
    }
}
