/*
 * Shows the checkout form for one order and sends the order on to be paid. onCreate takes the
 * order from the intent extra or the payment view model, fills in name and phone from the user
 * session, loads the state spinner and hands the pay button to PaymentFormClickListener. Replies
 * come back through the view callbacks: showCustomOrder opens the Paytm screen, and showBharatX or
 * showBharatXError finish the pay-later path. The order, the selected state and the form binding
 * are fields that stay set for the life of the screen.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import app.callbacks.BharatXView;
import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class PaymentFormActivity extends CustomAppCompatActivity implements CustomOrderView, DiscountModelView, BharatXView {
    public BharatXViewModel bharatXViewModel;
    public CustomOrderModel customOrderModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel discountViewModel;
    /** The checkout form (phone, state, address fields) that the pay button validates. */
    public app.ui.binding.LiveChatBinding binding;
    public com.google.android.material.bottomsheet.BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public SharedPreferences preferences;
    public String selectedState;

    /** Shows the order with the checkout form; its pay button opens the payment sheet (PaymentFormClickListener). */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_payment_form);
        preferences = app.util.AppUtils.getPrefs(this);
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        // One PaymentViewModel instance serves as both the payment model and the discount model.
        paymentViewModel = discountViewModel = provider.get(PaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        // The intent extra takes precedence. Without it the view model's current order is used,
        // and if that is null the item labels below stay unset.
        customOrderModel = getIntent().hasExtra("customOrderModel")
                ? (CustomOrderModel) getIntent().getSerializableExtra("customOrderModel") : customPaymentViewModel.getCurrentOrderModel();
        // Makes sure a details model exists for the later payment steps; an existing one is kept
        // as it is.
        if (customPaymentViewModel.getPaymentDetailsModel() == null) {
            customPaymentViewModel.setPaymentDetailsModel(new com.tornevo.core.model.PaymentDetailsModel());
        }
        android.widget.EditText name = findViewById(com.lets.learn.ajay.sir.R.id.payment_name);
        android.widget.EditText phone = findViewById(com.lets.learn.ajay.sir.R.id.payment_phone);
        android.widget.Spinner states = findViewById(com.lets.learn.ajay.sir.R.id.payment_state);
        android.widget.Button pay = findViewById(com.lets.learn.ajay.sir.R.id.payment_pay);
        android.widget.TextView itemName = findViewById(com.lets.learn.ajay.sir.R.id.payment_item_name);
        android.widget.TextView itemPrice = findViewById(com.lets.learn.ajay.sir.R.id.payment_item_price);
        // The binding is built by position, and only the slots this form has are filled; each null
        // is a view this layout does not provide.
        binding = new app.ui.binding.LiveChatBinding(findViewById(com.lets.learn.ajay.sir.R.id.payment_form),
                findViewById(com.lets.learn.ajay.sir.R.id.payment_address), null, findViewById(com.lets.learn.ajay.sir.R.id.payment_city),
                null, itemName, itemPrice, null, name, null, phone, findViewById(com.lets.learn.ajay.sir.R.id.payment_pincode),
                null, null, states, null, pay, null, null);
        app.util.UserSession user = app.util.UserSession.getInstance();
        name.setText(user.getName());
        phone.setText(user.getPhone());
        if (customOrderModel != null) {
            itemName.setText(customOrderModel.getItemName());
            itemPrice.setText(app.util.AppUtils.formatPrice(customOrderModel.getPrice()));
        }
        // The state names come from the india_states array resource and show in the standard
        // spinner dropdown layout.
        states.setAdapter(android.widget.ArrayAdapter.createFromResource(this, com.lets.learn.ajay.sir.R.array.india_states,
                android.R.layout.simple_spinner_dropdown_item));
        states.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                // selectedState holds the chosen label as text. It is null until the spinner
                // reports a selection and becomes null again when nothing is selected.
                selectedState = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                selectedState = null;
            }
        });
        pay.setOnClickListener(new app.listeners.PaymentFormClickListener(this, 0));
    }

    /** The server made the order: it is paid through Paytm (PaytmActivity), which buys the item when paid. */
    @Override
    public void showCustomOrder(CustomOrderModel model) {
        // The order id and amount come from the view model's payment order, not from the model
        // passed in, so that order must already be set when this callback runs.
        com.tornevo.core.model.RazorPayOrderModel order = customPaymentViewModel.getPaymentOrder();
        // The JSON keys are the serialized names of the Paytm model, and Gson turns them into that
        // object. Fields not added here keep their default values.
        com.google.gson.JsonObject paytm = new com.google.gson.JsonObject();
        paytm.addProperty("order_id", order.getOrderId());
        paytm.addProperty("cust_id", app.util.UserSession.getInstance().getUserId());
        paytm.addProperty("txn_amount", order.getAmount());
        android.content.Intent intent = new android.content.Intent(this, PaytmActivity.class);
        intent.putExtra("paytm", new com.google.gson.Gson().fromJson(paytm, com.tornevo.core.model.Paytm.class));
        // The order goes along so that PaytmActivity can record the purchase after a successful
        // transaction.
        intent.putExtra("customOrderModel", model);
        startActivity(intent);
    }

    /** The pay-later transaction was made: it goes on in the pay-later page. */
    public void showBharatX(BharatXDataModel bharatXDataModel) {
        // The loading dialog is closed before the pay-later page opens, so the dialog does not
        // outlive this step.
        dismissLoadingDialog();
        startActivity(new android.content.Intent(this, BharatXWebViewActivity.class));
    }

    public void showBharatXError(String error) {
        // On failure the loading dialog is closed and the error text is shown; the user stays on
        // the form.
        dismissLoadingDialog();
        showMessage(error);
    }
}
