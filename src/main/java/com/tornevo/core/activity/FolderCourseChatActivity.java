package com.tornevo.core.activity;

import app.callbacks.MessageView2;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

public class FolderCourseChatActivity extends CustomAppCompatActivity implements MessageView2 {
    public static int INITIAL_VALUE;
    public ImageHelperViewModel imageHelperViewModel;
}
