/*
 * Acts as the discount view for the payment sheet. When the list of featured discounts arrives, it
 * fills a horizontal list in the sheet. When one of those discounts is picked, it asks the
 * ViewModel to apply that coupon. The binder hands itself to the coupon adapter, which is how
 * picks from the list come back into showFeaturedDiscount. The result of applying a coupon goes to
 * the discount listener rather than to this binder.
 */
package app.prinovex;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CouponAdapter;
import app.callbacks.DiscountModelView;
import app.callbacks.DiscountView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

import app.util.AppUtils;

/**
 * Lists the featured discounts in the payment sheet and applies a chosen
 * coupon through the ViewModel.
 */
public final class FeaturedDiscountsBinder implements DiscountView {

    public final PaymentDialogBinding paymentsBinding;
    public final PaymentDialogHelper host;
    public final CustomPaymentViewModel viewModel;
    public final DiscountModelView discountListener;
    public final DialogPaymentModel paymentModel;

    public FeaturedDiscountsBinder(PaymentDialogBinding paymentsBinding,
                                   PaymentDialogHelper host,
                                   CustomPaymentViewModel viewModel,
                                   DiscountModelView discountListener,
                                   DialogPaymentModel paymentModel) {
        this.paymentsBinding = paymentsBinding;
        this.host = host;
        this.viewModel = viewModel;
        this.discountListener = discountListener;
        this.paymentModel = paymentModel;
    }

    @Override
    public void showFeaturedDiscounts(List<FeaturedDiscountDataModel> response) {
        // A null or empty list hides the offers row completely instead of showing an empty strip.
        if (!AppUtils.isNullOrEmptyList(response)) {
            paymentsBinding.offers.setVisibility(View.VISIBLE);
            // Each call builds a new adapter and layout manager, replacing whatever list was shown
            // before.
            CouponAdapter couponAdapter = new CouponAdapter(this, response);
            paymentsBinding.offers.setLayoutManager(
                    new LinearLayoutManager(host.context, RecyclerView.HORIZONTAL, false));
            paymentsBinding.offers.setAdapter(couponAdapter);
        } else {
            paymentsBinding.offers.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFeaturedDiscount(FeaturedDiscountDataModel discount) {
        // Builds the same request shape as a typed coupon: the code, an empty second field, the
        // item type key as text and the item id.
        viewModel.applyDiscount(discountListener,
                new DiscountRequestModel(
                        discount.getCouponCode(), "",
                        String.valueOf(paymentModel.getItemType().getKey()),
                        paymentModel.getItemId()));
    }
}
