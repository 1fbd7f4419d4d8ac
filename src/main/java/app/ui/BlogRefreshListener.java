/*
 * Implements both the refresh and the scroll callbacks so one object can serve either view; target
 * is cast to the screen type when a callback fires, so it has to be that screen. A refresh passes
 * the fragment itself to its view model's getNewBlogs, and each scroll looks both views up again
 * inside the scrolled view.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lets.learn.ajay.sir.R;

/**
 * Refresh and scroll callbacks of two screens; mode picks the screen. Mode 2: pulling the blog
 * list (NewBlogFragment) down fetches the blogs again. Mode 12: on the video course detail screen,
 * the preview video is paused once it has been scrolled out of sight.
 */
public final class BlogRefreshListener implements SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener {
    public final Object target;
    public final int mode;

    public BlogRefreshListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onRefresh() {
        NewBlogFragment fragment = (NewBlogFragment) target;
        fragment.currentAffairsViewModel.getNewBlogs(fragment);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View player = v.findViewById(R.id.simple_exo_player_view);
        View pause = v.findViewById(R.id.exo_pause);
        // Only a playing video shows its pause button; pressing it pauses through the screen's own
        // pause handling.
        if (player != null && pause != null && pause.getVisibility() == View.VISIBLE
                && scrollY > player.getBottom()) {
            pause.callOnClick();
        }
    }
}
