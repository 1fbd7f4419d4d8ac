package app.view.transition;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Sets view bounds through a hidden platform method, falling back to doing nothing once the method
 * is found missing.
 */
public class ViewUtilsApi19 extends ViewUtils {

    /**
     * Static, so one failed call switches the method off for every instance for the rest of the
     * process.
     */
    public static boolean sLeftTopRightBottomAvailable = true;

    @SuppressLint("NewApi")
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The method is missing on this device, so it is not tried again.
                sLeftTopRightBottomAvailable = false;
            }
        }
    }
}
