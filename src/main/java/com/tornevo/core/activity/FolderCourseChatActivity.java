package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.ImageHelperViewModel;

public class FolderCourseChatActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public ImageHelperViewModel imageHelperViewModel;
}
