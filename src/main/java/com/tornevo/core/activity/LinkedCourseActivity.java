package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.CourseModel;

public class LinkedCourseActivity extends CustomAppCompatActivity {
    public static int classInitMarker;
    public Object isBookSelected;
    public Dialog upSellDialog;
    public Object upSellItems;
    /** The payment sheet the course detail uses. */
    public void buyCourse(CourseModel course) {
        showCoursePayment(course, null, null);
    }
    public void proceedToPayment(CourseModel course) {
        buyCourse(course);
    }
    public void proceedWithCourse(CourseModel course) {
        buyCourse(course);
    }
}
