/*
 * Wraps a RelativeLayout that holds a card slider pager and its indicator, built from an already
 * inflated view by one of two static binders. bindCardSlider and bindIndicator each look up two
 * required children by id and throw if either is absent. Each then picks a constructor that
 * records variant 0 or 1, and both keep only the root and the pager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

public final class CardSliderBinding {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    public final RelativeLayout rootView;
    public final CardSliderViewPager sliderPager;

    /**
     * Variant 1, used by bindIndicator, where the pager has the id testimonial_slider; the
     * indicator argument is accepted but not stored.
     */
    public CardSliderBinding(RelativeLayout relativeLayout, CardSliderIndicator cardSliderIndicator, CardSliderViewPager cardSliderViewPager) {
        this.variant = 1;
        this.rootView = relativeLayout;
        this.sliderPager = cardSliderViewPager;
    }

    public static CardSliderBinding bindCardSlider(View view) {
        // i always holds the id being looked up, so the exception names the first child that is
        // missing: with card_slider present and indicator absent, the message names indicator.
        int i = R.id.card_slider;
        CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewFinder.findChildViewById(view, R.id.card_slider);
        if (cardSliderViewPager != null) {
            i = R.id.indicator;
            // The indicator is only checked for presence, since the variant 0 constructor has no
            // parameter for it.
            if (((CardSliderIndicator) ViewFinder.findChildViewById(view, R.id.indicator)) != null) {
                // The cast assumes the given view is itself a RelativeLayout; any other root type
                // throws ClassCastException.
                return new CardSliderBinding((RelativeLayout) view, cardSliderViewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardSliderBinding bindIndicator(View view) {
        int i = R.id.indicator;
        CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) ViewFinder.findChildViewById(view, R.id.indicator);
        if (cardSliderIndicator != null) {
            i = R.id.testimonial_slider;
            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewFinder.findChildViewById(view, R.id.testimonial_slider);
            if (cardSliderViewPager != null) {
                return new CardSliderBinding((RelativeLayout) view, cardSliderIndicator, cardSliderViewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Both branches return rootView, so the result is the same for either variant.
     */
    public final RelativeLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public CardSliderBinding(RelativeLayout relativeLayout, CardSliderViewPager cardSliderViewPager) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.sliderPager = cardSliderViewPager;
    }
}
