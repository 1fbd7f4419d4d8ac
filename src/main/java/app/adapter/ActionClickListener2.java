package app.adapter;

import android.view.View;

/**
 * Click handler for one action item; mode 0 sends the item id to onPrimaryAction, and any other
 * mode sends it to onSecondaryAction.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final ActionOwner.ActionItem item;
    public final ActionOwner owner;
    public final int mode;

    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0:
                ActionOwner actionOwner = this.owner;
                ActionOwner.ActionItem actionItem = this.item;
                actionOwner.listener.onPrimaryAction(actionItem.data.getId());
                break;
            default:
                ActionOwner actionOwner1 = this.owner;
                ActionOwner.ActionItem actionItem1 = this.item;
                actionOwner1.listener.onSecondaryAction(actionItem1.data.getId());
                break;
        }

    }

    public ActionClickListener2(ActionOwner actionOwner, ActionOwner.ActionItem actionItem, int mode) {
        this.mode = mode;
        this.owner = actionOwner;
        this.item = actionItem;

    }
}
