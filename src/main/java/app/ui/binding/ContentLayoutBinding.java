/*
 * Stores the views of one of two RelativeLayout-rooted layouts, with variant recording which
 * constructor filled the shared fields. The two constructors give most fields different concrete
 * view types, so a field's actual class depends on the variant. Several fields are therefore
 * declared with a common supertype, View or Object. getRootLayout returns the same field for both
 * variants.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PricingPlansBinding;

/**
 * ContentLayoutBinding
 * <p>
 * View binding whose root view is a RelativeLayout.
 */

public final class ContentLayoutBinding {

    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final ImageView icon;
    public final Button actionButton;
    public final View divider;
    public final TextView title;
    public final TextView caption;
    /**
     * Declared as ViewGroup so it can hold variant 0's WebView or variant 1's LinearLayout.
     */
    public final ViewGroup container;
    public final TextView hint;
    public final TextView note;
    public final TextView subtitle;
    /**
     * Declared as TextView so it covers both variant 0's Button and variant 1's EditText.
     */
    public final TextView input;
    public final View card;
    public final View banner;
    public final LinearLayout details;
    public final View overlay;
    public final LinearLayout actions;
    /**
     * Typed Object because variant 0 stores a NoNetworkBinding here and variant 1 a plain View.
     */
    public final Object holder;
    public final RecyclerView list;
    public final TextView label;
    public final FrameLayout frame;
    public final View scroll;
    /**
     * Variant 0 stores a PricingPlansBinding here and variant 1 an ImageView.
     */
    public final Object extra;
    /**
     * Either 0 or 1; each constructor sets one of these, and no other value is assigned.
     */
    public final int variant;

    /**
     * Variant 0: divider is a RelativeLayout, scroll a NestedScrollView, banner a Button and card
     * a TextView.
     */
    public ContentLayoutBinding(RelativeLayout rootLayout, ImageView icon, Button actionButton, TextView title, TextView subtitle,
                                WebView container, TextView caption, TextView label, FrameLayout frame, Button input,
                                NoNetworkBinding holder, RelativeLayout divider, TextView hint, RecyclerView list, LinearLayout contentLayout,
                                NestedScrollView scroll, LinearLayout actions, TextView note, TextView overlay, PricingPlansBinding extra,
                                TextView card, LinearLayout details, Button banner) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.actionButton = actionButton;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.caption = caption;
        this.label = label;
        this.frame = frame;
        this.input = input;
        this.holder = holder;
        this.divider = divider;
        this.hint = hint;
        this.list = list;
        this.contentLayout = contentLayout;
        this.scroll = scroll;
        this.actions = actions;
        this.note = note;
        this.overlay = overlay;
        this.extra = extra;
        this.card = card;
        this.details = details;
        this.banner = banner;
    }

    /**
     * Variant 1: card is a CardView, holder any View, and divider, banner, overlay, scroll and
     * extra are all ImageViews.
     */
    public ContentLayoutBinding(RelativeLayout rootLayout, ImageView icon, TextView title, LinearLayout contentLayout, ImageView divider, EditText input,
                                FrameLayout frame, RecyclerView list, ImageView banner, ImageView overlay, LinearLayout actions, TextView subtitle,
                                LinearLayout details, TextView caption, CardView card, Button actionButton, LinearLayout container, View holder,
                                TextView label, TextView hint, ImageView scroll, ImageView extra, TextView note) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.input = input;
        this.frame = frame;
        this.list = list;
        this.banner = banner;
        this.overlay = overlay;
        this.actions = actions;
        this.subtitle = subtitle;
        this.details = details;
        this.caption = caption;
        this.card = card;
        this.actionButton = actionButton;
        this.container = container;
        this.holder = holder;
        this.label = label;
        this.hint = hint;
        this.scroll = scroll;
        this.extra = extra;
        this.note = note;
    }

    public RelativeLayout getRootLayout() {
        // Both branches return rootLayout, which both constructors fill, so the result does not
        // depend on the variant.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
