/*
 * Chooses and shows one of four payment flows for an item described by a DialogPaymentModel, in
 * fixed priority. The interested dialog comes first, then a compulsory test pass step, then a
 * combo sheet offering the test pass, and last the standard payment sheet. The test pass and
 * standard paths store the order and store order on the shared CustomPaymentViewModel. They then
 * either start PaymentFormActivity directly or fill the passed-in PaymentDialogBinding, show it in
 * a bottom sheet and attach listener objects. Those listeners carry this helper, the view model
 * and the order and discount callbacks. Test pass and premium state comes from AppConfig at
 * construction. The companion's showDiscount later writes coupon results into the same binding.
 */
package app.prinovex

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lets.learn.ajay.sir.R
import app.callbacks.CustomOrderView
import app.callbacks.DiscountModelView
import app.ui.binding.PaymentDialogBinding
import app.util.AppUtils

/**
 * Handles display of payment options and related dialog flows.
 *
 * This helper centralizes the creation and display of the payment
 * bottom sheet. It supports test-pass promotions, coupon handling
 * and discount applications. When the interested flow is enabled it
 * delegates to InterestedPaymentDialog.
 */
class PaymentDialogHelper(
    @JvmField val context: Context,
    val playBillingHelper: PlayBillingHelper
) {
    /**
     * Property initializers and the init block run top to bottom. So isTestPassActive is read
     * before refreshState() is called, while isPremium, testPassImage and testPassMandatory are
     * read after it.
     */
    @JvmField val preferences: SharedPreferences = AppUtils.getAppPreferences(context)
    val isTestPassActive: Boolean = AppConfig.isTestPassActive()
    val isPremium: Boolean
    val testPassImage: String
    val testPassMandatory: Boolean

    init {
        val state = AppConfig
        state.refreshState()
        isPremium = AppConfig.isPremiumUser()
        // Non-empty only when the user is logged in, has a test pass, and that pass has a
        // non-empty TEST_PASS_IMAGE; the value is loaded into the combo sheet's image.
        testPassImage = if (state.isLoggedIn() && state.userData().testPass != null && !AppUtils.isNullOrEmpty(state.userData().testPass.TEST_PASS_IMAGE)) {
            state.userData().testPass.TEST_PASS_IMAGE
        } else {
            ""
        }
        // True only for an exact "1": "1" gives true, while "0", "true" or an empty value give
        // false. When true, the combo sheet drops its skip button.
        testPassMandatory = (
            AppConfig.isLoggedIn() && AppConfig.userData().testPass != null && !AppUtils.isNullOrEmpty(AppConfig.userData().testPass.TEST_PASS_MANDATORY) && "1" == AppConfig.userData().testPass.TEST_PASS_MANDATORY
        )
    }

    /**
     * A lint suppression only; it does not change behavior.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showPaymentOptions(
        paymentsBinding: PaymentDialogBinding,
        dialogModel: DialogPaymentModel,
        customPaymentViewModel: CustomPaymentViewModel,
        customPaymentListener: CustomOrderView,
        paymentDiscountListener: DiscountModelView,
        storeOrder: StoreOrderModel?
    ) {
        // Build payment details and custom order models
        val paymentDetails = PaymentDetailsModel(
            dialogModel.priceKicker,
            dialogModel.priceWithoutGst,
            dialogModel.uhsPrice,
            dialogModel.image
        )
        // Both models are built up front even though the interested branch uses neither; the other
        // branches pass them on.
        val customOrder = CustomOrderModel(dialogModel)
        // Branches are checked in order, so the interested flow wins over every test pass setting.
        // Example: with the interested flow off, test pass active, test pass flow off and
        // isTestPassCompulsory "1", the second branch runs with selectTestPass true. With "0" and
        // no test pass subscription, the combo sheet is shown. Otherwise the standard sheet is
        // shown. The "1" match is case-sensitive.
        if (AppConfig.isInterestedFlowOn()) {
            // Interested flow: prompt user for interest
            val interestedDialog = InterestedPaymentDialog(context)
            // A non-null store order goes into the model through the two-argument constructor.
            val interestedModel =
                if (storeOrder != null) InterestedPaymentModel(dialogModel, storeOrder) else InterestedPaymentModel(dialogModel)
            // The plan ID saved under COURSE_SELECTED_PRICE_PLAN_ID, or "-1" when none is stored.
            val pricingPlanId = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            interestedModel.setPricingPlanId(pricingPlanId)
            interestedDialog.showInterestedDialog(interestedModel)
        } else if (isTestPassActive && !AppUtils.isTestPassFlowOn() && dialogModel.isTestPassCompulsory.equals("1", false)) {
            // Showing test pass compulsory payment
            showTestPassPayment(
                customPaymentViewModel,
                customOrder,
                storeOrder,
                paymentDetails,
                dialogModel,
                paymentsBinding,
                paymentDiscountListener,
                customPaymentListener,
                true
            )
        } else if (isTestPassActive && !AppUtils.isTestPassSubscription() && !AppUtils.isTestPassFlowOn()) {
            // Show combo (Test Pass + Book) dialog
            val layoutInflater = context.getSystemService("layout_inflater") as LayoutInflater
            // Inflated without a parent. The root must be a RelativeLayout (cast below), and the
            // image, proceed and skip views are required.
            val inflate = layoutInflater.inflate(R.layout.test_pass_selection_layout, null as ViewGroup?, false)
            val comboBookImage = inflate.findViewById<ImageView?>(R.id.comboBookImage)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.comboBookImage))
            val comboBookProceed = inflate.findViewById<Button?>(R.id.comboBookProceed)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.comboBookProceed))
            val comboBookSkip = inflate.findViewById<Button?>(R.id.comboBookSkip)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.comboBookSkip))
            // The header is not used afterwards; this lookup only makes sure the layout contains
            // that ID.
            if (inflate.findViewById<FrameLayout?>(R.id.header) == null) {
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.header))
            }
            val root = inflate as RelativeLayout
            val bottomSheetDialog = BottomSheetDialog(context, R.style.SheetDialog)
            bottomSheetDialog.setContentView(root)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            // The same placeholder drawable is shown while loading and on a load error.
            Glide.with(context)
                .load(testPassImage)
                .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sample_image_placeholder, context.getTheme()))
                .error(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sample_image_placeholder, context.getTheme()))
                .into(comboBookImage)
            // With a mandatory test pass there is no skip: the skip button is removed from the
            // layout and proceed is relabeled.
            if (testPassMandatory) {
                comboBookSkip.setVisibility(View.GONE)
                comboBookProceed.setText("Continue")
            }
            // Skip and proceed get identical arguments, so the sheet and all payment state reach
            // whichever is tapped; only the listener class differs.
            comboBookSkip.setOnClickListener(
                PaymentOptionListener(
                    bottomSheetDialog,
                    this,
                    customPaymentViewModel,
                    customOrder,
                    storeOrder,
                    paymentDetails,
                    dialogModel,
                    paymentsBinding,
                    paymentDiscountListener,
                    customPaymentListener
                )
            )
            comboBookProceed.setOnClickListener(
                PaymentOptionConfirmListener(
                    bottomSheetDialog,
                    this,
                    customPaymentViewModel,
                    customOrder,
                    storeOrder,
                    paymentDetails,
                    dialogModel,
                    paymentsBinding,
                    paymentDiscountListener,
                    customPaymentListener
                )
            )
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show()
            }
        } else {
            // Standard payment flow
            customPaymentViewModel.setCurrentOrderModel(customOrder)
            customPaymentViewModel.setCurrentStoreOrderModel(storeOrder)
            if (AppConfig.isDirectPaymentOn()) {
                // Direct payment: open the payment form
                customPaymentViewModel.setPaymentDetailsModel(paymentDetails)
                context.startActivity(Intent(context, PaymentFormActivity::class.java))
            } else {
                // Reset any previous discount and show options
                customPaymentViewModel.resetDiscountModel()
                // The purchase notification is skipped for extended items; the discount state was
                // reset just before.
                if (!dialogModel.isExtended()) {
                    // Show purchase notification popup if not extended
                    AppUtils.showPurchaseNotification(context, PurchaseNotificationModel(dialogModel))
                }
                val title = dialogModel.title
                val price = if (AppUtils.isNullOrEmpty(dialogModel.extendedValidityPrice)) dialogModel.price else dialogModel.extendedValidityPrice!!
                AppUtils.bindPaymentDetails(
                    paymentsBinding,
                    paymentDetails,
                    title,
                    price.toDouble(),
                    dialogModel.testPassSelected
                )
                // The sheet's content is the binding's scrollView, so every view changed below is
                // part of the shown sheet.
                val bottomSheetDialog = BottomSheetDialog(context)
                bottomSheetDialog.setContentView(paymentsBinding.scrollView)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                // Show or hide coupon UI based on discount settings
                if (customPaymentViewModel.isDiscountEnabled && "1" != dialogModel.disableDiscountCode) {
                    paymentsBinding.couponMessage.setText("")
                    paymentsBinding.couponText.setText("")
                    paymentsBinding.couponMessageLayout.setVisibility(View.GONE)
                    paymentsBinding.applyCoupon.setVisibility(View.VISIBLE)
                } else {
                    paymentsBinding.applyCoupon.setVisibility(View.GONE)
                }
                // Configure visibility of various payment options
                paymentsBinding.razorpayLayout.setVisibility(if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE)
                paymentsBinding.scanQr.setVisibility(if (isPremium) View.GONE else View.VISIBLE)
                paymentsBinding.bharatxLayout.setVisibility(View.GONE)
                paymentsBinding.playBilling.setVisibility(if (AppUtils.isBillingEnabled()) View.VISIBLE else View.GONE)
                // A discount still marked as selected on the view model is re-applied. The request
                // is built from its coupon code, an empty second field, the item type key and the
                // item ID, and the result goes to paymentDiscountListener.
                val selectedDiscountModel = customPaymentViewModel.selectedDiscountModel
                if (selectedDiscountModel != null) {
                    // Apply existing selected discount
                    val discountModel = DiscountModel(selectedDiscountModel)
                    customPaymentViewModel.applyDiscount(
                        paymentDiscountListener,
                        DiscountRequestModel(
                            discountModel.couponCode,
                            "",
                            dialogModel.itemType.key.toString(),
                            dialogModel.itemId
                        )
                    )
                }
                // Every listener in this branch ends with 0, and the matching ones in
                // showTestPassPayment end with 1.
                bottomSheetDialog.setOnDismissListener(PaymentDismissListener(this, 0))
                paymentsBinding.applyCoupon.setOnClickListener(ShowPaymentViewListener(paymentsBinding, 0))
                paymentsBinding.submitCoupon.setOnClickListener(
                    CouponApplyListener(
                        paymentsBinding,
                        this,
                        customPaymentViewModel,
                        paymentDiscountListener,
                        dialogModel,
                        0
                    )
                )
                // The arguments come in a different order from the OrderPaymentListener call in
                // showTestPassPayment: the sheet is first here and third there.
                paymentsBinding.razorpayLayout.setOnClickListener(
                    OrderPaymentListener(
                        bottomSheetDialog,
                        customOrder,
                        this,
                        customPaymentViewModel,
                        customPaymentListener
                    )
                )
                paymentsBinding.scanQr.setOnClickListener(
                    ScanQrListener(
                        customOrder,
                        this,
                        bottomSheetDialog,
                        customPaymentViewModel,
                        customPaymentListener,
                        0
                    )
                )
                paymentsBinding.playBilling.setOnClickListener(DismissSheetListener(this, bottomSheetDialog, 0))
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show()
                }
            }
        }
    }

    /** The same as [showPaymentOptions], under the name some screens call it by. */
    fun showPaymentDialog(paymentsBinding: PaymentDialogBinding, dialogModel: DialogPaymentModel, customPaymentViewModel: CustomPaymentViewModel,
        customPaymentListener: CustomOrderView, paymentDiscountListener: DiscountModelView, storeOrder: StoreOrderModel?) =
        showPaymentOptions(paymentsBinding, dialogModel, customPaymentViewModel, customPaymentListener, paymentDiscountListener, storeOrder)

    /**
     * Show the payment options after the test pass step, optionally
     * marking the test pass as selected. Featured discounts for the
     * item are fetched via FeaturedDiscountsBinder.
     */
    fun showTestPassPayment(
        customPaymentViewModel: CustomPaymentViewModel,
        customOrder: CustomOrderModel,
        storeOrder: StoreOrderModel?,
        paymentDetails: PaymentDetailsModel,
        dialogModel: DialogPaymentModel,
        paymentsBinding: PaymentDialogBinding,
        paymentDiscountListener: DiscountModelView,
        customPaymentListener: CustomOrderView,
        selectTestPass: Boolean
    ) {
        // The order is stored first, as in the standard branch. Then the featured-discount request
        // for the item starts on every call, even when the payment form opens directly.
        customPaymentViewModel.setCurrentOrderModel(customOrder)
        customPaymentViewModel.setCurrentStoreOrderModel(storeOrder)
        // Fetch featured discounts for this item and bind to UI
        customPaymentViewModel.getFeaturedDiscountsByItemId(
            FeaturedDiscountsBinder(
                paymentsBinding,
                this,
                customPaymentViewModel,
                paymentDiscountListener,
                dialogModel
            ),
            dialogModel.itemId,
            dialogModel.itemType.key.toString()
        )
        // Both models are marked before bindPaymentDetails reads dialogModel.testPassSelected
        // below. The order model stores the string "1" and the dialog model the integer 1. When
        // the flag is false, both keep their existing values.
        if (selectTestPass) {
            // Mark the test pass as part of the order
            customOrder.testPassSelected = "1"
            dialogModel.testPassSelected = 1
        }
        // The same direct-payment shortcut as the standard branch, reached after the test pass
        // mark is set.
        if (AppConfig.isDirectPaymentOn()) {
            // Open payment form immediately
            customPaymentViewModel.setPaymentDetailsModel(paymentDetails)
            context.startActivity(Intent(context, PaymentFormActivity::class.java))
        } else {
            // Setup payment options for test pass
            customPaymentViewModel.resetDiscountModel()
            if (!dialogModel.isExtended()) {
                AppUtils.showPurchaseNotification(context, PurchaseNotificationModel(dialogModel))
            }
            val title = dialogModel.title
            // The price follows the same rule as in showPaymentOptions: the extended validity
            // price is used when non-empty.
            val price = if (AppUtils.isNullOrEmpty(dialogModel.extendedValidityPrice)) dialogModel.price else dialogModel.extendedValidityPrice!!
            AppUtils.bindPaymentDetails(
                paymentsBinding,
                paymentDetails,
                title,
                price.toDouble(),
                dialogModel.testPassSelected
            )
            // From here the sheet is filled and wired as in showPaymentOptions. The only
            // differences are the trailing 1 given to the listeners and the OrderPaymentListener
            // argument order.
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setContentView(paymentsBinding.scrollView)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            if (customPaymentViewModel.isDiscountEnabled && "1" != dialogModel.disableDiscountCode) {
                paymentsBinding.couponMessage.setText("")
                paymentsBinding.couponText.setText("")
                paymentsBinding.couponMessageLayout.setVisibility(View.GONE)
                paymentsBinding.applyCoupon.setVisibility(View.VISIBLE)
            } else {
                paymentsBinding.applyCoupon.setVisibility(View.GONE)
            }
            paymentsBinding.razorpayLayout.setVisibility(if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE)
            paymentsBinding.scanQr.setVisibility(if (isPremium) View.GONE else View.VISIBLE)
            paymentsBinding.bharatxLayout.setVisibility(View.GONE)
            paymentsBinding.playBilling.setVisibility(if (AppUtils.isBillingEnabled()) View.VISIBLE else View.GONE)
            val selectedDiscountModel = customPaymentViewModel.selectedDiscountModel
            if (selectedDiscountModel != null) {
                val discountModel = DiscountModel(selectedDiscountModel)
                customPaymentViewModel.applyDiscount(
                    paymentDiscountListener,
                    DiscountRequestModel(
                        discountModel.couponCode,
                        "",
                        dialogModel.itemType.key.toString(),
                        dialogModel.itemId
                    )
                )
            }
            bottomSheetDialog.setOnDismissListener(PaymentDismissListener(this, 1))
            paymentsBinding.applyCoupon.setOnClickListener(ShowPaymentViewListener(paymentsBinding, 1))
            paymentsBinding.submitCoupon.setOnClickListener(
                CouponApplyListener(
                    paymentsBinding,
                    this,
                    customPaymentViewModel,
                    paymentDiscountListener,
                    dialogModel,
                    1
                )
            )
            paymentsBinding.razorpayLayout.setOnClickListener(
                OrderPaymentListener(
                    customOrder,
                    this,
                    bottomSheetDialog,
                    customPaymentViewModel,
                    customPaymentListener
                )
            )
            paymentsBinding.scanQr.setOnClickListener(
                ScanQrListener(
                    customOrder,
                    this,
                    bottomSheetDialog,
                    customPaymentViewModel,
                    customPaymentListener,
                    1
                )
            )
            paymentsBinding.playBilling.setOnClickListener(DismissSheetListener(this, bottomSheetDialog, 1))
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show()
            }
        }
    }

    companion object {
        /** Puts the coupon's discount (a percent of the price) and the new price on the sheet. */
        @JvmStatic
        fun showDiscount(paymentsBinding: PaymentDialogBinding, order: CustomOrderModel?, discount: DiscountModel) {
            // Strips an "EMI - " prefix and trims before parsing. A null order, a null price or
            // non-numeric text returns without touching the sheet. Example: "EMI - 1000" becomes
            // 1000.0.
            val price = order?.price?.replace("EMI - ", "")?.trim()?.toDoubleOrNull() ?: return
            // The parsed price goes back as a string (1000.0 becomes "1000.0"). Example: a result
            // of 900 shows a discount of 100 and a total of 900.
            val newPrice = com.tornevo.core.viewmodel.PaymentViewModel.discountedPrice(price.toString(), discount).toDouble()
            // The discount row is made visible here; this method never hides it.
            paymentsBinding.discountLayout.setVisibility(View.VISIBLE)
            paymentsBinding.discount.setText(AppUtils.formatRupees(price - newPrice))
            paymentsBinding.total.setText(AppUtils.formatRupees(newPrice))
        }
    }
}
