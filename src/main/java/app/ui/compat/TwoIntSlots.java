/*
 * Two int slots addressed by index: 1 means second, and every other index, including 0 or -1,
 * means first.
 */
package app.ui.compat;

public final class TwoIntSlots {
    public int first;
    public int second;

    public void setSlot(int value, int index) {
        if (index == 1) {
            second = value;
        } else {
            first = value;
        }
    }

    public void clearSlot(int index) {
        if (index == 1) {
            second = 0;
        } else {
            first = 0;
        }
    }
}
