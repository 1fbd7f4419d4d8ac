/*
 * Groups the views of one comment row under a doubt, including its text, time, username, image,
 * audio and delete icons, with a CardView root. Every view comes from the caller, and all fields
 * are final.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of a comment row under a doubt (DoubtCommentAdapter), built from the holder's own lookups; the\nroot is the card itself.
 */
public final class DoubtCommentBinding {
    public final CardView root;
    public final ImageView audio;
    public final TextView comment;
    public final ImageView commentImage;
    public final ImageView delete;
    public final ImageView dot;
    /**
     * Stored apart from root. Nothing here checks that root and rootCard are the same card.
     */
    public final CardView rootCard;
    public final LinearLayout doubtTile;
    public final CardView imageCard;
    public final TextView time;
    public final TextView username;

    /**
     * Arguments are matched by position. Several neighbours share a type, such as the four
     * ImageViews and the two CardViews, so a swapped pair still compiles and binds the wrong
     * views.
     */
    public DoubtCommentBinding(CardView root, ImageView audio, TextView comment, ImageView commentImage, ImageView delete, ImageView dot, CardView rootCard, LinearLayout doubtTile, CardView imageCard, TextView time, TextView username) {
        this.root = root;
        this.audio = audio;
        this.comment = comment;
        this.commentImage = commentImage;
        this.delete = delete;
        this.dot = dot;
        this.rootCard = rootCard;
        this.doubtTile = doubtTile;
        this.imageCard = imageCard;
        this.time = time;
        this.username = username;
    }

    public CardView getRoot() {
        return root;
    }
}
