/*
 * Turns a tap into one of four screen actions chosen by the action id fixed at construction. Ids 0
 * and 2 start AadhaarActivity and DeveloperAccessActivity, id 1 asks the owning GeneralFragment to
 * open its security screen, and any other id starts ReferralActivity. Every case launches from the
 * owner, so that fragment must still be attached when the tap arrives.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int actionId;
    public final GeneralFragment owner;

    public ActionClickListener2(GeneralFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: {
                GeneralFragment f = owner;
                f.startActivity(new Intent(f.activity, AadhaarActivity.class));
                break;
            }
            case 1:
                this.owner.openSecurityScreen();
                break;
            case 2: {
                GeneralFragment f = owner;
                f.startActivity(new Intent(f.activity, DeveloperAccessActivity.class));
                break;
            }
            // Every id other than 0, 1 and 2, including negative ones, ends here. This branch uses
            // requireActivity(), which throws when the fragment is detached, while cases 0 and 2
            // pass the owner's activity field.
            default: {
                this.owner.startActivity(new Intent(this.owner.requireActivity(), ReferralActivity.class));
                break;
            }
        }
    }
}
