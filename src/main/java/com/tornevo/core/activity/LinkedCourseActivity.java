package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.CourseModel;

public class LinkedCourseActivity extends CustomAppCompatActivity {
    public static int classInitMarker;
    public Object isBookSelected;
    public Dialog upSellDialog;
    public Object upSellItems;
    public void buyCourse(CourseModel a0) { }
    public void proceedToPayment(CourseModel a0) { }
    public void proceedWithCourse(CourseModel a0) { }
}
