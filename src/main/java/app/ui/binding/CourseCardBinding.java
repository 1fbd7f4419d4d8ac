/*
 * Holds direct references to the views of a course card, so callers can read them without repeated
 * lookups. The static bind walks the inflated card tree and looks up each required child id in a
 * fixed order. It passes the results by position to the first constructor, and the first id it
 * cannot find is reported in a NullPointerException. Two more constructors fill the same thirty
 * final fields from a tree rooted at a NestedScrollView or at a RelativeLayout. The runtime type
 * behind many fields therefore depends on which constructor built the instance, and readers must
 * cast to match that shape.
 */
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

public final class CourseCardBinding {
    /**
     * Declared as ViewGroup because the three constructors store a CardView, a NestedScrollView or
     * a RelativeLayout here.
     */
    public final ViewGroup root;
    /**
     * Holds a Button (view_course) when built by bind, a PieChart in the NestedScrollView shape
     * and a RelativeLayout in the RelativeLayout shape, hence the plain View type.
     */
    public final View viewCourseButton;
    /**
     * bind passes the exam_logo ImageView into this slot, while the thumbnail view is stored in
     * teacherImageView.
     */
    public final ImageView thumbnail;
    public final Button enrollButton;
    /**
     * Because bind wires its arguments by position, this field receives the course_price TextView.
     */
    public final TextView courseName;
    /**
     * bind stores the discount_range TextView here; the course_price view lands in courseName.
     */
    public final TextView coursePrice;
    /**
     * Set to the card root itself by bind, so in that shape it is the same object as root; in the
     * other two shapes it is a separate CardView child.
     */
    public final CardView container;
    /**
     * bind puts the live_course ImageView here, and the exam_logo view goes into thumbnail.
     */
    public final ImageView examLogo;
    public final LinearLayout liveTagLayout;
    /**
     * feature1 to feature4 receive feature_1 to feature_4 in bind; feature_5 is stored in mrpText.
     */
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final LinearLayout priceLayout;
    /**
     * A Button (view_details) from bind, but a RecyclerView in both other shapes.
     */
    public final View viewDetailsButton;
    public final LinearLayout shareContainer;
    /**
     * bind stores the teacherName TextView here; the RelativeLayout shape stores a RecyclerView.
     */
    public final View teacherLabel;
    public final LinearLayout teacherLayout;
    public final Button installmentButton;
    /**
     * A Button (free) from bind and a Button in the RelativeLayout shape, but a BarChart in the
     * NestedScrollView shape, which is why the field is typed View.
     */
    public final View discountLayout;
    /**
     * Typed Object because the shapes store unrelated types here: an ImageView (price_ic) from
     * bind, a ReportSectionBinding in the NestedScrollView shape and a NoNetworkBinding in the
     * RelativeLayout shape.
     */
    public final Object priceIcon;
    /**
     * Receives the feature_5 TextView when built by bind.
     */
    public final TextView mrpText;
    /**
     * Holds the mrp TextView when built by bind.
     */
    public final TextView teacherName;
    /**
     * An ImageView from bind, a TextView in the NestedScrollView shape and a RecyclerView in the
     * RelativeLayout shape.
     */
    public final View share;
    /**
     * The thumbnail ImageView from bind, a TextView in the NestedScrollView shape and a
     * NestedScrollView in the RelativeLayout shape.
     */
    public final View teacherImageView;
    /**
     * Typed Object because it holds a ViewBindingHolder that wraps the like layout from bind, a
     * TextView in the NestedScrollView shape and a PlayerView in the RelativeLayout shape.
     */
    public final Object likeButtonHolder;
    /**
     * A CircleImageView from bind, a TextView in the NestedScrollView shape and a LinearLayout in
     * the RelativeLayout shape.
     */
    public final View teacherImage;
    /**
     * bind fills this with the name TextView.
     */
    public final TextView liveCourseImage;
    public final TextView shareText;
    /**
     * The livetag ImageView from bind, an ImageView in the RelativeLayout shape and a LinearLayout
     * in the NestedScrollView shape.
     */
    public final View freeButton;

