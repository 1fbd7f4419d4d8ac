/*
 * Thirteen shared instances, one for each mode from 0 to 12, can be attached to views as
 * long-click listeners. Each returns true without acting. The long press therefore counts as
 * handled, and Android skips its default long-press handling, such as showing a context menu.
 */
package app.listeners;

import android.view.View;

// Long-click handler that consumes the long click in every mode.
public final class MultiModeLongClickListener implements View.OnLongClickListener {

    /**
     * The mode only selects a switch case, and every case returns true, so behavior is the same
     * for any value.
     */
    public final int mode;
    public MultiModeLongClickListener(int mode) {
        this.mode = mode;
    }

    /**
     * Instances hold no state besides the mode, so one constant per mode can serve any number of
     * views.
     */
    public static final MultiModeLongClickListener MODE_0 = new MultiModeLongClickListener(0);

    public static final MultiModeLongClickListener MODE_1 = new MultiModeLongClickListener(1);

    public static final MultiModeLongClickListener MODE_2 = new MultiModeLongClickListener(2);

    public static final MultiModeLongClickListener MODE_3 = new MultiModeLongClickListener(3);

    public static final MultiModeLongClickListener MODE_4 = new MultiModeLongClickListener(4);

    public static final MultiModeLongClickListener MODE_5 = new MultiModeLongClickListener(5);

    public static final MultiModeLongClickListener MODE_6 = new MultiModeLongClickListener(6);

    public static final MultiModeLongClickListener MODE_7 = new MultiModeLongClickListener(7);

    public static final MultiModeLongClickListener MODE_8 = new MultiModeLongClickListener(8);

    public static final MultiModeLongClickListener MODE_9 = new MultiModeLongClickListener(9);

    public static final MultiModeLongClickListener MODE_10 = new MultiModeLongClickListener(10);

    public static final MultiModeLongClickListener MODE_11 = new MultiModeLongClickListener(11);

    public static final MultiModeLongClickListener MODE_12 = new MultiModeLongClickListener(12);

    @Override
    public final boolean onLongClick(View v) {
        // Any mode outside 0 to 11, including 12, reaches default and also returns true.
        switch (mode) {
            case 0:

                return true;
            case 1:

                return true;
            case 2:

                return true;
            case 3:

                return true;
            case 4:

                return true;
            case 5:

                return true;
            case 6:

                return true;
            case 7:

                return true;
            case 8:

                return true;
            case 9:

                return true;
            case 10:

                return true;
            case 11:

                return true;
            default:

                return true;
        }
    }
}
