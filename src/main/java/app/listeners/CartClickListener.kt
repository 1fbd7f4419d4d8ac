/*
 * Runs one of three cart actions, chosen by position: 0 builds and shows the payment bottom sheet,
 * 1 starts an EMI payment through cart.bharatxViewModel, and any other value sends the typed
 * coupon to cart.paymentViewModel. Mode 0 assigns cart.paymentBinding and cart.paymentDialog, then
 * attaches new listeners with positions 1 and 2 to the sheet's EMI row and coupon submit button.
 * This listener creates modes 1 and 2 only from within mode 0, and both read the views that mode 0
 * built.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import app.ui.binding.PaymentDialogBinding
import app.prinovex.AppConfig
import app.util.AppUtils
import app.validation.InputValidator
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R

class CartClickListener(val cart: CartActivity, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                // Saves cart.upsellItems as JSON under COURSE_UPSELL_ITEMS each time the sheet is
                // opened, before any view is built.
                cart.sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", Gson().toJson(cart.upsellItems)).apply()
                cart.paymentBinding = PaymentDialogBinding.inflate(cart.layoutInflater);
                cart.paymentDialog = BottomSheetDialog(cart);
                cart.paymentDialog.setContentView(cart.paymentBinding.root);
                cart.paymentDialog.setCanceledOnTouchOutside(true);

                // The EMI row is shown only for prices with the "EMI - " prefix: "EMI - 4999"
                // shows it and "4999" hides it. Mode 1 strips the same prefix before charging.
                cart.paymentBinding.bharatxLayout.visibility = if ((cart.orderModel.item as CourseModel).price.startsWith("EMI - ")) View.VISIBLE else View.GONE
                cart.paymentBinding.razorpayLayout.visibility = if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE
                cart.paymentBinding.scanQr.visibility = if (AppConfig.isScanQrDisabled()) View.GONE else View.VISIBLE

                // Every value comes from the order's CourseModel, except cart.totalAmount and the
                // literal "" and 0 arguments. The cast throws if orderModel.item is another type.
                AppUtils.bindPaymentDetails(
                    cart.paymentBinding,
                    PaymentDetailsModel(
                        (cart.orderModel.item as CourseModel).priceKicker,
                        (cart.orderModel.item as CourseModel).priceWithoutGst,
                        "",
                        (cart.orderModel.item as CourseModel).courseThumbnail
                    ),
                    (cart.orderModel.item as CourseModel).courseName,
                    cart.totalAmount,
                    0
                )

                cart.paymentBinding.razorpayLayout.setOnClickListener(
                    CartPaymentClickListener(
                        cart,
                        0
                    )
                )
                cart.paymentBinding.bharatxLayout.setOnClickListener(CartClickListener(cart, 1));

                // A freshly inflated sheet gets an empty coupon field and a hidden message. The
                // apply button appears only when discounts are enabled, though its listener below
                // is set either way.
                if (cart.paymentViewModel.isDiscountEnabled) {
                    cart.paymentBinding.couponMessage.text = "";
                    cart.paymentBinding.couponText.setText("");
                    cart.paymentBinding.couponMessageLayout.visibility = View.GONE;
                    cart.paymentBinding.applyCoupon.visibility = View.VISIBLE;
                } else {
                    cart.paymentBinding.applyCoupon.visibility = View.GONE;
                }

                cart.paymentBinding.applyCoupon.setOnClickListener(CartPaymentClickListener(cart, 1));
                cart.paymentBinding.submitCoupon.setOnClickListener(CartClickListener(cart, 2));

                if (!cart.paymentDialog.isShowing) {
                    cart.paymentDialog.show();
                }
            }

            1 -> {
                // Dismisses the sheet, then charges the course price: "EMI - 4999" becomes "4999",
                // passes through getTransactionPrice and is converted with toLong. The coupon
                // field's text is sent as it is, which is empty if nothing was typed.
                cart.paymentDialog.dismiss()
                cart.bharatxViewModel.initiatePayment(
                    cart,
                    cart.paymentViewModel.getTransactionPrice((cart.orderModel.item as CourseModel).price.replace("EMI - ", "")).toLong(),
                    cart.orderModel.itemType,
                    cart.orderModel.itemId,
                    cart.paymentBinding.couponText.text.toString()
                )
            }

            else -> {
                // an empty coupon field only shows the alert
                if (InputValidator.textLength(cart.paymentBinding.couponText) == 0) {
                    Toast.makeText(cart, cart.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT)
                        .show();
                } else {
                    // Only the coupon code, item type and item id are filled in; the second field
                    // is an empty string.
                    val discountModel = DiscountRequestModel(
                        cart.paymentBinding.couponText.text.toString(),
                        "",
                        cart.orderModel.itemType.toString(),
                        cart.orderModel.itemId.toString()
                    )
                    cart.paymentViewModel.discount(cart, discountModel)
                }
            }
        }
    }
}
