package com.tornevo.core.activity;

import android.app.Dialog;
import app.callbacks.DiscountModelView;
import app.ui.binding.CartSummaryBinding;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import java.util.List;

public class NewCartActivity extends CustomAppCompatActivity implements DiscountModelView {
    public Dialog bottomDialog;
    public List<DialogPaymentModel> cartItems;
    public CartSummaryBinding cartSummaryBinding;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel discountViewModel;
    public NewCartActivity newCartActivity;

    /** The cart's subtotal and the discount and GST added to it, as the summary shows them. */
    public double subtotalValue;
    public double discountValue;
    public double gstValue;
}
