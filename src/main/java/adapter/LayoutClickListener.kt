/*
 * Turns one View.OnClickListener into one of 29 numbered actions or a fallback. The integer type,
 * fixed at construction, picks the action, and the untyped target is cast inside each branch to
 * the class that branch expects. Some branches only forward the click to another view. Others read
 * a fragment's fields and views, check input, and then start an activity, swap a fragment, open a
 * dialog or call the fragment's view model. The listener keeps no state of its own; everything it
 * reads or changes lives on the target. Callers must pair type and target correctly, because a
 * mismatch throws ClassCastException when the view is clicked, not when the listener is built.
 */
package adapter

import app.analytics.AnalyticsLogger
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import com.tornevo.core.Appx
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.PreviousLiveActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.TrendingNewsListActivity
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder
import com.tornevo.core.utils.CustomIncomingMessageViewHolder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R
import com.razorpay.R.id as ViewId
import com.lets.learn.ajay.sir.R.id as ViewIds
import `in`.aabhasjindal.otptextview.OtpTextView
import java.util.Calendar
import java.util.TimeZone
import app.util.AppUtils as NetworkUtils
import app.ui.binding.CourseCardBinding
import app.ui.binding.PaymentDialogBinding
import app.ui.BookOrderDetailFragment
import app.ui.BaseFragment
import app.ui.FolderAllCoursesFragment
import app.ui.HomeFragment
import app.ui.HomeFragment3
import app.ui.HomeFragment7
import app.ui.LiveUpcomingCourseFragment
import app.ui.OfflineTestFormFragment
import app.ui.PrevPaperFragment
import app.ui.ProductCheckoutFragment
import app.ui.ProfileEditFragment
import app.ui.PurchasedCourseFragment
import app.ui.QuizTestTitleFragment
import app.ui.RequestFormFragment
import app.ui.ResultFragment
import app.ui.SecurityFragment
import app.ui.HomeFragment2 as SettingsFragment
import app.ui.TestHostFragment
import app.ui.TestSeriesDetailFragment
import app.ui.TestSeriesFragment
import app.ui.TestSolutionFragment
import app.ui.TestSubjectiveResultFragment
import app.prinovex.AppConfig
import app.prinovex.DialogController
import app.prinovex.PaymentDialogHelper
import app.view.ViewFinder
import app.adapter.DriveCoursesFragment
import app.util.AppUtils
import app.ui.binding.EmptyStateBinding

/**
 * Click listener shared by several screens; [type] selects which action runs on [target].
 */
class LayoutClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read. Every branch works only from target, so one listener
     * instance always performs the same action no matter which view it is attached to.
     */
    override fun onClick(view: View) {
        // Values 0 through 28 select a named branch. Any other value, including negatives, falls
        // to the else branch, which expects a CustomIncomingMessageViewHolder.
        when (type) {

            /* ---------- 0 ---------- */
            0 -> {
                // performClick runs clickView's listener and also plays the click sound and sends
                // the accessibility click event. The callOnClick calls used by the other branches
                // run only the listener.
                val holder =
                    target as DriveCoursesFragment.ClickableHolder
                holder.clickView.performClick()
            }

            /* ---------- 1 ---------- */
            1 -> {
                // callOnClick invokes the enroll button's own listener directly. If that button
                // has no listener attached, the call returns false and nothing visible happens.
                val b = target as CourseCardBinding
                b.enrollButton.callOnClick()
            }

            /* ---------- 2 ---------- */
            2 -> {
                // Delegates to the root view's listener, so a tap here behaves exactly like a tap
                // on the whole empty-state layout.
                val b = target as EmptyStateBinding
                b.root.callOnClick()
            }

            /* ---------- 3 ---------- */
            3 -> {
                // Same forwarding pattern, reaching through the wrapper's binding to its button's
                // listener.
                val holder = target as ViewWrapper
                holder.binding.button.callOnClick()
            }

            /* ---------- 4 ---------- */
            4 -> {
                // Checks the pincode the user typed before asking the fragment's view model to
                // verify it.
                val frag = target as BookOrderDetailFragment

                // Only the length of the trimmed text is tested. " 110001 " trims to six
                // characters and is sent. "1100" shows the snackbar. Whether the characters are
                // digits is not checked here.
                if (frag.binding.pincodeEdit.text.toString().trim().length == 6) {
                    // The trimmed text is read from the view a second time, and the fragment
                    // itself goes along as the second argument.
                    frag.viewModel.verifyPincode(
                        frag.binding.pincodeEdit.text.toString().trim(),
                        frag
                    )
                } else {
                    Snackbar.make(
                        frag.binding.root,
                        "Enter Valid Pincode",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            /* ---------- 5 ---------- */
            5 -> {
                // Opens a request form for the course this fragment shows. The course id travels
                // in the arguments Bundle under the key "courseid", and the new fragment has to
                // read it back with that exact key.
                val frag = target as PurchasedCourseFragment

                val fragment = RequestFormFragment()
                val bundle = Bundle().apply {
                    putString("courseid", frag.courseId)
                }
                fragment.arguments = bundle

                // Replaces whatever occupies the ViewId.content container and tags the transaction
                // "RequestFormFragment". ViewId is an alias for a different R.id class than the
                // ViewIds alias used in branch 7.
                ViewFinder.replaceFragment(
                    frag.activity,
                    ViewId.content,
                    fragment,
                    "RequestFormFragment"
                )
            }

            /* ---------- 6 ---------- */
            6 -> {
                // Restores a DiscountRequestModel that was stored as JSON in the fragment's
                // preferences.
                val frag = target as BaseFragment

                // If the key is absent, getString returns null and Gson.fromJson returns null for
                // null input. The model is then null and the let block below is skipped.
                val model = Gson().fromJson(
                    frag.prefs.getString("DISCOUNT_REQUEST_MODEL", null),
                    DiscountRequestModel::class.java
                )

                // A restored model triggers onCourseAction with a null first argument and the
                // saved item id and item type.
                model?.let {
                    frag.onCourseAction(
                        null,
                        it.itemId,
                        it.itemType
                    )
                }
            }

            /* ---------- 7 ---------- */
            7 -> {
                // Here target is a View, not a fragment. findNavController walks up from it to the
                // hosting NavController and throws IllegalStateException if the view is not inside
                // a navigation host.
                val frag = target as View
                Navigation.findNavController(frag)
                    .navigate(ViewIds.action_list_fragment_to_content_fragment)
            }

            /* ---------- 8 ---------- */
            8 -> {
                // Flips the language setting between the two codes: "en" becomes "hi" and "hi"
                // becomes "en". Any other value is left unchanged, but the screen is still
                // relaunched below.
                val frag = target as HomeFragment7

                if ("en" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "hi"
                } else if ("hi" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "en"
                }

                // The intent that launched the current activity is captured first and then
                // restarted, so the screen is rebuilt and picks up the new language. frag.context
                // must be an Activity or this cast throws.
                val intent = (frag.context as Activity).intent
                // activity!! throws NullPointerException if the fragment is detached when the
                // click arrives.
                frag.activity!!.finish()
                frag.activity!!.startActivity(intent)
            }

            /* ---------- 9 ---------- */
            9 -> {
                // Opens SearchActivity from this fragment's context.
                val frag = target as FolderAllCoursesFragment
                val intent = Intent(
                    frag.requireContext(),
                    SearchActivity::class.java
                ).apply {
                    // Two extras tell the search screen to show only folders and record
                    // "Dashboard" as the calling screen. The keys must match what SearchActivity
                    // reads.
                    putExtra("showOnlyFolder", true)
                    putExtra("ScreenName", "Dashboard")
                }
                frag.startActivity(intent)
            }

            /* ---------- 10 ---------- */
            10 -> {
                // Same language toggle and relaunch as branch 8, applied to HomeFragment3.
                val frag = target as HomeFragment3

                if ("en" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "hi"
                } else if ("hi" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "en"
                }

                // The intent comes from context, which must be an Activity or the cast throws;
                // finish() runs before startActivity on the same activity.
                val intent = (frag.context as Activity).intent
                frag.requireActivity().finish()
                // finish only schedules destruction, so the same activity can still launch the
                // captured intent right after it.
                frag.activity!!.startActivity(intent)
            }

            /* ---------- 11 ---------- */
            11 -> {
                // Passes three values taken from the fragment, so PreviousLiveActivity can load
                // the same course with the same purchase and folder state.
                val frag = target as LiveUpcomingCourseFragment
                frag.startActivity(
                    Intent(
                        frag.activity,
                        PreviousLiveActivity::class.java
                    ).apply {
                        putExtra("courseid", frag.courseId)
                        putExtra("isPurchased", frag.isPurchased)
                        putExtra("isFolderCourse", frag.isFolderCourse)
                    }
                )
            }

            /* ---------- 12 ---------- */
            12 -> {
                val frag = target as MarketFragmentFinance

                // The list opens only when at least one trending item is already loaded. With an
                // empty list the click does nothing and gives no feedback.
                if (frag.trendingNewsList.size > 0) {
                    frag.startActivity(
                        Intent(
                            frag.activity,
                            TrendingNewsListActivity::class.java
                        )
                    )
                }
            }

            /* ---------- 13 ---------- */
            13 -> {
                // SettingsFragment is the import alias for HomeFragment2. This branch repeats the
                // language toggle and relaunch, using requireActivity for both the finish and the
                // start calls.
                val frag = target as SettingsFragment

                if ("en" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "hi"
                } else if ("hi" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "en"
                }

                val intent = (frag.context as Activity).intent
                frag.requireActivity().finish()
                frag.requireActivity().startActivity(intent)
            }

            /* ---------- 14 ---------- */
            14 -> {
                // Builds a share message for this test series and hands it to the app's share
                // helper.
                val frag = target as TestSeriesDetailFragment

                val model = frag.testSeriesModel
                // contains with ignoreCase set to false is case-sensitive. "PREVIOUS YEAR PAPERS"
                // takes the previous-paper wording, while "Previous Year Papers" takes the
                // test-series wording.
                val isPrevious =
                    model.title.contains("PREVIOUS", false)

                // The text is joined in this order: the test_series_get string, the title wrapped
                // in double quotes, the previous-paper or test-series "from" string formatted with
                // a fixed institute name, a newline, and the download_the string.
                val message =
                    frag.resources
                        .getString(R.string.test_series_get) +
                            " \"" + model.title + "\" " +
                            (if (isPrevious)
                                frag.resources.getString(
                                    R.string.prev_paper_from,
                                    "Bright Path Academy"
                                )
                            else
                                frag.resources.getString(
                                    R.string.test_series_from,
                                    "Bright Path Academy"
                                )) + "\n" +
                            frag.requireActivity()
                                .resources.getString(
                                    R.string.download_the
                                )

                // The host activity and the composed text go to AppUtils.shareAppLogo.
                // frag.activity is nullable and is passed without a check.
                AppUtils.shareAppLogo(
                    frag.activity,
                    message
                )
            }

            /* ---------- 15 ---------- */
            15 -> {
                // Identical to branch 14, except that the title and wording come from
                // PrevPaperFragment's testSeriesModel.
                val frag = target as PrevPaperFragment

                val model = frag.testSeriesModel
                val isPrevious =
                    model.title.contains("PREVIOUS", false)

                val message =
                    frag.resources
                        .getString(R.string.test_series_get) +
                            " \"" + model.title + "\" " +
                            (if (isPrevious)
                                frag.resources.getString(
                                    R.string.prev_paper_from,
                                    "Bright Path Academy"
                                )
                            else
                                frag.resources.getString(
                                    R.string.test_series_from,
                                    "Bright Path Academy"
                                )) + "\n" +
                            frag.requireActivity()
                                .resources.getString(
                                    R.string.download_the
                                )

                AppUtils.shareAppLogo(
                    frag.activity,
                    message
                )
            }

            /* ---------- 16 ---------- */
            16 -> {
                // Handles the buy action for a test series: it logs analytics, then either routes
                // to the offline form or starts payment.
                val frag = target as TestSeriesFragment

                // In a restricted configuration only a toast is shown. Nothing is logged, and
                // neither payment nor the offline form starts.
                if (AppConfig.isRestricted()) {
                    Toast.makeText(
                        frag.context,
                        "This option isn't available",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // A logger is built only when all three string resources are non-empty.
                    // Otherwise it stays null, and the safe call on logEvent below skips logging
                    // silently.
                    val analyticsLogger: AnalyticsLogger? =
                        if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))
                        ) {
                            AnalyticsLogger(Appx.instance)
                        } else {
                            null
                        }

                    // The event carries the series id, the fixed type "Test-Series" and the title.
                    val bundle = Bundle().apply {
                        putString("id", frag.testSeriesModel.id)
                        putString("type", "Test-Series")
                        putString("title", frag.testSeriesModel.title)
                    }

                    analyticsLogger?.logEvent(
                        "BUY_NOW_CLICKED_TEST_SERIES",
                        bundle
                    )

                    // Only an offlineTest value of exactly "1" diverts to the offline form. The
                    // model is stored on the view model before the activity starts, which is the
                    // order that lets OfflineTestFormActivity find it. The event is logged in both
                    // paths.
                    if (!AppUtils.isNullOrEmpty(frag.testSeriesModel.offlineTest) &&
                        frag.testSeriesModel.offlineTest == "1"
                    ) {
                        frag.testSeriesViewModel.offlineTestSeries =
                            frag.testSeriesModel
                        frag.startActivity(
                            Intent(
                                frag.requireActivity(),
                                OfflineTestFormActivity::class.java
                            )
                        )
                        // return leaves onClick entirely, so the loader and startPayment below
                        // never run for offline tests.
                        return
                    }

                    // Showing the loader and hiding the buy button before startPayment leaves no
                    // visible button to tap a second time while payment starts.
                    frag.binding.loadingView.visibility = View.VISIBLE
                    frag.binding.buyButton.visibility = View.GONE

                    frag.startPayment()
                }
            }

            /* ---------- 17 ---------- */
            17 -> {
                // The picker opens on today's date in the device's default time zone.
                val frag = target as OfflineTestFormFragment
                val calendar =
                    Calendar.getInstance(TimeZone.getDefault())

                // The fragment is passed as the OnDateSetListener, so the chosen date arrives in
                // its own callback. Calendar.MONTH is zero-based, which is what DatePickerDialog
                // expects, so no adjustment is made.
                DatePickerDialog(
                    frag.requireActivity(),
                    frag,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // A non-cancelable dialog ignores the back button and taps outside it; it
                    // closes only through its own buttons.
                    setCancelable(false)
                    show()
                }
            }

            /* ---------- 18 ---------- */
            18 -> {
                // Collects the address form and places the order only after every required field
                // passes its check.
                val frag = target as ProductCheckoutFragment

                // checkoutEnabled gates everything. When it is false, nothing is copied from the
                // form and only the pincode-verification toast appears.
                if (frag.checkoutEnabled) {
                    // All nine fields are copied from their edit texts onto the fragment before
                    // any check, so placeOrder reads the latest input. state is not read from a
                    // view in this branch.
                    frag.phone = frag.binding.phoneEdit.text.toString()
                    frag.phone2 = frag.binding.phone2Edit.text.toString()
                    frag.careOf = frag.binding.careOfEdit.text.toString()
                    frag.post = frag.binding.postEdit.text.toString()
                    frag.pinCode = frag.binding.pinCodeEdit.text.toString()
                    frag.address = frag.binding.addressEdit.text.toString()
                    frag.city = frag.binding.cityEdit.text.toString()
                    frag.landmark = frag.binding.landmarkEdit.text.toString()
                    frag.customerName = frag.binding.nameEdit.text.toString()

                    // Without a network connection, no field is checked and only the no-internet
                    // snackbar shows, although the values above are already copied.
                    if (NetworkUtils.isNetworkConnected(frag.context)) {
                        // Two rule sets follow. This one checks, in order: name, care-of, phone
                        // length, address, city, and finally that state is not the placeholder.
                        // The first failure shows its snackbar and stops.
                        if (AppConfig.isIndianAddressRequired()) {
                            if (frag.customerName.isNotEmpty()) {
                                if (frag.careOf.isNotEmpty()) {
                                    // Only length is checked. "98765 4321" with a space is ten
                                    // characters and passes, and a longer number also passes.
                                    if (frag.phone.length >= 10) {
                                        if (frag.address.isNotEmpty()) {
                                            if (frag.city.isNotEmpty()) {
                                                // A state equal to the literal "State" means no real
                                                // state was chosen.
                                                if (frag.state != "State") {
                                                    frag.placeOrder()
                                                } else {
                                                    Snackbar.make(
                                                        frag.binding.root,
                                                        frag.resources.getString(
                                                            R.string.please_select_state
                                                        ),
                                                        Snackbar.LENGTH_LONG
                                                    ).show()
                                                }
                                            } else {
                                                Snackbar.make(
                                                    frag.binding.root,
                                                    frag.resources.getString(
                                                        R.string.invalid_city
                                                    ),
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Snackbar.make(
                                                frag.binding.root,
                                                AppUtils.getStringRes(R.string.please_enter_your_address),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                            frag.binding.root,
                                            frag.resources.getString(
                                                R.string.please_enter_your_phone_number_validation
                                            ),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                        frag.binding.root,
                                        frag.resources.getString(R.string.please_enter_your_co),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    frag.binding.root,
                                    frag.resources.getString(R.string.enter_your_name),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // The second rule set skips care-of. Post and landmark are required
                            // only while their fields are not GONE, so hiding one of those fields
                            // in the layout also removes its check.
                            if (frag.customerName.isNotEmpty()) {
                                if (frag.phone.length >= 10) {
                                    if (frag.address.isNotEmpty()) {
                                        // The checks run in order: post, then landmark, then city.
                                        // With post visible and empty, the post snackbar is the
                                        // one shown even if landmark and city are also empty.
                                        if (frag.binding.postEdit.visibility !=
                                            View.GONE &&
                                            AppUtils.isNullOrEmpty(frag.post)
                                        ) {
                                            Snackbar.make(
                                                frag.binding.root,
                                                frag.resources.getString(
                                                    R.string.please_enter_your_post
                                                ),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        } else if (frag.binding.landmarkEdit.visibility !=
                                            View.GONE &&
                                            AppUtils.isNullOrEmpty(frag.landmark)
                                        ) {
                                            Snackbar.make(
                                                frag.binding.root,
                                                frag.resources.getString(
                                                    R.string.enter_landmark
                                                ),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        } else if (frag.city.isNotEmpty()) {
                                            if (frag.state != "State") {
                                                frag.placeOrder()
                                            } else {
                                                Snackbar.make(
                                                    frag.binding.root,
                                                    frag.resources.getString(
                                                        R.string.please_select_state
                                                    ),
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Snackbar.make(
                                                frag.binding.root,
                                                frag.resources.getString(
                                                    R.string.invalid_city
                                                ),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                            frag.binding.root,
                                            AppUtils.getStringRes(R.string.please_enter_your_address),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                        frag.binding.root,
                                        frag.resources.getString(
                                            R.string.please_enter_your_phone_number_validation
                                        ),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    frag.binding.root,
                                    frag.resources.getString(R.string.enter_your_name),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    } else {
                        Snackbar.make(
                            frag.binding.root,
                            frag.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        frag.context,
                        "Verify Pincode Before Proceeding",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            /* ---------- 19 ---------- */
            19 -> {
                // Verifies the OTP entered in the fragment's OTP view against the mobile number.
                val frag = target as ProfileEditFragment

                // getOTP is read twice, once to test and once to send. A null or empty code marks
                // the view with an error and shows a toast, and the view model is not called.
                if (!AppUtils.isNullOrEmpty(
                        (frag.otpBinding.otpView as OtpTextView).getOTP()
                    )
                ) {
                    // Sends the number from generalMobileNo, the entered code, the fragment and
                    // false as the last argument.
                    frag.viewModel.verifyOTP(
                        frag.binding.generalMobileNo.text.toString(),
                        (frag.otpBinding.otpView as OtpTextView).getOTP(),
                        frag, false
                    )
                } else {
                    (frag.otpBinding.otpView as OtpTextView).showError()
                    Toast.makeText(
                        frag.getContext(),
                        "Invalid OTP",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            /* ---------- 20 ---------- */
            20 -> {
                // Opens the payment options dialog for a quiz test series.
                val frag = target as QuizTestTitleFragment

                // In a restricted configuration only a toast is shown and no payment dialog opens.
                if (AppConfig.isRestricted()) {
                    Toast.makeText(
                        frag.context,
                        "This option isn't available",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Builds a DialogPaymentModel from the fragment's series model. Every
                    // remaining positional argument is a fixed zero, empty string, null or false,
                    // except the selected price plan id, which comes from preferences and defaults
                    // to an empty string.
                    val model = DialogPaymentModel(
                        frag.testSeriesModel.id,
                        PurchaseType.TestSeries,
                        frag.testSeriesModel.title,
                        frag.testSeriesModel.logo,
                        frag.testSeriesModel.offerPrice,
                        frag.testSeriesModel.priceWithoutGst,
                        frag.testSeriesModel.price,
                        frag.testSeriesModel.priceKicker,
                        0,
                        0,
                        "",
                        null,
                        "",
                        null,
                        false,
                        null,
                        null,
                        frag.prefs.getString(
                            "COURSE_SELECTED_PRICE_PLAN_ID",
                            ""
                        ),
                        "",
                        0,
                        "0",
                        "0"
                    )

                    // A fresh binding is inflated on every click and stored on the fragment before
                    // it goes to the helper, so the fragment and the dialog refer to the same view
                    // tree.
                    frag.paymentsBinding =
                        PaymentDialogBinding.inflate(frag.layoutInflater)

                    // The fragment fills two argument positions of showPaymentOptions, so it must
                    // satisfy both parameter types.
                    PaymentDialogHelper(
                        frag.context,
                        frag.playBillingHelper
                    ).showPaymentOptions(
                        frag.paymentsBinding,
                        model,
                        frag.customPaymentViewModel,
                        frag,
                        frag,
                        null
                    )
                }
            }

            /* ---------- 21 ---------- */
            21 -> {
                // Switches the language used for test solutions and refreshes every open solution
                // list.
                val result = target as ResultFragment

                Toast.makeText(
                    result.context,
                    result.context.resources.getString(
                        R.string.solution_language_switch
                    ),
                    Toast.LENGTH_SHORT
                ).show()

                // Flips the stored flag: absent or false becomes true, and true becomes false.
                val show =
                    result.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)

                result.preferencesEditor.putBoolean(
                    "CHANGE_SOLUTION_LANGUAGE",
                    !show
                )
                // commit writes synchronously, so the new value is already stored when the lists
                // are refreshed below.
                result.preferencesEditor.commit()

                // Each of the three tab fragments is refreshed only if it exists. Each is cast to
                // TestSolutionFragment, so a fragment of any other type in these fields would
                // throw.
                result.correctFragment.apply {
                    if (this != null) {
                        (this as TestSolutionFragment).notifyAdapter()
                    }
                }

                result.incorrectFragment.apply {
                    if (this != null) {
                        (this as TestSolutionFragment).notifyAdapter()
                    }
                }

                result.unattemptedFragment.apply {
                    if (this != null) {
                        (this as TestSolutionFragment).notifyAdapter()
                    }
                }

                // The solutions fragment is refreshed only when it exists and showSolutions is
                // also true; it needs no cast.
                result.solutionsFragment.apply {
                    if (this != null && result.showSolutions) {
                        this.notifyAdapter()
                    }
                }
            }

            /* ---------- 22 ---------- */
            22 -> {
                // Checks the three password fields before calling changePassword.
                val frag = target as SecurityFragment

                // All three fields are read before the isSubmitting check, so both paths test the
                // current text.
                frag.currentPassword =
                    (frag.binding.currentEdit as TextInputEditText).text.toString()
                frag.newPassword =
                    (frag.binding.newEdit as TextInputEditText).text.toString()
                frag.confirmPassword =
                    (frag.binding.confirmEdit as TextInputEditText).text.toString()

                // While isSubmitting is true, the current password is not checked at all. New and
                // confirm only need to be non-empty and equal.
                if (frag.isSubmitting) {
                    if (!AppUtils.isNullOrEmpty(frag.newPassword) &&
                        !AppUtils.isNullOrEmpty(frag.confirmPassword) &&
                        frag.newPassword == frag.confirmPassword
                    ) {
                        frag.changePassword()
                    } else {
                        Toast.makeText(
                            frag.activity,
                            R.string.new_passwords_not_matched,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Otherwise all three fields must be filled. Current "a", new "x", confirm "y"
                    // shows the not-matched toast. An empty current field with any other values
                    // shows field_is_empty.
                    if (frag.currentPassword.isNotEmpty() &&
                        frag.newPassword.isNotEmpty() &&
                        frag.confirmPassword.isNotEmpty() &&
                        frag.confirmPassword == frag.newPassword
                    ) {
                        frag.changePassword()
                    } else if (frag.currentPassword.isNotEmpty() &&
                        frag.newPassword.isNotEmpty() &&
                        frag.confirmPassword.isNotEmpty()
                    ) {
                        Toast.makeText(
                            frag.activity,
                            R.string.new_passwords_not_matched,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else {
                        Toast.makeText(
                            frag.activity,
                            R.string.field_is_empty,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            /* ---------- 23 ---------- */
            23 -> {
                // Same language toggle and relaunch as branch 8, applied to HomeFragment.
                val frag = target as HomeFragment

                if ("en" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "hi"
                } else if ("hi" ==
                    frag.settingViewModel.language
                ) {
                    frag.settingViewModel.language =
                        "en"
                }

                // Reads the intent through the fragment's context2 rather than context, so
                // context2 must hold an Activity or this cast throws.
                val intent = (frag.context2 as Activity).intent
                frag.requireActivity().finish()
                frag.activity!!.startActivity(intent)
            }

            /* ---------- 24 ---------- */
            24 -> {
                // Plays the solution video for a subjective test result.
                val frag = target as TestSubjectiveResultFragment

                // The start goes through the fragment's hostActivity. The solution video and title
                // travel in a CustomExoPlayerBundle under the key "model", which the player
                // activity must read with that key.
                frag.hostActivity.startActivity(
                    Intent(
                        frag.context,
                        CustomExoPlayerActivity::class.java
                    ).apply {
                        putExtra(
                            "model",
                            CustomExoPlayerBundle(
                                frag.subjectiveModel.solutionsVideo,
                                frag.subjectiveModel.title
                            )
                        )
                    }
                )
            }

            /* ---------- 25 ---------- */
            25 -> {
                // The activity's progress dialog is shown before fetchTestSection is called, and
                // the activity itself is passed to the fetch.
                val frag = target as TestHostFragment
                frag.activity.progressDialog.show()
                frag.activity.testViewModel
                    .fetchTestSection(frag.activity)
            }

            /* ---------- 26 ---------- */
            26 -> {
                val helper = target as DialogController
                // Only dismisses the controller's player dialog; nothing else is reset.
                helper.playerDialog.dismiss()
            }

            /* ---------- 27 ---------- */
            27 -> {
                val holder =
                    target as AdminChatOutgoingMessageViewHolder
                // Chat rows forward the click to the whole row's own listener, so any handling
                // lives on itemView.
                holder.itemView.callOnClick()
            }

            /* ---------- 28 ---------- */
            28 -> {
                val holder =
                    target as BroadcastCustomIncomingMessageViewHolder
                // Same forwarding as branch 27, for broadcast incoming messages.
                holder.itemView.callOnClick()
            }

            /* ---------- DEFAULT ---------- */
            else -> {
                // Fallback for every type not matched above. A target of any other class throws
                // ClassCastException here.
                val holder =
                    target as CustomIncomingMessageViewHolder
                holder.itemView.callOnClick()
            }
        }
    }
}
