/*
 * Handles a tap on a live-video PDF entry by opening either the second PDF or the main PDF through
 * the adapter. A purchase check can stop it. The variant picks which PDF to open. The adapter's
 * showProgress flag decides whether the lock check runs at all.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener implements View.OnClickListener {
    // 0 opens the second PDF, any other value opens the main PDF
    public final int variant;
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel model;

    public LiveVideoClickListener(LiveVideoAdapter liveVideoAdapter, LiveVideoModel liveVideoModel, int variant) {
        this.variant = variant;
        this.adapter = liveVideoAdapter;
        this.model = liveVideoModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveVideoAdapter liveVideoAdapter;
        LiveVideoModel liveVideoModel;
        // Each branch does exactly one thing, either a toast or an open, and then breaks, so no
        // case falls through to the next.
        switch (this.variant) {
            case 0:
                liveVideoAdapter = this.adapter;
                liveVideoModel = this.model;
                // When showProgress is false, the PDF opens without calling isLocked. Only when it
                // is true does a locked item show a short toast instead of opening.
                if (!liveVideoAdapter.showProgress) {
                    liveVideoAdapter.openSecondPdf(liveVideoModel);
                    break;
                } else if (liveVideoAdapter.isLocked(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    liveVideoAdapter.openSecondPdf(liveVideoModel);
                    break;
                }
            default:
                liveVideoAdapter = this.adapter;
                liveVideoModel = this.model;
                // Uses the same gate as the case above, but the open step calls openPdf.
                if (!liveVideoAdapter.showProgress) {
                    liveVideoAdapter.openPdf(liveVideoModel);
                    break;
                } else if (liveVideoAdapter.isLocked(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    liveVideoAdapter.openPdf(liveVideoModel);
                    break;
                }
        }
    }
}
