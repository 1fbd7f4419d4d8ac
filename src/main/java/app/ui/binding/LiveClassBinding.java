/*
 * Binds the live class navigation screen. inflate builds the layout with no parent, requires
 * fragmentContainer and toolbar, and returns a binding with kind 2. A missing view ends with a
 * NullPointerException naming the id being searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lets.learn.ajay.sir.R;

import app.ui.binding.PricingPlansBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveClassBinding {
    public final int kind;
    public final LinearLayout root;
    public final FrameLayout fragmentContainer;
    public final PricingPlansBinding toolbarBinding;

    public static LiveClassBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the returned root is not yet attached to any view tree.
        View rootView = inflater.inflate(R.layout.activity_navigation_live_class, null, false);

        // i tracks the id being searched, so the exception names whichever of the two views was
        // missing.
        int i = R.id.fragmentContainer;
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            i = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView != null) {
                // The toolbar child is wrapped in its own PricingPlansBinding before the outer
                // binding is built.
                PricingPlansBinding toolbarBinding = PricingPlansBinding.a(toolbarView);
                // The root is cast to LinearLayout, so the layout's top element must be one.
                return new LiveClassBinding((LinearLayout) rootView, fragmentContainer, toolbarBinding, 2);
            }
        }
        String missingViewId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewId));
    }

    /**
     * Every branch returns root, so kind does not affect the result.
     */
    public final LinearLayout getRoot(){
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            case 4:
                return root;
            default:
                return root;
        }
    }

    public LiveClassBinding(
            LinearLayout root,
            FrameLayout fragmentContainer,
            PricingPlansBinding toolbarBinding,
            int kind) {
        this.kind = kind;
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbarBinding = toolbarBinding;
    }
}
