/*
 * Runs a deferred tap on a list row; it takes no arguments and always returns null. Action 0
 * handles a recorded-video row, and any other value handles a live-video row. At run time it
 * reaches the row's adapter through the holder, decides whether the item may be opened, and either
 * shows a toast or passes the item on to the adapter's listeners.
 */
package app.adapter;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AllRecordView;
import app.callbacks.PositionView;
import app.ui.TimeTableVideoFragment;
import app.util.AppUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.functions.Function0;

public final class ListActionRunnable implements Function0 {
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    /**
     * The holder and item must match the action, or the casts in invoke fail. Action 0 needs a
     * RecordListAdapter.RecordViewHolder with an AllRecordModel; any other action needs a
     * LiveVideoAdapter2.LiveViewHolder with a LiveVideoModel.
     */
    public ListActionRunnable(RecyclerView.ViewHolder holder, Object item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.action) {
            case 0:
                RecordListAdapter.RecordViewHolder listActionHolder = (RecordListAdapter.RecordViewHolder) this.holder;
                AllRecordModel allRecordModel = (AllRecordModel) this.item;
                if (listActionHolder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(listActionHolder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    PositionView positionView = listActionHolder.adapter.pdfListener;
                    if (positionView != null) {
                        // getAdapterPosition is read at run time, so it gives the row's current
                        // place. It can be RecyclerView.NO_POSITION (-1) if the row is no longer
                        // bound.
                        positionView.onPositionSelected(listActionHolder.getAdapterPosition());
                    }
                    RecordListAdapter courseVideosFragment = listActionHolder.adapter;
                    // With liveStatusCheck on, the record opens whatever its live status. With it
                    // off, a status of "0" shows the processing toast, and any other status, null
                    // included, opens the record.
                    if (courseVideosFragment.liveStatusCheck) {
                        RecordListAdapter.onRecordClicked(courseVideosFragment, allRecordModel);
                    } else if ("0".equals(allRecordModel.getLiveStatus())) {
                        Context context = listActionHolder.adapter.activity;
                        Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                    } else {
                        RecordListAdapter.onRecordClicked(listActionHolder.adapter, allRecordModel);
                    }
                }
                return null;
            default:
                LiveVideoAdapter2.LiveViewHolder liveVideoRowHandler = (LiveVideoAdapter2.LiveViewHolder) this.holder;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.item;
                if (liveVideoRowHandler.adapter.listener.isScreenshotBlocked()) {
                    Toast.makeText(liveVideoRowHandler.adapter.activity, AppUtils.getStringRes(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else {
                    liveVideoRowHandler.adapter.listener.showLiveVideo(liveVideoModel);
                    LiveVideoAdapter2.LiveVideoListener liveVideosListener = liveVideoRowHandler.adapter.liveListener;
                    LiveVideoAdapter2 liveVideosFragment = liveVideoRowHandler.adapter;
                    AllRecordView allRecordView = liveVideosFragment.actionHandler;
                    String courseId = liveVideoModel.getCourseId();
                    String valueOf = String.valueOf(liveVideoModel.getYtFlag());
                    String id = liveVideoModel.getId();
                    // A non-zero folder_wise_course becomes true and zero stays false. ytFlag is
                    // sent as text through String.valueOf.
                    if (liveVideoModel.getFolder_wise_course() != 0) {
                        z = true;
                    }
                    // The adapter's liveListener must be a TimeTableVideoFragment, or this cast
                    // throws ClassCastException.
                    TimeTableVideoFragment timeTableVideoFragment = (TimeTableVideoFragment) liveVideosListener;
                    timeTableVideoFragment.videoRecordViewModel.getVideoDetailsById(allRecordView, courseId, valueOf, id, z);
                }
                return null;
        }
    }
}
