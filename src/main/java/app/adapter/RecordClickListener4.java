/*
 * Handles taps on a record row for RecordListAdapter, reaching the adapter through the row's
 * holder. Every mode first asks the adapter whether the record is locked and shows a purchase
 * toast if it is. Mode 0 then passes the quiz title id to actionListener.showError, while mode 1
 * and any other mode open the record as a PDF through RecordListAdapter.openPdf2.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener4 implements View.OnClickListener {
    public final int mode;
    /**
     * The holder's adapter supplies the lock check, the activity used for toasts and the action
     * listener.
     */
    public final RecordListAdapter.RecordViewHolder holder;
    public final AllRecordModel model;

    public RecordClickListener4(RecordListAdapter.RecordViewHolder holder, AllRecordModel allRecordModel, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.model = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        RecordListAdapter.RecordViewHolder holder = this.holder;
        AllRecordModel allRecordModel = this.model;
        switch (this.mode) {
            case 0:
                // The quiz path; a locked record gets the quiz purchase message and nothing else
                // happens.
                if (holder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    holder.adapter.actionListener.showError(allRecordModel.getQuizTitleId());
                    return;
                }
            case 1:
                if (holder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    RecordListAdapter.openPdf2(holder.adapter, allRecordModel);
                    return;
                }
            // Any mode other than 0 and 1 behaves exactly like mode 1.
            default:
                if (holder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    RecordListAdapter.openPdf2(holder.adapter, allRecordModel);
                    return;
                }
        }
    }
}
