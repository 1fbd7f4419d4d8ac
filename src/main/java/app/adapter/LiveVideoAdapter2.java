/*
 * Lists live and upcoming video sessions, using two row layouts chosen by whether liveStatus is
 * "1". Upcoming rows show the title, a thumbnail and a "live at" line with the date and time. Live
 * rows show a scrolling title and a thumbnail, take debounced play clicks, and show zero to two
 * PDF buttons depending on which links exist. Rows alternate white and grey backgrounds by
 * position. Both view holders resolve their child views by id and throw if any is missing;
 * LiveViewHolder also starts PdfViewerActivity with url, title and save_flag extras.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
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
import app.ui.binding.LiveViewBinding;
import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.lets.learn.ajay.sir.R;
import app.view.ViewFinder;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Kept by reference from the caller; this class never adds or removes entries.
     */
    public final List<LiveVideoModel> liveVideos;
    public final LiveVideoView listener;
    public final LiveVideoListener liveListener;
    public final AllRecordView actionHandler;

    public LiveVideoAdapter2(Activity activity, LiveVideoView listener, List<LiveVideoModel> liveVideos, LiveVideoListener liveListener, AllRecordView actionHandler) {
        this.activity = activity;
        this.liveVideos = liveVideos;
        this.listener = listener;
        this.liveListener = liveListener;
        this.actionHandler = actionHandler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the model so the cast below matches the holder created for that type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            LiveVideoModel model = liveVideos.get(position);
            ((TextView) upcomingViewHolder.binding.editText).setText(model.getTitle());
            // Tablets use CENTER_INSIDE so the thumbnail is not stretched, while phones use FIT_XY
            // to fill the frame.
            if (AppUtils.isTablet(activity)) {
                ((ImageView) upcomingViewHolder.binding.commentBox).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ((ImageView) upcomingViewHolder.binding.commentBox).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // Without a thumbnail, the image is loaded through loadImageWithFallback from the file
            // link instead.
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                AppUtils.loadImageInto(upcomingViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingViewHolder.binding.commentBox, model.getThumbnail());
            } else {
                AppUtils.loadImageWithFallback(upcomingViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingViewHolder.binding.commentBox, model.getFileLink());
            }
            ((TextView) upcomingViewHolder.binding.overlayRoot).setText(activity.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
            ((LinearLayout) upcomingViewHolder.binding.sendButton).setOnClickListener(new ClickHandler(upcomingViewHolder, 6));
            // Even positions are white and odd ones grey, e.g. position 3 gets
            // background_list_grey.
            if (position % 2 == 0) {
                ((LinearLayout) upcomingViewHolder.binding.rootLayout).setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                ((LinearLayout) upcomingViewHolder.binding.rootLayout).setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        } else if (itemViewType == 1) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            LiveVideoModel model = liveVideos.get(position);
            liveViewHolder.binding.youtubeLiveTitle.setText(model.getTitle());
            // Selecting the title lets a TextView with marquee ellipsizing scroll, unlike
            // CourseAdapter3, which deselects its title.
            liveViewHolder.binding.youtubeLiveTitle.setSelected(true);
            if (AppUtils.isTablet(activity)) {
                liveViewHolder.binding.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                liveViewHolder.binding.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                AppUtils.loadImageInto(liveViewHolder.binding.getRoot().getContext(), liveViewHolder.binding.icon, model.getThumbnail());
            } else {
                AppUtils.loadImageWithFallback(liveViewHolder.binding.getRoot().getContext(), liveViewHolder.binding.icon, model.getFileLink());
            }
            // The play button and the whole row each get their own DebouncedClickListener, both
            // wrapping the same action code 1.
            liveViewHolder.binding.youtubeVideoButton.setOnClickListener(new DebouncedClickListener(new ListActionRunnable(liveViewHolder, model, 1)));
            liveViewHolder.binding.mainLayout.setOnClickListener(new DebouncedClickListener(new ListActionRunnable(liveViewHolder, model, 1)));
            // Four cases follow from which PDF links are empty. With neither link, both buttons
            // are hidden. With exactly one link, only viewPdfButton shows, and the two single-link
            // cases differ only in the listener class attached. With both links, both buttons show
            // and receive code 1.
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                liveViewHolder.binding.viewPdfButton.setVisibility(View.GONE);
                liveViewHolder.binding.viewPdfButton2.setVisibility(View.GONE);
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                liveViewHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                liveViewHolder.binding.viewPdfButton.setOnClickListener(new LiveVideoPdfClickListener(liveViewHolder, model, 0));
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                liveViewHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                liveViewHolder.binding.viewPdfButton.setOnClickListener(new LiveVideoPdfClickListener2(liveViewHolder, model, 0));
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                liveViewHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.binding.viewPdfButton2.setVisibility(View.VISIBLE);
                liveViewHolder.binding.viewPdfButton.setOnClickListener(new LiveVideoPdfClickListener(liveViewHolder, model, 1));
                liveViewHolder.binding.viewPdfButton2.setOnClickListener(new LiveVideoPdfClickListener2(liveViewHolder, model, 1));
            }
            // Same parity rule as upcoming rows: position 0 is white and position 1 is grey.
            if (position % 2 == 0) {
                liveViewHolder.binding.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                liveViewHolder.binding.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the upcoming layout; every other type inflates the live layout.
        if (viewType == 0) {
            return new UpcomingViewHolder(android.support.v4.media.ViewHelpers.inflate(parent, R.layout.upcomingrow_timetable, parent, false));
        }
        return new LiveViewHolder(android.support.v4.media.ViewHelpers.inflate(parent, R.layout.timetableliverow, parent, false));
    }

    @Override
    public int getItemCount() {
        return liveVideos.size();
    }

    // 1 for a live entry, 0 for an upcoming one
    @Override
    public int getItemViewType(int position) {
        // Calling equalsIgnoreCase on the literal makes a null liveStatus count as upcoming
        // instead of throwing, and "1" in any case counts as live.
        return "1".equalsIgnoreCase(liveVideos.get(position).getLiveStatus()) ? 1 : 0;
    }

    /**
     * Adds no methods of its own; it only narrows the type to ScreenView's contract.
     */
    public interface LiveVideoListener extends ScreenView {
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click actions. */
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public final LiveViewBinding binding;

        /** Opens the video's first PDF in the viewer (LiveVideoPdfClickListener). */
        public void openPdf(LiveVideoModel video) {
            openPdfLink(video, video.getPdfLink());
        }

        /** Opens the video's second PDF in the viewer. */
        public void openPdf2(LiveVideoModel video) {
            openPdfLink(video, video.getPdfLink2());
        }

        /**
         * Passes the url through without checking it, along with the video title and its save
         * flag.
         */
        private void openPdfLink(LiveVideoModel video, String url) {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", video.getTitle());
            intent.putExtra("save_flag", video.getSaveFlag());
            activity.startActivity(intent);
        }

        /**
         * data_layout and time are only checked for presence and are not kept in the binding. id
         * tracks the current lookup so the exception names the first view that is absent.
         */
        public LiveViewHolder(View itemView) {
            super(itemView);
            int id = R.id.data_layout;
            if ((LinearLayout) ViewFinder.findView(itemView, R.id.data_layout) != null) {
                id = com.razorpay.R.id.icon;
                ImageView icon = (ImageView) ViewFinder.findView(itemView, com.razorpay.R.id.icon);
                if (icon != null) {
                    id = R.id.lock;
                    ImageView lock = (ImageView) ViewFinder.findView(itemView, R.id.lock);
                    if (lock != null) {
                        id = R.id.mainlayout;
                        LinearLayout mainLayout = (LinearLayout) ViewFinder.findView(itemView, R.id.mainlayout);
                        if (mainLayout != null) {
                            id = com.razorpay.R.id.time;
                            if ((TextView) ViewFinder.findView(itemView, com.razorpay.R.id.time) != null) {
                                id = R.id.viewpdfbutton;
                                TextView viewPdfButton = (TextView) ViewFinder.findView(itemView, R.id.viewpdfbutton);
                                if (viewPdfButton != null) {
                                    id = R.id.viewpdfbutton2;
                                    TextView viewPdfButton2 = (TextView) ViewFinder.findView(itemView, R.id.viewpdfbutton2);
                                    if (viewPdfButton2 != null) {
                                        id = R.id.youtubeliveTitle;
                                        TextView youtubeLiveTitle = (TextView) ViewFinder.findView(itemView, R.id.youtubeliveTitle);
                                        if (youtubeLiveTitle != null) {
                                            id = R.id.youtubevideobutton;
                                            LinearLayout youtubeVideoButton = (LinearLayout) ViewFinder.findView(itemView, R.id.youtubevideobutton);
                                            if (youtubeVideoButton != null) {
                                                // The cast requires the timetableliverow root to be
                                                // a LinearLayout.
                                                binding = new LiveViewBinding((LinearLayout) itemView, icon, lock, mainLayout, viewPdfButton, viewPdfButton2, youtubeLiveTitle, youtubeVideoButton);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public final PdfOverlayBinding binding;

        /**
         * Same fail-fast lookup as LiveViewHolder; the message names whichever id failed first,
         * starting with the razorpay icon id.
         */
        public UpcomingViewHolder(View itemView) {
            super(itemView);
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findView(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                LinearLayout rootLayout = (LinearLayout) itemView;
                id = R.id.upcomingtext;
                TextView upcomingText = (TextView) ViewFinder.findView(itemView, R.id.upcomingtext);
                if (upcomingText != null) {
                    id = R.id.viewpdfbutton;
                    TextView viewPdfButton = (TextView) ViewFinder.findView(itemView, R.id.viewpdfbutton);
                    if (viewPdfButton != null) {
                        id = R.id.youtubelive_title;
                        TextView youtubeLiveTitle = (TextView) ViewFinder.findView(itemView, R.id.youtubelive_title);
                        if (youtubeLiveTitle != null) {
                            id = R.id.youtubevideobutton;
                            LinearLayout youtubeVideoButton = (LinearLayout) ViewFinder.findView(itemView, R.id.youtubevideobutton);
                            if (youtubeVideoButton != null) {
                                // The root LinearLayout is passed twice, once as the binding's
                                // root and once as the row layout used for the background color.
                                binding = new PdfOverlayBinding(rootLayout, icon, rootLayout, upcomingText, viewPdfButton, youtubeLiveTitle, youtubeVideoButton);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
