/*
 * Fetches one page of job notifications for a category and passes the list to showJobs.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ListView2;

/** The job notifications of a category, page by page. */
public class JobNotificationViewModel extends BaseViewModel {

    public JobNotificationViewModel(Application application) {
        super(application);
    }

    public void getJobNotification(int category, int start, ListView2 view) {
        // The API takes start before category, the reverse of this method's parameter order.
        enqueue(api().getJobNotifications(start, category), view, body -> view.showJobs(orEmpty(body.getData())));
    }
}
