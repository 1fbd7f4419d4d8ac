/*
 * Holds the child views of one of seven item layouts in a single set of fields, with variant
 * recording which constructor, and so which layout, filled them. bind looks up an attempt row's
 * views by id and builds variant 5, while the other constructors take views found elsewhere.
 * Because the field names are shared across layouts, a field's concrete type and meaning depend on
 * the variant. getRoot and getCard choose and cast a field according to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

public final class AttemptItemBinding {
    /**
     * Ranges from 0 to 6 and is fixed by the constructor used; getRoot and getCard branch on it.
     */
    public final int variant;
    /**
     * Typed Object rather than View because variants 0 and 1 store a PricingPlansBinding here,
     * while the others store a view.
     */
    public final Object titleText;
    public final LinearLayout root;
    public final ImageView icon;
    /**
     * These fields are typed View because the same name holds a LinearLayout, CardView, TextView
     * or other view depending on the variant.
     */
    public final View statusLayout;
    public final View attemptLayout;
    public final View mainLayout;
    public final View attemptText;
    public final View dataLayout;
    public final View reattemptButton;
    public final View thumbnailLayout;
    public final View lockIcon;

    public static AttemptItemBinding bind(View view) {
        // id is set before each lookup, so when one returns null the exception below names the
        // resource of that view.
        int id = R.id.attempt;
        LinearLayout attempt = (LinearLayout) ViewFinder.findChildView(view, R.id.attempt);
        if (attempt != null) {
            id = R.id.attempt_text;
            TextView attemptText = (TextView) ViewFinder.findChildView(view, R.id.attempt_text);
            if (attemptText != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.data_layout);
                if (dataLayout != null) {
                    // The icon and title ids come from the com.razorpay R class, not the app's.
                    id = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewFinder.findChildView(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        // The bound view is the item's root and must be a RelativeLayout, or this
                        // cast throws ClassCastException.
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewFinder.findChildView(view, R.id.lock);
                        if (lock != null) {
                            id = R.id.reattempt;
                            TextView reattempt = (TextView) ViewFinder.findChildView(view, R.id.reattempt);
                            if (reattempt != null) {
                                id = R.id.status;
                                TextView status = (TextView) ViewFinder.findChildView(view, R.id.status);
                                if (status != null) {
                                    id = R.id.thumbnail_layout;
                                    RelativeLayout thumbnailLayout = (RelativeLayout) ViewFinder.findChildView(view, R.id.thumbnail_layout);
                                    if (thumbnailLayout != null) {
                                        id = com.razorpay.R.id.title;
                                        TextView title = (TextView) ViewFinder.findChildView(view, com.razorpay.R.id.title);
                                        if (title != null) {
                                            // This resolves to the variant 5 constructor, the only
                                            // one whose first parameter is a RelativeLayout. The
                                            // arguments land crosswise: root gets the attempt
                                            // layout, statusLayout the attempt text, attemptLayout
                                            // the data layout, and attemptText and mainLayout the
                                            // bound RelativeLayout. dataLayout gets the reattempt
                                            // text, and reattemptButton the status text.
                                            return new AttemptItemBinding(rootLayout, attempt, attemptText, dataLayout,
                                                    icon, rootLayout, lock, reattempt, status, thumbnailLayout, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached once any lookup returns null; the message carries the resource name of the
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 0: titleText holds a nested PricingPlansBinding and dataLayout a PDFView, and root
     * is what getRoot returns.
     */
    public AttemptItemBinding(LinearLayout root, LinearLayout attemptLayout, LinearLayout statusLayout,
                               ImageButton attemptText, RelativeLayout mainLayout, ImageView icon, PDFView dataLayout,
                               Button reattemptButton, Button thumbnailLayout, ImageButton lockIcon,
                               PricingPlansBinding titleText) {
        this.variant = 0;
        this.root = root;
        this.attemptLayout = attemptLayout;
        this.statusLayout = statusLayout;
        this.attemptText = attemptText;
        this.mainLayout = mainLayout;
        this.icon = icon;
        this.dataLayout = dataLayout;
        this.reattemptButton = reattemptButton;
        this.thumbnailLayout = thumbnailLayout;
        this.lockIcon = lockIcon;
        this.titleText = titleText;
    }

    /**
     * Variant 6: statusLayout holds the CardView that both getRoot and getCard return.
     */
    public AttemptItemBinding(CardView statusLayout, Button reattemptButton, ImageView icon, TextView attemptText,
                               View lockIcon, ImageView mainLayout, LinearLayout root, TextView dataLayout,
                               TextView thumbnailLayout, LinearLayout attemptLayout, TextView titleText) {
        this.variant = 6;
        this.statusLayout = statusLayout;
        this.reattemptButton = reattemptButton;
        this.icon = icon;
        this.attemptText = attemptText;
        this.lockIcon = lockIcon;
        this.mainLayout = mainLayout;
        this.root = root;
        this.dataLayout = dataLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.attemptLayout = attemptLayout;
        this.titleText = titleText;
    }

    /**
     * Variant 3 takes two CardViews; getRoot and getCard return attemptLayout, while statusLayout
     * keeps the other.
     */
    public AttemptItemBinding(CardView attemptLayout, CardView statusLayout, TextView attemptText, TextView lockIcon,
                               ImageView icon, TextView mainLayout, TextView dataLayout, LinearLayout root,
                               ImageView reattemptButton, TextView thumbnailLayout, TextView titleText) {
        this.variant = 3;
        this.attemptLayout = attemptLayout;
        this.statusLayout = statusLayout;
        this.attemptText = attemptText;
        this.lockIcon = lockIcon;
        this.icon = icon;
        this.mainLayout = mainLayout;
        this.dataLayout = dataLayout;
        this.root = root;
        this.reattemptButton = reattemptButton;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
    }

    /**
     * Variant 2: statusLayout is a TextView here, so it does not fit getCard's cast.
     */
    public AttemptItemBinding(LinearLayout root, ImageView icon, TextView attemptLayout,
                               TextView statusLayout, TextView attemptText, TextView lockIcon, TextView dataLayout,
                               ImageView reattemptButton, RelativeLayout mainLayout, View thumbnailLayout, View titleText) {
        this.variant = 2;
        this.root = root;
        this.icon = icon;
        this.attemptLayout = attemptLayout;
        this.statusLayout = statusLayout;
        this.attemptText = attemptText;
        this.lockIcon = lockIcon;
        this.dataLayout = dataLayout;
        this.reattemptButton = reattemptButton;
        this.mainLayout = mainLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
    }

    /**
     * Variant 5 is the one bind builds; there, mainLayout and attemptText both receive the bound
     * RelativeLayout.
     */
    public AttemptItemBinding(
        RelativeLayout mainLayout, LinearLayout root, TextView statusLayout, LinearLayout attemptLayout,
        ImageView icon, RelativeLayout attemptText, ImageView lockIcon, TextView dataLayout, TextView reattemptButton,
        RelativeLayout thumbnailLayout, TextView titleText
    ) {
        this.variant = 5;
        this.mainLayout = mainLayout;
        this.root = root;
        this.statusLayout = statusLayout;
        this.attemptLayout = attemptLayout;
        this.icon = icon;
        this.attemptText = attemptText;
        this.lockIcon = lockIcon;
        this.dataLayout = dataLayout;
        this.reattemptButton = reattemptButton;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
    }

    /**
     * Variant 1: attemptText holds a RecyclerView, lockIcon an EditText and titleText a
     * PricingPlansBinding.
     */
    public AttemptItemBinding(LinearLayout root, ImageView icon, TextView statusLayout, RelativeLayout mainLayout,
                               LinearLayout attemptLayout, RecyclerView attemptText, Button reattemptButton,
                               EditText lockIcon, ImageView dataLayout, RelativeLayout thumbnailLayout,
                               PricingPlansBinding titleText) {
        this.variant = 1;
        this.root = root;
        this.icon = icon;
        this.statusLayout = statusLayout;
        this.mainLayout = mainLayout;
        this.attemptLayout = attemptLayout;
        this.attemptText = attemptText;
        this.reattemptButton = reattemptButton;
        this.lockIcon = lockIcon;
        this.dataLayout = dataLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
    }

    /**
     * Variant 4: getRoot has no case for it, so its default branch returns root.
     */
    public AttemptItemBinding(
        LinearLayout root, TextView attemptText, LinearLayout attemptLayout, ImageView icon,
        ImageView lockIcon, LinearLayout statusLayout, TextView mainLayout, LinearLayout dataLayout,
        TextView reattemptButton, TextView thumbnailLayout, TextView titleText
    ) {
        this.variant = 4;
        this.root = root;
        this.attemptText = attemptText;
        this.attemptLayout = attemptLayout;
        this.icon = icon;
        this.lockIcon = lockIcon;
        this.statusLayout = statusLayout;
        this.mainLayout = mainLayout;
        this.dataLayout = dataLayout;
        this.reattemptButton = reattemptButton;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
    }

    /**
     * The item's root view: the card for variants 3 and 6, the RelativeLayout for variant 5 (bind),
     * and root for the others.
     */
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.attemptLayout;
            case 5:
                return this.mainLayout;
            case 6:
                return this.statusLayout;
            default:
                return this.root;
        }
    }

    /**
     * Only variants 3 and 6 keep a CardView in the field cast here. For any other variant, a
     * non-null field fails the cast with ClassCastException.
     */
    public final CardView getCard() {
        switch (this.variant) {
            case 3:
                return (CardView) this.attemptLayout;
            default:
                return (CardView) this.statusLayout;
        }
    }
}
