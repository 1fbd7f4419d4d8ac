/*
 * An abstract data-binding holder for a course card. Its constructor passes the root view to
 * ViewDataBinding and stores fifteen views in parameter order. course holds a model, and
 * bindCourse, which each concrete subclass must implement, receives the model to display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * PurchasedCourseBinding
 * <p>
 * Data binding class for purchased course cards.
 */
public abstract class PurchasedCourseBinding extends ViewDataBinding {
    public final MaterialButton buyButton;
    public final MaterialButton demoButton;
    public final MaterialButton viewButton;
    public final MaterialButton shareButton;
    public final MaterialButton downloadButton;
    public final MaterialTextView expiryText;
    public final ImageView thumbnail;
    public final ImageView icon;
    public final MaterialCardView card;
    public final MaterialTextView title;
    public final MaterialTextView price;
    public final MaterialTextView mrp;
    public final MaterialTextView validity;
    public final MaterialTextView status;
    public final MaterialTextView description;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public PurchasedCourseModel course;

    public PurchasedCourseBinding(View view, MaterialButton materialButton, MaterialButton materialButton2,
            MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5,
            MaterialTextView materialTextView, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView,
            MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4,
            MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {

        // Parameter order decides the fields: the five buttons (buy, demo, view, share, download)
        // come first. They are followed by the expiry text, the two images, the card, and six text
        // views running from title to description.
        super(view);
        this.buyButton = materialButton;
        this.demoButton = materialButton2;
        this.viewButton = materialButton3;
        this.shareButton = materialButton4;
        this.downloadButton = materialButton5;
        this.expiryText = materialTextView;
        this.thumbnail = imageView;
        this.icon = imageView2;
        this.card = materialCardView;
        this.title = materialTextView2;
        this.price = materialTextView3;
        this.mrp = materialTextView4;
        this.validity = materialTextView5;
        this.status = materialTextView6;
        this.description = materialTextView7;
    }

    /**
     * Nothing in this class stores the argument into course; storing it, if wanted, is up to the
     * implementing subclass.
     */
    public abstract void bindCourse(PurchasedCourseModel purchasedCourseModel);
}
