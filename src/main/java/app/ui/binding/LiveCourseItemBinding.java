/*
 * Holds the already-found views of a live course card in final fields, so every reference is fixed
 * once the constructor runs. Nothing here inflates or looks views up. getRoot returns the root
 * card, which is passed separately from card.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

/**
 * View binding of horizontal_home_live_course_item (a live course card on the home list), built by CourseAdapter\nfrom its own lookups; the root is the card itself.
 */
public final class LiveCourseItemBinding {
    public final CardView root;
    public final Chip category;
    public final CardView card;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;
    public final TextView price;

    /**
     * Arguments are stored exactly as given, with no null check.
     */
    public LiveCourseItemBinding(CardView root, Chip category, CardView card, ImageView thumbnail, TextView title, Button viewButton, TextView price) {
        this.root = root;
        this.category = category;
        this.card = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
        this.price = price;
    }

    public CardView getRoot() {
        return root;
    }
}
