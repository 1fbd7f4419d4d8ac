/*
 * Handles clicks on a course detail screen for CourseDetailFragment3, and the action passed at
 * construction picks what a click does: 0 toggles the video player in and out of fullscreen, 1
 * runs the buy-now path, and any other value opens the course's demo PDF. Fullscreen state lives
 * on the fragment in isFullscreenActive. Each click reads that flag, applies the opposite layout
 * and flips it. The buy path checks the payment and buy switches, logs an analytics event when it
 * is configured, checks the price and then calls fragment.startPurchase().
 */
package app.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.listeners.PaymentFlowActivity
import app.prinovex.AppConfig
import app.analytics.AnalyticsLogger
import app.util.AppUtils
import com.tornevo.core.Appx
import com.tornevo.core.activity.PdfViewerActivity
import com.lets.learn.ajay.sir.R

/**
 * action never changes after construction, so a given listener always takes the same branch; every
 * value other than 0 and 1 falls through to the demo PDF branch.
 */
class CourseDetailClickListener(
    @JvmField val fragment: CourseDetailFragment3,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == 0) {
            when (action) {
                0 -> {
                    // Leaving fullscreen: this branch undoes each change the else branch makes, in
                    // the same order, so the two branches must be edited together.
                    if (fragment.isFullscreenActive) {
                        fragment.fullScreenButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireActivity(),
                                R.drawable.exo_controls_fullscreen_enter
                            )
                        )
                        // The host activity must be a PaymentFlowActivity, or the cast fails; a
                        // detached fragment has a null activity and throws at the !!.
                        val paymentFlowActivity = fragment.activity as PaymentFlowActivity?
                        if (paymentFlowActivity!!.supportActionBar != null) (fragment.activity as PaymentFlowActivity?)!!.supportActionBar!!.show()
                        // Zero clears every system UI visibility flag that the enter branch set.
                        fragment.requireActivity().window.decorView.systemUiVisibility = 0
                        fragment.requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        fragment.binding.playerView.resizeMode = 0
                        // The cast requires playerView's parent to be a RelativeLayout. The params
                        // object is edited and then set back, so the view lays itself out again
                        // with the new values.
                        val layoutParams =
                            fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // The portrait height comes from the potrairtsize3 dimension, converted to
                        // pixels for the screen density. playerLayout gets the same height, so the
                        // container and the player stay the same size.
                        layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                        fragment.binding.playerView.layoutParams = layoutParams
                        fragment.binding.playerLayout.layoutParams.height =
                            fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                        // playerLayout's params are changed in place rather than reassigned, so
                        // requestLayout is needed for the new height to take effect.
                        fragment.binding.playerLayout.requestLayout()
                        // The flag is flipped last, so the next click takes the enter branch.
                        fragment.isFullscreenActive = false
                    } else {
                        fragment.fullScreenButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireActivity(),
                                2131231084
                            )
                        )
                        val paymentFlowActivity = fragment.activity as PaymentFlowActivity?
                        if (paymentFlowActivity!!.supportActionBar != null) (fragment.activity as PaymentFlowActivity?)!!.supportActionBar!!.hide()
                        fragment.requireActivity().window.decorView.systemUiVisibility = 4102
                        // Sensor landscape lets the screen turn between both landscape
                        // orientations while fullscreen.
                        fragment.requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        fragment.binding.playerView.resizeMode = 2
                        val layoutParams =
                            fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Player and container both fill their parent, replacing the fixed
                        // portrait height.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        fragment.binding.playerView.layoutParams = layoutParams
                        fragment.binding.playerLayout.layoutParams.height =
                            ViewGroup.LayoutParams.MATCH_PARENT
                        fragment.binding.playerLayout.requestLayout()
                        // The next click takes the exit branch.
                        fragment.isFullscreenActive = true
                    }
                }
            }
        } else if (action == 1) {
            when (action) {
                1 -> {
                    val courseModel = fragment.courseModel
                    // A course with payment disabled stops here with a toast, before any analytics
                    // event is logged.
                    if (AppUtils.isPaymentDisabled(courseModel)) {
                        Toast.makeText(
                            fragment.context,
                            "Payment is disabled for this Course",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        var logger: AnalyticsLogger? = null
                        // The logger is only created when all three string resources checked here
                        // are non-empty. Otherwise logger stays null and the safe call below logs
                        // nothing.
                        if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(
                                AppUtils.getStringRes(
                                    R.string.fb_login_protocol_scheme
                                )
                            ) && !AppUtils.isNullOrEmpty(
                                AppUtils.getStringRes(
                                    R.string.facebook_client_token
                                )
                            )
                        ) {
                            logger = AnalyticsLogger(Appx.instance)
                        }

                        // The event parameters are the course id, a fixed type of "Course" and the
                        // course name as the title.
                        val bundle = Bundle()
                        bundle.putString("id", courseModel.id)
                        bundle.putString("type", "Course")
                        bundle.putString("title", courseModel.courseName)
                        logger?.logEvent("BUY_NOW_CLICKED_COURSE", bundle)

                        // The buy switch is checked after the click event is logged, so the event
                        // is recorded even when buying is then refused.
                        if (AppConfig.isBuyDisabled()) {
                            Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show()
                        } else {
                            // The price string has to parse as an integer, or parseInt throws
                            // NumberFormatException. A price of "-5" with isPaid 0 shows the
                            // invalid-price toast and returns. "-5" with isPaid 1, or any price of
                            // 0 or more, goes on to startPurchase. isPaid is compared through
                            // toString, so its declared type does not matter.
                            if (Integer.parseInt(courseModel.price) < 0 && "0" == courseModel.isPaid.toString()) {
                                Toast.makeText(fragment.activity, AppUtils.getStringRes(R.string.price_invalid), Toast.LENGTH_SHORT).show()
                                return
                            }
                            fragment.startPurchase()
                        }
                    }
                }
            }
        } else {
            when (action) {
                else -> {
                    // The viewer is given the course's demo PDF url, a title and a save_flag of
                    // false.
                    val intent = Intent(fragment.context, PdfViewerActivity::class.java)
                    intent.putExtra("url", fragment.courseModel.courseDemoPdf)
                    // A null demo title falls back to "Demo Pdf"; an empty title is passed on
                    // unchanged.
                    intent.putExtra(
                        "title",
                        if (fragment.courseModel.courseDemoPdfTitle == null) "Demo Pdf" else fragment.courseModel.courseDemoPdfTitle
                    )
                    intent.putExtra("save_flag", false)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
