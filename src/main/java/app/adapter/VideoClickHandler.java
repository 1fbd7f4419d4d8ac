/*
 * Runs the click action for a video row as a Function0, with kind choosing the source. Kind 0
 * handles a LiveVideoAdapter row: it checks screenshot blocking, progress mode and lock state
 * before marking the video watched. Any other kind handles an AllRecordAdapter row: it reports the
 * position, then decides between playing, a processing notice or a purchase notice from the
 * course's paid state, live status, purchase status and free flag.
 */
package app.adapter;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.PositionView;
import app.util.AppUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public final class VideoClickHandler implements Function0 {

    // Selects which adapter created this handler
    public final int kind;
    public final Object first;
    public final Object second;

    public VideoClickHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LiveVideoAdapter adapter = (LiveVideoAdapter) this.first;
                    LiveVideoModel video = (LiveVideoModel) this.second;
                    // Checks run in order: a screenshot block always wins; with showProgress false
                    // the video is marked watched without a lock check; otherwise a locked video
                    // only shows the purchase toast.
                    if (adapter.presenter.isScreenshotBlocked()) {
                        Toast.makeText(adapter.activity, AppUtils.getStringRes (R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                    } else if (!adapter.showProgress) {
                        adapter.markVideoWatched (video);
                    } else if (adapter.isLocked (video)) {
                        Toast.makeText (adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show ();
                    } else {
                        adapter.markVideoWatched (video);
                    }
                    // Function0 needs a return value; callers always receive null.
                    return null;
                }
            default:
                {
                    AllRecordAdapter.ViewHolder holder = (AllRecordAdapter.ViewHolder) this.first;
                    AllRecordModel record = (AllRecordModel) this.second;
                    PositionView positionListener = holder.adapter.positionListener;
                    if (positionListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder
                        // is not currently bound, and that value is passed on unchanged.
                        positionListener.onPositionSelected(holder.getAdapterPosition());
                    }
                    Timber.d("onClick: %s", record.toString());
                    AllRecordAdapter adapter = holder.adapter;
                    // For an unpaid course only the live status matters; purchase status and free
                    // flag are never read.
                    if (!adapter.isPaidCourse) {
                        if (adapter.ignoreLiveStatus) {
                            AllRecordAdapter.playVideo(adapter, record);
                        } else if ("0".equals(record.getLiveStatus())) {
                            Context context = holder.adapter.context;
                            Toast.makeText(context,
                                    context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        } else {
                            AllRecordAdapter.playVideo(holder.adapter, record);
                        }
                    } else if (adapter.ignoreLiveStatus) {
                        String purchaseStatus = adapter.purchaseStatus;
                        // Any non-null purchase status other than "0" plays, whatever the free
                        // flag. For example, a status of "1" plays even when the free flag is "0".
                        if (purchaseStatus != null && !purchaseStatus.equals("0")) {
                            AllRecordAdapter.playVideo(holder.adapter, record);
                        } else if (record.getFreeFlag().equals("0")) {
                            Toast.makeText(holder.adapter.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                        } else {
                            AllRecordAdapter.playVideo(holder.adapter, record);
                        }
                    } else if ("0".equals(record.getLiveStatus())) {
                        Context context = holder.adapter.context;
                        Toast.makeText(context,
                                context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                    } else {
                        String purchaseStatus = holder.adapter.purchaseStatus;
                        if (purchaseStatus != null && !purchaseStatus.equals("0")) {
                            AllRecordAdapter.playVideo(holder.adapter, record);
                        } else if (record.getFreeFlag().equals("0")) {
                            Toast.makeText(holder.adapter.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                        } else {
                            AllRecordAdapter.playVideo(holder.adapter, record);
                        }
                    }
                    return null;
                }
        }
    }
}
