/*
 * Wraps an android.view.PointerIcon so callers can hold one on any API level. getSystemIcon
 * returns a wrapper around the hand icon on API 24 and later, going through the nested
 * PointerIconApi. PointerIconApi's static methods are the only shown callers of the PointerIcon
 * factory methods.
 */
package app.ui.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.PointerIcon;

/**
 * Represents an icon that can be used for mouse pointers.
 */
public final class PointerIconWrapper {

    /**
     * Null when built below API 24, so users must check it before use.
     */
    public final PointerIcon mPointerIcon;

    public PointerIconWrapper(PointerIcon pointerIcon) {
        mPointerIcon = pointerIcon;
    }

    /**
     * Returns the system hand pointer icon, or an empty wrapper below API 24.
     */
    public static PointerIconWrapper getSystemIcon(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconWrapper(PointerIconApi.getSystemIcon(context, PointerIcon.TYPE_HAND));
        } else {
            return new PointerIconWrapper(null);
        }
    }


    /**
     * Calls into the API 24 PointerIcon methods.
     */
    public static final class PointerIconApi {

        /**
         * hotSpotX and hotSpotY give the click point in bitmap pixels.
         */
        public static PointerIcon createCustom(Bitmap bitmap, float hotSpotX, float hotSpotY) {

            return PointerIcon.create(bitmap, hotSpotX, hotSpotY);

        }

        public static PointerIcon getSystemIcon(Context context, int iconId) {
            return PointerIcon.getSystemIcon(context, iconId);


        }

        public static PointerIcon loadIcon(Resources resources, int resourceId) {

            return PointerIcon.load(resources, resourceId);


        }
    }
}
