/*
 * Click handler for a study item in BookAdapter. Type 0 opens the item's demo PDF in
 * PdfViewerActivity. Any other type passes a study that is not free to the host activity, but only
 * when that activity is a StudyMaterialActivity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener3 implements View.OnClickListener {


    /**
     * Fixed per listener at construction; 0 selects the demo PDF path and any other value the paid
     * path.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            BookAdapter bookAdapter = this.owner;
            StudyModel studyModel = this.study;
            // Only items that are not free go on to the activity
            if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                // Any other host activity does nothing, and so does a study whose free status
                // parses as 1.
                if (bookAdapter.activity instanceof StudyMaterialActivity) {
                    ((StudyMaterialActivity) bookAdapter.activity).handlePaidStudy(studyModel.getId(), studyModel.getTitle(), studyModel);
                }
            }
        } else {
            BookAdapter bookAdapter = this.owner;
            StudyModel studyModel = this.study;
            // The demo PDF URL goes under "url" and the title under "title" for the viewer.
            Intent intent = new Intent(bookAdapter.activity, PdfViewerActivity.class);
            intent.putExtra("title", studyModel.getTitle());
            intent.putExtra("url", studyModel.getDemoPdf());
            bookAdapter.activity.startActivity(intent);
        }
    }


    public final StudyModel study;
    public final BookAdapter owner;
    /**
     * A free status that is not a number makes the paid branch throw NumberFormatException from
     * Integer.parseInt.
     */
    public StudyClickListener3(BookAdapter owner, StudyModel studyModel, int m) {
        this.type = m;
        this.owner = owner;
        this.study = studyModel;
    }

}
