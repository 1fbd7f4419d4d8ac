/*
 * Holds one layout's views in fields shared across layouts. The two RelativeLayout-rooted
 * constructors fix variant at 1 and 0, while the ConstraintLayout-rooted constructor takes the
 * number from its caller. Field types differ per variant, and the Object-typed fields can hold
 * views or nested bindings. getRelativeRoot returns relativeRoot whatever the variant, and
 * getConstraintRoot casts rootView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

// Views of several layouts share these fields; variant tells which layout filled them.
public final class VariantLayoutBinding {
    public final int variant;
    /**
     * The root in variants 0 and 1; the ConstraintLayout constructor also receives one as an
     * argument.
     */
    public final RelativeLayout relativeRoot;
    public final TextView inputText;
    /**
     * A layout root only for the ConstraintLayout constructor; variants 0 and 1 store a TextView
     * here.
     */
    public final View rootView;
    public final LinearLayout answerView;
    public final ImageView option1;
    public final View secondaryView;
    public final View listView;
    /**
     * Typed Object so the ConstraintLayout constructor can pass any value; variants 0 and 1 store
     * a TextView.
     */
    public final Object captionView;
    public final LinearLayout contentLayout;
    public final View detailView;
    public final Object sectionView;
    /**
     * A MaxTestAttemptDialogBinding from the ConstraintLayout constructor, a TextView in variant 1
     * and a Button in variant 0.
     */
    public final Object includedView;
    public final View bodyView;
    public final Object footerLayout;
    public final ViewGroup groupView;
    /**
     * A FormIncludeBinding in variant 0, a TextView in variant 1, and any object in the
     * ConstraintLayout constructor.
     */
    public final Object extraBinding;
    public final ImageView option2;
    public final ImageView question;

    /**
     * The only constructor that takes variant as an argument, so the caller picks the number. Its
     * listView, detailView and groupView are a RecyclerView, an AdvancedWebView and a MathView.
     */
    public VariantLayoutBinding(ConstraintLayout rootView, LinearLayout answerView, EditText inputText,
            View secondaryView, Object captionView, NestedScrollView bodyView, Object sectionView,
            LinearLayout contentLayout, RelativeLayout relativeRoot, Object footerLayout, ImageView option1,
            ImageView option2, ImageView question, RecyclerView listView, AdvancedWebView detailView,
            MathView groupView, MaxTestAttemptDialogBinding includedView, Object extraBinding, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.answerView = answerView;
        this.inputText = inputText;
        this.secondaryView = secondaryView;
        this.captionView = captionView;
        this.bodyView = bodyView;
        this.sectionView = sectionView;
        this.contentLayout = contentLayout;
        this.relativeRoot = relativeRoot;
        this.footerLayout = footerLayout;
        this.option1 = option1;
        this.option2 = option2;
        this.question = question;
        this.listView = listView;
        this.detailView = detailView;
        this.groupView = groupView;
        this.includedView = includedView;
        this.extraBinding = extraBinding;
    }

    /**
     * Both branches return relativeRoot unchanged, so the result does not depend on variant.
     */
    public final RelativeLayout getRelativeRoot() {
        switch(variant) {
        case 0:
            return relativeRoot;
        default:
            return relativeRoot;
        }
    }

    /**
     * Casts rootView whatever the variant. It succeeds only when rootView is a ConstraintLayout,
     * as with the first constructor; in variants 0 and 1 rootView is a TextView, and the cast
     * throws ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch(variant) {
        case 2:
            return (ConstraintLayout) rootView;
        default:
            return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 1 stores only TextViews, LinearLayouts and ImageViews; here rootView, listView and
     * detailView are TextViews, not a root, a list or a web view.
     */
    public VariantLayoutBinding(RelativeLayout relativeRoot, TextView rootView, TextView secondaryView,
            LinearLayout answerView, ImageView option1, ImageView option2, LinearLayout contentLayout,
            LinearLayout sectionView, TextView captionView, TextView bodyView, TextView inputText,
            LinearLayout footerLayout, TextView listView, TextView detailView, LinearLayout groupView,
            ImageView question, TextView includedView, TextView extraBinding) {
        this.variant = 1;
        this.relativeRoot = relativeRoot;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.answerView = answerView;
        this.option1 = option1;
        this.option2 = option2;
        this.contentLayout = contentLayout;
        this.sectionView = sectionView;
        this.captionView = captionView;
        this.bodyView = bodyView;
        this.inputText = inputText;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.detailView = detailView;
        this.groupView = groupView;
        this.question = question;
        this.includedView = includedView;
        this.extraBinding = extraBinding;
    }

    /**
     * Variant 0 stores Spinners in detailView and groupView, a Button in includedView and a nested
     * FormIncludeBinding in extraBinding, so casts of these fields must follow variant.
     */
    public VariantLayoutBinding(RelativeLayout relativeRoot, EditText inputText, TextView rootView,
            LinearLayout answerView, ImageView option1, TextView secondaryView, RecyclerView listView,
            TextView captionView, LinearLayout contentLayout, Spinner detailView, LinearLayout sectionView,
            Button includedView, TextView bodyView, LinearLayout footerLayout, Spinner groupView,
            FormIncludeBinding extraBinding, ImageView option2, ImageView question) {
        this.variant = 0;
        this.relativeRoot = relativeRoot;
        this.inputText = inputText;
        this.rootView = rootView;
        this.answerView = answerView;
        this.option1 = option1;
        this.secondaryView = secondaryView;
        this.listView = listView;
        this.captionView = captionView;
        this.contentLayout = contentLayout;
        this.detailView = detailView;
        this.sectionView = sectionView;
        this.includedView = includedView;
        this.bodyView = bodyView;
        this.footerLayout = footerLayout;
        this.groupView = groupView;
        this.extraBinding = extraBinding;
        this.option2 = option2;
        this.question = question;
    }
}
