/*
 * Shows a list of live video entries, each row with a title, a thumbnail, an optional lock state,
 * a watch button and up to two PDF buttons. onCreateViewHolder inflates element_course_live and
 * checks that every required child view exists before wrapping them in a binding. onBindViewHolder
 * then styles and wires that binding for the row's LiveVideoModel. Lock styling depends on the
 * course type given at construction and on each video's free flag, and is applied only if locking
 * was enabled in AppConfig when the adapter was built. markVideoWatched, openPdf and openSecondPdf
 * are public actions on a single model: the first reports the video to the presenter and the
 * listener, and the other two start PdfViewerActivity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AllRecordView;
import app.callbacks.DebouncedClickListener;
import app.callbacks.LiveVideoView;
import app.callbacks.ScreenView;
import app.prinovex.AppConfig;
import app.ui.binding.ElementCourseLiveBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class LiveVideoAdapter extends RecyclerView.Adapter {
    public final LiveVideoAdapter.LiveVideoActionListener actionListener;
    public final Activity activity;
    public final String courseType;
    public final AllRecordView host;
    public final LiveVideoView presenter;
    /**
     * Read once from AppConfig.isLockEnabled() in the constructor; when false, onBindViewHolder
     * leaves alpha, the lock icon and the watch colour untouched.
     */
    public boolean showProgress;
    /**
     * Stored by reference, not copied, so the caller must notify the adapter after changing it.
     */
    public final List<LiveVideoModel> videos;

    public interface LiveVideoActionListener extends ScreenView {
        void onVideoWatch(AllRecordView allRecordView, String str, String str2, String str3);
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public final ElementCourseLiveBinding binding;

        public LiveVideoViewHolder(ElementCourseLiveBinding elementCourseLiveBinding) {
            super(elementCourseLiveBinding.getRoot());
            this.binding = elementCourseLiveBinding;
        }
    }

    public LiveVideoAdapter(Activity activity, LiveVideoView liveVideoView, List<LiveVideoModel> list, String str, LiveVideoAdapter.LiveVideoActionListener liveVideoActionListener, AllRecordView allRecordView) {
        this.activity = activity;
        this.videos = list;
        this.courseType = str;
        this.presenter = liveVideoView;
        this.actionListener = liveVideoActionListener;
        this.host = allRecordView;
        this.showProgress = AppConfig.isLockEnabled();
    }

    /**
     * A video is locked only when the course type is "0" and the video's free flag is "0"; a null
     * course type or any other flag value counts as unlocked.
     */
    public final boolean isLocked(LiveVideoModel liveVideoModel) {
        return "0".equals(this.courseType) && "0".equals(liveVideoModel.getFreeFlag());
    }

    /**
     * Tells the presenter to show the video first, then passes the host view, the course id, the
     * yt flag converted with String.valueOf and the video id to the listener.
     */
    public final void markVideoWatched(LiveVideoModel liveVideoModel) {
        this.presenter.showLiveVideo(liveVideoModel);
        this.actionListener.onVideoWatch(this.host, liveVideoModel.getCourseId(), String.valueOf(liveVideoModel.getYtFlag()), liveVideoModel.getId());
    }

    /**
     * Opens the first PDF link in PdfViewerActivity; the extras "url", "title" and "save_flag"
     * carry the link, the video title and its save flag.
     */
    public final void openPdf(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * Works like openPdf but uses the second PDF link; the title and save flag are the same for
     * both.
     */
    public final void openSecondPdf(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink2());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveVideoViewHolder holder = (LiveVideoViewHolder) viewHolder;
        LiveVideoModel liveVideoModel = this.videos.get(position);
        Timber.d(liveVideoModel.toString());
        if (this.showProgress) {
            if (isLocked(liveVideoModel)) {
                // Locked rows are dimmed to 80% opacity, show the lock icon and get a grey watch
                // button; unlocked rows return to full opacity and hide the lock.
                holder.binding.layout.setAlpha(0.8f);
                holder.binding.lock.setVisibility(View.VISIBLE);
                holder.binding.watch.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.grey));
            } else {
                holder.binding.layout.setAlpha(1.0f);
                holder.binding.lock.setVisibility(View.GONE);
            }
        }
        holder.binding.title.setText(liveVideoModel.getTitle());
        // On tablets the thumbnail keeps its aspect ratio inside the view; on phones it is
        // stretched to fill the view.
        if (AppUtils.isTablet(this.activity)) {
            holder.binding.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Without a thumbnail, the image is loaded from the video's file link through the fallback
        // loader.
        if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
            AppUtils.loadImageInto(this.activity, holder.binding.image, liveVideoModel.getThumbnail());
        } else {
            AppUtils.loadImageWithFallback(this.activity, holder.binding.image, liveVideoModel.getFileLink());
        }
        // Backgrounds alternate: even positions get #FCFCFC and odd positions the slightly darker
        // #F5F5F5.
        switch (position % 2) {
            case 0:
                holder.binding.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.binding.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }
        // Listeners are set again on every bind because holders are recycled, and each one wraps a
        // new handler built for this holder or model.
        holder.binding.layout.setOnClickListener(new DebouncedClickListener(new PerformClickAction(holder)));
        holder.binding.watch.setOnClickListener(new DebouncedClickListener(new VideoClickHandler(this, liveVideoModel, 0)));
        // If both PDF links are empty, both buttons are hidden and the bind ends here.
        if (AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.GONE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            return;
        }
        // With only one link, only the first button (viewPdf) is shown, but its handler differs:
        // LiveVideoClickListener when only the second link exists, and LiveVideoClickListener2
        // when only the first exists, both with argument 0.
        if (AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(new LiveVideoClickListener(this, liveVideoModel, 0));
        } else if (!AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(new LiveVideoClickListener2(this, liveVideoModel, 0));
        } else {
            if (AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) || AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                return;
            }
            // Reached only when both links are non-empty: both buttons are shown, and their
            // handlers are built with argument 1.
            holder.binding.viewPdf2.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setOnClickListener(new LiveVideoClickListener(this, liveVideoModel, 1));
            holder.binding.viewPdf2.setOnClickListener(new LiveVideoClickListener2(this, liveVideoModel, 1));
        }
    }

    @Override
    public final LiveVideoAdapter.LiveVideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.element_course_live, viewGroup, false);
        // missingId is set before each lookup, so when a lookup returns null, the exception below
        // names the first view that is missing.
        int missingId = R.id.data_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.data_layout);
        if (linearLayout != null) {
            missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, com.razorpay.R.id.image);
            if (imageView != null) {
                missingId = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layout);
                if (layout != null) {
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.lock);
                    if (lock != null) {
                        // The time view must exist even though it is not passed to the binding.
                        missingId = com.razorpay.R.id.time;
                        TextView time = (TextView) ViewBindings.findChildViewById(viewInflate, com.razorpay.R.id.time);
                        if (time != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(viewInflate, com.razorpay.R.id.title);
                            if (title != null) {
                                missingId = R.id.view_pdf;
                                TextView viewPdf = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.view_pdf);
                                if (viewPdf != null) {
                                    missingId = R.id.view_pdf_2;
                                    TextView viewPdf2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.view_pdf_2);
                                    if (viewPdf2 != null) {
                                        missingId = R.id.watch;
                                        LinearLayout watch = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.watch);
                                        if (watch != null) {
                                            LiveVideoAdapter.LiveVideoViewHolder liveVideoViewHolder = new LiveVideoAdapter.LiveVideoViewHolder(new ElementCourseLiveBinding((LinearLayout) viewInflate, imageView, layout, lock, title, viewPdf, viewPdf2, watch));
                                            return liveVideoViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException whose message holds the resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
