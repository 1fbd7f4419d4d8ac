/*
 * Handles clicks on a RecordListAdapter row's PDF or study-material controls and asks the row's
 * adapter whether the record is locked. Modes 0 and 1 behave the same way: a locked record shows a
 * purchase toast, and otherwise the adapter's openPdf runs. Any other mode opens the record's
 * study-material link in WebViewActivity, or shows a study-material purchase toast when the record
 * is locked.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

public final class PdfClickHandler implements View.OnClickListener {

    public final RecordListAdapter.RecordViewHolder owner;

    public final AllRecordModel record;

    public PdfClickHandler(RecordListAdapter.RecordViewHolder owner, AllRecordModel record, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.record = record;
    }

    /**
     * Set by the caller at construction. 0 and 1 take the PDF path, and every other value takes
     * the study-material path.
     */
    public final int mode;

    @Override public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (owner.adapter.isLocked(record)) {
                    Toast.makeText(owner.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordListAdapter.openPdf(owner.adapter, record);
                }
                break;
            case 1:
                if (owner.adapter.isLocked(record)) {
                    Toast.makeText(owner.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordListAdapter.openPdf(owner.adapter, record);
                }
                break;
            default:
                if (owner.adapter.isLocked(record)) {
                    Toast.makeText(owner.adapter.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
                } else {
                    // The url and goBack extras are put on the intent before it starts, so
                    // WebViewActivity receives them at launch.
                    Intent intent = new Intent(owner.adapter.activity, WebViewActivity.class);
                    intent.putExtra("url", record.getStudyMaterialLink());
                    intent.putExtra("goBack", true);
                    // This starts from the adapter's activity.
                    owner.adapter.activity.startActivity(intent);
                }
                break;
        }
    }
}
