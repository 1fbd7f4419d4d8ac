/*
 * Handles taps on a study PDF row, picked by an action code. Code 0 shares the PDF as a dynamic
 * link, code 1 opens the full PDF, and 2 or any other code opens the demo PDF, both in
 * PdfViewerActivity. The adapter's context, sharing flag and listener are all read through the
 * view holder.
 */
package app.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.callbacks.DynamicLinkView;
import app.listeners.DispatchRunnable;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

import java.util.Objects;

public final class StudyClickListener implements View.OnClickListener {

    public final StudyModelAdapter.PdfItemViewHolder holder;
    public final StudyModel study;
    public final int actionType;

    public StudyClickListener(StudyModelAdapter.PdfItemViewHolder holder, StudyModel study, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.study = study;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // Sharing does nothing when the adapter turns it off or has no listener.
                if (this.holder.adapter.ebookSharingEnabled) {
                    if (this.holder.adapter.listener != null) {
                        DynamicLinkView listener1 = this.holder.adapter.listener;
                        StudyModel item1 = this.study;
                        String title1 = item1.getTitle();
                        // A null image becomes an empty string, so the link model gets text, never
                        // null.
                        String image1 = item1.getImage() != null ? item1.getImage() : "";
                        listener1.showDynamicLink(new DynamicLinkModel(item1.getId(), title1, AppLinkType.Pdf, image1));
                    }
                }
                break;
            case 1:
                // While disabled, the view button ignores taps; a DispatchRunnable built with the
                // holder and code 2 runs on this thread's looper 2500 ms later.
                this.holder.binding.studyItemViewBtn.setEnabled(false);
                new Handler().postDelayed(new DispatchRunnable(holder, 2), 2500);
                Intent intent1 = new Intent(this.holder.adapter.context, PdfViewerActivity.class);
                intent1.putExtra("title", this.study.getTitle());
                intent1.putExtra("url", this.study.getPdfLink());
                intent1.putExtra("save_flag", this.study.getSaveFlag());
                this.holder.adapter.context.startActivity(intent1);
                break;
            default:
                StudyModelAdapter.PdfItemViewHolder holder = this.holder;
                StudyModel item = this.study;
                Objects.requireNonNull(holder);
                // Unlike the full view, this sends the demo PDF link and no save_flag extra.
                Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getDemoPdf());
                holder.adapter.context.startActivity(intent);
                break;
        }
    }
}
