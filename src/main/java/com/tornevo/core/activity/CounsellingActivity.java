/*
 * Lists counselling sessions. onCreate sets up the payment view model and a billing helper, shows
 * an empty CounsellingAdapter, and asks CounsellingViewModel for the list with this activity as
 * the CounsellingView. The result arrives in showCounsellingList, which replaces the adapter's
 * items.
 */
package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

public class CounsellingActivity extends CustomAppCompatActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountModelView, app.callbacks.CounsellingView {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    private app.adapter.CounsellingAdapter adapter;

    /** The server's counselling sessions: a free one opens its page, a priced one the payment sheet. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // The helper reports to an inline UrlView instead of this activity: a returned url is
        // ignored, and an error is shown as a message.
        playBillingHelper = new app.prinovex.PlayBillingHelper(this, new app.callbacks.UrlView() {
            @Override
            public void showUrl(String url) {
            }

            @Override
            public void showUrlError(String error) {
                showMessage(error);
            }
        });
        adapter = new app.adapter.CounsellingAdapter(this);
        // The list is shown empty first so that it exists before the request returns.
        showList(adapter, null);
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CounsellingViewModel.class).getCounsellingList(this);
    }

    @Override
    public void showCounsellingList(java.util.List<com.tornevo.core.model.CounsellingDataModel> models) {
        // Clearing before adding replaces the whole list, so repeated results never pile up.
        adapter.items.clear();
        adapter.items.addAll(models);
        adapter.notifyDataSetChanged();
        // Passes whether the result was empty.
        showListState(models.isEmpty());
    }
}
