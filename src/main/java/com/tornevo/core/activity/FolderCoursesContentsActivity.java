package com.tornevo.core.activity;

import app.callbacks.FolderContentsView;
import app.ui.binding.ExoPlayerBinding;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import java.util.ArrayList;
import java.util.List;

public class FolderCoursesContentsActivity extends CustomAppCompatActivity implements FolderContentsView {
    public static int CLASS_INIT;
    public ExoPlayerBinding binding;
    public String courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public String folderId;
    public VideoQuizViewModel videoQuizViewModel;
    /** What the folder holds, from the last answer of the server. */
    public final List<Object> contents = new ArrayList<>();

    @Override
    public void showFolderContents(List<FolderCourseContentsModel> items) {
        show(items);
    }

    @Override
    public void showFolderItems(List<FolderCourseContentsModel> originalList, String query) {
        show(originalList);
    }

    @Override
    public void showContents(List<? extends AllRecordModel> items, String type) {
        show(items);
    }

    @Override
    public void showCourseList(List<? extends CourseModel> items) {
        show(items);
    }

    private void show(List<?> items) {
        contents.clear();
        contents.addAll(items);
    }
}
