/*
 * Holds direct references to the views of one chapter list row, so callers can reach them without
 * repeated lookups. The static bind method takes an already inflated row and finds each required
 * child by ID in a fixed order. It stops and throws at the first child that is missing. If every
 * child is found, it casts the root to RelativeLayout and builds the holder with variant 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.razorpay.R;

import app.view.ViewFinder;

/**
 * View binding for a layout with icon, lock, time, title and view texts.
 */
public final class ChapterItemBinding {
    /**
     * Passed in by the caller. bind always passes 1, and getRootLayout returns rootLayout whatever
     * the value is.
     */
    public final int variant;
    /** Root RelativeLayout. */
    public final RelativeLayout rootLayout;

    /** Icon image. */
    public final ImageView icon;

    /** Lock icon image. */
    public final ImageView lock;

    /** Time text. */
    public final TextView time;

    /** Title text. */
    public final TextView title;

    /** Text bound to the {@code view} id. */
    public final TextView viewCount;

    public ChapterItemBinding(
            RelativeLayout rootLayout,
            ImageView icon,
            ImageView lock,
            TextView time,
            TextView title,
            TextView viewCount,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.lock = lock;
        this.time = time;
        this.title = title;
        this.viewCount = viewCount;
    }

    /**
     * Expects an already inflated row whose root is a RelativeLayout. The root cast runs only
     * after all six lookups succeed.
     */
    public static ChapterItemBinding bind(final View root) {
        // Set to each ID just before its lookup. If icon and lock exist but main_layout is
        // missing, it still holds main_layout's ID when the exception is built, so the message
        // names that view.
        int id;
        final ImageView icon = (ImageView) ViewFinder.findChildViewById(root, id = R.id.icon);
        if (icon != null) {
            // The IDs here come from two generated R classes: icon, time and title use one, and
            // lock, main_layout and view use the other.
            final ImageView lock = (ImageView) ViewFinder.findChildViewById(root, id = com.lets.learn.ajay.sir.R.id.lock);
            if (lock != null) {
                // main_layout must exist or bind throws, yet the view found here is not stored in
                // any field.
                final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(root, id = com.lets.learn.ajay.sir.R.id.main_layout);
                if (linearLayout != null) {
                    final TextView time = (TextView) ViewFinder.findChildViewById(root, id = R.id.time);
                    if (time != null) {
                        final TextView title = (TextView) ViewFinder.findChildViewById(root, id = R.id.title);
                        if (title != null) {
                            final TextView viewCount = (TextView) ViewFinder.findChildViewById(root, id = com.lets.learn.ajay.sir.R.id.view);
                            if (viewCount != null) {
                                return new ChapterItemBinding((RelativeLayout)root, icon, lock, time, title, viewCount, 1);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the remembered ID into a
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Both branches return the same field, so the result never depends on variant.
     */
    public final RelativeLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

}
