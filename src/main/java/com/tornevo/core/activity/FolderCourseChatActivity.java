package com.tornevo.core.activity;

import android.view.View;

import app.callbacks.MessageView2;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

public class FolderCourseChatActivity extends CustomAppCompatActivity implements MessageView2 {
    public static int INITIAL_VALUE;
    public ImageHelperViewModel imageHelperViewModel;

    /** The course card heading the chat; tapping it opens the course. */
    public static class CourseCardViews {
        public View rootCard;
    }

    public static class BindingViews {
        public CourseCardViews courseCard;
    }

    public BindingViews binding;
}
