/*
 * bind looks up the write button under a LinearLayout root and wraps both in a binding marked
 * variant 1; the public constructor takes views already found and any variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

public final class WriteBinding {
    // Passed in by the caller; getRootLayout returns the same view for every value.
    public final int variant;

    public final LinearLayout rootLayout;

    public final android.widget.Button writeButton;

    /**
     * A missing write child throws NullPointerException naming that resource, and a root that is
     * not a LinearLayout throws ClassCastException at the cast below.
     */
    public static WriteBinding bind(final View rootLayout) {
        android.widget.Button _writeButton = (Button) ViewFinder.findChildViewById(rootLayout, R.id.write);
        if (_writeButton == null) {
            final String resourceName = rootLayout.getResources().getResourceName(R.id.write);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // bind always passes variant 1.
        return new WriteBinding((LinearLayout) rootLayout, _writeButton, 1);
    }

    public final LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public WriteBinding(final LinearLayout rootLayout,
            final android.widget.Button writeButton, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.writeButton = writeButton;
    }
}
