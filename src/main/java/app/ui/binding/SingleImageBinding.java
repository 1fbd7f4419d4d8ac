/*
 * Base binding that keeps one ImageView beside the root that ViewDataBinding manages; subclasses
 * pass both to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;

    public SingleImageBinding(View rootView,
         android.widget.ImageView imageView) {
        super(rootView);
        this.imageView = imageView;
    }
}
