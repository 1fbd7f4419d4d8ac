/*
 * Holds the views of one of ten card layouts. Each constructor overload stands for one layout: it
 * stores its own variant number, 0 to 9, and places its arguments into the shared fields in its
 * own order. The fields are typed View, ViewGroup or Object, so the same field holds different
 * widget types in different variants, and callers cast with the variant in mind. The static bind
 * looks up a fixed set of child ids under a RelativeLayout root and builds the variant 2 binding,
 * throwing if any child is missing. getRootLayout and getRootCard only cast rootView, so each
 * works only for variants whose root has that type.
 */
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

public final class CourseCardBinding3 {
    // Each constructor fixes its own variant; the fields hold that layout's views.
    public final int variant;
    /**
     * Typed ViewGroup because the roots range over CardView, LinearLayout, RelativeLayout,
     * ScrollView and ConstraintLayout; the two getters narrow it back.
     */
    public final ViewGroup rootView;
    public final View contentsView;
    /**
     * Cast before use: it is a CardView in variants 0, 1 and 6, a ConstraintLayout in 3, a
     * CircleImageView in 8, and a LinearLayout in 2, 4, 7 and 9.
     */
    public final Object titleLabel;
    public final View enterIcon;
    /**
     * Every constructor takes a TextView for this field; variant 8 passes an EditText, which is a
     * TextView subclass.
     */
    public final TextView freeContentLabel;
    public final View mainLayout;
    public final View viewLabel;
    public final View iconImage;
    public final View lockIcon;

    /**
     * Variant 0: a card root with a card titleLabel view.
     */
    public CourseCardBinding3(final CardView rootView, final ImageView contentsView, final ImageView enterIcon,
            final TextView freeContentLabel, final TextView iconImage, final TextView lockIcon,
            final ImageView mainLayout, final CardView titleLabel, final TextView viewLabel) {
        // The variant is fixed per overload, not passed in, so the overload the compiler picks
        // from the argument types decides it; variants 0, 1 and 6 all take a CardView root and are
        // told apart by their later parameter types.
        variant = 0;
        this.rootView = rootView;
        this.contentsView = contentsView;
        this.enterIcon = enterIcon;
        this.freeContentLabel = freeContentLabel;
        this.iconImage = iconImage;
        this.lockIcon = lockIcon;
        this.mainLayout = mainLayout;
        this.titleLabel = titleLabel;
        this.viewLabel = viewLabel;
    }

    /**
     * Looks up eight children in a fixed order and sets id before each lookup, so a null result
     * falls through to the throw with that id. The icon and title ids come from com.razorpay.R
     * rather than the app's R. The root must be a RelativeLayout, or the final cast throws
     * ClassCastException.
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
                                    // The call resolves to the RelativeLayout overload, which sets
                                    // variant 2; in the same pattern icon becomes enterIcon, lock
                                    // becomes mainLayout, main_layout becomes titleLabel and title
                                    // becomes lockIcon, while view stays viewLabel.
                                    if (viewLabel != null) {
                                        // Arguments follow the RelativeLayout constructor's order:
                                        // contents becomes freeContentLabel, enter becomes
                                        // contentsView, free_content becomes iconImage, and so on.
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
        // Reached only when a lookup returned null, and id still holds that lookup's id. For
        // example, if contents and enter are found but free_content is not, id is
        // R.id.free_content and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * All branches make the same cast, so the call succeeds for variants 4, 5, 7 and 9, whose
     * roots are LinearLayouts, and throws ClassCastException for the others.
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
     * Same pattern with CardView: it succeeds for variants 0, 1 and 6, the ones built with a
     * CardView root, and the cast throws for the rest.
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
     * Variant 7: a LinearLayout root whose mainLayout is an ImageButton.
     */
    public CourseCardBinding3(final LinearLayout rootView, final ImageView contentsView, final LinearLayout titleLabel,
            final LinearLayout enterIcon, final TextView freeContentLabel, final ImageButton mainLayout,
            final LinearLayout viewLabel, final TextView iconImage, final TextView lockIcon) {
        // Variants 4, 5, 7 and 9 all take a LinearLayout root. In this one contentsView is an
        // ImageView, and titleLabel, enterIcon and viewLabel are LinearLayouts.
        variant = 7;
        this.rootView = rootView;
        this.contentsView = contentsView;
        this.titleLabel = titleLabel;
        this.enterIcon = enterIcon;
        this.freeContentLabel = freeContentLabel;
        this.mainLayout = mainLayout;
        this.viewLabel = viewLabel;
        this.iconImage = iconImage;
        this.lockIcon = lockIcon;
    }

    public CourseCardBinding3(final LinearLayout rootView, final ImageView contentsView, final TextView freeContentLabel,
            final LinearLayout titleLabel, final TextView iconImage, final ImageView enterIcon,
            final TextView lockIcon, final LinearLayout mainLayout, final TextView viewLabel) {
        // Variant 9 puts LinearLayouts in titleLabel and mainLayout, ImageViews in contentsView
        // and enterIcon, and TextViews in the other four fields.
        variant = 9;
        this.rootView = rootView;
        this.contentsView = contentsView;
        this.freeContentLabel = freeContentLabel;
        this.titleLabel = titleLabel;
        this.iconImage = iconImage;
        this.enterIcon = enterIcon;
        this.lockIcon = lockIcon;
        this.mainLayout = mainLayout;
        this.viewLabel = viewLabel;
    }

