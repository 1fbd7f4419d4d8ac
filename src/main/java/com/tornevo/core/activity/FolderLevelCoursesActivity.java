package com.tornevo.core.activity;

import android.view.View;

import android.app.Dialog;
import com.tornevo.core.model.CourseModel;

public class FolderLevelCoursesActivity extends CustomAppCompatActivity {
    public Object bookIncluded;
    public Object bookSelected;
    public Object bookSelection;
    public CourseModel courseModel;
    public Object isBookSelected;
    public Dialog upSellDialog;
    public Object upSellSelectedItems;
    /** The payment sheet the course detail uses. */
    public void proceedToPayment(CourseModel course) {
        courseModel = course;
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
