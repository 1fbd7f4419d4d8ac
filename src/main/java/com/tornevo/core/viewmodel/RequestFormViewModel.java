/*
 * Posts a revision-class request to the server and shows whatever message the reply carries;
 * nothing is kept.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.MessageView2;

import com.tornevo.core.model.RequestFormPostModel;

/** Sends a request for a revision class; the server's message is shown. */
public class RequestFormViewModel extends BaseViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    public void postRequest(MessageView2 view, RequestFormPostModel request) {
        enqueue(api().postRevisionClass(request), view, body -> view.showMessage(body.getMessage()));
    }
}
