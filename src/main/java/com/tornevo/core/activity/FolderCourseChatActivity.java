package com.tornevo.core.activity;

public class FolderCourseChatActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public Object imageHelperViewModel;
}
