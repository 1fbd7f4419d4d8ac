/*
 * Sets light or dark status and navigation bar icons through the API that the running Android
 * version offers. The constructor picks one controller: Api30Controller on API 30 and later,
 * Api26Controller on 26 to 29, and LegacyController otherwise. LegacyController and
 * Api26Controller change window flags and decor-view system UI visibility through WindowHolder's
 * window. Api30Controller also writes the WindowInsetsController appearance. ControllerBase
 * defines the calls that every caller makes.
 */
package app.ui.compat;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Chooses the best API for changing system bar appearance.
 */
@SuppressWarnings("deprecation")
public final class SystemBarsController {

    public final ControllerBase controller;

    public SystemBarsController(Window window, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = new Api30Controller(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            controller = new Api26Controller(window, view);
        } else {
            controller = new LegacyController(window, view);
        }
    }

    /**
     * Base of all controllers. Its status-bar methods throw a NullPointerException through throw
     * null, so each concrete controller must override them. Its navigation-bar method is a no-op,
     * which is all LegacyController offers below API 26.
     */
    public static class ControllerBase {
        public void setLightStatusBars(boolean isLight) {
            throw null;
        }

        public boolean isLightStatusBars() {
            throw null;
        }

        public void setLightNavigationBars(boolean isLight) {
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public static final class Api30Controller extends ControllerBase {

        public final WindowInsetsController wic;
        /**
         * Non-final and null-checked below. When it is null, only the insets controller is
         * updated.
         */
        public Window mWindow;

        public Api30Controller(Window window) {
            super();
            wic = window.getInsetsController();
            mWindow = window;
        }

        @Override
        public void setLightStatusBars(boolean isLight) {
            // Both the decor-view flag and the insets appearance are updated, so either way of
            // reading the state agrees.
            if (isLight) {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // The second argument is a mask, so only APPEARANCE_LIGHT_STATUS_BARS changes. It
                // is set here and cleared by passing 0, and other appearance bits keep their
                // values.
                wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

            }
        }

        @Override
        public boolean isLightStatusBars() {
            // Reads only the insets controller, not the decor-view flag.
            return (wic.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        @Override
        public void setLightNavigationBars(boolean isLight) {
            if (isLight) {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            } else {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
    }

    /**
     * Adds navigation-bar support on API 26 to 29 and inherits the final status-bar methods from
     * LegacyController.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static final class Api26Controller extends LegacyController {

        public Api26Controller(Window window, View view) {
            super(window, view);
        }

        @Override
        public void setLightNavigationBars(boolean isLight) {
            if (isLight) {
                // Translucency is cleared and bar-background drawing is enabled first, because the
                // light flag only applies when the window draws an opaque bar background itself.
                // Turning light off leaves these window flags set.
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = mWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                View decorView = mWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Status-bar handling for windows below API 30. Its methods are final, so Api26Controller
     * shares them unchanged.
     */
    public static class LegacyController extends WindowHolder {

        public LegacyController(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setLightStatusBars(boolean isLight) {
            if (isLight) {
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = mWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                View decorView = mWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        @Override
        public final boolean isLightStatusBars() {
            // Derived from the decor view's current flags, so it reflects changes made by any code
            // that edits them.
            return (mWindow.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
    }

    /**
     * Holds the window that subclasses modify. mView is stored as given.
     */
    public static class WindowHolder extends ControllerBase {
        public final Window mWindow;
        public final View mView;

        public WindowHolder(Window window, View view) {
            mWindow = window;
            mView = view;
        }
    }
}
