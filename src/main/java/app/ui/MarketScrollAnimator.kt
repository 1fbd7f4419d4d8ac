/*
 * Scrolls the finance fragment's scroll view vertically from a running ValueAnimator. On each
 * update it scrolls to x 0 and y equal to the animator's current value, which must be an Int as
 * ValueAnimator.ofInt produces. Both action values take the same path.
 */
package app.ui

import android.animation.ValueAnimator
import com.tornevo.core.fragment.MarketFragmentFinance

class MarketScrollAnimator(
    @JvmField val finance: MarketFragmentFinance,
    @JvmField val action: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (action == 0) {
            when (action) {
                0 -> finance.binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            }
        } else {
            when (action) {
                else -> finance.binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            }
        }
    }
}
