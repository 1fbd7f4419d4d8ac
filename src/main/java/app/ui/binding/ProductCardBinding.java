/*
 * Holds the views of several different layouts in one shared set of fields, with variant telling
 * which layout filled them. Eight constructors fix variants 0 to 7, one each, and a ninth takes
 * the variant from its caller. Fields are typed View or Object so each slot can take a different
 * widget, or a nested binding object, per variant, which leaves callers to cast by variant.
 * getContainer and getRelativeRoot return the container and mrpText slots cast to LinearLayout and
 * RelativeLayout. bind builds variant 4 from a product card view and names the first missing child
 * in its exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

public final class ProductCardBinding {
    // Tells which of the merged layouts this binding holds
    public final int variant;

    /**
     * Holds a LinearLayout in most variants, a RelativeLayout from the caller-variant constructor
     * and a CircularProgressBar in variant 7, so getContainer's cast holds only for the
     * LinearLayout cases.
     */
    public final View container;

    /**
     * Holds a Button in variant 2 and a TextView in every other constructor.
     */
    public final TextView buyText;

    /**
     * Holds a FrameLayout in variants 7 and 0, a Button in 2, a RelativeLayout in 5, a TextView in
     * 3, 1 and 4, and a plain View in variant 6 and the caller-variant constructor.
     */
    public final View priceText;

    public final View iconView;

    public final View viewDemoText;

    public final View titleText;

    /**
     * Holds a RelativeLayout in variants 6, 7, 2, 5 and 0, a NoNetworkBinding in 3, a TextView in
     * 1 and 4, and null from the caller-variant constructor.
     */
    public final Object mrpText;

    /**
     * Holds a PricingPlansBinding in variant 3; in variant 4, as built by bind, it is the same
     * root object as container.
     */
    public final Object leftLayout;

    /**
     * Holds a NoNetworkBinding in variant 1 and a RecyclerView in variant 3, among other types,
     * and null from the caller-variant constructor.
     */
    public final Object priceLayout;

    /**
     * Holds a PricingPlansBinding in variants 1 and 2, an EditText in variant 0 and null from the
     * caller-variant constructor.
     */
    public final Object viewText;

    /** The section bar of the test screen's question pane (part tabs, progress, section tabs). */
    public ProductCardBinding(RelativeLayout container, com.google.android.material.tabs.TabLayout titleText, TextView buyText, com.google.android.material.tabs.TabLayout viewDemoText, View priceText, View iconView, int variant) {
        // The only constructor that takes the variant from its caller; titleText and viewDemoText
        // hold TabLayouts here, and the four Object slots are left null.
        this.variant = variant;
        this.container = container;
        this.titleText = titleText;
        this.buyText = buyText;
        this.viewDemoText = viewDemoText;
        this.priceText = priceText;
        this.iconView = iconView;
        this.mrpText = null;
        this.leftLayout = null;
        this.priceLayout = null;
        this.viewText = null;
    }

    public ProductCardBinding(LinearLayout container, TextView buyText, RecyclerView viewDemoText, NoNetworkBinding mrpText, TextView priceText, RecyclerView priceLayout, TextView titleText, PricingPlansBinding leftLayout, TextView iconView, RecyclerView viewText) {
        // Variant 3 holds three RecyclerViews, with a NoNetworkBinding in mrpText and a
        // PricingPlansBinding in leftLayout.
        this.variant = 3;
        this.container = container;
        this.buyText = buyText;
        this.viewDemoText = viewDemoText;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.iconView = iconView;
        this.viewText = viewText;
    }

    public ProductCardBinding(LinearLayout container, LinearLayout leftLayout, TextView buyText, TextView mrpText, TextView priceText, NoNetworkBinding priceLayout, RecyclerView viewDemoText, SwipeRefreshLayout titleText, TextView iconView, PricingPlansBinding viewText) {
        // Variant 1 puts a SwipeRefreshLayout in titleText and nested bindings in priceLayout and
        // viewText.
        this.variant = 1;
        this.container = container;
        this.leftLayout = leftLayout;
        this.buyText = buyText;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.viewDemoText = viewDemoText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.viewText = viewText;
    }

    public ProductCardBinding(RelativeLayout mrpText, TextView buyText, LinearLayout container, ImageView iconView, View priceText, LinearLayout leftLayout, TextView priceLayout, TextView titleText, RecyclerView viewDemoText, TextView viewText) {
        // Variant 6 holds its RelativeLayout root in mrpText, which getRelativeRoot returns.
        this.variant = 6;
        this.mrpText = mrpText;
        this.buyText = buyText;
        this.container = container;
        this.iconView = iconView;
        this.priceText = priceText;
        this.leftLayout = leftLayout;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.viewDemoText = viewDemoText;
        this.viewText = viewText;
    }

    public ProductCardBinding(FrameLayout priceText, ImageView iconView, RelativeLayout mrpText, ImageView priceLayout, ImageView titleText, CircularProgressBar container, RelativeLayout leftLayout, TextView buyText, TextView viewDemoText, ImageView viewText) {
        // Variant 7 stores a CircularProgressBar as container, so calling getContainer on it
        // throws ClassCastException.
        this.variant = 7;
        this.priceText = priceText;
        this.iconView = iconView;
        this.mrpText = mrpText;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.container = container;
        this.leftLayout = leftLayout;
        this.buyText = buyText;
        this.viewDemoText = viewDemoText;
        this.viewText = viewText;
    }

    public ProductCardBinding(RelativeLayout mrpText, LinearLayout container, Button priceText, LinearLayout leftLayout, ImageButton priceLayout, RelativeLayout titleText, ImageView iconView, Button buyText, ImageButton viewDemoText, PricingPlansBinding viewText) {
        // Variant 2 holds Buttons in priceText and buyText and ImageButtons in priceLayout and
        // viewDemoText.
        this.variant = 2;
        this.mrpText = mrpText;
        this.container = container;
        this.priceText = priceText;
        this.leftLayout = leftLayout;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.buyText = buyText;
        this.viewDemoText = viewDemoText;
        this.viewText = viewText;
    }

    public ProductCardBinding(RelativeLayout mrpText, RelativeLayout priceText, TextView buyText, TextView priceLayout, RecyclerView viewDemoText, LinearLayout container, View titleText, LinearLayout leftLayout, Button iconView, Button viewText) {
        // Variant 5 holds Buttons in iconView and viewText and a RecyclerView in viewDemoText.
        this.variant = 5;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.buyText = buyText;
        this.priceLayout = priceLayout;
        this.viewDemoText = viewDemoText;
        this.container = container;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.iconView = iconView;
        this.viewText = viewText;
    }

    public ProductCardBinding(LinearLayout container, TextView buyText, ImageView iconView, TextView mrpText, LinearLayout leftLayout, TextView priceText, LinearLayout priceLayout, TextView titleText, TextView viewDemoText, TextView viewText) {
        // Variant 4 is the one bind builds.
        this.variant = 4;
        this.container = container;
        this.buyText = buyText;
        this.iconView = iconView;
        this.mrpText = mrpText;
        this.leftLayout = leftLayout;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.viewDemoText = viewDemoText;
        this.viewText = viewText;
    }

    public ProductCardBinding(RelativeLayout mrpText, FrameLayout priceText, FrameLayout priceLayout, LinearLayout container, ImageView iconView, LinearLayout leftLayout, TextView buyText, RecyclerView viewDemoText, FrameLayout titleText, EditText viewText) {
        // Variant 0 holds FrameLayouts in priceText, priceLayout and titleText and an EditText in
        // viewText.
        this.variant = 0;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.container = container;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.buyText = buyText;
        this.viewDemoText = viewDemoText;
        this.titleText = titleText;
        this.viewText = viewText;
    }

    public final LinearLayout getContainer() {
        // Every branch returns the same cast, so the result depends only on what container holds;
        // the cast throws ClassCastException for variant 7's CircularProgressBar or the
        // caller-variant constructor's RelativeLayout.
        switch (this.variant) {
            case 3:
                return (LinearLayout)this.container;
            case 1:
                return (LinearLayout)this.container;
        } 
        return (LinearLayout)this.container;
    }

    public final RelativeLayout getRelativeRoot() {
        // Every branch casts mrpText; a null slot, from the caller-variant constructor, yields
        // null, while a TextView or binding object (variants 1, 3 and 4) makes the cast throw
        // ClassCastException.
        switch (this.variant) {
            case 6:
                return (RelativeLayout)this.mrpText;
            case 2:
                return (RelativeLayout)this.mrpText;
            case 5:
                return (RelativeLayout)this.mrpText;
            case 0:
                return (RelativeLayout)this.mrpText;
        } 
        return (RelativeLayout)this.mrpText;
    }

    public static ProductCardBinding bind(View view) {
        // id tracks the lookup under way, so the exception names the first child that is missing.
        int id = R.id.buy;
        TextView buy = (TextView)ViewFinder.find(view, R.id.buy);
        if (buy != null) {
            // icon and title are looked up with ids from the com.razorpay R class rather than the
            // app's own.
            id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView)ViewFinder.find(view, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.mrp;
                TextView mrf = (TextView)ViewFinder.find(view, R.id.mrp);
                if (mrf != null) {
                    // The root is cast only after buy, icon and mrp are found, and it must be a
                    // LinearLayout; the same object fills both container and leftLayout.
                    LinearLayout mainLayout = (LinearLayout)view;
                    id = R.id.price;
                    TextView price = (TextView)ViewFinder.find(view, R.id.price);
                    if (price != null) {
                        id = R.id.price_layout;
                        LinearLayout priceLayout = (LinearLayout)ViewFinder.find(view, R.id.price_layout);
                        if (priceLayout != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView)ViewFinder.find(view, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.view;
                                TextView view2 = (TextView)ViewFinder.find(view, R.id.view);
                                if (view2 != null) {
                                    id = R.id.view_demo;
                                    TextView viewDemo = (TextView)ViewFinder.find(view, R.id.view_demo);
                                    // In the constructor call, viewDemoText receives the R.id.view
                                    // text and viewText receives the R.id.view_demo text.
                                    if (viewDemo != null)
                                        return new ProductCardBinding(mainLayout, buy, icon, mrf, mainLayout, price, priceLayout, title, view2, viewDemo);
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
