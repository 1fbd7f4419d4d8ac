/*
 * Click handler for a pdf row of RecordListAdapter. Mode 0 shows a "not live" toast using the
 * adapter's activity; any other mode calls callOnClick on the row's main layout, so whatever
 * listener that layout has runs instead.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public final class PdfClickListener implements View.OnClickListener {
    public final RecordListAdapter.PdfViewHolder owner;
    public final int mode;

    public PdfClickListener(RecordListAdapter.PdfViewHolder owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Toast.makeText(this.owner.adapter.activity, "Pdf is not live yet", Toast.LENGTH_SHORT).show();
                return;

            default:
                ((LinearLayout) this.owner.binding.mainLayout).callOnClick();
                return;

        }
    }
}
