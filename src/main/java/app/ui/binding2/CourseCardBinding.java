/*
 * Carries the views of a video course's detail page as final fields filled by one thirty-argument
 * constructor, plus a second name for an existing button. The fragment does every lookup itself
 * and passes the views by position, so its argument order must match the field list. Many
 * neighbours share a type (ten TextViews, three Buttons, several RecyclerViews and LinearLayouts),
 * and a swap compiles but binds the wrong view. The like section comes in as its own
 * LikeLayoutBinding rather than a view, and there is no getRoot; callers read root directly.
 */
package app.ui.binding2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.likes.LikeLayoutBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The views of new_course_detail_fragment_layout (a video course's detail page), under the names
 * VideoCourseDetailFragment reads; the fragment finds each view and hands them over in layout order.
 */
public final class CourseCardBinding {
    public final RelativeLayout root;
    public final RelativeLayout bottomLayout;
    public final ImageView courseDetailBanner;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final CardView courseDetailVideo;
    public final ImageView courseDetailVideoPlay;
    public final LinearLayout descriptionLayout;
    public final TextView discountRange;
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final LinearLayout featuresLayout;
    public final Button free;
    public final Button joinNow;
    /**
     * A nested binding rather than a view; the like row's own views are reached through it.
     */
    public final LikeLayoutBinding likeParent;
    public final TextView llCount;
    public final TextView mrp;
    public final RecyclerView offers;
    public final NestedScrollView scroll;
    public final PlayerView simpleExoPlayerView;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final TextView testsCount;
    public final ImageView volumeControl;
    /** join_now again, under the name ClickHandler's course-access request reads. */
    public final Button discountLayout;

    /**
     * Arguments are stored exactly as given, with no null checks. After root the list runs
     * alphabetically, the same order as the field declarations, and callers must keep to it.
     */
    public CourseCardBinding(RelativeLayout root, RelativeLayout bottomLayout, ImageView courseDetailBanner,
            Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice,
            CardView courseDetailVideo, ImageView courseDetailVideoPlay, LinearLayout descriptionLayout,
            TextView discountRange, TextView dppsCount, TextView dppssCount, TextView endTime,
            LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout,
            RecyclerView faqRecycler, LinearLayout featuresLayout, Button free, Button joinNow,
            LikeLayoutBinding likeParent, TextView llCount, TextView mrp, RecyclerView offers,
            NestedScrollView scroll, PlayerView simpleExoPlayerView, LinearLayout startEndLayout,
            TextView startTime, TextView testsCount, ImageView volumeControl) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.courseDetailVideo = courseDetailVideo;
        this.courseDetailVideoPlay = courseDetailVideoPlay;
        this.descriptionLayout = descriptionLayout;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.joinNow = joinNow;
        this.likeParent = likeParent;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        this.scroll = scroll;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.volumeControl = volumeControl;
        // This is not a parameter: it is set from the joinNow argument, so both fields name one
        // Button. A visibility change or click listener set through either name acts on the same
        // view, and changing what is passed as joinNow moves discountLayout with it.
        this.discountLayout = joinNow;
    }
}
