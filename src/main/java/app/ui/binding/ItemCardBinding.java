/*
 * Holds the views of one of seven layouts in a shared set of fields. Each constructor stores one
 * layout's views and fixes layoutVariant to a distinct number from 0 to 6. bind checks a card
 * layout for its eleven required children one at a time and builds variant 6, or throws with the
 * first missing id. inflate builds variant 1 from fragment_course_with_slider. A field holds a
 * different widget type in each variant, so callers must know the variant before casting. A
 * non-final field that a variant's constructor does not set stays null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

// Views of several layouts share these fields; layoutVariant tells which layout filled them.
public final class ItemCardBinding {
    /**
     * The only record of which constructor ran, and so of which layout the other fields came from
     * and what types they hold.
     */
    public final int layoutVariant;
    /**
     * Typed ViewGroup so it can hold any variant's root: a CardView, RelativeLayout, ScrollView,
     * ConstraintLayout or NestedScrollView.
     */
    public final ViewGroup rootView;
    /**
     * Typed ImageView in every constructor; inflate passes null for it, so it stays null in
     * variant 1 built that way.
     */
    public final ImageView imageView;
    /**
     * An EditText in variants 0 and 4, an ImageView in 6 and 3, a CardView in 2, an ImageButton in
     * 5 and a SliderView in 1.
     */
    public final View inputView;
    /**
     * Typed Object because variant 1 stores a NestedIncludeBinding here rather than a view; every
     * other variant stores a LinearLayout.
     */
    public final Object containerLayout;
    /**
     * In variant 6 this is the root card itself and in variant 1 the TabLayout; the other variants
     * store a LinearLayout.
     */
    public final ViewGroup sectionLayout;
    /**
     * A TextView in variants 6, 3, 2, 5, 4 and 0, but a FrameLayout in variant 1, so a cast must
     * follow layoutVariant.
     */
    public final View primaryTextView;
    public final View secondaryTextView;
    /**
     * An ImageView in variants 6 and 2, a LinearLayout in 3, 5 and 0, a FrameLayout in 4 and a
     * ViewPager2 in 1.
     */
    public final View frameView;
    public final View thirdTextView;
    public final View fourthTextView;
    /**
     * A TextView in variants 6, 3 and 2, a Button in 5, a RecyclerView in 4, an EditText in 0 and
     * a CardSliderViewPager in 1.
     */
    public final View footerFrame;
    /**
     * A TextView in variants 6, 3 and 2, a Button in 5 and 0, a CircleImageView in 4 and a
     * RelativeLayout in 1.
     */
    public final View avatarView;
    public final View sideLayout;
    /** Variant 4 only (the instructor screen): its search field, search button and clear button, under the names its retry listener reads. */
    public View searchInput, resultsLayout, emptyLayout;
    /** Variant 5 only (the video doubt screen): the names VideoDoubtFragment and its click listeners read. */
    public View previewImage, recyclerView, relativeLayout, linearLayout;

    /**
     * Variant 6, built only by bind; the root CardView arrives as both rootView and sectionLayout,
     * so the two fields hold the same card.
     */
    public ItemCardBinding(CardView rootView, TextView primaryTextView, CardView sectionLayout,
            TextView secondaryTextView, ImageView imageView, ImageView frameView, ImageView inputView,
            TextView thirdTextView, TextView fourthTextView, LinearLayout containerLayout, TextView footerFrame,
            TextView avatarView, TextView sideLayout) {
        this.layoutVariant = 6;
        this.rootView = rootView;
        this.primaryTextView = primaryTextView;
        this.sectionLayout = sectionLayout;
        this.secondaryTextView = secondaryTextView;
        this.imageView = imageView;
        this.frameView = frameView;
        this.inputView = inputView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.containerLayout = containerLayout;
        this.footerFrame = footerFrame;
        this.avatarView = avatarView;
        this.sideLayout = sideLayout;
    }

    /**
     * The view must itself be a CardView; it is cast only after the first child has been found.
     * Each lookup records its id before searching. When every check passes, variant 6 is returned.
     */
    public static ItemCardBinding bind(View view) {
        int id;
        // missingId is used only as a block label; a failed check at any depth falls out of the
        // nested ifs to the throw below.
        missingId: {
            id = R.id.bseOrNse;
            TextView bseOrNse = (TextView) app.view.ViewFinder.findView(view, id);
            if (bseOrNse != null) {
                CardView cardView = (CardView) view;
                id = R.id.discount_range;
                TextView discountRange = (TextView) app.view.ViewFinder.findView(view, id);
                if (discountRange != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) app.view.ViewFinder.findView(view, id);
                    if (image != null) {
                        id = R.id.imgDown;
                        ImageView imgDown = (ImageView) app.view.ViewFinder.findView(view, id);
                        if (imgDown != null) {
                            id = R.id.imgUp;
                            ImageView imgUp = (ImageView) app.view.ViewFinder.findView(view, id);
                            if (imgUp != null) {
                                id = R.id.mrp;
                                TextView mrp = (TextView) app.view.ViewFinder.findView(view, id);
                                if (mrp != null) {
                                    id = R.id.price;
                                    TextView price = (TextView) app.view.ViewFinder.findView(view, id);
                                    if (price != null) {
                                        id = R.id.price_layout;
                                        LinearLayout priceLayout = (LinearLayout) app.view.ViewFinder.findView(view, id);
                                        if (priceLayout != null) {
                                            id = R.id.stock_price;
                                            TextView stockPrice = (TextView) app.view.ViewFinder.findView(view, id);
                                            if (stockPrice != null) {
                                                id = com.razorpay.R.id.title;
                                                TextView title = (TextView) app.view.ViewFinder.findView(view, id);
                                                if (title != null) {
                                                    id = R.id.up_or_down_title;
                                                    TextView upOrDownTitle = (TextView) app.view.ViewFinder.findView(view, id);
                                                    if (upOrDownTitle != null) {
                                                        // The argument order fixes the field mapping. For
                                                        // example, bseOrNse becomes primaryTextView, imgUp
                                                        // becomes inputView, priceLayout becomes
                                                        // containerLayout, stockPrice becomes footerFrame
                                                        // and upOrDownTitle becomes sideLayout.
                                                        return new ItemCardBinding(
                                                                cardView,
                                                                bseOrNse,
                                                                cardView,
                                                                discountRange,
                                                                image,
                                                                imgDown,
                                                                imgUp,
                                                                mrp,
                                                                price,
                                                                priceLayout,
                                                                stockPrice,
                                                                title,
                                                                upOrDownTitle
                                                        );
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
        // id still holds the last id tried, so the message names the first missing view by its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Every branch casts rootView to RelativeLayout. The result is usable only for variants 2, 3
     * and 5, whose roots are RelativeLayouts; other roots fail the cast with ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        switch(layoutVariant) {
        case 2:
          return (RelativeLayout) rootView;
        case 3:
          return (RelativeLayout) rootView;
        default:
            return (RelativeLayout) rootView;
        }
    }

    /**
     * Variant 3 stores each view in its like-named field; frameView and sideLayout hold
     * LinearLayouts here.
     */
    public ItemCardBinding(RelativeLayout rootView, ImageView imageView, ImageView inputView,
            LinearLayout containerLayout, LinearLayout sectionLayout, TextView primaryTextView,
            TextView secondaryTextView, LinearLayout frameView, TextView thirdTextView, TextView fourthTextView,
            TextView footerFrame, TextView avatarView, LinearLayout sideLayout) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.imageView = imageView;
        this.inputView = inputView;
        this.containerLayout = containerLayout;
        this.sectionLayout = sectionLayout;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.frameView = frameView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.footerFrame = footerFrame;
        this.avatarView = avatarView;
        this.sideLayout = sideLayout;
    }

    /**
     * Variant 2 stores a CardView in inputView and a LinearLayout in sectionLayout; the remaining
     * parameters map to their like-named fields.
     */
    public ItemCardBinding(RelativeLayout rootView, LinearLayout containerLayout, ImageView imageView,
            ImageView frameView, CardView inputView, TextView primaryTextView, TextView secondaryTextView,
            TextView thirdTextView, TextView fourthTextView, TextView footerFrame, TextView avatarView,
            LinearLayout sectionLayout, TextView sideLayout) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.frameView = frameView;
        this.inputView = inputView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.footerFrame = footerFrame;
        this.avatarView = avatarView;
        this.sectionLayout = sectionLayout;
        this.sideLayout = sideLayout;
    }

    /**
     * The sectionLayout argument is stored twice, so sectionLayout and sideLayout reach the same
     * view. The variant-4 fields searchInput, resultsLayout and emptyLayout stay null here.
     */
    public ItemCardBinding(RelativeLayout rootView, LinearLayout containerLayout, TextView primaryTextView,
            LinearLayout sectionLayout, ImageView imageView, Button avatarView, LinearLayout frameView,
            ImageButton secondaryTextView, RelativeLayout thirdTextView, ImageView fourthTextView,
            Button retry, ImageButton inputView, Button upload) {
        // Variant 5 (fragment_video_doubt, VideoDoubtFragment) stores buttons, image buttons and a
        // relative layout in fields whose names suggest text views: sideLayout is the dimmed
        // "layout", footerFrame the retry button, recyclerView the upload button, previewImage
        // the "how to" text; relativeLayout and linearLayout repeat the preview and the options.
        this.layoutVariant = 5;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.primaryTextView = primaryTextView;
        this.previewImage = primaryTextView;
        this.sectionLayout = sectionLayout;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.frameView = frameView;
        this.linearLayout = frameView;
        this.secondaryTextView = secondaryTextView;
        this.thirdTextView = thirdTextView;
        this.relativeLayout = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.sideLayout = sectionLayout;
        this.inputView = inputView;
        this.footerFrame = retry;
        this.recyclerView = upload;
    }

    /**
     * Variant 4 has a ScrollView root. searchInput, resultsLayout and emptyLayout are second names
     * for inputView, sideLayout and frameView, so either name reaches the same view.
     */
    public ItemCardBinding(ScrollView rootView, FrameLayout frameView, RecyclerView footerFrame,
            LinearLayout containerLayout, TextView primaryTextView, ImageView imageView,
            TextView secondaryTextView, TextView thirdTextView, LinearLayout sectionLayout,
            CircleImageView avatarView, TextView fourthTextView, FrameLayout sideLayout, EditText inputView) {
        this.layoutVariant = 4;
        this.rootView = rootView;
        this.frameView = frameView;
        this.footerFrame = footerFrame;
        this.containerLayout = containerLayout;
        this.primaryTextView = primaryTextView;
        this.imageView = imageView;
        this.secondaryTextView = secondaryTextView;
        this.thirdTextView = thirdTextView;
        this.sectionLayout = sectionLayout;
        this.avatarView = avatarView;
        this.fourthTextView = fourthTextView;
        this.sideLayout = sideLayout;
        this.inputView = inputView;
        this.searchInput = inputView;
        this.resultsLayout = sideLayout;
        this.emptyLayout = frameView;
    }

    /**
     * Variant 0 has a ConstraintLayout root; inputView and footerFrame are EditTexts, and
     * avatarView and sideLayout are Buttons.
     */
    public ItemCardBinding(ConstraintLayout rootView, LinearLayout containerLayout, TextView primaryTextView,
            LinearLayout sectionLayout, EditText inputView, ImageView imageView, EditText footerFrame,
            TextView secondaryTextView, LinearLayout frameView, TextView thirdTextView, Button avatarView,
            TextView fourthTextView, Button sideLayout) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.primaryTextView = primaryTextView;
        this.sectionLayout = sectionLayout;
        this.inputView = inputView;
        this.imageView = imageView;
        this.footerFrame = footerFrame;
        this.secondaryTextView = secondaryTextView;
        this.frameView = frameView;
        this.thirdTextView = thirdTextView;
        this.avatarView = avatarView;
        this.fourthTextView = fourthTextView;
        this.sideLayout = sideLayout;
    }

    /**
     * containerLayout here is a nested binding that wraps the card slider layout, and
     * fourthTextView is a PlayerView.
     */
    public ItemCardBinding(NestedScrollView rootView, NestedIncludeBinding containerLayout, TabLayout sectionLayout,
            ViewPager2 frameView, FrameLayout primaryTextView, CardView secondaryTextView, ImageView imageView,
            CardSliderIndicator thirdTextView, PlayerView fourthTextView, SliderView inputView,
            CardSliderViewPager footerFrame, RelativeLayout avatarView, ImageView sideLayout) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.sectionLayout = sectionLayout;
        this.frameView = frameView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.imageView = imageView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.inputView = inputView;
        this.footerFrame = footerFrame;
        this.avatarView = avatarView;
        // The course tabs are read as sideLayout (CourseWithSliderFragment, TabSyncPageCallback).
        this.sideLayout = sectionLayout;
    }

    /**
     * Returns the root as a plain View for whichever variant filled it; unlike getRelativeRoot, it
     * does no cast.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_course_with_slider (variant 1, CourseWithSliderFragment): the banner and
     * card sliders, the testimonials strip (recyclerView), the course tabs and their pages, and the
     * container a single tab's page goes into.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params are applied until the caller
        // attaches the view.
        View view = inflater.inflate(R.layout.fragment_course_with_slider, null, false);
        // The card slider is found once and stored twice: inside the nested binding and as
        // footerFrame.
        CardSliderViewPager cardSlider = view.findViewById(R.id.card_slider);
        // imageView, fourthTextView and the unused sideLayout argument are passed null.
        // findViewById returns null for an id absent from this layout, and the casts let null
        // through.
        ItemCardBinding binding = new ItemCardBinding((NestedScrollView) view,
                new NestedIncludeBinding(view.findViewById(R.id.card_slider_layout), cardSlider),
                (TabLayout) view.findViewById(R.id.tab_layout), (ViewPager2) view.findViewById(R.id.view_pager),
                (FrameLayout) view.findViewById(R.id.fragment_container), (CardView) view.findViewById(R.id.slider_card),
                null, (CardSliderIndicator) view.findViewById(R.id.indicator), null,
                (SliderView) view.findViewById(R.id.slider), cardSlider,
                (RelativeLayout) view.findViewById(R.id.testimonials_layout), null);
        // recyclerView has no constructor parameter, so it is assigned after construction; the
        // other non-final fields stay null in this binding.
        binding.recyclerView = view.findViewById(R.id.testimonials_recycler);
        return binding;
    }
}
