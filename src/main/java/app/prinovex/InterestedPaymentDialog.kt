/*
 * Builds and shows a plain dialog from interested_in_payment_dialog_layout. The phone field is
 * filled from the user session and locked. The change-number, submit and close controls each get a
 * listener object that holds the dialog, and the first two also hold this instance. The nested
 * callback handles the network reply. A failure shows a "Network issue" toast. A 2xx response
 * records the event through InterestedFlowTracker and opens a confirmation bottom sheet. Any other
 * response toasts the body's message. The session, preferences and plan key are read once, when
 * the instance is built.
 */
package app.prinovex

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.tornevo.core.Appx
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.InterestedPaymentModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lets.learn.ajay.sir.R
import app.adapter.LockClickListener
import app.adapter.BindingClickListener
import app.listeners.BottomSheetDismissListener
import app.listeners.DialogDismissClickListener2
import app.ui.binding.TestLayoutBinding
import app.util.UserSession
import app.util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dialog for collecting user interest in a course or item when the interested flow is enabled.
 *
 * Shows the user's phone number and lets them submit interest. The model is
 * InterestedPaymentModel, which carries item details.
 */
class InterestedPaymentDialog(@JvmField val context: Context) {

    /**
     * Show the dialog.
     */
    fun showInterestedDialog(model: InterestedPaymentModel) {
        // A plain Dialog rather than a bottom sheet; its content, background and listeners are all
        // set before show() as the last step.
        val dialog = Dialog(context)
        // The string is the LAYOUT_INFLATER_SERVICE key. Inflating with no parent and attachToRoot
        // false returns a detached root that setContentView can take.
        val inflate = (context.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.interested_in_payment_dialog_layout, null as ViewGroup?, false)
        // Each lookup fails fast: a missing ID throws NullPointerException naming the resource,
        // instead of failing later on a null view.
        val changeNumber = inflate.findViewById<TextView?>(R.id.change_number)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.change_number))
        val closeImg = inflate.findViewById<ImageView?>(R.id.close)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.close))
        val header = inflate.findViewById<RelativeLayout?>(R.id.header)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.header))
        val phoneNumber = inflate.findViewById<EditText?>(R.id.phone_number)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.phone_number))
        val submit = inflate.findViewById<Button?>(R.id.submit)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.submit))
        // The cast requires the layout's root to be a LinearLayout, else ClassCastException; the
        // binding holds the root and the five views and is handed to the submit listener.
        val finallink = TestLayoutBinding(
            inflate as LinearLayout,
            changeNumber,
            closeImg,
            header,
            phoneNumber,
            submit
        )
        dialog.setContentView(finallink.linearRoot())
        // The !! throws if the dialog has no window; the transparent background leaves only the
        // layout's own drawing visible.
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        // profileHelper is set during construction, so it is ready here even though it is declared
        // below this method.
        phoneNumber.setText(profileHelper.getPhoneNumber())
        // Disabled, so the number cannot be typed over in the field itself.
        phoneNumber.setEnabled(false)
        changeNumber.setOnClickListener(LockClickListener(dialog, this, 21))
        submit.setOnClickListener(BindingClickListener(finallink, model, this, dialog, 4))
        closeImg.setOnClickListener(DialogDismissClickListener2(dialog, 5))
        dialog.show()
    }

    /**
     * Initialized in declaration order when the instance is constructed; selectedPlanKey is the
     * only one that can be reassigned later.
     */
    val profileHelper: UserSession = UserSession(context)
    val preferences: SharedPreferences = AppUtils.getAppPreferences(context)
    var selectedPlanKey: String = AppUtils.getReferralCredits()

    /**
     * Callback invoked when the API responds to an interested submission.
     */
    class InterestedPaymentCallback(val interestedPaymentDialog: InterestedPaymentDialog) : Callback<CustomResponse?> {
        override fun onFailure(call: Call<CustomResponse?>, t: Throwable) {
            // Retrofit routes transport problems here, such as no connection, a timeout or an
            // unreadable body.
            Toast.makeText(interestedPaymentDialog.context, "Network issue", Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(call: Call<CustomResponse?>, response: Response<CustomResponse?>) {
            // isSuccessful means an HTTP code from 200 to 299; the body's content is not checked
            // on this path.
            if (response.isSuccessful) {
                // Tracking uses the application context from Appx, not the dialog's context.
                InterestedFlowTracker(Appx.getContext()).track()
                // The confirmation layout's root must be a LinearLayout and must contain the ok
                // button, or this throws.
                val inflate = LayoutInflater.from(interestedPaymentDialog.context).inflate(R.layout.interested_flow_confirmation_layout, null as ViewGroup?, false)
                val findViewById = inflate.findViewById<Button?>(R.id.ok)
                    ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ok))
                val linearLayout = inflate as LinearLayout
                val bottomSheetDialog = BottomSheetDialog(interestedPaymentDialog.context, R.style.SheetDialog)
                bottomSheetDialog.setContentView(linearLayout)
                // The sheet can also be cancelled by a tap outside it.
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                findViewById.setOnClickListener(BottomSheetDismissListener(bottomSheetDialog, 3))
                bottomSheetDialog.show()
            } else {
                // For a non-2xx code the toast text comes from body()?.message; the safe call
                // avoids an exception when body() is null.
                Toast.makeText(interestedPaymentDialog.context, response.body()?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
