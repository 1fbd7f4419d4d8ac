/*
 * Forwards a tap to the course row's tab: index 0 picks the grid view's tab and any other index
 * the large view's. callOnClick runs that tab's click listener directly.
 */
package app.adapter;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final CourseListAdapter.CourseViewHolder holder;
    public final int index;

    public TabClickListener(final CourseListAdapter.CourseViewHolder holder, final int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                this.holder.gridViews.tabView.callOnClick();
                return;
            default:
                this.holder.largeViews.tabView.callOnClick();
                return;
        }
    }
}
