/*
 * Opens one of a live video's two PDFs when clicked: action 0 calls the adapter's openPdf and any
 * other action calls openSecondPdf. Both branches apply the same gate, reading the adapter's
 * showProgress flag and isLocked check, and show a short toast instead of opening when the item is
 * locked.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener2 implements View.OnClickListener {
    public final int action;
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel video;

    public LiveVideoClickListener2(LiveVideoAdapter liveVideoAdapter, LiveVideoModel liveVideoModel, int action) {
        this.action = action;
        this.adapter = liveVideoAdapter;
        this.video = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoAdapter liveVideoAdapter = this.adapter;
                LiveVideoModel liveVideoModel = this.video;
                // Lock checks only apply while showProgress is true; when it is false the PDF
                // opens without calling isLocked. Only a locked item with showProgress true gets
                // the purchase toast, and nothing is opened.
                if (!liveVideoAdapter.showProgress) {
                    liveVideoAdapter.openPdf(liveVideoModel);
                    return;
                } else if (!liveVideoAdapter.isLocked(liveVideoModel)) {
                    liveVideoAdapter.openPdf(liveVideoModel);
                    return;
                } else {
                    Toast.makeText(liveVideoAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                LiveVideoAdapter liveVideoAdapter2 = this.adapter;
                LiveVideoModel liveVideoModel2 = this.video;
                if (!liveVideoAdapter2.showProgress) {
                    liveVideoAdapter2.openSecondPdf(liveVideoModel2);
                    return;
                } else if (!liveVideoAdapter2.isLocked(liveVideoModel2)) {
                    liveVideoAdapter2.openSecondPdf(liveVideoModel2);
                    return;
                } else {
                    Toast.makeText(liveVideoAdapter2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