    /**
     * Used by bind(); container and root receive the same CardView instance there, so both fields
     * liveCourseImage the one card view.
     */
    public CourseCardBinding(CardView container, Button enrollButton, CardView root, Button installmentButton,
            TextView courseName, TextView coursePrice, ImageView thumbnail, TextView feature1, TextView feature2,
            TextView feature3, TextView feature4, TextView mrpText, Button discountLayout, ViewBindingHolder likeButtonHolder,
            LinearLayout liveTagLayout, ImageView examLogo, ImageView freeButton, TextView teacherName, TextView liveCourseImage,
            ImageView priceIcon, LinearLayout priceLayout, ImageView share, LinearLayout shareContainer,
            TextView shareText, CircleImageView teacherImage, LinearLayout teacherLayout, TextView teacherLabel,
            ImageView teacherImageView, Button viewCourseButton, Button viewDetailsButton) {
        // Every argument is stored as given, with no null checks of its own; bind has already
        // required every view to be present before it calls this constructor.
        this.container = container;
        this.enrollButton = enrollButton;
        this.root = root;
        this.installmentButton = installmentButton;
        this.courseName = courseName;
        this.coursePrice = coursePrice;
        this.thumbnail = thumbnail;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.mrpText = mrpText;
        this.discountLayout = discountLayout;
        // When reached through bind, the like layout's inner like_button has already been required
        // by ViewBindingHolder.bindLikeView.
        this.likeButtonHolder = likeButtonHolder;
        this.liveTagLayout = liveTagLayout;
        this.examLogo = examLogo;
        this.freeButton = freeButton;
        this.teacherName = teacherName;
        this.liveCourseImage = liveCourseImage;
        this.priceIcon = priceIcon;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareContainer = shareContainer;
        this.shareText = shareText;
        this.teacherImage = teacherImage;
        this.teacherLayout = teacherLayout;
        this.teacherLabel = teacherLabel;
        this.teacherImageView = teacherImageView;
        this.viewCourseButton = viewCourseButton;
        this.viewDetailsButton = viewDetailsButton;
    }

