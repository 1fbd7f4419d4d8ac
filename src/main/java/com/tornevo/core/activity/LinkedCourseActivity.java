/*
 * Keeps one local course list that the adapter and the network callback share. The adapter is
 * built over the list while it is empty, and the response then fills that same list in place.
 * CourseAdapter5 reports taps through CourseClickListener. A paid course opens MyCourseActivity,
 * and an unpaid one goes through proceedToPayment to buyCourse and on to showCoursePayment.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.CourseModel;

public class LinkedCourseActivity extends CustomAppCompatActivity implements app.adapter.CourseAdapter5.CourseClickListener {
    public static int classInitMarker;
    public Object isBookSelected;
    public Dialog upSellDialog;
    public Object upSellItems;
    /** The server's linked courses: a bought one opens its contents, any other the payment sheet. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        java.util.List<CourseModel> courses = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView list = showList(new app.adapter.CourseAdapter5(courses, this), null);
        app.network.ApiClient.getInstance().getApi().getLinkedCourses("0")
                .enqueue(new retrofit2.Callback<com.tornevo.core.model.CourseResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.CourseResponseModel> call,
                                   retrofit2.Response<com.tornevo.core.model.CourseResponseModel> response) {
                // Checks only for a body with data, not isSuccessful. The courses are appended to
                // the same list object the adapter holds, so notifying the adapter is enough and
                // no new adapter is set.
                if (response.body() != null && response.body().getData() != null) {
                    courses.addAll(response.body().getData());
                    list.getAdapter().notifyDataSetChanged();
                }
                showListState(courses.isEmpty());
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.CourseResponseModel> call, Throwable t) {
                // Network error handling runs first; the empty state then follows whatever the
                // list holds, which is still empty if nothing had arrived.
                onNetworkError();
                showListState(courses.isEmpty());
            }
        });
    }
    @Override
    public void onPaidCourseClick(CourseModel course) {
        // isPurchased comes from the course's own paid flag rather than a fixed value.
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", course.getId())
                .putExtra("testid", course.getTest_series_id()).putExtra("isPurchased", course.getIsPaid()));
    }
    @Override
    public void onUnpaidCourseClick(CourseModel course) {
        proceedToPayment(course);
    }
    /** The payment sheet the course detail uses. */
    public void buyCourse(CourseModel course) {
        // Passes only the course; both other arguments to showCoursePayment are null.
        showCoursePayment(course, null, null);
    }
    public void proceedToPayment(CourseModel course) {
        buyCourse(course);
    }
    public void proceedWithCourse(CourseModel course) {
        buyCourse(course);
    }
}