    public CourseCardBinding3(final RelativeLayout rootView, final TextView freeContentLabel, final ImageView contentsView,
            final TextView iconImage, final ImageView enterIcon, final ImageView mainLayout,
            final LinearLayout titleLabel, final TextView lockIcon, final TextView viewLabel) {
        // Variant 2, the one bind builds; its parameter order decides which looked-up view lands
        // in which field.
        variant = 2;
        this.rootView = rootView;
        this.freeContentLabel = freeContentLabel;
        this.contentsView = contentsView;
        this.iconImage = iconImage;
        this.enterIcon = enterIcon;
        this.mainLayout = mainLayout;
        this.titleLabel = titleLabel;
        this.lockIcon = lockIcon;
        this.viewLabel = viewLabel;
    }

    /**
     * Variant 6: the viewLabel may be any View.
     */
    public CourseCardBinding3(final CardView rootView, final CardView titleLabel, final ImageView contentsView,
            final ImageView enterIcon, final RelativeLayout mainLayout, final TextView freeContentLabel,
            final TextView iconImage, final TextView lockIcon, final View viewLabel) {
        // mainLayout is a RelativeLayout here, where variant 1 passes a LinearLayout.
        variant = 6;
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.contentsView = contentsView;
        this.enterIcon = enterIcon;
        this.mainLayout = mainLayout;
        this.freeContentLabel = freeContentLabel;
        this.iconImage = iconImage;
        this.lockIcon = lockIcon;
        this.viewLabel = viewLabel;
    }

    /**
     * Variant 1: the viewLabel is a Button.
     */
    public CourseCardBinding3(final CardView rootView, final CardView titleLabel, final TextView freeContentLabel,
            final ImageView contentsView, final ImageView enterIcon, final LinearLayout mainLayout,
            final TextView iconImage, final TextView lockIcon, final Button viewLabel) {
        variant = 1;
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.freeContentLabel = freeContentLabel;
        this.contentsView = contentsView;
        this.enterIcon = enterIcon;
        this.mainLayout = mainLayout;
        this.iconImage = iconImage;
        this.lockIcon = lockIcon;
        this.viewLabel = viewLabel;
    }

    /**
     * Variant 8: a ScrollView root. The titleLabel is a CircleImageView, and most other fields are
     * EditTexts.
     */
    public CourseCardBinding3(final ScrollView rootView, final ImageView contentsView, final CircleImageView titleLabel,
            final EditText enterIcon, final EditText mainLayout, final EditText freeContentLabel,
            final EditText iconImage, final LinearLayout lockIcon, final LinearLayout viewLabel) {
        // Neither getRootLayout nor getRootCard accepts this ScrollView root, so callers read
        // rootView and cast it themselves.
        variant = 8;
        this.rootView = rootView;
        this.contentsView = contentsView;
        this.titleLabel = titleLabel;
        this.enterIcon = enterIcon;
        this.mainLayout = mainLayout;
        this.freeContentLabel = freeContentLabel;
        this.iconImage = iconImage;
        this.lockIcon = lockIcon;
        this.viewLabel = viewLabel;
    }

    public CourseCardBinding3(final ConstraintLayout rootView, final TextView freeContentLabel,
            final ConstraintLayout titleLabel, final RecyclerView enterIcon, final SwipeRefreshLayout mainLayout,
            final ImageView contentsView, final LinearLayout lockIcon, final LinearLayout viewLabel,
            final TextView iconImage) {
        // Variant 3: the root is a ConstraintLayout, which neither getter accepts; enterIcon holds
        // a RecyclerView and mainLayout a SwipeRefreshLayout.
        variant = 3;
        this.rootView = rootView;
        this.freeContentLabel = freeContentLabel;
        this.titleLabel = titleLabel;
        this.enterIcon = enterIcon;
        this.mainLayout = mainLayout;
        this.contentsView = contentsView;
        this.lockIcon = lockIcon;
        this.viewLabel = viewLabel;
        this.iconImage = iconImage;
    }

    public CourseCardBinding3(final LinearLayout rootView, final LinearLayout titleLabel,
            final SwitchCompat enterIcon, final TextView freeContentLabel, final LinearLayout mainLayout,
            final RecyclerView iconImage, final FrameLayout lockIcon, final ImageView contentsView,
            final EditText viewLabel) {
        // Variant 4: the LinearLayout root works with getRootLayout; enterIcon is a SwitchCompat,
        // iconImage a RecyclerView, lockIcon a FrameLayout and viewLabel an EditText.
        variant = 4;
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.enterIcon = enterIcon;
        this.freeContentLabel = freeContentLabel;
        this.mainLayout = mainLayout;
        this.iconImage = iconImage;
        this.lockIcon = lockIcon;
        this.contentsView = contentsView;
        this.viewLabel = viewLabel;
    }

    /**
     * Variant 5: the titleLabel field holds a CardSliderBinding, not a View, which is why titleLabel is
     * typed Object.
     */
    public CourseCardBinding3(final LinearLayout rootView, final CardSliderBinding titleLabel,
            final RelativeLayout contentsView, final NestedScrollView enterIcon, final FrameLayout mainLayout,
            final SliderView lockIcon, final RecyclerView viewLabel, final TextView freeContentLabel,
            final TextView iconImage) {
        // Here most fields hold containers: contentsView a RelativeLayout, enterIcon a
        // NestedScrollView, mainLayout a FrameLayout, lockIcon a SliderView and viewLabel a
        // RecyclerView; only freeContentLabel and iconImage are TextViews.
        variant = 5;
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.contentsView = contentsView;
        this.enterIcon = enterIcon;
        this.mainLayout = mainLayout;
        this.lockIcon = lockIcon;
        this.viewLabel = viewLabel;
        this.freeContentLabel = freeContentLabel;
        this.iconImage = iconImage;
    }
}
