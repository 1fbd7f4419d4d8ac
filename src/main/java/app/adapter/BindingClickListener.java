/*
 * Turns one tap on the interested dialog's submit button into a lead request. It builds a
 * JsonObject from the profile's user id, the typed phone and the item's fields, queues it on the
 * shared ApiClient's API, and closes the dialog at once. The reply arrives later at the owner's
 * InterestedPaymentCallback, after the dialog is gone.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tornevo.core.model.InterestedPaymentModel;

import app.network.ApiClient;
import app.prinovex.InterestedPaymentDialog;
import app.ui.binding.TestLayoutBinding;

/**
 * Click on a dialog button bound through a TestLayoutBinding; the action code picks what it does.
 * Action 4: the interested dialog's submit sends the user's interest in the item, with the phone
 * number shown in the dialog, and closes the dialog.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final TestLayoutBinding binding;
    private final InterestedPaymentModel model;
    private final InterestedPaymentDialog owner;
    private final Dialog dialog;
    private final int action;

    public BindingClickListener(TestLayoutBinding binding, InterestedPaymentModel model,
            InterestedPaymentDialog owner, Dialog dialog, int action) {
        this.binding = binding;
        this.model = model;
        this.owner = owner;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any other action code leaves the click with no effect.
        if (action != 4) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", owner.getProfileHelper().getUserId());
        // Casts binding.panel to EditText, which throws ClassCastException if that view is
        // anything else. An empty field sends an empty phone.
        body.addProperty("phone", ((EditText) binding.panel).getText().toString());
        body.addProperty("item_id", model.getItemId());
        body.addProperty("item_type", model.getItemType());
        body.addProperty("title", model.getTitle());
        body.addProperty("price", model.getPrice());
        body.addProperty("source", "interested");
        // enqueue returns at once, and the callback gets the server's answer or failure.
        ApiClient.getInstance().getApi().postDemoLead(body)
                .enqueue(new InterestedPaymentDialog.InterestedPaymentCallback(owner));
        dialog.dismiss();
    }
}
