/*
 * Handles the two buttons of the cart payment dialog, chosen by action: 0 closes the dialog and
 * starts payment for the activity's current order, and any other value reveals the coupon entry.
 * It reads CartActivity fields directly, so the activity must have built its dialog, binding, view
 * model and order before a click arrives.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.viewmodel.MainPaymentViewModel;

import app.ui.binding.PaymentDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CartPaymentClickListener implements View.OnClickListener {
	public final int action;
	public final CartActivity activity;

	public CartPaymentClickListener(CartActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		switch (action) {
			case 0:
				final CartActivity activity = this.activity;
				Intrinsics.checkNotNullParameter(activity, "this$0");

				// A null field throws UninitializedPropertyAccessException, as a Kotlin lateinit
				// read would. The dialog is dismissed before the view model and order are checked,
				// so a missing order still closes the dialog before the exception.
				androidx.appcompat.app.AppCompatDialog paymentDialog = activity.paymentDialog;
				if (paymentDialog == null) {
					Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
					throw null;
				}
				paymentDialog.dismiss();

				MainPaymentViewModel mainPaymentViewModel = activity.viewModel;
				if (mainPaymentViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				OrderModel orderModel = activity.orderModel;
				if (orderModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("orderModel");
					throw null;
				}
				mainPaymentViewModel.initiatePayment(activity, orderModel);
				return;
			default:
				final CartActivity activity1 = this.activity;
				Intrinsics.checkNotNullParameter(activity1, "this$0");
				PaymentDialogBinding paymentDialogBinding = activity1.paymentBinding;
				if (paymentDialogBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
					throw null;
				}
				// Only reveals the coupon layout; nothing in this listener hides it again.
				paymentDialogBinding.couponLayout.setVisibility(View.VISIBLE);
				return;
		}
	}
}
