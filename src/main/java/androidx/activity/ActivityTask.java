/*
 * A delayed Runnable whose action code picks one of two player screens. Code 20 casts target to
 * LivePlayer1Activity, focuses its comment input and asks for the soft keyboard. Any other code
 * casts target to the recorded player activity and sets canComment. The target must be of the type
 * its code expects, or run throws ClassCastException.
 */
package androidx.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

/**
 * Runnable the player screens post after a delay; action picks the job: 20 focuses the live
 * player's comment dialog input and shows the keyboard, 23 lets the recorded player comment again.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int action;

    public ActivityTask(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 20: {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                EditText input = activity.commentDialogBinding.commentInput;
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null, in which case the keyboard request is skipped
                // and the input only keeps its focus.
                if (imm != null) {
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default:
                // The comment delay is over.
                ((PlayerRecordYoutube2Activity) target).canComment = true;
        }
    }
}
