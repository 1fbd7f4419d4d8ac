/*
 * Lists one level of the folder-course tree in a FolderCourseAdapter filled from the server, and
 * routes taps on its rows. Folders open a new instance of this activity one level down, and bought
 * courses open their contents. Unbought courses open the explore or detail screen, and buying goes
 * through proceedToPayment to the payment sheet. Sharing hands a course name to showLink as plain
 * text.
 */
package com.tornevo.core.activity;

import android.view.View;

import android.app.Dialog;
import com.tornevo.core.model.CourseModel;

public class FolderLevelCoursesActivity extends CustomAppCompatActivity
        implements app.adapter.FolderCourseAdapter.CourseActionListener, app.callbacks.DynamicLinkView {
    public Object bookIncluded;
    public Object bookSelected;
    public Object bookSelection;
    public CourseModel courseModel;
    public Object isBookSelected;
    public Dialog upSellDialog;
    public Object upSellSelectedItems;
    /**
     * The folders and courses of the "parent_id" folder, else of the folder the home kept ("NEW_COURSE_FILTER"),
     * else of the top level, from the server.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice and is the CourseActionListener that receives the row
        // callbacks below.
        app.adapter.FolderCourseAdapter adapter = new app.adapter.FolderCourseAdapter(this, this);
        showList(adapter, null);
        // The extra wins even when empty, and an empty or missing value then becomes "0". For
        // example, with no extra and a kept filter of "12" the request asks for "12", while a
        // "parent_id" of "" asks for "0".
        String parent = getIntent().hasExtra("parent_id") ? getIntent().getStringExtra("parent_id")
                : app.util.AppUtils.getPrefs(this).getString("NEW_COURSE_FILTER", null);
        app.network.ApiClient.getInstance().getApi().getFolderLevelCourses(app.util.AppUtils.isNullOrEmpty(parent) ? "0" : parent)
                .enqueue(new retrofit2.Callback<com.tornevo.core.model.FolderLevelCourseResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.FolderLevelCourseResponseModel> call,
                                   retrofit2.Response<com.tornevo.core.model.FolderLevelCourseResponseModel> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The adapter starts empty in each onCreate, so this single response fills it
                    // once.
                    adapter.items.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
                // The empty check runs after success and failure alike, so an empty response or a
                // failed load both report an empty list.
                showListState(adapter.items.isEmpty());
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.FolderLevelCourseResponseModel> call, Throwable t) {
                onNetworkError();
                showListState(adapter.items.isEmpty());
            }
        });
    }
    /** An unbought course: its explore page or its detail, as the home's folder courses open. */
    @Override
    public void onCourseDetails(CourseModel course) {
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class).setSelectedCourse(course);
        // The course is stored as selected first, because both target screens read
        // getSelectedCourse in their onCreate and finish when it is missing.
        startActivity(new android.content.Intent(this, app.prinovex.AppConfig.isFolderCourseExploreEnabled()
                ? FolderCourseExploreActivity.class : FolderCourseDetailActivity.class));
    }
    /** A folder opens its own level; a bought course its contents. */
    @Override
    public void onCourseOpened(CourseModel course) {
        // Only the type "folder", in any letter case, counts as a folder; every other type is
        // opened as a course.
        if ("folder".equalsIgnoreCase(course.getType())) {
            // Each folder starts a new instance, so Back walks up the levels one at a time.
            startActivity(new android.content.Intent(this, FolderLevelCoursesActivity.class)
                    .putExtra("parent_id", course.getId()).putExtra("title", course.getCourseName()));
            return;
        }
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new android.content.Intent(this, FolderCourseTabContentsActivity.class));
    }
    @Override
    public void onCourseShare(CourseModel course) {
        showLink(course.getCourseName());
    }
    @Override
    public void onCourseBuy(CourseModel course) {
        proceedToPayment(course);
    }
    /** Shares a course by name. */
    @Override
    public void showLink(String link) {
        app.util.AppUtils.shareText(this, link);
    }
    @Override
    public void showDynamicLink(com.tornevo.core.model.DynamicLinkModel link) {
        app.util.AppUtils.shareThumbnail(link.getTitle(), this, link.getImage());
    }
    /** The payment sheet the course detail uses. */
    public void proceedToPayment(CourseModel course) {
        courseModel = course;
        // courseModel keeps the course being bought. This showCoursePayment call passes no
        // purchase type, unlike the detail screens' FolderCourse one.
        showCoursePayment(course, null, null);
    }
    public void proceedToPurchase(CourseModel course) {
        proceedToPayment(course);
    }
    public void proceedWithCourse(CourseModel course) {
        proceedToPayment(course);
    }
    public void purchaseCourse(CourseModel course) {
        proceedToPayment(course);
    }

    /** The views the screen's listeners tap on. */
    public static class BindingViews {
        public View valueBuffer;
    }

    public BindingViews binding;
}
