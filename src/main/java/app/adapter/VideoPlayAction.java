/*
 * Runs when a folder video entry is tapped and decides what to do from the owning
 * FolderContentAdapter's state. An unpurchased record only gets a toast. Otherwise the record's
 * live status chooses between a not-live message, playback or a quality picker, and passing the
 * record to the adapter's progress tracker. invoke returns Unit to satisfy the Kotlin Function0
 * contract.
 */
package app.adapter;

import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.google.gson.Gson;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import timber.log.Timber;

public final class VideoPlayAction extends Lambda implements Function0 {
    public final FolderContentAdapter owner;
    public final int position;
    public final AllRecordModel record;
    public final boolean notPurchased;

    public VideoPlayAction(boolean notPurchased, FolderContentAdapter owner1, int position1, AllRecordModel record1) {
        super(0);
        this.notPurchased = notPurchased;
        this.owner = owner1;
        this.position = position1;
        this.record = record1;

    }

    @Override
    public Object invoke() {
        if (!this.notPurchased) {
            // When a download manager is present, it is told the chosen position before any
            // playback decision.
            if (owner.downloadManager != null) {
                owner.downloadManager.onPositionSelected(position);
            }

            FolderContentAdapter adapter = this.owner;
            AllRecordModel record0 = this.record;
            String status = record0.getLiveStatus();
            // getLiveStatus must be non-null here, because equals is called on it. Status "2"
            // shows the not-live toast, "0" leads to playback, and any other value goes to the
            // progress tracker.
            if (status.equals("2")) {
                Toast toast = Toast.makeText(adapter.activity, "Video is not yet live", Toast.LENGTH_SHORT);
                toast.show();
            } else if (status.equals("0")) {
                // With pdfEnabled false, status "0" only shows the transcoding message.
                if (adapter.pdfEnabled) {
                    // Stored on the adapter before any of the branches below, including those that
                    // only show a message.
                    adapter.selectedModel = record0;
                    List<LiveStreamModel> liveLinks = record0.getLiveStreamLinks();
                    // With neither a file link nor any live stream links there is nothing to play,
                    // so a processing message is shown.
                    if (AppUtils.isNullOrEmpty(record0.getFileLink()) && AppUtils.isNullOrEmptyList(liveLinks)) {
                        Toast toast = Toast.makeText(adapter.activity, AppUtils.getStringRes(com.lets.learn.ajay.sir.R.string.processing_video_message), Toast.LENGTH_SHORT);
                        toast.show();
                    } else if (AppUtils.isNullOrEmpty(record0.getFileLink())) {
                        Timber.d("Only m3u8");
                        adapter.playStreaming(record0, record0.getFileLink(), "", false);
                    } else {
                        String link = record0.getFileLink();
                        // The contains check is case-sensitive. A file link without ".m3u8", or
                        // one with no live links, plays the file link directly. Example:
                        // "lesson.m3u8" with two live links goes on to quality handling.
                        if (!StringsKt.contains(link, ".m3u8", false) || AppUtils.isNullOrEmptyList(liveLinks)) {
                            Timber.d("Only m3u8");
                            adapter.playStreaming(record0, record0.getFileLink(), "", false);
                        } else {
                            Timber.d("m3u8 and LiveStream");

                            // Saved once so both the direct-play branch and the picker branch
                            // below have the qualities.
                            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesLive(liveLinks));

                            if (adapter.directPlay) {
                                // In direct play one stream is chosen without asking. It is stored
                                // as JSON under CURRENT_QUALITY, and its path is played.
                                LiveStreamModel quality0 = AppUtils.pickLiveStream(liveLinks);

                                AppUtils.getPrefs(adapter.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality0)).apply();

                                adapter.playStreaming(record0, quality0.getPath(), "", false);
                            } else if (!adapter.activity.isFinishing()) {
                                adapter.dialog.setContentView(adapter.getQualityBinding().linearRoot());

                                Window window = adapter.dialog.getWindow();
                                window.setBackgroundDrawableResource(android.R.color.transparent);

                                // Each row of the picker is one live link, and the close icon gets
                                // DialogClickListener with action 2.
                                QualityButtonAdapter qualityAdapter = new QualityButtonAdapter(liveLinks, record0, adapter);
                                ((RecyclerView) adapter.getQualityBinding().footer).setLayoutManager(new LinearLayoutManager(adapter.activity));
                                ((RecyclerView) adapter.getQualityBinding().footer).setAdapter(qualityAdapter);

                                ((ImageView) adapter.getQualityBinding().icon).setOnClickListener(new DialogClickListener(adapter, 2));

                                adapter.dialog.show();
                            }
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(adapter.activity, "Transcoding in progress. Video will be live soon", Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                app.callbacks.RecordActionView navigator = adapter.progressTracker;
                if (navigator != null) {
                    String courseId = record0.getCourseId();
                    String ytFlag = String.valueOf(record0.getYtFlag());
                    String recordId = record0.getId();
                    navigator.onRecordAction(adapter, courseId, ytFlag, recordId);
                }
            }

        } else {
            Toast toast = Toast.makeText(this.owner.context, "Purchase the course to play this video", Toast.LENGTH_SHORT);
            toast.show();
        }

        return Unit.INSTANCE;
    }
}
