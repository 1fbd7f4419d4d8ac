package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;
import app.view.ViewFinder;

/**
 * One class serves several card layouts. The variant is set by the constructor that was used. Each
 * constructor maps its own views onto the shared fields, so a field's type and meaning depend on
 * the variant.
 */
public final class CourseCardBinding3 {
    // Each constructor fixes its own variant; the fields hold that layout's views.
    public final int variant;
    public final ViewGroup rootView;
    public final View iconView;
    public final Object content;
    public final View accessoryView;
    public final TextView titleText;
    public final View bodyView;
    public final View actionView;
    public final View detailView;
    public final View footerView;

    /**
     * Variant 0: a card root with a card content view.
     */
    public CourseCardBinding3(final CardView rootView, final ImageView iconView, final ImageView accessoryView,
            final TextView titleText, final TextView detailView, final TextView footerView,
            final ImageView bodyView, final CardView content, final TextView actionView) {
        variant = 0;
        this.rootView = rootView;
        this.iconView = iconView;
        this.accessoryView = accessoryView;
        this.titleText = titleText;
        this.detailView = detailView;
        this.footerView = footerView;
        this.bodyView = bodyView;
        this.content = content;
        this.actionView = actionView;
    }

    /**
     * Checks the required views in a fixed order. id always holds the ID checked last, so the
     * exception names the first view that is missing. All eight views must be present. The root
     * must be a RelativeLayout, and the result is variant 2.
     */
    public static CourseCardBinding3 bind(final View rootView) {
        int id = R.id.contents;
        TextView contentsText = (TextView) ViewFinder.findChildViewById(rootView, R.id.contents);
        if (contentsText != null) {
            id = R.id.enter;
            ImageView enterIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.enter);
            if (enterIcon != null) {
                id = R.id.free_content;
                TextView freeContentText = (TextView) ViewFinder.findChildViewById(rootView, R.id.free_content);
                if (freeContentText != null) {
                    // These two IDs come from the Razorpay R class rather than the app's, so the
                    // layout must use those same IDs.
                    id = com.razorpay.R.id.icon;
                    ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView,
                            com.razorpay.R.id.icon);
                    if (iconImage != null) {
                        id = R.id.lock;
                        ImageView lockIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.lock);
                        if (lockIcon != null) {
                            id = R.id.main_layout;
                            LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(rootView,
                                    R.id.main_layout);
                            if (mainLayout != null) {
                                id = com.razorpay.R.id.title;
                                TextView titleLabel = (TextView) ViewFinder.findChildViewById(rootView,
                                        com.razorpay.R.id.title);
                                if (titleLabel != null) {
                                    id = R.id.view;
                                    TextView viewLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.view);
                                    if (viewLabel != null) {
                                        // Arguments follow the RelativeLayout constructor's order:
                                        // contents becomes titleText, enter becomes iconView,
                                        // free_content becomes detailView, and so on.
                                        return new CourseCardBinding3((RelativeLayout) rootView, contentsText,
                                                enterIcon, freeContentText, iconImage, lockIcon, mainLayout,
                                                titleLabel, viewLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch performs the same cast, so it throws ClassCastException whenever the root is
     * not a LinearLayout.
     */
    public final LinearLayout getRootLayout() {
        switch (variant) {
            case 4:
                return (LinearLayout) rootView;
            case 5:
                return (LinearLayout) rootView;
            case 7:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Casts the root to CardView for every variant.
     */
    public final CardView getRootCard() {
        switch (variant) {
            case 0:
                return (CardView) rootView;
            default:
                return (CardView) rootView;
        }
    }

    /**
     * Variant 7: a LinearLayout root whose bodyView is an ImageButton.
     */
    public CourseCardBinding3(final LinearLayout rootView, final ImageView iconView, final LinearLayout content,
            final LinearLayout accessoryView, final TextView titleText, final ImageButton bodyView,
            final LinearLayout actionView, final TextView detailView, final TextView footerView) {
        variant = 7;
        this.rootView = rootView;
        this.iconView = iconView;
        this.content = content;
        this.accessoryView = accessoryView;
        this.titleText = titleText;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.detailView = detailView;
        this.footerView = footerView;
    }

    /**
     * Variant 9: a LinearLayout root with a LinearLayout body.
     */
    public CourseCardBinding3(final LinearLayout rootView, final ImageView iconView, final TextView titleText,
            final LinearLayout content, final TextView detailView, final ImageView accessoryView,
            final TextView footerView, final LinearLayout bodyView, final TextView actionView) {
        variant = 9;
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.content = content;
        this.detailView = detailView;
        this.accessoryView = accessoryView;
        this.footerView = footerView;
        this.bodyView = bodyView;
        this.actionView = actionView;
    }

    /**
     * Variant 2 is the one produced by bind.
     */
    public CourseCardBinding3(final RelativeLayout rootView, final TextView titleText, final ImageView iconView,
            final TextView detailView, final ImageView accessoryView, final ImageView bodyView,
            final LinearLayout content, final TextView footerView, final TextView actionView) {
        variant = 2;
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.detailView = detailView;
        this.accessoryView = accessoryView;
        this.bodyView = bodyView;
        this.content = content;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    /**
     * Variant 6: the actionView may be any View.
     */
    public CourseCardBinding3(final CardView rootView, final CardView content, final ImageView iconView,
            final ImageView accessoryView, final RelativeLayout bodyView, final TextView titleText,
            final TextView detailView, final TextView footerView, final View actionView) {
        variant = 6;
        this.rootView = rootView;
        this.content = content;
        this.iconView = iconView;
        this.accessoryView = accessoryView;
        this.bodyView = bodyView;
        this.titleText = titleText;
        this.detailView = detailView;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    /**
     * Variant 1: the actionView is a Button.
     */
    public CourseCardBinding3(final CardView rootView, final CardView content, final TextView titleText,
            final ImageView iconView, final ImageView accessoryView, final LinearLayout bodyView,
            final TextView detailView, final TextView footerView, final Button actionView) {
        variant = 1;
        this.rootView = rootView;
        this.content = content;
        this.titleText = titleText;
        this.iconView = iconView;
        this.accessoryView = accessoryView;
        this.bodyView = bodyView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    /**
     * Variant 8: a ScrollView root. The content is a CircleImageView, and most other fields are
     * EditTexts.
     */
    public CourseCardBinding3(final ScrollView rootView, final ImageView iconView, final CircleImageView content,
            final EditText accessoryView, final EditText bodyView, final EditText titleText,
            final EditText detailView, final LinearLayout footerView, final LinearLayout actionView) {
        variant = 8;
        this.rootView = rootView;
        this.iconView = iconView;
        this.content = content;
        this.accessoryView = accessoryView;
        this.bodyView = bodyView;
        this.titleText = titleText;
        this.detailView = detailView;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    /**
     * Variant 3: a ConstraintLayout root holding a RecyclerView inside a SwipeRefreshLayout.
     */
    public CourseCardBinding3(final ConstraintLayout rootView, final TextView titleText,
            final ConstraintLayout content, final RecyclerView accessoryView, final SwipeRefreshLayout bodyView,
            final ImageView iconView, final LinearLayout footerView, final LinearLayout actionView,
            final TextView detailView) {
        variant = 3;
        this.rootView = rootView;
        this.titleText = titleText;
        this.content = content;
        this.accessoryView = accessoryView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.detailView = detailView;
    }

    /**
     * Variant 4: a LinearLayout root with a SwitchCompat, a RecyclerView and an EditText.
     */
    public CourseCardBinding3(final LinearLayout rootView, final LinearLayout content,
            final SwitchCompat accessoryView, final TextView titleText, final LinearLayout bodyView,
            final RecyclerView detailView, final FrameLayout footerView, final ImageView iconView,
            final EditText actionView) {
        variant = 4;
        this.rootView = rootView;
        this.content = content;
        this.accessoryView = accessoryView;
        this.titleText = titleText;
        this.bodyView = bodyView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.actionView = actionView;
    }

    /**
     * Variant 5: the content field holds a SectionBinding, not a View, which is why content is
     * typed Object.
     */
    public CourseCardBinding3(final LinearLayout rootView, final SectionBinding content,
            final RelativeLayout iconView, final NestedScrollView accessoryView, final FrameLayout bodyView,
            final SliderView footerView, final RecyclerView actionView, final TextView titleText,
            final TextView detailView) {
        variant = 5;
        this.rootView = rootView;
        this.content = content;
        this.iconView = iconView;
        this.accessoryView = accessoryView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.titleText = titleText;
        this.detailView = detailView;
    }
}
