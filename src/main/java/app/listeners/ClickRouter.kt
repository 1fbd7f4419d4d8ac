/*
 * ClickRouter is one View.OnClickListener whose behaviour is fixed by an integer code given at
 * construction. onClick switches on clickId, casts the host activity to the one concrete activity
 * that code belongs to, and then reads or writes that activity's bindings, fields and view models
 * directly. The branches start other screens, dismiss progress dialogs, toggle parts of the
 * layout, or validate a form. A form that fails a check shows a Toast or Snackbar for the first
 * failure; one that passes disables its submit control and hands a map or model to a view model. A
 * code must only be attached to a view inside its matching activity, because any other host type
 * makes the cast throw ClassCastException.
 */
package app.listeners

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.util.AppUtils.isNetworkAvailable
import app.view.ViewFinder as FragmentHelper
import app.prinovex.AppConfig
import app.prinovex.PaymentDialogHelper
import app.ui.HelpFragment
import app.ui.binding.PaymentDialogBinding
import app.util.AppUtils
import app.util.ValidationUtils

import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CounsellingWebViewActivity
import com.tornevo.core.activity.EPSpecialWatchActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderCoursesContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.LoginOptionActivity
import com.tornevo.core.activity.MobileNumberActivity
import com.tornevo.core.activity.MyHelpActivity
import com.tornevo.core.activity.NewCartActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignUpActivity
import com.tornevo.core.activity.OnBoardingActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestPassActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.PurchaseType
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.lets.learn.ajay.sir.R

import java.util.HashMap
import java.util.Objects

