package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

public class FolderCoursesContentsActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public Object binding;
    public Object courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public Object folderId;
    public VideoQuizViewModel videoQuizViewModel;
}
