/*
 * Holds the views of a course card: a Chip for the category, price and title texts, a thumbnail
 * image and a view button. The constructor stores each given view in a final field, and getRoot
 * returns root.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

/**
 * View binding of horizontal_home_recorded_course_item (a recorded course card on the home list), built by\nCourseAdapter from its own lookups; the root is the card itself.
 */
public final class RecordedCourseBinding {
    public final CardView root;
    public final Chip category;
    public final TextView price;
    public final CardView card;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;

    public RecordedCourseBinding(CardView root, Chip category, TextView price, CardView card, ImageView thumbnail, TextView title, Button viewButton) {
        this.root = root;
        this.category = category;
        this.price = price;
        // root and card are separate parameters, both CardView, and the constructor does not check
        // whether they are the same view.
        this.card = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    public CardView getRoot() {
        return root;
    }
}
