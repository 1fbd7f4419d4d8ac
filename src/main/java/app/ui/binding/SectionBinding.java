package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding with a title text and a recycler view.
 */
public final class SectionBinding {
    /**
     * Tag chosen by the caller; nothing in this class reads it.
     */
    public final int variant;
    /** Root LinearLayout. */
    public final LinearLayout rootLayout;

    /** Title text. */
    public final TextView titleText;

    /** Recycler view. */
    public final RecyclerView recyclerView;

    /**
     * Stores the views as given, with no null checks and no lookup.
     */
    public SectionBinding(
            LinearLayout rootLayout,
            TextView titleText,
            RecyclerView recyclerView,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
