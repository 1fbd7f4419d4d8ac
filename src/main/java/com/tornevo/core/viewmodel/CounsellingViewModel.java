/*
 * Fetches the counselling list and passes it straight to the screen. Nothing is cached, and a null
 * data list arrives as an empty one.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

public class CounsellingViewModel extends BaseViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }

    /** The counselling sessions the server offers. */
    public void getCounsellingList(app.callbacks.CounsellingView view) {
        enqueue(api().getCounsellingList(), view, body -> view.showCounsellingList(orEmpty(body.getData())));
    }
}
