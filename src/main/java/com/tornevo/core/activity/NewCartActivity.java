/*
 * Builds the cart screen: a list backed by CartItemAdapter, and a bottom sheet that holds the
 * inflated summary view, with the checkout click handed to ClickRouter. The public fields are
 * shared with that outside code. cartItems is the adapter's own list, and countTotals recomputes
 * subtotalValue and gstValue once at start and again whenever the adapter invokes its callback.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.CartItemAdapter;
import app.callbacks.DiscountModelView;
import app.listeners.ClickRouter;
import app.ui.binding.CartSummaryBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import java.util.List;

/** The cart: its items (each removable) and a checkout sheet with their subtotal, GST, coupon and total. */
public class NewCartActivity extends CustomAppCompatActivity implements DiscountModelView {
    public Dialog bottomDialog;
    public List<DialogPaymentModel> cartItems;
    public CartSummaryBinding cartSummaryBinding;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel discountViewModel;
    public NewCartActivity newCartActivity;
    public CartItemAdapter cartItemAdapter;

    /** The cart's subtotal, the discount taken off it and the GST added to it, as the summary shows them. */
    public double subtotalValue;
    public double discountValue;
    public double gstValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
        newCartActivity = this;
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        cartItemAdapter = new CartItemAdapter(item -> countTotals());
        // This is the same list object as the adapter's items, not a copy, so items removed
        // through the adapter drop out of the totals too.
        cartItems = cartItemAdapter.items;
        RecyclerView list = findViewById(R.id.new_cart_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(cartItemAdapter);
        // Inflated with a null parent, since the bottom sheet set on the next lines becomes its
        // parent.
        cartSummaryBinding = new CartSummaryBinding(getLayoutInflater().inflate(R.layout.cart_summary, null));
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(cartSummaryBinding.getRoot());
        findViewById(R.id.new_cart_checkout).setOnClickListener(new ClickRouter(this, 16));
        // Runs once at start so the totals match the adapter's initial items; an empty cart gives
        // 0 for both.
        countTotals();
    }

    /** The items' prices before GST, as their rows show them, and the GST on top of them. */
    public void countTotals() {
        // Both totals are reset first, so every call recomputes from scratch; discountValue is not
        // touched here.
        subtotalValue = 0;
        gstValue = 0;
        for (DialogPaymentModel item : cartItems) {
            // Both the base price and the item price are Strings, and Double.parseDouble throws on
            // a non-numeric one.
            double base = Double.parseDouble(cartItemAdapter.getBasePrice(item));
            subtotalValue += base;
            // GST per item is its full price minus its base; for example, price "118" with base
            // "100" adds 100 to the subtotal and 18 to gstValue.
            gstValue += Double.parseDouble(item.getPrice()) - base;
        }
    }
}