class ClickRouter(
    @JvmField val host: CustomAppCompatActivity,
    @JvmField val clickId: Int,
) : View.OnClickListener {

    /**
     * The clicked view v is never read; every input comes from host. Each branch runs to
     * completion on the calling thread, and any network work is handed to a view model.
     */
    override fun onClick(v: View) {
        when (clickId) {
            // Case 0 routes the tap through the activity's own back handling, so the view behaves
            // like the system back button.
            0 -> (host as CategorizedCourseActivity).onBackPressed()
            // Cases 1 and 9 build the same Intent from different host types. It carries
            // showOnlyFolder=true and ScreenName="Dashboard" as extras for SearchActivity, so a
            // change to one case should be made in the other as well.
            1 -> {
                val ctx: Context = host as CategorizedFolderLevelCoursesActivity
                val i = Intent(ctx, SearchActivity::class.java)
                i.putExtra("showOnlyFolder", true)
                i.putExtra("ScreenName", "Dashboard")
                ctx.startActivity(i)
            }
            2 -> {
                val a = host as ChangePasswordActivity
                // Both fields are trimmed of every leading and trailing char at or below ' ', so "
                // abc " becomes "abc" and a field holding only spaces counts as empty.
                val pass = a.binding.newPassword.text.toString().trim { it <= ' ' }
                val confirmPass = a.binding.confirmPassword.text.toString().trim { it <= ' ' }
                when {
                    // The checks run in order and only the first failure is shown: an empty new
                    // password wins over an empty confirmation, which wins over a mismatch.
                    pass.isEmpty() -> Toast.makeText(a, a.resources.getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show()
                    confirmPass.isEmpty() -> Toast.makeText(a, a.resources.getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show()
                    pass != confirmPass -> Toast.makeText(a, a.resources.getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show()
                    else -> {
                        val newPwd = a.binding.newPassword.text.toString().trim { it <= ' ' }
                        // With strongPasswordRequired set, the text must fully match
                        // ChangePasswordActivity.PASSWORD_PATTERN. Otherwise any text of 6 or more
                        // characters passes, so "abcdef" is accepted and "abcde" gets the
                        // password_validation toast.
                        val isValid = if (a.strongPasswordRequired)
                            !AppUtils.isNullOrEmpty(newPwd) && ChangePasswordActivity.PASSWORD_PATTERN.matcher(newPwd).matches()
                        else
                            !AppUtils.isNullOrEmpty(newPwd) && newPwd.length >= 6
                        if (isValid) {
                            // A new non-cancelable ProgressDialog is stored in the activity's
                            // progressDialog field before the request starts. Other activity code
                            // can reach it there, and the user cannot back out of it while the
                            // request runs.
                            a.progressDialog = ProgressDialog(a)
                            a.progressDialog.setTitle(a.resources.getString(R.string.please_wait_))
                            a.progressDialog.setMessage(a.resources.getString(R.string.changing_password))
                            a.progressDialog.setCancelable(false)
                            a.progressDialog.show()
                            // pass is the trimmed value already checked equal to the confirmation,
                            // and the activity itself goes in as the last argument.
                            a.viewModel.changePassword(a.userId, pass, a.token, a)
                        } else if (a.strongPasswordRequired) {
                            Toast.makeText(a, a.resources.getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(a, a.resources.getString(R.string.password_validation), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            3 -> {
                // Case 3 asks for confirmation first. OK hands the choice to
                // CounsellingDialogClickListener for this activity, and Cancel has a null
                // listener, so it only closes the dialog.
                val a = host as CounsellingWebViewActivity
                AlertDialog.Builder(a)
                    .setTitle(a.resources.getString(R.string.exit_confirmation))
                    .setMessage(a.resources.getString(R.string.exit_confirmation_message))
                    .setPositiveButton(android.R.string.ok, CounsellingDialogClickListener(a))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }
            4 -> {
                // Case 4 does no cast, so it works for any CustomAppCompatActivity. It swaps the
                // dialog's question layout for its fields layout.
                val a = host
                a.brokerDialogBinding.questionLayout.visibility = View.GONE
                a.brokerDialogBinding.fieldsLayout.visibility = View.VISIBLE
            }
            5 -> {
                // Case 5 only requests storage access; when both permissions are already granted
                // the click does nothing. Android reports the user's answer to the activity's
                // permission-result callback with storagePermissionRequestCode.
                val a = host as EPSpecialWatchActivity
                Objects.requireNonNull(a)
                // A request is made if either storage permission is missing. When the system
                // suggests a rationale for either one, a toast explains it before the request.
                if (ContextCompat.checkSelfPermission(a, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(a, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(a, a.resources.getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                        ActivityCompat.requestPermissions(a,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            a.storagePermissionRequestCode)
                    } else {
                        ActivityCompat.requestPermissions(a,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            a.storagePermissionRequestCode)
                    }
                }
            }
            // Cases 6, 12 and 27 only dismiss the progressDialog already held by their host
            // activity.
            6 -> (host as ExampurStyleCourseActivity).progressDialog.dismiss()
            7 -> {
                val a = host as Exo2Activity
                // Case 7 uses isFullscreen as its only state. Each branch sets the opposite value
                // last, so two taps bring the player back to the layout it started with.
                if (a.isFullscreen) {
                    a.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(a, R.drawable.exo_controls_fullscreen_enter))
                    a.supportActionBar?.show()
                    // Leaving fullscreen releases the orientation lock with UNSPECIFIED and puts
                    // back FIT resizing and the fixed portrait height from R.dimen.potrairtsize2.
                    a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    a.binding.resolution.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    // The cast requires the resolution view to sit inside a RelativeLayout.
                    // Assigning the params back is what makes the view lay itself out again at the
                    // new size.
                    val params = a.binding.resolution.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = a.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    a.binding.resolution.layoutParams = params
                    a.isFullscreen = false
                } else {
                    a.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(a, 2131231084))
                    a.supportActionBar?.hide()
                    // Entering fullscreen hides the action bar and locks to sensor landscape, so
                    // the player can follow the device between both landscape directions.
                    a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    // Phones take their resize mode from AppUtils.getLandscapeResizeMode, while
                    // tablets always use FIXED_WIDTH.
                    if (!AppUtils.isTablet(a)) {
                        a.binding.resolution.setResizeMode(AppUtils.getLandscapeResizeMode())
                    } else {
                        a.binding.resolution.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
                    }
                    val params = a.binding.resolution.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    a.binding.resolution.layoutParams = params
                    a.isFullscreen = true
                }
            }
            8 -> {
                val a = host as FolderCourseChatActivity
                // Cases 8 and 11 forward the tap to another view by calling callOnClick, so
                // whatever listener that view holds decides what happens.
                a.binding.courseCard.rootCard.callOnClick()
            }
            9 -> {
                val ctx: Context = host as FolderCoursesActivity
                val i = Intent(ctx, SearchActivity::class.java)
                i.putExtra("showOnlyFolder", true)
                i.putExtra("ScreenName", "Dashboard")
                ctx.startActivity(i)
            }
            10 -> {
                val a = host as FolderCoursesContentsActivity
                (a.binding.timeLeftLayout as android.widget.EditText).text.clear()
                // After the field is cleared, the view model reloads the contents for the
                // activity's current folderId and courseId.
                a.folderCourseViewModel.getFolderCoursesContentsV2(a, 0, a.folderId, a.courseId, null)
            }
            11 -> {
                val a = host as FolderLevelCoursesActivity
                a.binding.valueBuffer.callOnClick()
            }
            12 -> (host as GoogleDriveCourseActivity).progressDialog.dismiss()
            13 -> {
                val a = host as LoginOptionActivity
                val intent = Intent(a, SignInActivity::class.java)
                // The "prefill" extra is copied from the incoming intent to SignInActivity. If the
                // incoming intent lacks it, getStringExtra returns null and that null is passed
                // on.
                intent.putExtra("prefill", a.intent.getStringExtra("prefill"))
                a.startActivity(intent)
            }
            14 -> {
                val a = host as MobileNumberActivity
                // The input is accepted if it is either a valid phone or a valid email; the toast
                // appears only when both checks fail. The progress bar is shown before the lookup,
                // and nothing in this branch hides it again.
                val contact = a.binding.emailOrPhoneInput.text.toString().trim()
                if (!ValidationUtils.isValidPhone(contact) && !ValidationUtils.isValidEmail(contact)) {
                    Toast.makeText(a, "Invalid Phone/Email", Toast.LENGTH_SHORT).show()
                } else {
                    a.binding.progressBar.visibility = View.VISIBLE
                    a.authenticationViewModel.checkIfUserExists(a, contact)
                }
            }
            15 -> {
                // The issue list, its header, the add button and the empty view are hidden before
                // helpContainer is shown. A HelpFragment is then placed in fragmentContainer under
                // the tag "HelpFragment".
                val a = host as MyHelpActivity
                a.binding.headerLayout.visibility = View.GONE
                a.binding.addIssueButton.visibility = View.GONE
                a.binding.emptyView.visibility = View.GONE
                a.binding.issueList.visibility = View.GONE
                a.binding.helpContainer.visibility = View.VISIBLE
                FragmentHelper.replaceFragment(a, R.id.fragmentContainer, HelpFragment(), "HelpFragment")
            }
            16 -> {
                // Case 16 fills the cart summary sheet from the activity's subtotal, discount and
                // GST values, resets the coupon controls, and shows the sheet.
                val a = host as NewCartActivity
                val binding = a.cartSummaryBinding
                binding.summaryLayout.visibility = View.VISIBLE
                // totalRow starts hidden and appears only when discount or GST differs from
                // exactly 0.0. With both values at 0.0, only the subtotal is shown.
                binding.totalRow.visibility = View.GONE
                if (a.discountValue != 0.0) {
                    binding.totalRow.visibility = View.VISIBLE
                    binding.discountRow.visibility = View.VISIBLE
                    binding.discountText.text = "+ " + AppUtils.formatRupees(a.discountValue)
                } else {
                    binding.discountRow.visibility = View.GONE
                }
                if (a.gstValue != 0.0) {
                    binding.gstRow.visibility = View.VISIBLE
                    binding.totalRow.visibility = View.VISIBLE
                    binding.gstText.text = "+ " + AppUtils.formatRupees(a.gstValue)
                } else {
                    binding.gstRow.visibility = View.GONE
                }
                binding.subtotalText.text = AppUtils.formatRupees(a.subtotalValue)
                // Setting paintFlags to 0 clears any strike-through or other paint flag left on
                // the subtotal from an earlier display.
                binding.subtotalText.paintFlags = 0
                // The total is subtotal - discount + GST, where discount is subtracted as it is stored.
                // For example, 500.0 - 0.0 + 90.0 displays as 590.
                binding.totalText.text = AppUtils.formatRupees(a.subtotalValue - a.discountValue + a.gstValue)
                // The coupon and shipping rows are hidden every time. With discounts enabled, the
                // coupon input and status are emptied and the apply button shown, so each opening
                // starts with no coupon typed.
                binding.couponRow.visibility = View.GONE
                binding.shippingRow.visibility = View.GONE
                if (a.customPaymentViewModel.isDiscountEnabled) {
                    binding.couponInput.setText("")
                    binding.couponStatus.setText("")
                    binding.couponAppliedLayout.visibility = View.GONE
                    binding.applyCouponButton.visibility = View.VISIBLE
                } else {
                    binding.applyCouponButton.visibility = View.GONE
                }
                // Both coupon buttons share ClickDispatcher code 7 and are rebound on every
                // opening, so they always hold the current binding and activity.
                binding.applyCouponButton.setOnClickListener(ClickDispatcher(binding, a, 7))
                binding.removeCouponButton.setOnClickListener(ClickDispatcher(binding, a, 7))
                binding.offersLayout.visibility = View.GONE
                // A discount selected earlier is sent again by its coupon code, with the fixed
                // extra arguments "", "0", "0" and "1".
                if (a.customPaymentViewModel.getSelectedDiscountModel() != null) {
                    val requestModel = DiscountModel(a.customPaymentViewModel.getSelectedDiscountModel())
                    a.customPaymentViewModel.applyDiscount(
                        a.newCartActivity,
                        DiscountRequestModel(requestModel.getCouponCode(), "", "0", "0", "1")
                    )
                }
                binding.checkoutButton.setOnClickListener(MultiActionClickListener(a, binding, 10))
                // The dismiss listener is replaced on each opening. The isShowing check keeps a
                // repeated tap from calling show() on a sheet that is already open.
                a.bottomDialog.setOnDismissListener(ResultDismissListener(a, 0))
                if (!a.bottomDialog.isShowing) {
                    a.bottomDialog.show()
                }
            }
            17 -> {
                val a = host as NewOTPSignUpActivity
                // Case 17 checks in order: network, then name, then district when
                // districtRequired, then state when stateRequired. The first failure shows a long
                // Snackbar and nothing is sent.
                if (isNetworkAvailable(a)) {
                    val binding = a.binding
                    val name = binding.retryButton.text.toString().trim()
                    if (!AppUtils.isNullOrEmpty(name)) {
                        val phone = binding.playerView.text.toString().trim()
                        val password = binding.overlayLayout.text.toString().trim()
                        val districtFilled = if (a.districtRequired)
                            !AppUtils.isNullOrEmpty(binding.emailInput.text.toString().trim())
                        else true
                        if (districtFilled) {
                            // Spinner position 0 counts as no state chosen, and it blocks
                            // submission only when stateRequired is set.
                            if (binding.webPlayer.selectedItemPosition == 0 && a.stateRequired) {
                                Snackbar.make(binding.rootLayout, a.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                            } else {
                                binding.progressBar.visibility = View.VISIBLE
                                // The submit button is disabled before the request so a second tap
                                // cannot send the form twice. This branch does not enable it
                                // again.
                                binding.submitButton.isEnabled = false
                                binding.submitButton.isClickable = false
                                val params = HashMap<String, String>()
                                params["userid"] = a.userSession.userId
                                params["name"] = binding.retryButton.text.toString().trim()
                                params["phone"] = binding.itemHolder.text.toString().trim()
                                // The email key is added only when the field is non-empty, and
                                // district only when districtRequired. state is "" when not
                                // required, so the keys userid, name, phone, password, state,
                                // info_1, info_2 and update_type are always present.
                                if (!AppUtils.isNullOrEmpty(binding.playerContainer.text.toString().trim()))
                                    params["email"] = binding.playerContainer.text.toString().trim()
                                params["password"] = binding.closeIcon.text.toString().trim()
                                params["state"] = if (a.stateRequired) binding.webPlayer.selectedItem.toString() else ""
                                params["info_1"] = binding.playerView.text.toString().trim()
                                params["info_2"] = binding.overlayLayout.text.toString().trim()
                                if (a.districtRequired)
                                    params["district"] = binding.emailInput.text.toString().trim()
                                params["update_type"] = "SIGNUP"
                                a.viewModel.updateProfileThroughOTP(params, a)
                            }
                        } else {
                            Snackbar.make(binding.rootLayout, a.resources.getString(R.string.enter_district), Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        Snackbar.make(binding.rootLayout, a.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
                }
            }
            18 -> {
                val a = host as NewOTPSignUpDropdownAcitivty
                // Each failed check shows its message and leaves onClick without submitting
                val shouldSubmit = run {
                    if (!isNetworkAvailable(a)) {
                        Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                        return
                    }
                    val pass = a.binding.passwordInput.text.toString().trim()
                    // The password rule is the same as in case 2, but the pattern comes from this
                    // activity's own passwordPattern.
                    val passwordOk = if (a.strongPasswordRequired)
                        !AppUtils.isNullOrEmpty(pass) && a.passwordPattern.matcher(pass).matches()
                    else
                        !AppUtils.isNullOrEmpty(pass) && pass.length >= 6
                    // A failing password blocks submission only while passwordLayout is visible; a
                    // hidden password field is never checked.
                    if (!passwordOk && a.binding.passwordLayout.visibility == View.VISIBLE) {
                        val msgId = if (a.strongPasswordRequired) R.string.password_validation_extra else R.string.password_validation
                        Toast.makeText(a, a.resources.getString(msgId), Toast.LENGTH_SHORT).show()
                        return
                    }
                    val name = a.binding.nameInput.text.toString().trim()
                    // Name and phone are checked whatever the layout visibility. Every later field
                    // blocks only while its own layout is visible.
                    if (!ValidationUtils.isFilled(name)) {
                        Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_SHORT).show()
                        return
                    }
                    val phone = a.binding.phoneInput.text.toString().trim()
                    if (!ValidationUtils.isValidPhone(phone)) {
                        Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_SHORT).show()
                        return
                    }
                    val email = a.binding.emailInput.text.toString().trim()
                    if (!ValidationUtils.isValidEmail(email)) {
                        if (a.binding.emailLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    // Program, college year and batch also treat their placeholder text as empty.
                    // For example, program equal to "Program" while programLayout is visible shows
                    // enter_program.
                    if (!ValidationUtils.isFilled(a.program) || a.program == "Program") {
                        if (a.binding.programLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_program), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    if (!ValidationUtils.isFilled(a.collegeYear) || a.collegeYear == "College Year") {
                        if (a.binding.collegeYearLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_college_year), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    if (!ValidationUtils.isFilled(a.country)) {
                        if (a.binding.countryLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_country), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    if (!ValidationUtils.isFilled(a.state)) {
                        if (a.binding.stateLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_state), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    if (!ValidationUtils.isFilled(a.district)) {
                        if (a.binding.districtLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_district), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    if (!ValidationUtils.isFilled(a.collegeName)) {
                        if (a.binding.collegeNameLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_college_name), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    if (!ValidationUtils.isFilled(a.batch) || a.batch == "Batch") {
                        if (a.binding.batchLayout.visibility == View.VISIBLE) {
                            Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.enter_batch), Snackbar.LENGTH_SHORT).show()
                            return
                        }
                    }
                    true
                }
                if (shouldSubmit) {
                    // The network is checked again just before the map is built and sent.
                    if (isNetworkAvailable(a)) {
                        val binding = a.binding
                        binding.progressLayout.visibility = View.VISIBLE
                        binding.submitButton.isEnabled = false
                        binding.submitButton.isClickable = false
                        // Unlike case 17, every key is always put. Email, district and all info
                        // fields go out even when they are empty or their layouts are hidden.
                        val params = HashMap<String, String>()
                        params["userid"] = a.userSession.userId
                        params["name"] = binding.nameInput.text.toString().trim()
                        params["phone"] = binding.phoneInput.text.toString().trim()
                        params["email"] = binding.emailInput.text.toString().trim()
                        params["password"] = binding.passwordInput.text.toString().trim()
                        params["state"] = a.state
                        params["info_1"] = a.program
                        params["info_2"] = a.collegeYear
                        params["info_3"] = a.country
                        params["info_4"] = a.collegeName
                        params["info_5"] = a.batch
                        params["district"] = a.district
                        params["update_type"] = "SIGNUP"
                        a.viewModel.updateProfileThroughOTP(params, a)
                    } else {
                        Snackbar.make(a.binding.rootLayout, a.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            19 -> submitSignUpForm()
            20 -> (host as OTPSignUpActivity).onBackPressed()
            21 -> {
                val a = host as OnBoardingActivity
                // Case 21 opens OpeningActivity and finishes the onboarding screen, so pressing
                // back does not return to it.
                a.startActivity(Intent(a, OpeningActivity::class.java))
                a.finish()
            }
            22 -> {
                val a = host as PreferenceCategoryActivity
                Objects.requireNonNull(a)
            }
            23 -> {
                val a = host as ReferralActivity
                // The implicit ACTION_SEND intent of type text/plain carries shareMessage. It is
                // started directly, without a chooser.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, a.shareMessage)
                intent.type = "text/plain"
                a.startActivity(intent)
            }
            // Cases 24 and 25 each make one call into the host: SearchActivity gets
            // toggleFolderOnly(true), and StoreSearchActivity gets setFilterMode(0).
            24 -> (host as SearchActivity).toggleFolderOnly(true)
            25 -> (host as StoreSearchActivity).setFilterMode(0)
            26 -> {
                val ctx: Context = host as StudyMaterialActivity
                Objects.requireNonNull(ctx)
                // Case 26 opens search only while AppConfig.isSearchEnabled() is true; otherwise
                // the tap does nothing. Unlike cases 1 and 9, it sends no showOnlyFolder extra.
                if (AppConfig.isSearchEnabled()) {
                    val i = Intent(ctx, SearchActivity::class.java)
                    i.putExtra("ScreenName", "Dashboard")
                    ctx.startActivity(i)
                }
            }
            27 -> (host as TeacherDetailsActivity).progressDialog.dismiss()
            28 -> startTestPassPurchase()
            else -> {
                // Every code not matched above lands in this branch, for example 29 or -1.
                // TestActivity starts only when isReady is set, with the isQuizTestSeries extra
                // added only for quizzes, and then the section screen finishes.
                val a = host as TestSectionActivity
                if (a.isReady) {
                    val intent = Intent(a.context, TestActivity::class.java)
                    if (a.isQuiz) intent.putExtra("isQuizTestSeries", true)
                    a.startActivity(intent)
                    a.finish()
                }
            }
        }
    }

    /**
     * submitSignUpForm requires the terms checkbox (binding.facebook) to be checked before any
     * field is read.
     */
    private fun submitSignUpForm() {
        val a = host as NewSignUpActivity
        val binding = a.binding
        if (!binding.facebook.isChecked) {
            a.showToast("Agree the Terms and Conditions to proceed.")
            return
        }
        val firstName = binding.socialLayout.text.toString().trim()
        val lastName = binding.socialsRecycler.text.toString().trim()
        val phone = binding.telegram.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val password = binding.web.text.toString().trim()
        val gender = binding.twitter.selectedItem.toString()
        val dob = binding.linkedin.text.toString().trim()
        val weight = binding.telephone.text.toString().trim()
        val height = binding.container.text.toString().trim()
        when {
            // Every branch of this when returns, and there is no else, so the code after it runs
            // only when all nine checks pass. Only the first failing field is reported.
            !ValidationUtils.isFilled(firstName) -> { a.showToast("First Name is required"); return }
            !ValidationUtils.isFilled(lastName) -> { a.showToast("Last Name is required"); return }
            !ValidationUtils.isValidPhone(phone) -> { a.showToast("Invalid Phone Number"); return }
            !ValidationUtils.isValidEmail(email) -> { a.showToast("Invalid Email"); return }
            !ValidationUtils.isNotEmpty(password) -> { a.showToast("Invalid Password"); return }
            !ValidationUtils.isNotEmpty(gender) -> { a.showToast("Gender is required"); return }
            !ValidationUtils.isNotEmpty(dob) -> { a.showToast("Date of birth is required"); return }
            !ValidationUtils.isNotEmpty(weight) -> { a.showToast("Weight is required"); return }
            !ValidationUtils.isNotEmpty(height) -> { a.showToast("Height is required"); return }
        }
        // The full name is first and last joined by one space, so "Sam" and "Roy" become "Sam
        // Roy". The model is stored in a.postModel before it is sent.
        a.postModel = NewSignUpPostModel(email, password, phone, "$firstName $lastName", "", "", "", gender, height, weight, dob)
        binding.whatsapp.visibility = View.VISIBLE
        // binding.whatsapp is shown and binding.youtube disabled before the request, and this
        // method never reverses either step.
        binding.youtube.isEnabled = false
        binding.youtube.isClickable = false
        a.viewModel.signUpWithExtraFields(a, a, a.postModel)
    }

    /**
     * startTestPassPurchase builds a TestPass DialogPaymentModel from the course id, name,
     * thumbnail and amount, plus the price plan id saved in prefs ("" when absent). The !! on
     * subscriptionData throws NullPointerException if it is null.
     */
    private fun startTestPassPurchase() {
        val a = host as TestPassActivity
        val model = DialogPaymentModel(
            a.courseId.toString(),
            PurchaseType.TestPass,
            a.subscriptionData!!.course_name,
            a.subscriptionData!!.course_thumbnail,
            a.amount.toString(),
            "", "", "", 0, 0, "", null, "", null, false, null, null,
            a.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            "", 1, "0", "0"
        )
        // A new PaymentDialogBinding is inflated on every tap and stored in a.paymentsBinding,
        // replacing any earlier one. PaymentDialogHelper then shows the payment options with the
        // activity's billing helper and payment view model.
        a.paymentsBinding = PaymentDialogBinding.inflate(a.layoutInflater)
        PaymentDialogHelper(a, a.playBillingHelper).showPaymentOptions(
            a.paymentsBinding,
            model,
            a.customPaymentViewModel,
            a,
            a,
            null
        )
    }
}
