/*
 * Fetches the FAQ list of a course and passes the reply's data, through orEmpty, to the view's
 * showFaqs.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.FaqView;

/** The frequently asked questions of a course. */
public class FAQViewModel extends BaseViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    public void getFAQs(String courseId, boolean folderWise, FaqView view, boolean refresh) {
        // folderWise goes to the server as the folder_wise_course flag through flag(), next to
        // course_id.
        enqueue(api().getFaqs(query("course_id", courseId, "folder_wise_course", flag(folderWise))), view,
                body -> view.showFaqs(orEmpty(body.getData())));
    }
}
