/*
 * Handles taps on a study item, reaching the adapter through its view holder. Variant 0 hands a
 * dynamic link model to the adapter's listener. The other variants start PdfViewerActivity with
 * the adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

import java.util.Objects;

public final class StudyPdfClickListener implements View.OnClickListener {
    // 0 opens a dynamic link, 1 the full PDF, any other value the demo PDF
    public final int variant;
    public final StudyModelAdapter.ImageItemViewHolder holder;
    public final StudyModel model;

    public StudyPdfClickListener(StudyModelAdapter.ImageItemViewHolder imageItemViewHolder, StudyModel studyModel, int variant) {
        this.variant = variant;
        this.holder = imageItemViewHolder;
        this.model = studyModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                StudyModelAdapter.ImageItemViewHolder imageItemViewHolder = this.holder;
                StudyModel studyModel = this.model;
                // The link is built from the item's id, title and image, with type
                // AppLinkType.Pdf. What happens next is up to the listener.
                imageItemViewHolder.adapter.listener.showDynamicLink(new DynamicLinkModel(studyModel.getId(), studyModel.getTitle(), AppLinkType.Pdf, studyModel.getImage()));
                return;
            case 1:
                StudyModelAdapter.ImageItemViewHolder imageItemViewHolder2 = this.holder;
                StudyModel studyModel2 = this.model;
                // Throws NullPointerException on a null holder before any Intent is built.
                Objects.requireNonNull(imageItemViewHolder2);
                Intent intent = new Intent(imageItemViewHolder2.adapter.context, PdfViewerActivity.class);
                // The viewer gets three extras: title, url and save_flag. This branch and the
                // default one differ only in the url, which is pdfLink here and demoPdf below.
                intent.putExtra("title", studyModel2.getTitle());
                intent.putExtra("url", studyModel2.getPdfLink());
                intent.putExtra("save_flag", studyModel2.getSaveFlag());
                imageItemViewHolder2.adapter.context.startActivity(intent);
                return;
            default:
                StudyModelAdapter.ImageItemViewHolder imageItemViewHolder3 = this.holder;
                StudyModel studyModel3 = this.model;
                Objects.requireNonNull(imageItemViewHolder3);
                Intent intent2 = new Intent(imageItemViewHolder3.adapter.context, PdfViewerActivity.class);
                intent2.putExtra("title", studyModel3.getTitle());
                intent2.putExtra("url", studyModel3.getDemoPdf());
                intent2.putExtra("save_flag", studyModel3.getSaveFlag());
                imageItemViewHolder3.adapter.context.startActivity(intent2);
                return;
        }
    }
}
