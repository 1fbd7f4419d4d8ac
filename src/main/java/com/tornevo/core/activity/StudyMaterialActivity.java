package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import com.tornevo.core.model.StudyModel;

public class StudyMaterialActivity extends CustomAppCompatActivity {
    public static int REQUEST_CODE;
    public void handlePaidStudy(String a0, String a1, StudyModel a2) { }
    public void onPaidItemClicked(String a0, String a1, StudyModel a2) { }
    public void openStudyMaterial(String a0, String a1, StudyModel a2) { }
    public void showFragment(Fragment a0) { }
}
