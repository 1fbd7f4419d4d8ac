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
    public void proceedToPayment(CourseModel a0) { }
    public void proceedToPurchase(CourseModel a0) { }
    public void proceedWithCourse(CourseModel a0) { }
    public void purchaseCourse(CourseModel a0) { }

    /** The views the screen's listeners tap on. */
    public static class BindingViews {
        public View valueBuffer;
    }

    public BindingViews binding;
}
