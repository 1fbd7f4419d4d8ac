/*
 * Kotlin no-argument function that, when invoked, runs the click handling of the binding's
 * contentLayout through callOnClick and returns Unit; nothing happens if that layout has no
 * listener.
 */
package app.adapter;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.binding.FolderVideoItemBinding;

public final class LayoutClickAction extends Lambda implements Function0 {
    public final FolderVideoItemBinding binding;

    public LayoutClickAction(FolderVideoItemBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        LinearLayout linearLayout3 = binding.contentLayout ;
        linearLayout3.callOnClick();
        return Unit.INSTANCE;
    }
}
