/*
 * Holds the child views of three different layouts in one class, with variant recording which
 * constructor filled it: 0 for a LinearLayout row with a web view and a pricing block, 1 for a row
 * built around a CardView, 2 for a ConstraintLayout screen with an input box, a scroll area and
 * nested bindings. Every field is final and set once in a constructor, but the same field holds a
 * different kind of object per variant, so readers must check variant before casting. Callers find
 * the views and pass them in; this class does no lookup.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.ui.binding.PricingPlansBinding;
import app.ui.binding.UpSellDialogBinding;

public final class ChatItemBinding {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    /**
     * Last slot in each constructor: a PricingPlansBinding in variant 0, a TextView in variant 1
     * and a ProductCardBinding2 in variant 2.
     */
    public final Object bindingRef;
    public final LinearLayout bodyLayout;
    public final View captionView;
    public final View contentLayout;
    public final View countView;
    public final View dateView;
    /**
     * Typed as ViewGroup because it receives a LinearLayout, a CardView or the ConstraintLayout
     * root, depending on variant.
     */
    public final ViewGroup footerLayout;
    public final LinearLayout headerLayout;
    /**
     * Object because variant 2 stores an UpSellDialogBinding here, while the other variants store
     * a TextView.
     */
    public final Object hintView;
    public final ImageView iconView;
    public final View labelView;
    public final View listView;
    /**
     * An ImageButton in variants 0 and 1, a MaxTestAttemptDialogBinding in variant 2.
     */
    public final Object menuButton;
    public final View nameView;
    public final Object subtitleView;
    public final View titleView;
    public final Object valueView;
    public final View webView;

    /**
     * Returns headerLayout whatever the variant; in variant 2 that is the LinearLayout passed
     * second, not the ConstraintLayout root, which is kept in footerLayout.
     */
    public final LinearLayout getHeaderLayout() {
        switch (this.variant) {
            case 0:
                return this.headerLayout;
            default:
                return this.headerLayout;
        }
    }

    public ChatItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, AdvancedWebView advancedWebView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout3, TextView textView5, TextView textView6, ImageView imageView, TextView textView7, ImageButton imageButton, LinearLayout linearLayout4, TextView textView8, RecyclerView recyclerView, TextView textView9, PricingPlansBinding pricingPlansBinding) {
        this.variant = 0;
        this.headerLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        this.titleView = textView;
        this.webView = advancedWebView;
        this.subtitleView = textView2;
        this.labelView = textView3;
        this.valueView = textView4;
        this.footerLayout = linearLayout3;
        this.captionView = textView5;
        this.hintView = textView6;
        this.iconView = imageView;
        this.dateView = textView7;
        this.menuButton = imageButton;
        this.contentLayout = linearLayout4;
        this.nameView = textView8;
        this.listView = recyclerView;
        this.countView = textView9;
        this.bindingRef = pricingPlansBinding;
    }

    /**
     * Variant 1: several View-typed fields receive ImageViews here (contentLayout, webView,
     * listView), so for this variant their names don't describe their contents.
     */
    public ChatItemBinding(LinearLayout linearLayout, TextView textView, CardView cardView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, ImageView imageView2, ImageView imageView3, TextView textView8, ImageButton imageButton, LinearLayout linearLayout2, TextView textView9, ImageView imageView4, TextView textView10) {
        this.variant = 1;
        this.headerLayout = linearLayout;
        this.titleView = textView;
        this.footerLayout = cardView;
        this.subtitleView = textView2;
        this.iconView = imageView;
        this.labelView = textView3;
        this.valueView = textView4;
        this.captionView = textView5;
        this.hintView = textView6;
        this.dateView = textView7;
        this.contentLayout = imageView2;
        this.webView = imageView3;
        this.nameView = textView8;
        this.menuButton = imageButton;
        this.bodyLayout = linearLayout2;
        this.countView = textView9;
        this.listView = imageView4;
        this.bindingRef = textView10;
    }

    /**
     * Variant 2 mixes plain views with whole nested bindings (ImageCardBinding, LinearBinding,
     * UpSellDialogBinding, MaxTestAttemptDialogBinding, ProductCardBinding2), which all land in
     * Object-typed fields.
     */
    public ChatItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, EditText editText, View view, ImageCardBinding commentItemRef, NestedScrollView nestedScrollView, LinearBinding listItemRef, LinearLayout linearLayout2, RelativeLayout relativeLayout, UpSellDialogBinding upSellDialogBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, AdvancedWebView advancedWebView, MathView mathView, MaxTestAttemptDialogBinding maxTestAttemptDialogBinding, ProductCardBinding2 productCardBinding2) {
        this.variant = 2;
        this.footerLayout = constraintLayout;
        this.headerLayout = linearLayout;
        this.contentLayout = editText;
        this.titleView = view;
        this.subtitleView = commentItemRef;
        this.labelView = nestedScrollView;
        this.valueView = listItemRef;
        this.bodyLayout = linearLayout2;
        this.captionView = relativeLayout;
        this.hintView = upSellDialogBinding;
        this.iconView = imageView;
        this.dateView = imageView2;
        this.nameView = imageView3;
        this.listView = recyclerView;
        this.webView = advancedWebView;
        this.countView = mathView;
        this.menuButton = maxTestAttemptDialogBinding;
        this.bindingRef = productCardBinding2;
    }
}
