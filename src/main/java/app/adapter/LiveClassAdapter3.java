/*
 * Shows a list of free classes in two row layouts: items whose live status is "1" get the live
 * layout with a watch row and an optional PDF button, and all other items get the upcoming layout
 * with a "live on" date line. getItemViewType picks the type from the item, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the holder after checking
 * which holder class it received. Both layouts alternate two background colours by position. Both
 * load the item's thumbnail, or its file link when there is no thumbnail. Rows are read from the
 * shared list by position, so the list and the adapter's notifications must stay in step.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClassClickListener;
import app.listeners.ViewClickHandler;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.LiveChatBinding2;
import app.util.AppUtils;

import com.tornevo.core.model.FreeClassModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class LiveClassAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the inflater's context and to look up the "live on" string for upcoming rows.
     */
    public Activity activity;
    /**
     * Held by reference rather than copied; getItemCount, getItemViewType and onBindViewHolder all
     * index straight into this list.
     */
    public List<FreeClassModel> items;
    public ClassClickListener listener;

    public LiveClassAdapter3(Activity activity, List<FreeClassModel> items, ClassClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so 0 means live status "1", and every other status
        // gets the upcoming layout.
        if (viewType == 0) { // youtube live
            View v = LayoutInflater.from(activity).inflate(R.layout.youtubeliverow, parent, false);
            return new YoutubeLiveViewHolder(v);

        } else { // upcoming
            View v = LayoutInflater.from(activity).inflate(R.layout.upcomingmycourserow, parent, false);
            return new UpcomingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FreeClassModel data = items.get(position);

        if (holder instanceof YoutubeLiveViewHolder) {
            YoutubeLiveViewHolder youtubeLiveViewHolder = (YoutubeLiveViewHolder) holder;

            // Prepare UI
            ((TextView) youtubeLiveViewHolder.binding.lockIcon).setText(data.getTitle());

            // Position is never negative, so position % 2 is only 0 or 1 and one case always runs;
            // both cases set a colour so a recycled holder does not keep the colour of its
            // previous slot.
            switch (position % 2) {
                case 0:
                    // at even position - white background
                    ((LinearLayout) youtubeLiveViewHolder.binding.titleLabel).setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    // at odd position - grey background
                    ((LinearLayout) youtubeLiveViewHolder.binding.titleLabel).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }

            // A null or empty thumbnail makes the loader use the item's file link instead, so an
            // image load is started for every live item.
            if (!AppUtils.isNullOrEmpty(data.getThumbnail())) {
                AppUtils.loadImageInto(
                        youtubeLiveViewHolder.binding.getRootLayout().getContext(),
                        (ImageView) youtubeLiveViewHolder.binding.contentsView,
                        data.getThumbnail()
                );
            } else {
                AppUtils.loadImageWithFallback(
                        youtubeLiveViewHolder.binding.getRootLayout().getContext(),
                        (ImageView) youtubeLiveViewHolder.binding.contentsView,
                        data.getFile_link()
                );
            }


            ((TextView) youtubeLiveViewHolder.binding.viewLabel).setVisibility(View.VISIBLE);

            // Prepare Listener
            ((LinearLayout) youtubeLiveViewHolder.binding.mainLayout).setOnClickListener(new FreeClassClickListener(this, data, 0));

            ((LinearLayout) youtubeLiveViewHolder.binding.titleLabel).setOnClickListener(new ViewClickHandler(youtubeLiveViewHolder, 13));

            // The null test has to come first, because equalsIgnoreCase and isEmpty would throw on
            // null; a link of "0" is treated the same as having no link.
            if (data.getPdf_link() == null || data.getPdf_link().equalsIgnoreCase("0") || data.getPdf_link().isEmpty()) {
                youtubeLiveViewHolder.binding.freeContentLabel.setVisibility(View.GONE);
            } else {
                // The button is made visible again here, so a recycled holder that had it
                // hidden shows it when this item has a link.
                youtubeLiveViewHolder.binding.freeContentLabel.setVisibility(View.VISIBLE);
                // The PDF button gets mode 1, while the whole row gets mode 0; both listeners
                // receive this adapter and the bound item.
                youtubeLiveViewHolder.binding.freeContentLabel.setOnClickListener(new FreeClassClickListener(this, data, 1));
            }
        } else {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;

            ((TextView) upcomingViewHolder.binding.commentView).setText(data.getTitle());

            switch (position % 2) {
                case 0:
                    // at even position - white background
                    ((LinearLayout) upcomingViewHolder.binding.chatBinding).setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    // at odd position - grey background
                    ((LinearLayout) upcomingViewHolder.binding.chatBinding).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }

            if (!AppUtils.isNullOrEmpty(data.getThumbnail())) {
                AppUtils.loadImageInto(
                        upcomingViewHolder.binding.getLinearRoot().getContext(),
                        (ImageView) upcomingViewHolder.binding.chatLayout,
                        data.getThumbnail()
                );
            } else {
                AppUtils.loadImageWithFallback(
                        upcomingViewHolder.binding.getLinearRoot().getContext(),
                        (ImageView) upcomingViewHolder.binding.chatLayout,
                        data.getFile_link()
                );
            }

            // Joins the live_on string and the item's date_and_time with a single space, so the
            // line reads as the label followed by the time.
            upcomingViewHolder.binding.chatText.setText(
                    String.format("%s %s", activity.getResources().getString(R.string.live_on), data.getDate_and_time())
            );

            ((TextView) upcomingViewHolder.binding.chatListView).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's live status must be non-null, since equals is called on it directly.
        FreeClassModel dataItem = items.get(position);

        // Only an exact "1" selects the live layout; values such as "01" or " 1" are shown as
        // upcoming.
        if (dataItem.getLive_status().equals("1")) {
            // Youtube Live
            return 0;
        } else {
            // Upcoming
            return 1;
        }
    }

    /**
     * Holder for live rows; its binding is assembled by hand from the children of the inflated
     * row.
     */
    public static final class YoutubeLiveViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBinding3 binding;

        public YoutubeLiveViewHolder(View view) {
            super(view);

            // Look up each required child view; the id of the first missing one is reported
            int missingId = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (iconView != null) {
                missingId = R.id.viewpdfbutton;
                TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                if (viewPdfButton != null) {
                    // The row's root must itself be a LinearLayout; it is passed to the binding
                    // twice, once as the root and once as one of the child slots.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.youtube_watch_btn;
                    TextView watchButton = (TextView) ViewBindings.findChildViewById(view, R.id.youtube_watch_btn);
                    if (watchButton != null) {
                        missingId = R.id.youtubelive_play_image;
                        ImageView playImage = (ImageView) ViewBindings.findChildViewById(view, R.id.youtubelive_play_image);
                        if (playImage != null) {
                            missingId = R.id.youtubelive_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                            if (titleView != null) {
                                missingId = R.id.youtubelive_watch_layout;
                                LinearLayout watchLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubelive_watch_layout);
                                if (watchLayout != null) {
                                    missingId = R.id.youtubeliverow_liveText;
                                    TextView liveText = (TextView) ViewBindings.findChildViewById(view, R.id.youtubeliverow_liveText);
                                    if (liveText != null) {
                                        // Reached only when all seven child lookups succeeded; the
                                        // return skips the throw below.
                                        binding = new CourseCardBinding3(rootLayout, iconView, viewPdfButton, rootLayout,
                                                watchButton, playImage, titleView, watchLayout, liveText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each step sets missingId just before its lookup, so a failure at, for example, the
            // title lookup reports the resource name of youtubelive_title.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public final LiveChatBinding2 binding;

        public UpcomingViewHolder(View view) {
            super(view);
            // The binding for upcoming rows comes from LiveChatBinding2.bindOptions, applied to
            // the inflated view.
            binding = LiveChatBinding2.bindOptions(view);
        }
    }
}
