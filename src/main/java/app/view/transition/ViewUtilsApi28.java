/*
 * Sets a view's transition visibility. On API 28 exactly it defers to the inherited method; on
 * other levels it calls View.setTransitionVisibility directly until a NoSuchMethodError clears the
 * shared flag, after which calls do nothing.
 */
package app.view.transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class ViewUtilsApi28 extends ViewUtilsApi19 {

    public static boolean sTransitionVisibilityAvailable = true;

    @Override
    @SuppressLint("NewApi")
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (sTransitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // The method is missing on this device, so it is not tried again.
                sTransitionVisibilityAvailable = false;
            }
        }
    }
}
