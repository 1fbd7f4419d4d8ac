/*
 * Forwards each frame of a ValueAnimator according to requestCode. Codes 0 and 1 both cast the
 * target to FinanceMainHomeFragment and scroll its scroll view vertically to the animated Int. Any
 * other code casts the target to FloatAnimationHandler.
 */
package app.ui

import android.animation.ValueAnimator

import app.animation.FloatAnimationHandler

import com.tornevo.core.fragment.FinanceMainHomeFragment

import java.util.Objects

class AnimatorUpdateHandler(
    private val target: Any,
    private val requestCode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast of target depends on requestCode, so a target of the wrong type fails with a
        // ClassCastException on the first frame.
        when (this.requestCode) {
            0 -> {
                val service = this.target as FinanceMainHomeFragment
                service.binding.scrollView.scrollTo(
                    0,
                    valueAnimator.animatedValue as Int
                )
            }

            1 -> {
                val window = this.target as FinanceMainHomeFragment
                window.binding.scrollView.scrollTo(
                    0,
                    valueAnimator.animatedValue as Int
                )
            }

            else -> {
                val progressHelper = this.target as FloatAnimationHandler
                Objects.requireNonNull(progressHelper)
                // The animated value is only read as a Float; nothing is applied with it.
                valueAnimator.animatedValue as Float
            }
        }
    }

}
