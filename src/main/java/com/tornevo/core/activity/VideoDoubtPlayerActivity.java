package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDoubtUserDataModel;

public class VideoDoubtPlayerActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public static int initValue;
    public boolean isLandscape;
    public VideoDoubtUserDataModel videoDoubtUserData;
}
