package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;

public class SearchActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public boolean useExampurStyle;
    public void requestAadharVerification(CourseModel a0) { }
    public void search(boolean a0) { }
}
