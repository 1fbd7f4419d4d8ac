package app.ui.compat;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * Interface definition for a callback to be invoked when window insets are applied to a view.
 */
public interface OnApplyInsetsListener {

    /**
     * Called when window insets are applied to a view.
     *
     * @param v The view the window insets have been applied to.
     * @param insets The inset parameters to apply.
     * @return The insets to use in place of the given ones.
     */
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
