/*
 * Opens a record only if it is not locked, otherwise shows a toast asking the user to purchase the
 * course. Both modes behave the same way. isLocked is fixed when the listener is built, so a
 * change in purchase state only takes effect once the row is bound again with a new listener.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class RecordPdfClickListener implements View.OnClickListener {
    public final boolean isLocked;
    public final HostFragment owner;
    public final AllRecordModel video;
    public final int mode;

    public RecordPdfClickListener(boolean isLocked, HostFragment owner, AllRecordModel allRecordModel, int mode) {
        this.isLocked = isLocked;
        this.owner = owner;
        this.video = allRecordModel;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The toast uses the owner's context; the record is opened through
                // owner.openRecord with the record held by this listener.
                if (this.isLocked) {
                    Toast.makeText(this.owner.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    this.owner.openRecord(this.video);
                }
                return;

            default:
                if (this.isLocked) {
                    Toast.makeText(this.owner.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    this.owner.openRecord(this.video);
                }
                return;
        }
    }
}
