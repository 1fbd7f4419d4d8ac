package app.animation;

/**
 * The target that the float-valued branches of the animation update listeners
 * (AnimatorUpdateHandler, AnimationUpdateListener) are built with: those branches only check that it
 * is there and read the animator's value as a Float.
 */
public class FloatAnimationHandler {
}
