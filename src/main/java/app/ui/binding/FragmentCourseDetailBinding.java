/*
 * Holds the views of a course detail screen. These include the player area with its thumbnail
 * overlay and play button, the description web view, prices, validity, and start and end times.
 * They also include the faculty, FAQ and offer lists, and the buy, installment, free and PDF
 * buttons. All fields are final and are set once by the single constructor, which copies its
 * arguments in declaration order and performs no lookups or null checks. The like controls arrive
 * as one nested NoNetworkBinding rather than as separate views.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View binding of fragment_course_detail, built by CourseDetailFragment3.onCreateView from the
 * views it looked up, in the order of the constructor's parameters.
 */
public final class FragmentCourseDetailBinding {
    /**
     * Typed as RelativeLayout, so getRoot gives callers that type without a cast.
     */
    public final RelativeLayout root;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final WebView descriptionWebView;
    public final TextView discountRange;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final Button free;
    public final FrameLayout imageOutline;
    public final Button installmentBuy;
    /** The included like layout (btn_like, text_like, like_details_parent). */
    public final NoNetworkBinding likeParent;
    public final TextView mrp;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView validity;
    public final LinearLayout validityLayout;
    public final Button viewPdf;
    public final RelativeLayout webViewlayout;
    /** Shown over the player while playback is paused or stopped: the thumbnail frame. */
    public final FrameLayout overlayView;

    /**
     * Several parameters share a type, such as the TextViews, Buttons and RecyclerViews, so
     * swapping two of them still compiles and puts a view in the wrong field; keep the argument
     * order matched to this list exactly.
     */
    public FragmentCourseDetailBinding(RelativeLayout root, Button courseDetailBuy, TextView courseDetailDescription,
            TextView courseDetailPrice, WebView descriptionWebView, TextView discountRange, TextView endTime,
            LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler,
            Button free, FrameLayout imageOutline, Button installmentBuy, NoNetworkBinding likeParent, TextView mrp,
            RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo, RelativeLayout playerLayout,
            PlayerView playerView, LinearLayout startEndLayout, TextView startTime, ImageView thumbnail,
            TextView title, TextView validity, LinearLayout validityLayout, Button viewPdf,
            RelativeLayout webViewlayout) {
        // Nothing is validated here, so a null argument leaves that final field null for the
        // binding's whole life.
        this.root = root;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.descriptionWebView = descriptionWebView;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.free = free;
        this.imageOutline = imageOutline;
        this.installmentBuy = installmentBuy;
        this.likeParent = likeParent;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.thumbnail = thumbnail;
        this.title = title;
        this.validity = validity;
        this.validityLayout = validityLayout;
        this.viewPdf = viewPdf;
        this.webViewlayout = webViewlayout;
        // Not a parameter: the overlay is the imageOutline frame itself, so showing or hiding
        // overlayView also changes imageOutline. Both fields are final, so they stay the same
        // object.
        this.overlayView = imageOutline;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
