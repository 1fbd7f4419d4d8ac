/*
 * Wraps one TextView in a final field, stored as passed.
 */
package app.ui.binding;

import android.widget.TextView;

public final class TextBinding {
    public final TextView textView;

    public TextBinding(TextView textView) {
        this.textView = textView;
    }
}
