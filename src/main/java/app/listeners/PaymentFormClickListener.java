/*
 * Carries out one of several actions on a PaymentFormActivity, chosen by the mode fixed at
 * construction. Mode 0 checks the shipping form and then builds, fills and shows a payment bottom
 * sheet. While doing so it attaches new instances of this class, in modes 1, 2 and 3, and of
 * PaymentClickListener to the sheet's buttons. Those later clicks read the activity's
 * paymentDialog and paymentsBinding fields, which are assigned in mode 0, so mode 0 has to run
 * before them. Mode 1 closes the sheet and starts the payment for the loaded order. Mode 3 reveals
 * the coupon entry layout.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.prinovex.AppConfig;
import app.ui.binding.LiveChatBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import app.util.ValidationUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentFormClickListener implements View.OnClickListener {

    /**
     * Picks the branch onClick runs. 0 validates the form and opens the sheet, 1 starts the
     * payment, and 3, or any value without its own case, reveals the coupon layout.
     */
    public final int mode;
    /**
     * Activity whose bindings, dialog, order and view models every branch reads and writes. The
     * listener holds it for as long as the listener stays attached to a view.
     */
    public final PaymentFormActivity activity;

    public PaymentFormClickListener(PaymentFormActivity paymentFormActivity, int mode) {
        this.mode = mode;
        this.activity = paymentFormActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        PaymentFormActivity paymentFormActivity = this.activity;
        switch (mode) {
            case 0:
                // Kotlin-style guard that throws NullPointerException if the activity reference is
                // null, before any field on it is touched.
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                // valid starts true, and each later check runs only while it is still true. The
                // user therefore sees at most one toast, for the first failing field in the order
                // name, phone, address, city, state, pincode.
                boolean valid = true;
                LiveChatBinding liveChatBinding = paymentFormActivity.binding;
                boolean pincodeValid = false;
                // binding works like a lateinit property: reading it before the activity assigns
                // it throws UninitializedPropertyAccessException instead of a plain
                // NullPointerException. Every later read repeats this check.
                if (liveChatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each field is trimmed before validation, so input made only of spaces is checked
                // as an empty string.
                if (!ValidationUtils.isValidText(StringsKt.trim(((EditText) liveChatBinding.chatList).getText().toString()).toString())) {
                    Toast.makeText(paymentFormActivity, "Invalid Name", Toast.LENGTH_SHORT).show();
                    valid = false;
                }
                if (valid) {
                    LiveChatBinding liveChatBinding2 = paymentFormActivity.binding;
                    if (liveChatBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The phone number is trimmed and then judged only by
                    // ValidationUtils.isValidPhone. The same trimmed text is later placed in the
                    // address block.
                    if (!ValidationUtils.isValidPhone(StringsKt.trim(((EditText) liveChatBinding2.root).getText().toString()).toString())) {
                        Toast.makeText(paymentFormActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                        valid = false;
                    }
                    if (valid) {
                        LiveChatBinding liveChatBinding3 = paymentFormActivity.binding;
                        if (liveChatBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!ValidationUtils.isValidText(StringsKt.trim(((EditText) liveChatBinding3.commentBox).getText().toString()).toString())) {
                            Toast.makeText(paymentFormActivity, "Invalid Address", Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                        if (valid) {
                            LiveChatBinding liveChatBinding4 = paymentFormActivity.binding;
                            if (liveChatBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!ValidationUtils.isValidText(StringsKt.trim(((EditText) liveChatBinding4.infoLayout).getText().toString()).toString())) {
                                Toast.makeText(paymentFormActivity, "Invalid City", Toast.LENGTH_SHORT).show();
                                valid = false;
                            }
                            if (valid) {
                                // The state is not an EditText but a value the activity keeps in
                                // selectedState. Both null and empty count as not selected.
                                if (AppUtils.isNullOrEmpty(paymentFormActivity.selectedState)) {
                                    Toast.makeText(paymentFormActivity, "Select State", Toast.LENGTH_SHORT).show();
                                    valid = false;
                                }
                                if (valid) {
                                    LiveChatBinding liveChatBinding5 = paymentFormActivity.binding;
                                    if (liveChatBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The pincode check is on length only, after trimming. For
                                    // example "411001" passes, while "41100" and "4110012" show
                                    // the toast. The characters themselves are not checked here.
                                    if (StringsKt.trim(((EditText) liveChatBinding5.liveChat).getText().toString()).toString().length() == 6) {
                                        pincodeValid = true;
                                    } else {
                                        Toast.makeText(paymentFormActivity, "Invalid Pincode", Toast.LENGTH_SHORT).show();
                                    }
                                    // pincodeValid is still false unless the length test passed,
                                    // so this assignment carries the final result of the whole
                                    // chain.
                                    valid = pincodeValid;
                                }
                            }
                        }
                    }
                }
                // The sheet is built only when every check passed and an order is loaded. A null
                // customOrderModel returns with no toast, even though the form was valid.
                if (valid && paymentFormActivity.customOrderModel != null) {
                    // Clears the view model's discount state each time the sheet is rebuilt. A
                    // selected discount is then requested again further down.
                    paymentFormActivity.paymentViewModel.resetDiscountModel();
                    // A new binding and a new dialog are created on every valid click. They
                    // replace the activity's fields, so later button clicks act on this latest
                    // sheet.
                    paymentFormActivity.paymentsBinding = PaymentDialogBinding.inflate(paymentFormActivity.getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = paymentFormActivity.paymentDialog = new BottomSheetDialog(paymentFormActivity);
                    PaymentDialogBinding paymentDialogBinding = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    bottomSheetDialog.setContentView(paymentDialogBinding.scrollView);
                    BottomSheetDialog bottomSheetDialog2 = paymentFormActivity.paymentDialog;
                    if (bottomSheetDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    bottomSheetDialog2.setCanceledOnTouchOutside(true);
                    BottomSheetDialog bottomSheetDialog3 = paymentFormActivity.paymentDialog;
                    if (bottomSheetDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
                    // at its peek height.
                    bottomSheetDialog3.getBehavior().setState(3);
                    PaymentDialogBinding paymentDialogBinding2 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    CustomOrderModel customOrderModel = paymentFormActivity.customOrderModel;
                    // Throws NullPointerException if customOrderModel was cleared after the check
                    // above. The same guard comes before each later read of the order.
                    Intrinsics.checkNotNull(customOrderModel);
                    // The EMI option is shown only when the price string contains "EMI - ".
                    paymentDialogBinding2.bharatxLayout.setVisibility(StringsKt.contains(customOrderModel.getPrice(), "EMI - ", false) ? 0 : 8);
                    PaymentDialogBinding paymentDialogBinding3 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE. The online-pay row is removed when
                    // AppUtils reports online payment disabled.
                    paymentDialogBinding3.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? 8 : 0);
                    PaymentDialogBinding paymentDialogBinding4 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The scan-QR row follows an app-wide config flag rather than the order.
                    paymentDialogBinding4.scanQr.setVisibility(AppConfig.isScanQrHidden() ? 8 : 0);
                    PaymentDialogBinding paymentDialogBinding5 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The physical-book row is always made visible here, whatever the order holds.
                    paymentDialogBinding5.physicalBook.setVisibility(View.VISIBLE);
                    PaymentDialogBinding paymentDialogBinding6 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    TextView textView = paymentDialogBinding6.address;
                    // Builds the address block shown on the sheet: name and phone, then a blank
                    // line, then address, city, state and pincode, each on its own line. For
                    // example: name, newline, phone, two newlines, street, newline, city, newline,
                    // state, newline, pincode.
                    StringBuilder addressBuilder = new StringBuilder();
                    LiveChatBinding liveChatBinding6 = paymentFormActivity.binding;
                    if (liveChatBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder append = addressBuilder.append(StringsKt.trim(((EditText) liveChatBinding6.chatList).getText().toString()).toString()).append('\n');
                    LiveChatBinding liveChatBinding7 = paymentFormActivity.binding;
                    if (liveChatBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // "\n\n" leaves an empty line between the contact lines and the postal lines.
                    StringBuilder append2 = append.append(StringsKt.trim(((EditText) liveChatBinding7.root).getText().toString()).toString()).append("\n\n");
                    LiveChatBinding liveChatBinding8 = paymentFormActivity.binding;
                    if (liveChatBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder append3 = append2.append(StringsKt.trim(((EditText) liveChatBinding8.commentBox).getText().toString()).toString()).append('\n');
                    LiveChatBinding liveChatBinding9 = paymentFormActivity.binding;
                    if (liveChatBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder append4 = append3.append(StringsKt.trim(((EditText) liveChatBinding9.infoLayout).getText().toString()).toString()).append('\n');
                    String str = paymentFormActivity.selectedState;
                    LiveChatBinding liveChatBinding10 = paymentFormActivity.binding;
                    if (liveChatBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The state is appended as stored in selectedState, without trimming, unlike
                    // the EditText values.
                    textView.setText(append4.append(str).append('\n').append(StringsKt.trim(((EditText) liveChatBinding10.liveChat).getText().toString()).toString()).toString());
                    PaymentDialogBinding paymentDialogBinding7 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // Fills the price area from the custom payment view model's details, the item
                    // name and a numeric price taken from the order's price string.
                    PaymentDetailsModel paymentDetailsModel = paymentFormActivity.customPaymentViewModel.getPaymentDetailsModel();
                    CustomOrderModel customOrderModel2 = paymentFormActivity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel2);
                    String itemName = customOrderModel2.getItemName();
                    // A price such as "EMI - 999" becomes 999.0. A plain "999" parses as is. Any
                    // other text left after the prefix is removed makes parseDouble throw
                    // NumberFormatException.
                    CustomOrderModel customOrderModel3 = paymentFormActivity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel3);
                    // An instalment price ("EMI - 999") is shown from its amount, as the pay-later
                    // button prices it.
                    AppUtils.bindPaymentDetails(paymentDialogBinding7, paymentDetailsModel, itemName, Double.parseDouble(customOrderModel3.getPrice().replace("EMI - ", "")), 0);
                    // If a discount was picked earlier, a copy of it is sent through
                    // paymentViewModel.discount. The request carries the coupon code, an empty
                    // string, and the item type and item id as strings.
                    if (paymentFormActivity.discountViewModel.getSelectedDiscountModel() != null) {
                        DiscountModel discountModel = new DiscountModel(paymentFormActivity.discountViewModel.getSelectedDiscountModel());
                        PaymentViewModel paymentViewModel = paymentFormActivity.paymentViewModel;
                        String couponCode = discountModel.getCouponCode();
                        CustomOrderModel customOrderModel4 = paymentFormActivity.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel4);
                        String valueOf = String.valueOf(customOrderModel4.getItemType());
                        CustomOrderModel customOrderModel5 = paymentFormActivity.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel5);
                        paymentViewModel.discount(paymentFormActivity, new DiscountRequestModel(couponCode, "", valueOf, String.valueOf(customOrderModel5.getItemId())));
                    }
                    BottomSheetDialog bottomSheetDialog4 = paymentFormActivity.paymentDialog;
                    if (bottomSheetDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // ResultDismissListener in mode 1 handles the sheet being closed, whether by
                    // outside touch, by back, or by the dismiss in mode 1 below.
                    bottomSheetDialog4.setOnDismissListener(new ResultDismissListener(paymentFormActivity, 1));
                    PaymentDialogBinding paymentDialogBinding8 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // Each sheet button gets its own listener instance. This class handles online
                    // pay (mode 1), billing (mode 2) and apply-coupon (mode 3).
                    // PaymentClickListener handles scan QR (0), the EMI row (1) and coupon submit
                    // (2).
                    paymentDialogBinding8.razorpayLayout.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 1));
                    PaymentDialogBinding paymentDialogBinding9 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding9.scanQr.setOnClickListener(new PaymentClickListener(paymentFormActivity, 0));
                    PaymentDialogBinding paymentDialogBinding10 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The billing row is shown only when AppUtils reports billing enabled. Its
                    // click listener is still attached on the next line either way.
                    paymentDialogBinding10.playBilling.setVisibility(AppUtils.isBillingEnabled() ? 0 : 8);
                    PaymentDialogBinding paymentDialogBinding11 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding11.playBilling.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 2));
                    PaymentDialogBinding paymentDialogBinding12 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding12.bharatxLayout.setOnClickListener(new PaymentClickListener(paymentFormActivity, 1));
                    // With discounts on, the coupon message and input are cleared and the message
                    // area is hidden, so the new sheet starts without coupon text. With discounts
                    // off, the apply-coupon button is hidden.
                    if (paymentFormActivity.paymentViewModel.isDiscountEnabled()) {
                        PaymentDialogBinding paymentDialogBinding13 = paymentFormActivity.paymentsBinding;
                        if (paymentDialogBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentDialogBinding13.couponMessage.setText("");
                        PaymentDialogBinding paymentDialogBinding14 = paymentFormActivity.paymentsBinding;
                        if (paymentDialogBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentDialogBinding14.couponText.setText("");
                        PaymentDialogBinding paymentDialogBinding15 = paymentFormActivity.paymentsBinding;
                        if (paymentDialogBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentDialogBinding15.couponMessageLayout.setVisibility(View.GONE);
                        PaymentDialogBinding paymentDialogBinding16 = paymentFormActivity.paymentsBinding;
                        if (paymentDialogBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentDialogBinding16.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        PaymentDialogBinding paymentDialogBinding17 = paymentFormActivity.paymentsBinding;
                        if (paymentDialogBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentDialogBinding17.applyCoupon.setVisibility(View.GONE);
                    }
                    PaymentDialogBinding paymentDialogBinding18 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The apply-coupon listener is attached even when the button is hidden. Its
                    // mode 3 is handled by the default branch.
                    paymentDialogBinding18.applyCoupon.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 3));
                    PaymentDialogBinding paymentDialogBinding19 = paymentFormActivity.paymentsBinding;
                    if (paymentDialogBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentDialogBinding19.submitCoupon.setOnClickListener(new PaymentClickListener(paymentFormActivity, 2));
                    BottomSheetDialog bottomSheetDialog5 = paymentFormActivity.paymentDialog;
                    if (bottomSheetDialog5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // The new dialog is shown only if it is not already showing, and the method
                    // then returns.
                    if (!bottomSheetDialog5.isShowing()) {
                        BottomSheetDialog bottomSheetDialog6 = paymentFormActivity.paymentDialog;
                        if (bottomSheetDialog6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                            throw null;
                        }
                        bottomSheetDialog6.show();
                        return;
                    }
                    return;
                }
                // Reached when a check failed or no order is loaded. The toast, if any, was
                // already shown.
                return;
            case 1:
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                // paymentDialog is assigned by mode 0, so clicking here before the sheet was ever
                // built throws UninitializedPropertyAccessException.
                BottomSheetDialog paymentDialog = paymentFormActivity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The sheet is closed first, which also fires the dismiss listener set in mode 0.
                // The payment is then started with the activity and the loaded order.
                paymentDialog.dismiss();
                CustomPaymentViewModel customPaymentViewModel = paymentFormActivity.customPaymentViewModel;
                CustomOrderModel customOrderModel6 = paymentFormActivity.customOrderModel;
                Intrinsics.checkNotNull(customOrderModel6);
                customPaymentViewModel.initiatePayment(paymentFormActivity, customOrderModel6);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            // Reached by mode 3 from the apply-coupon button. It only makes the coupon input
            // visible; submitting the coupon is handled by PaymentClickListener mode 2.
            default:
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                PaymentDialogBinding paymentDialogBinding20 = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding20 != null) {
                    paymentDialogBinding20.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
        }
    }
}
