/*
 * Sends one RecyclerView change notice for the owner's featured-course adapter, chosen by kind.
 */
package app.ui;

import app.adapter.CourseListAdapter;

public final class AdapterNotifyRunnable implements Runnable {
    public final int kind;
    public final CourseHomeFragment owner;

    public AdapterNotifyRunnable(CourseHomeFragment courseHomeFragment, int kind) {
        this.kind = kind;
        this.owner = courseHomeFragment;
    }

    @Override
    public final void run() {
        // Kind 0 reports an insert at the last index, so the item must already be appended; any
        // other kind reports a removal at the current count, which after a one-item shrink is the
        // removed index.
        switch (this.kind) {
            case 0:
                CourseListAdapter courseListAdapter = this.owner.featuredAdapter;
                courseListAdapter.notifyItemInserted(courseListAdapter.getItemCount() - 1);
                return;
            default:
                CourseListAdapter courseListAdapter2 = this.owner.featuredAdapter;
                courseListAdapter2.notifyItemRemoved(courseListAdapter2.getItemCount());
                return;
        }
    }
}
