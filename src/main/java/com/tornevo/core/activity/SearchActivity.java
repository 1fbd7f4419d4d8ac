package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

public class SearchActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public CourseViewModel courseViewModel;
    public boolean useExampurStyle;
    public void requestAadharVerification(CourseModel a0) { }
    public void search(boolean a0) { }

    /** Whether the search lists folder courses only. */
    public boolean showOnlyFolder;

    public void toggleFolderOnly(boolean onlyFolder) {
        showOnlyFolder = onlyFolder;
    }
}
