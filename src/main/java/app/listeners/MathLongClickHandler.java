/*
 * Provides nine shared long-press handlers, VARIANT_0 to VARIANT_8, each fixed to one variant
 * index at construction. onLongClick switches on that index. Some branches read a static field of
 * a screen class into a local, while others do nothing, and all paths finish by returning true.
 * Returning true tells Android the long press was handled, so no further long-click handling or
 * context menu follows for the view.
 */
package app.listeners;

import android.view.View;

import app.ui.FullSolutionFragment;
import app.ui.QuizFragment;
import app.ui.WebViewFragment;
import com.tornevo.core.activity.TestActivity;

public final class MathLongClickHandler implements View.OnLongClickListener {
    public static final MathLongClickHandler VARIANT_0 = new MathLongClickHandler(0);
    public static final MathLongClickHandler VARIANT_1 = new MathLongClickHandler(1);
    public static final MathLongClickHandler VARIANT_2 = new MathLongClickHandler(2);
    public static final MathLongClickHandler VARIANT_3 = new MathLongClickHandler(3);
    public static final MathLongClickHandler VARIANT_4 = new MathLongClickHandler(4);
    public static final MathLongClickHandler VARIANT_5 = new MathLongClickHandler(5);
    public static final MathLongClickHandler VARIANT_6 = new MathLongClickHandler(6);
    public static final MathLongClickHandler VARIANT_7 = new MathLongClickHandler(7);
    public static final MathLongClickHandler VARIANT_8 = new MathLongClickHandler(8);
    /**
     * The variant is set once and selects the branch; codes 8 and above reach the default branch.
     */
    public final int variant;

    public MathLongClickHandler(int variant) {
        this.variant = variant;
    }

    // Every variant consumes the long press
    @Override
    public final boolean onLongClick(View view) {
        switch (variant) {
            case 0: {
                int classInit = TestActivity.CLASS_INIT;
                return true;
            }
            // Variants 1 through 4 share one empty branch and fall out of the switch to the final
            // return.
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5: {
                int value = QuizFragment.NO_VALUE;
                break;
            }
            case 6: {
                int value = FullSolutionFragment.DEFAULT_POSITION;
                return true;
            }
            case 7: {
                int value = FullSolutionFragment.DEFAULT_POSITION;
                return true;
            }
            // Variant 8 and any larger index end here.
            default: {
                int value = WebViewFragment.DEFAULT_INDEX;
                return true;
            }
        }
        return true;
    }
}
