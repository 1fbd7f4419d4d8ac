/*
 * Posts a single change notice to MyCourseFragment's adapter. The count is read when the notice
 * runs, so it already reflects the row that was added or removed.
 */
package app.ui;

import app.adapter.CourseListAdapter6;

/**
 * Tells MyCourseFragment's course list about its loading row. Kind 0 announces the row just added
 * at the end (count minus one); any other kind announces the row removed at the current count.
 */
public final class ListScrollRunnable implements Runnable {
    public final int kind;
    public final MyCourseFragment owner;

    public ListScrollRunnable(MyCourseFragment myCourseFragment, int kind) {
        this.kind = kind;
        this.owner = myCourseFragment;
    }

    @Override
    public final void run() {
        CourseListAdapter6 adapter = this.owner.courseAdapter;
        switch (this.kind) {
            case 0:
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                return;
            default:
                // The row has already left the list, so the new count equals its old index: a list
                // of 10 rows that drops its last one reports 9, the index that row held.
                adapter.notifyItemRemoved(adapter.getItemCount());
                return;
        }
    }
}
