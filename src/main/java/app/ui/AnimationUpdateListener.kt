/*
 * Drives several animations from one AnimatorUpdateListener. Each frame, kind decides what the
 * animated value updates: the vertical scroll of a fragment's nested scroll view, or a time bar's
 * scale. target must be the type its kind expects, since each branch casts it.
 */
package app.ui

import android.animation.ValueAnimator
import androidx.core.widget.NestedScrollView
import app.animation.FloatAnimationHandler
import com.tornevo.core.fragment.FinanceMainHomeFragment
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.helper.CustomDefaultTimeBar
import java.util.Objects

/**
 * Kinds 0 and 1 need an Int-valued animator and kind 2 a Float one, otherwise the cast throws. Any
 * kind outside 0 to 2 takes the last branch.
 */
class AnimationUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val fragment = target as FinanceMainHomeFragment
                val scrollView: NestedScrollView = fragment.binding.nestedScrollView
                scrollView.scrollTo(0, animator.getAnimatedValue() as Int)
            }
            1 -> {
                val fragment = target as MarketFragmentFinance
                val scrollView: NestedScrollView = fragment.binding.nestedScrollView
                scrollView.scrollTo(0, animator.getAnimatedValue() as Int)
            }
            2 -> {
                val timeBar = target as CustomDefaultTimeBar
                timeBar.animatedScale = animator.getAnimatedValue() as Float
                // Only drawBounds is invalidated, after the scale is set, so the next draw picks
                // up the new value.
                timeBar.invalidate(timeBar.drawBounds)
            }
            else -> {
                val handler = target as FloatAnimationHandler
                Objects.requireNonNull(handler)
                animator.getAnimatedValue() as Float
            }
        }
    }
}
