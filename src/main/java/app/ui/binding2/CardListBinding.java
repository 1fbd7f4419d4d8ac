/*
 * Inflates fragment_live_upcoming_course and looks up each of its views once, by id, in the
 * private constructor, so inflate is the only way to build one. The fields are final and hold
 * whatever findViewById returned, which is null for an id the layout lacks. getRoot gives the
 * inflated view for the fragment to return.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lets.learn.ajay.sir.R;

/**
 * The views of fragment_live_upcoming_course (a course's live, upcoming and recorded classes), under
 * the names LiveUpcomingCourseFragment reads: each section is a header (titleView, durationView,
 * priceView) over its list (cardContainer, thumbnailView, cardLayout); badgeView is the recorded
 * list's "view more", infoLayout the loading state, imageView the pull-to-refresh.
 */
public final class CardListBinding {
    public final View root;
    public final SwipeRefreshLayout imageView;
    public final TextView titleView;
    public final RecyclerView cardContainer;
    public final TextView durationView;
    public final RecyclerView thumbnailView;
    public final TextView priceView;
    public final RecyclerView cardLayout;
    public final TextView badgeView;
    public final LinearLayout infoLayout;

    /**
     * Each lookup searches the whole inflated tree from root, so these ids only need to be unique
     * within this layout.
     */
    private CardListBinding(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.live_upcoming_refresh);
        titleView = root.findViewById(R.id.live_upcoming_live_title);
        cardContainer = root.findViewById(R.id.live_upcoming_live_list);
        durationView = root.findViewById(R.id.live_upcoming_upcoming_title);
        thumbnailView = root.findViewById(R.id.live_upcoming_upcoming_list);
        priceView = root.findViewById(R.id.live_upcoming_recorded_title);
        cardLayout = root.findViewById(R.id.live_upcoming_recorded_list);
        badgeView = root.findViewById(R.id.live_upcoming_view_more);
        infoLayout = root.findViewById(R.id.live_upcoming_loading);
    }

    public static CardListBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes are not read, and the view stays
        // unattached until the caller adds it somewhere.
        return new CardListBinding(inflater.inflate(R.layout.fragment_live_upcoming_course, null, false));
    }

    public View getRoot() {
        return root;
    }
}
