package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.NoNetworkBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated card layout; every field is final, so a binding is built once
 * and never rebound to other views.
 */
public final class CourseCardBinding {
    /**
     * Declared as ViewGroup because the three constructors pass a CardView, a NestedScrollView or
     * a RelativeLayout here.
     */
    public final ViewGroup root;
    public final View viewCourse;
    public final ImageView examLogo;
    public final Button courseButton;
    public final TextView coursePrice;
    public final TextView discountRange;
    public final CardView cardView;
    public final ImageView liveCourse;
    public final LinearLayout liveTagLayout;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final LinearLayout priceLayout;
    public final View viewDetails;
    public final LinearLayout shareLayout;
    public final View teacherName;
    public final LinearLayout teacherLayout;
    public final Button courseInstallment;
    public final View free;
    /**
     * Typed Object because the constructors store an ImageView, a ReportSectionBinding or a
     * NoNetworkBinding in it; callers must cast to the type their constructor stored.
     */
    public final Object priceIcon;
    public final TextView feature5;
    public final TextView mrp;
    public final View share;
    public final View thumbnail;
    /**
     * Typed Object for the same reason: it may hold a ViewBindingHolder, a TextView or a
     * PlayerView depending on which constructor ran.
     */
    public final Object likeLayout;
    public final View teacherImage;
    public final TextView name;
    public final TextView shareText;
    public final View liveTag;

