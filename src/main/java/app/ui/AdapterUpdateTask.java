/*
 * Runnable that tells the owner's paginated adapter about a change at the end of its list. Mode 0
 * reports an inserted last row, and any other mode reports a removed row just past the end; with a
 * count of 10 that is position 10.
 */
package app.ui;

import app.adapter.CourseListAdapter;

public final class AdapterUpdateTask implements Runnable {
  public final CourseFragment owner;
  public final int mode;

  public AdapterUpdateTask(CourseFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        CourseListAdapter courseListAdapter = this.owner.paginatedAdapter;
        courseListAdapter.notifyItemInserted(courseListAdapter.getItemCount() - 1);
        return;
      }
      default: {
        CourseListAdapter courseListAdapter = this.owner.paginatedAdapter;
        courseListAdapter.notifyItemRemoved(courseListAdapter.getItemCount());
        return;
      }
    }
  }
}
