package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import java.util.ArrayList;

public class CourseInstallmentActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public int lastPaidInstallmentNo;
    public Object selectedCourse;
    public ArrayList<CourseInstallationModel> selectedInstallments;
    public Object selectedItem;
    public Dialog upSellDialog;
    public Object upSellItems;
    public void buyCourse(Object a0) { }
    public void onBookSelected() { }
    public void proceed(Object a0) { }
    public void proceedToPurchase(Object a0) { }
}