    /**
     * Requires rootView to be the card's root CardView and to contain every id listed below. Each
     * lookup runs only if the previous one succeeded, and id is reassigned just before each
     * lookup, so at any failure it names the view that was being searched. A binding is returned
     * only when all twenty-eight lookups succeed.
     */
    public static CourseCardBinding bind(View rootView) {
        // Seeded with the first id, so a missing course_button is reported by its own name.
        int id = R.id.course_button;
        // findChildViewById gives null for an absent id, and casting null yields null, so each
        // following if also serves as the presence check; a view of the wrong class instead fails
        // the cast with ClassCastException.
        Button courseButton = (Button) ViewBindings.findChildViewById(rootView, R.id.course_button);
        if (courseButton != null) {
            // The root is cast only after the first child has been found, so a root that is not a
            // CardView fails here with ClassCastException rather than with the missing-view
            // message.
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
                                    // Example: if feature_3 is absent, id already holds
                                    // R.id.feature_3 when the lookup returns null, all deeper
                                    // branches are skipped, and the fall-through message names
                                    // feature_3.
                                    id = R.id.feature_3;
                                    TextView feature3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_3);
                                    if (feature3 != null) {
                                        id = R.id.feature_4;
                                        TextView feature4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_4);
                                        if (feature4 != null) {
                                            id = R.id.feature_5;
                                            // feature_5 is required as well; the constructor call
                                            // stores it in mrpText.
                                            TextView feature5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_5);
                                            if (feature5 != null) {
                                                id = R.id.free;
                                                Button free = (Button) ViewBindings.findChildViewById(rootView, R.id.free);
                                                if (free != null) {
                                                    id = R.id.like_layout;
                                                    // Only the like container is located here; its inner
                                                    // like_button is required separately.
                                                    View likeLayoutView = ViewBindings.findChildViewById(rootView, R.id.like_layout);
                                                    if (likeLayoutView != null) {
                                                        // bindLikeView throws its own NullPointerException
                                                        // naming like_button, so that failure does not
                                                        // report the id tracked here. It also casts the
                                                        // container to RelativeLayout, so the layout must
                                                        // use that class for like_layout.
                                                        ViewBindingHolder likeLayout = ViewBindingHolder.bindLikeView(likeLayoutView);
                                                        id = R.id.linearlivetag;
                                                        LinearLayout liveTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                R.id.linearlivetag);
                                                        if (liveTagLayout != null) {
                                                            id = R.id.live_course;
                                                            // From here on several lookups land in fields with
                                                            // other names, for example live_course in examLogo
                                                            // and livetag in freeButton.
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
                                                                                                // The cast requires the layout to declare
                                                                                                // teacherImage as a CircleImageView from the
                                                                                                // hdodenhof library, not a plain ImageView.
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
                                                                                                // Arguments are matched by position: course_price
                                                                                                // becomes courseName, discount_range becomes
                                                                                                // coursePrice, exam_logo becomes thumbnail,
                                                                                                // feature_5 becomes mrpText, free becomes
                                                                                                // discountLayout, live_course becomes examLogo,
                                                                                                // livetag becomes freeButton, mrp becomes
                                                                                                // teacherName, name becomes liveCourseImage,
                                                                                                // teacherName becomes teacherLabel and thumbnail
                                                                                                // becomes teacherImageView. The CardView is passed
                                                                                                // twice, as container and as root.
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
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name of the last id tried, which identifies the missing view in the
        // message.
        String missingViewId = rootView.getResources().getResourceName(id);
        // The caller never receives a partially filled binding; when any required view is missing,
        // this exception is the only outcome.
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewId));
    }

    /**
     * Alternate shape used when the root is a NestedScrollView; several fields hold views of a
     * different type than their liveCourseImage suggests, such as a BarChart in discountLayout and a PieChart in
     * viewCourseButton.
     */
    public CourseCardBinding(NestedScrollView root, TextView courseName, ImageView thumbnail, TextView coursePrice,
            BarChart discountLayout, PieChart viewCourseButton, TextView feature1, TextView feature2, TextView feature3,
            TextView feature4, TextView mrpText, LinearLayout liveTagLayout, TextView teacherName, LinearLayout priceLayout,
            TextView liveCourseImage, LinearLayout shareContainer, LinearLayout teacherLayout, RecyclerView viewDetailsButton,
            TextView shareText, LinearLayout freeButton, ImageView examLogo, TextView teacherLabel,
            ReportSectionBinding priceIcon, CardView container, TextView share, TextView teacherImageView,
            TextView likeButtonHolder, Button enrollButton, Button installmentButton, TextView teacherImage) {
        // Stores straight through with no checks, so a null argument is kept as null.
        this.root = root;
        this.courseName = courseName;
        this.thumbnail = thumbnail;
        this.coursePrice = coursePrice;
        // discountLayout receives a BarChart here.
        this.discountLayout = discountLayout;
        // viewCourseButton receives a PieChart here.
        this.viewCourseButton = viewCourseButton;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.mrpText = mrpText;
        this.liveTagLayout = liveTagLayout;
        this.teacherName = teacherName;
        this.priceLayout = priceLayout;
        this.liveCourseImage = liveCourseImage;
        this.shareContainer = shareContainer;
        this.teacherLayout = teacherLayout;
        // In this shape viewDetailsButton is a RecyclerView, not a Button.
        this.viewDetailsButton = viewDetailsButton;
        this.shareText = shareText;
        this.freeButton = freeButton;
        this.examLogo = examLogo;
        this.teacherLabel = teacherLabel;
        // priceIcon receives a nested ReportSectionBinding here rather than a view.
        this.priceIcon = priceIcon;
        this.container = container;
        this.share = share;
        this.teacherImageView = teacherImageView;
        // likeButtonHolder holds a plain TextView in this shape.
        this.likeButtonHolder = likeButtonHolder;
        this.enrollButton = enrollButton;
        this.installmentButton = installmentButton;
        this.teacherImage = teacherImage;
    }

    /**
     * Alternate shape with a RelativeLayout root; here share, teacherLabel and viewDetailsButton are
     * RecyclerViews and teacherImageView is a NestedScrollView, so casts at use sites must match this
     * constructor.
     */
    public CourseCardBinding(RelativeLayout root, RelativeLayout viewCourseButton, ImageView thumbnail, Button enrollButton,
            TextView courseName, TextView coursePrice, CardView container, ImageView examLogo,
            LinearLayout liveTagLayout, TextView feature1, TextView feature2, TextView feature3, TextView feature4,
            LinearLayout priceLayout, RecyclerView viewDetailsButton, LinearLayout shareContainer, RecyclerView teacherLabel,
            LinearLayout teacherLayout, Button installmentButton, Button discountLayout, NoNetworkBinding priceIcon,
            TextView mrpText, TextView teacherName, RecyclerView share, NestedScrollView teacherImageView, PlayerView likeButtonHolder,
            LinearLayout teacherImage, TextView liveCourseImage, TextView shareText, ImageView freeButton) {
        // root is the RelativeLayout, and viewCourseButton also receives a RelativeLayout through
        // its own parameter; the two are not required to be the same object.
        this.root = root;
        this.viewCourseButton = viewCourseButton;
        this.thumbnail = thumbnail;
        this.enrollButton = enrollButton;
        this.courseName = courseName;
        this.coursePrice = coursePrice;
        this.container = container;
        this.examLogo = examLogo;
        this.liveTagLayout = liveTagLayout;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.priceLayout = priceLayout;
        this.viewDetailsButton = viewDetailsButton;
        this.shareContainer = shareContainer;
        // teacherLabel and share both hold RecyclerViews in this shape.
        this.teacherLabel = teacherLabel;
        this.teacherLayout = teacherLayout;
        this.installmentButton = installmentButton;
        this.discountLayout = discountLayout;
        // priceIcon receives a nested NoNetworkBinding here.
        this.priceIcon = priceIcon;
        this.mrpText = mrpText;
        this.teacherName = teacherName;
        this.share = share;
        this.teacherImageView = teacherImageView;
        // likeButtonHolder holds an ExoPlayer PlayerView in this shape.
        this.likeButtonHolder = likeButtonHolder;
        this.teacherImage = teacherImage;
        this.liveCourseImage = liveCourseImage;
        this.shareText = shareText;
        this.freeButton = freeButton;
    }
}
