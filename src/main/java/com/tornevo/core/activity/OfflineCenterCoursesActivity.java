/*
 * Lists the courses of one offline centre and handles what a row asks for: sharing, opening its
 * page, buying alone or with its book, or opening its contents. onCreate sets up the shared list
 * and adapter, then fetches the courses, and showCourses appends the results. Rows call back into
 * the DiscountModelView, OfflineCenterView and DynamicLinkView methods here. The buy paths convert
 * the row into a CourseModel with Gson before handing it to the inherited showCoursePayment.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.callbacks.DiscountModelView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class OfflineCenterCoursesActivity extends CustomAppCompatActivity
        implements DiscountModelView, app.callbacks.OfflineCenterView, app.callbacks.DynamicLinkView {
    /**
     * Shared with the adapter built in onCreate; only showCourses adds to it, and nothing here
     * removes rows.
     */
    private final java.util.List<OfflineCenterCourseModel> courses = new java.util.ArrayList<>();
    private androidx.recyclerview.widget.RecyclerView list;

    /** The courses of the "centerName" centre from the server; a row's details open the course's page. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        fragmentManager = getSupportFragmentManager();
        // The activity is passed in three callback roles, with an empty list as the adapter's
        // other data.
        list = showList(new app.adapter.OfflineCenterCourseAdapter(this, courses, this, new java.util.ArrayList<>(), this), null);
        // A missing "centerName" extra reaches the request as null.
        app.network.ApiClient.getInstance().getApi().getOfflineCenterCourses(getIntent().getStringExtra("centerName"))
                .enqueue(new retrofit2.Callback<com.tornevo.core.model.OfflineCenterCourseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.OfflineCenterCourseResponse> call,
                                   retrofit2.Response<com.tornevo.core.model.OfflineCenterCourseResponse> response) {
                // A null body becomes showCourses(null), which only refreshes the empty state.
                showCourses(response.body() == null ? null : response.body().getData());
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.OfflineCenterCourseResponse> call, Throwable t) {
                onNetworkError();
                showListState(courses.isEmpty());
            }
        });
    }

    /**
     * Centres are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void showCenters(java.util.List<com.tornevo.core.model.OfflineCenterModel> centers) {
    }

    @Override
    public void showCourses(java.util.List<OfflineCenterCourseModel> found) {
        // Results are appended rather than replaced, so a second call with the same courses would
        // list them twice.
        if (found != null) {
            courses.addAll(found);
            list.getAdapter().notifyDataSetChanged();
        }
        showListState(courses.isEmpty());
    }

    /** Shares a course by name (the row's share button). */
    @Override
    public void showLink(String link) {
        app.util.AppUtils.shareText(this, link);
    }

    @Override
    public void showDynamicLink(com.tornevo.core.model.DynamicLinkModel link) {
        // The link's title and image are shared together as a thumbnail.
        app.util.AppUtils.shareThumbnail(link.getTitle(), this, link.getImage());
    }

    /** Keeps the course as the chosen one for its page (the course detail reads it), over the list. */
    @Override
    public void showCourse(OfflineCenterCourseModel course) {
        // The Gson round trip copies every field whose JSON name matches a CourseModel field, and
        // anything without a match keeps its default. The provider returns the activity-scoped
        // CourseViewModel, so the page reading it sees this course.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class)
                .setSelectedCourse(new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(course), CourseModel.class));
        // The new fragment is kept in courseDetailFragment; prepareFragmentContainer only makes
        // sure the layer exists.
        courseDetailFragment = new app.ui.VideoCourseDetailFragment();
        prepareFragmentContainer();
    }

    public Context activityContext;
    public static int classInitMarker;
    public android.widget.EditText couponInput;
    public androidx.fragment.app.Fragment courseDetailFragment;
    public PaymentViewModel discountViewModel;
    public android.view.View expandedLayout;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * 0 for a course alone, 1 for a course with its book, set by proceedToPayment just before the
     * payment sheet opens.
     */
    public int isBookSelected;
    public Dialog paymentDialog;
    public TextView paymentInput;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel transactionHelper;
    public boolean useExploreScreen;
    /** Buys the listed course of the id (a1: its test series) through the payment sheet the course detail uses. */
    public void buyCourse(String a0, String a1) {
        // Every matching row is paid for in turn. The id must parse as an int, so a non-numeric id
        // throws NumberFormatException. For a0 "12", the row with id "12" leads to
        // proceedToPayment(12, its name, the row, this, 0).
        for (OfflineCenterCourseModel course : courses) {
            if (a0.equals(course.getId())) proceedToPayment(Integer.parseInt(a0), course.getCourseName(), course, this, 0);
        }
    }
    /** A course sold with its book: the same payment sheet, marked as taken with the book. */
    public void openBookCourse(OfflineCenterCourseModel a0) {
        // The id is parsed as an int here too, and the book flag is 1.
        proceedToPayment(Integer.parseInt(a0.getId()), a0.getCourseName(), a0, this, 1);
    }
    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by its paid flag. */
    public void openCourse(int a0, String a1, OfflineCenterCourseModel a2, OfflineCenterCoursesActivity a3, int a4) {
        // The int id goes back to text for "courseid", and String.valueOf turns the row's paid
        // flag into the "isPurchased" extra.
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", String.valueOf(a0))
                .putExtra("testid", a2.getTestSeriesId()).putExtra("isPurchased", String.valueOf(a2.getIsPaid())));
    }
    /** The page of a course goes over the list, in a layer of its own. */
    public void prepareFragmentContainer() {
        // The lookup by id keeps a second call from stacking another layer. -1 for both sizes is
        // MATCH_PARENT, so the layer covers the whole window.
        if (findViewById(com.lets.learn.ajay.sir.R.id.offlineCenterFragmentLayout) == null) {
            android.widget.FrameLayout layer = new android.widget.FrameLayout(this);
            layer.setId(com.lets.learn.ajay.sir.R.id.offlineCenterFragmentLayout);
            addContentView(layer, new android.view.ViewGroup.LayoutParams(-1, -1));
        }
    }
    public void proceedToPayment(int a0, String a1, OfflineCenterCourseModel a2, OfflineCenterCoursesActivity a3, int a4) {
        // Stored before the sheet opens, so the flag matches the purchase it shows.
        isBookSelected = a4;
        // Uses the same Gson conversion as showCourse; the two null arguments are passed on as
        // they are.
        showCoursePayment(new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(a2), CourseModel.class), null, null);
    }
}
