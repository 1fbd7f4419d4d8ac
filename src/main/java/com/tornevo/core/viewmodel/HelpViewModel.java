/*
 * Posts the help form's fields in one request and shows the server's reply message as a toast.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.HelpView;

/** Sends the help form to the server. */
public class HelpViewModel extends BaseViewModel {

    public HelpViewModel(Application application) {
        super(application);
    }

    /** Posts the request; the server's message is shown. photo is the uploaded image's address. */
    public void callHelp(HelpView view, String email, String reason, String phone, String issue, String username, String photo) {
        // The fields are passed to submitHelpRequest positionally, so their order has to match the
        // parameters of that call.
        enqueue(api().submitHelpRequest(email, reason, phone, issue, username, photo), view,
                body -> view.showToast(body.getMessage()));
    }
}
