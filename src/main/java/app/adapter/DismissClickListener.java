/*
 * Closes the owning adapter's dialog on click. Every action code leads to the same dismiss call:
 * code 0 by breaking out of the switch, and any other code by returning early from the default
 * branch.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
  public final int action;
  public final RecordListAdapter2 owner;
  
  @Override
  public void onClick(View paramView) {
    RecordListAdapter2 adapter;
    switch (action) {
      default:
        adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.dialog.dismiss();
        return;
      case 0:
        break;
    } 
    adapter = this.owner;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    adapter.dialog.dismiss();
  }
  
  public DismissClickListener(RecordListAdapter2 owner, int action) {
    this.action=action;
    this.owner=owner;
  }
}