    /**
     * Used by bind(); cardView and root receive the same CardView instance there, so both fields
     * name the one card view.
     */
    public CourseCardBinding(CardView cardView, Button courseButton, CardView root, Button courseInstallment,
            TextView coursePrice, TextView discountRange, ImageView examLogo, TextView feature1, TextView feature2,
            TextView feature3, TextView feature4, TextView feature5, Button free, ViewBindingHolder likeLayout,
            LinearLayout liveTagLayout, ImageView liveCourse, ImageView liveTag, TextView mrp, TextView name,
            ImageView priceIcon, LinearLayout priceLayout, ImageView share, LinearLayout shareLayout,
            TextView shareText, CircleImageView teacherImage, LinearLayout teacherLayout, TextView teacherName,
            ImageView thumbnail, Button viewCourse, Button viewDetails) {
        this.cardView = cardView;
        this.courseButton = courseButton;
        this.root = root;
        this.courseInstallment = courseInstallment;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.likeLayout = likeLayout;
        this.liveTagLayout = liveTagLayout;
        this.liveCourse = liveCourse;
        this.liveTag = liveTag;
        this.mrp = mrp;
        this.name = name;
        this.priceIcon = priceIcon;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.teacherImage = teacherImage;
        this.teacherLayout = teacherLayout;
        this.teacherName = teacherName;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
        this.viewDetails = viewDetails;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. Every view
     * is required: no field of the result is ever null when this returns.
     */
    public static CourseCardBinding bind(View rootView) {
        // Tracks the id being looked up so the error below can name the first view that was not
        // found.
        int id = R.id.course_button;
        Button courseButton = (Button) ViewBindings.findChildViewById(rootView, R.id.course_button);
        if (courseButton != null) {
            // The root itself must be a CardView; any other root type fails here with a
            // ClassCastException rather than the missing-view error.
            CardView cardView = (CardView) rootView;
            id = R.id.course_installment;
            Button courseInstallment = (Button) ViewBindings.findChildViewById(rootView, R.id.course_installment);
            if (courseInstallment != null) {
                id = R.id.course_price;
                TextView coursePrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.course_price);
                if (coursePrice != null) {
                    id = R.id.discount_range;
                    TextView discountRange = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_range);
                    if (discountRange != null) {
                        id = R.id.exam_logo;
                        ImageView examLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exam_logo);
                        if (examLogo != null) {
                            id = R.id.feature_1;
                            TextView feature1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_1);
                            if (feature1 != null) {
                                id = R.id.feature_2;
                                TextView feature2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_2);
                                if (feature2 != null) {
                                    id = R.id.feature_3;
                                    TextView feature3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_3);
                                    if (feature3 != null) {
                                        id = R.id.feature_4;
                                        TextView feature4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_4);
                                        if (feature4 != null) {
                                            id = R.id.feature_5;
                                            TextView feature5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_5);
                                            if (feature5 != null) {
                                                id = R.id.free;
                                                Button free = (Button) ViewBindings.findChildViewById(rootView, R.id.free);
                                                if (free != null) {
                                                    id = R.id.like_layout;
                                                    // This child is not stored directly; it is wrapped
                                                    // by ViewBindingHolder.bindLikeView, which can
                                                    // itself throw if its own like_button child is
                                                    // missing.
                                                    View likeLayoutView = ViewBindings.findChildViewById(rootView, R.id.like_layout);
                                                    if (likeLayoutView != null) {
                                                        ViewBindingHolder likeLayout = ViewBindingHolder.bindLikeView(likeLayoutView);
                                                        id = R.id.linearlivetag;
                                                        LinearLayout liveTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                R.id.linearlivetag);
                                                        if (liveTagLayout != null) {
                                                            id = R.id.live_course;
                                                            ImageView liveCourse = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                    R.id.live_course);
                                                            if (liveCourse != null) {
                                                                id = R.id.livetag;
                                                                ImageView liveTag = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.livetag);
                                                                if (liveTag != null) {
                                                                    id = R.id.mrp;
                                                                    TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, R.id.mrp);
                                                                    if (mrp != null) {
                                                                        id = R.id.name;
                                                                        TextView name = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                R.id.name);
                                                                        if (name != null) {
                                                                            id = R.id.price_ic;
                                                                            ImageView priceIcon = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.price_ic);
                                                                            if (priceIcon != null) {
                                                                                id = R.id.price_layout;
                                                                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.price_layout);
                                                                                if (priceLayout != null) {
                                                                                    id = R.id.share;
                                                                                    ImageView share = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                                            R.id.share);
                                                                                    if (share != null) {
                                                                                        id = R.id.share_layout;
                                                                                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                                                R.id.share_layout);
                                                                                        if (shareLayout != null) {
                                                                                            id = R.id.share_tv;
                                                                                            TextView shareText = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                    R.id.share_tv);
                                                                                            if (shareText != null) {
                                                                                                id = R.id.teacherImage;
                                                                                                CircleImageView teacherImage = (CircleImageView) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.teacherImage);
                                                                                                if (teacherImage != null) {
                                                                                                id = R.id.teacherLayout;
                                                                                                LinearLayout teacherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.teacherLayout);
                                                                                                if (teacherLayout != null) {
                                                                                                id = R.id.teacherName;
                                                                                                TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.teacherName);
                                                                                                if (teacherName != null) {
                                                                                                id = R.id.thumbnail;
                                                                                                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.thumbnail);
                                                                                                if (thumbnail != null) {
                                                                                                id = R.id.view_course;
                                                                                                Button viewCourse = (Button) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.view_course);
                                                                                                if (viewCourse != null) {
                                                                                                id = R.id.view_details;
                                                                                                Button viewDetails = (Button) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.view_details);
                                                                                                if (viewDetails != null) {
                                                                                                // cardView is passed twice, once as the card and
                                                                                                // once as the root.
                                                                                                return new CourseCardBinding(cardView, courseButton, cardView,
                                                                                                        courseInstallment, coursePrice, discountRange, examLogo,
                                                                                                        feature1, feature2, feature3, feature4, feature5, free,
                                                                                                        likeLayout, liveTagLayout, liveCourse, liveTag, mrp, name,
                                                                                                        priceIcon, priceLayout, share, shareLayout, shareText,
                                                                                                        teacherImage, teacherLayout, teacherName, thumbnail,
                                                                                                        viewCourse, viewDetails);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id then holds the resource of that first
        // missing view, so the message names exactly one id.
        String missingViewId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewId));
    }

    /**
     * Alternate shape used when the root is a NestedScrollView; several fields hold views of a
     * different type than their name suggests, such as a BarChart in free and a PieChart in
     * viewCourse.
     */
    public CourseCardBinding(NestedScrollView root, TextView coursePrice, ImageView examLogo, TextView discountRange,
            BarChart free, PieChart viewCourse, TextView feature1, TextView feature2, TextView feature3,
            TextView feature4, TextView feature5, LinearLayout liveTagLayout, TextView mrp, LinearLayout priceLayout,
            TextView name, LinearLayout shareLayout, LinearLayout teacherLayout, RecyclerView viewDetails,
            TextView shareText, LinearLayout liveTag, ImageView liveCourse, TextView teacherName,
            ReportSectionBinding priceIcon, CardView cardView, TextView share, TextView thumbnail,
            TextView likeLayout, Button courseButton, Button courseInstallment, TextView teacherImage) {
        this.root = root;
        this.coursePrice = coursePrice;
        this.examLogo = examLogo;
        this.discountRange = discountRange;
        this.free = free;
        this.viewCourse = viewCourse;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.liveTagLayout = liveTagLayout;
        this.mrp = mrp;
        this.priceLayout = priceLayout;
        this.name = name;
        this.shareLayout = shareLayout;
        this.teacherLayout = teacherLayout;
        this.viewDetails = viewDetails;
        this.shareText = shareText;
        this.liveTag = liveTag;
        this.liveCourse = liveCourse;
        this.teacherName = teacherName;
        this.priceIcon = priceIcon;
        this.cardView = cardView;
        this.share = share;
        this.thumbnail = thumbnail;
        this.likeLayout = likeLayout;
        this.courseButton = courseButton;
        this.courseInstallment = courseInstallment;
        this.teacherImage = teacherImage;
    }

    /**
     * Alternate shape with a RelativeLayout root; here share, teacherName and viewDetails are
     * RecyclerViews and thumbnail is a NestedScrollView, so casts at use sites must match this
     * constructor.
     */
    public CourseCardBinding(RelativeLayout root, RelativeLayout viewCourse, ImageView examLogo, Button courseButton,
            TextView coursePrice, TextView discountRange, CardView cardView, ImageView liveCourse,
            LinearLayout liveTagLayout, TextView feature1, TextView feature2, TextView feature3, TextView feature4,
            LinearLayout priceLayout, RecyclerView viewDetails, LinearLayout shareLayout, RecyclerView teacherName,
            LinearLayout teacherLayout, Button courseInstallment, Button free, NoNetworkBinding priceIcon,
            TextView feature5, TextView mrp, RecyclerView share, NestedScrollView thumbnail, PlayerView likeLayout,
            LinearLayout teacherImage, TextView name, TextView shareText, ImageView liveTag) {
        this.root = root;
        this.viewCourse = viewCourse;
        this.examLogo = examLogo;
        this.courseButton = courseButton;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        this.cardView = cardView;
        this.liveCourse = liveCourse;
        this.liveTagLayout = liveTagLayout;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.priceLayout = priceLayout;
        this.viewDetails = viewDetails;
        this.shareLayout = shareLayout;
        this.teacherName = teacherName;
        this.teacherLayout = teacherLayout;
        this.courseInstallment = courseInstallment;
        this.free = free;
        this.priceIcon = priceIcon;
        this.feature5 = feature5;
        this.mrp = mrp;
        this.share = share;
        this.thumbnail = thumbnail;
        this.likeLayout = likeLayout;
        this.teacherImage = teacherImage;
        this.name = name;
        this.shareText = shareText;
        this.liveTag = liveTag;
    }
}
