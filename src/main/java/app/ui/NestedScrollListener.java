package app.ui;

import android.view.View;


/**
 * Only the horizontal change matters. A vertical scroll, or none, gives control back to the parent
 * scroll view.
 */
public final class NestedScrollListener implements View.OnScrollChangeListener {
    public final FullSolutionFragment owner;

    public NestedScrollListener(FullSolutionFragment fullSolutionFragment) {
        this.owner = fullSolutionFragment;
    }
    @Override
    public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        FullSolutionFragment owner = this.owner;
        // While the content moves horizontally, keep the outer scroll view from taking the touch events.
        if (x != oldX) {
            owner.binding.scrollView.requestDisallowInterceptTouchEvent(true);
        } else {
            owner.binding.scrollView.requestDisallowInterceptTouchEvent(false);
        }
    }
}
