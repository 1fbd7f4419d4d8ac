/*
 * Handles a tap on one row of the live video list by opening a PDF viewer, a quality-picker
 * dialog, an external link or a player screen, depending on the action code and the row's video
 * fields. Context, activity and one dialog all come from the holder's adapter, so the adapter must
 * have them set before any click. For the video action the checks run in a fixed order: live
 * status "3" with download links, then live stream links, then a meeting id, and finally the
 * built-in live player. Every branch ends with one launch or one dialog being shown.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickHandler;
import app.util.AppUtils;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.logging.Logger2;

public final class LiveVideoClickListener3 implements View.OnClickListener {
    // 0 opens the video, 1 the second PDF, anything else the first PDF
    public final int action;
    /**
     * The holder is used only to reach its adapter, which owns the context, the activity, the
     * dialog and the buttonLink field.
     */
    public final LiveVideoAdapter3.LiveViewHolder holder;
    public final LiveVideoModel video;

    /**
     * The listener keeps what it is given and does no work until a click.
     */
    public LiveVideoClickListener3(LiveVideoAdapter3.LiveViewHolder holder, LiveVideoModel video, int action) {
        this.action = action;
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // This branch takes every action value other than 0 and 1, such as 2 or -1, and opens
            // the first PDF link.
            default: {
                LiveVideoAdapter3.LiveViewHolder liveViewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.video;
                Intent intent = new Intent(liveViewHolder.adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                // The save flag is passed straight through from the model, so the viewer decides
                // what it means.
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.context.startActivity(intent);
                break;
            }
            // This branch matches the default one except that it reads the second PDF link.
            case 1: {
                LiveVideoAdapter3.LiveViewHolder liveViewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.video;
                Intent intent = new Intent(liveViewHolder.adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.context.startActivity(intent);
                break;
            }
            case 0: {
                LiveVideoAdapter3.LiveViewHolder liveViewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.video;
                // Calling equals on the literal keeps a null live status from throwing; a null
                // status simply takes the live-stream path below.
                if ("3".equals(liveVideoModel.getLiveStatus())) {
                    LiveVideoAdapter3 adapter = liveViewHolder.adapter;
                    List<QualityModel> list = liveVideoModel.getDownloadLinks();
                    // If the download list is null or empty, no dialog is built and control falls
                    // through to the direct StreamingActivity launch.
                    if (list != null) {
                        boolean bl = list.isEmpty();
                        if (!bl) {
                            // The dialog belongs to the adapter and is reused by every row, so
                            // each call replaces its content view before wiring it up.
                            adapter.dialog.setContentView(R.layout.select_quality_layout);
                            RecyclerView recyclerView = adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                            // The adapter's buttonLink field is overwritten with the close view of
                            // the new layout on each open.
                            adapter.buttonLink = adapter.dialog.findViewById(R.id.close);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            QualityAdapter qualityAdapter = new QualityAdapter(list, liveVideoModel, adapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                            recyclerView.setAdapter(qualityAdapter);
                            adapter.buttonLink.setOnClickListener(new ViewClickHandler(adapter, 29));
                            adapter.dialog.show();
                            // This break leaves the whole switch, so the direct launch below is
                            // skipped whenever the picker is shown.
                            break;
                        }
                    }
                    Logger2.log(liveVideoModel.toString());
                    Intent intent = new Intent(adapter.context, StreamingActivity.class);
                    // The same download link is sent under both "url" and "video".
                    intent.putExtra("url", liveVideoModel.getDownloadLink());
                    intent.putExtra("id", liveVideoModel.getId());
                    intent.putExtra("url2", liveVideoModel.getDownloadLink2());
                    intent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
                    intent.putExtra("video", liveVideoModel.getDownloadLink());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("youtube", liveVideoModel.getThumbnail());
                    intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                    intent.putExtra("specialClass", true);
                    intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                    adapter.context.startActivity(intent);
                    break;
                }
                // This path is reached only when the live status is not "3".
                boolean bl = AppUtils.isNullOrEmptyList(liveVideoModel.getLiveStreamLinks());
                if (!bl) {
                    int size = liveVideoModel.getLiveStreamLinks().size();
                    if (size > 0) {
                        liveViewHolder.adapter.dialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView recyclerView = liveViewHolder.adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                        liveViewHolder.adapter.buttonLink = liveViewHolder.adapter.dialog.findViewById(R.id.close);
                        liveViewHolder.adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // Unlike the download picker, this adapter gets the stream links but null
                        // in place of the video model.
                        QualityButtonAdapter qualityButtonAdapter = new QualityButtonAdapter(liveVideoModel.getLiveStreamLinks(), null, liveViewHolder.adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(liveViewHolder.adapter.context));
                        recyclerView.setAdapter(qualityButtonAdapter);
                        // The close button gets a different handler type and code here than in the
                        // download picker.
                        liveViewHolder.adapter.buttonLink.setOnClickListener(new ClickHandler(liveViewHolder.adapter, 3));
                        liveViewHolder.adapter.dialog.show();
                        break;
                    }
                }
                LiveVideoAdapter3 adapter = liveViewHolder.adapter;
                // A non-empty meeting id wins over the file link and is opened as a URI through a
                // VIEW intent.
                if (!AppUtils.isNullOrEmpty(liveVideoModel.getMeetingId())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(liveVideoModel.getMeetingId()));
                    // This launch goes through the adapter's activity, not its context as the
                    // other launches do.
                    adapter.activity.startActivity(intent);
                } else {
                    // The fallback, reached when there are no stream links and no meeting id,
                    // opens the built-in live player with the file link.
                    String fileLink = liveVideoModel.getFileLink();
                    Logger2.log(liveVideoModel.toString());
                    Intent intent = new Intent(adapter.context, ExoLiveActivity.class);
                    intent.putExtra("url", fileLink);
                    intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
                    intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("image", liveVideoModel.getThumbnail());
                    intent.putExtra("courseID", liveVideoModel.getCourseId());
                    intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
                    intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
                    intent.putExtra("specialClass", true);
                    intent.putExtra("qualitySelectionEnabled", true);
                    intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                    intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                    intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
                    // The whole model goes along as an extra, next to the single fields copied
                    // from it above.
                    intent.putExtra("mainModel", liveVideoModel);
                    // An empty quality string is sent while quality selection is turned on.
                    intent.putExtra("quality", "");
                    adapter.context.startActivity(intent);
                }
            }
        }
    }
}
