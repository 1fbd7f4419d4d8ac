package app.view.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import app.util.PoweredByBinding;
import com.lets.learn.ajay.sir.R;

/**
 * Keeps a view in the scene root's overlay while a transition runs and removes it when the
 * transition ends.
 */
public final class OverlayTransitionListener extends OverlayAnimatorBase {

    public final ImageLoader animator;
    public final ViewGroup sceneRoot;
    public final View transitioningView;
    public final View originalView;

    public OverlayTransitionListener(
            final ImageLoader animator,
            final ViewGroup sceneRoot,
            final View transitioningView,
            final View originalView) {

        this.animator = animator;
        this.sceneRoot = sceneRoot;
        this.transitioningView = transitioningView;
        this.originalView = originalView;

    }

    /**
     * The tag is cleared before removal so the original view no longer points at an overlay copy
     * once the transition is over.
     */
    @Override
    public final void onTransitionEnd(final Transition transition) {
        // Clears the saved overlay tag, takes the view out of the overlay and stops listening.
        this.originalView.setTag(R.id.save_overlay_view, null);
        new PoweredByBinding(sceneRoot).remove(transitioningView);
        // Removing the listener stops a later end or resume from touching a view that is already
        // gone.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        // Puts the view back into the overlay; if it already has a parent the animator is cancelled.
        if (transitioningView.getParent() == null) {
            ((ViewGroupOverlay) new PoweredByBinding(sceneRoot).overlay).add(transitioningView);
        } else {
            // A parent means the view was placed elsewhere, so re-adding it to the overlay would
            // fail; the animation is stopped instead.
            animator.cancel();
        }
    }

    @Override
    public final void removeFromOverlay() {
        new PoweredByBinding(sceneRoot).remove(transitioningView);
    }
}
