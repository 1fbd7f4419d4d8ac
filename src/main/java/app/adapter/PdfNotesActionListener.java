/*
 * Starts the PDF viewer for one notes item, choosing between the demo link and the full link by
 * the kind fixed at creation. The owner adapter supplies the context that starts the activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

/**
 * The view buttons of a PDF notes row: kind 1 (the "view" text, shown when a demo exists) opens
 * the demo PDF; kinds 0 and 2 (the view button of a free or bought item) open the full PDF with
 * its save flag and validity, as the row's own click does.
 */
public final class PdfNotesActionListener implements View.OnClickListener {
    public final int kind;
    public final PdfNotesAdapter owner;
    public final PDFNotesDynamicListDataModel model;

    public PdfNotesActionListener(PdfNotesAdapter owner, PDFNotesDynamicListDataModel model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, PdfViewerActivity.class);
        intent.putExtra("title", model.getTitle());
        // Only kind 1 takes the demo branch. Every other value, not just 0 and 2, sends the full
        // link along with the save flag and validity, which the demo launch leaves out.
        if (kind == 1) {
            intent.putExtra("url", model.getDemoPdf());
        } else {
            intent.putExtra("url", model.getPdfLink());
            intent.putExtra("save_flag", model.getSaveFlag());
            intent.putExtra("validity", model.getValidity());
        }
        owner.context.startActivity(intent);
    }
}
