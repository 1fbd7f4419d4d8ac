/*
 * Hosts FolderCourseContentsFragment for one folder and receives the FolderContentsView callbacks
 * on the activity. Each callback only stores its arguments in the fields below, replacing the
 * previous delivery. Nothing in this class draws them.
 */
package com.tornevo.core.activity;

import app.callbacks.FolderContentsView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import java.util.List;


import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

public class FolderCoursesContentsActivity extends TestHostActivity implements FolderContentsView {
    public static int CLASS_INIT;
    public app.ui.binding.ExoPlayerBinding binding;
    public String courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public String folderId;
    public VideoQuizViewModel videoQuizViewModel;


    /** What the folder requests delivered last: the folder's items, the search query, records or courses. */
    public List<FolderCourseContentsModel> folderContents;
    public String searchQuery;
    public List<? extends AllRecordModel> contents;
    public String contentsType;
    public List<? extends CourseModel> courses;

    /** A folder of a folder course ("currentFolderId", "goBackId", "parentFolderId", "vod_course_id"), listed as the course's contents are. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.FolderCourseContentsFragment(), savedInstanceState);
    }

    @Override
    public void showFolderContents(List<FolderCourseContentsModel> items) {
        folderContents = items;
    }

    @Override
    public void showFolderItems(List<FolderCourseContentsModel> originalList, String query) {
        // List and query are replaced together, so a later showFolderContents changes the list but
        // leaves the last query in place.
        folderContents = originalList;
        searchQuery = query;
    }

    @Override
    public void showContents(List<? extends AllRecordModel> items, String type) {
        // Items and type are stored together, so contentsType always describes the latest contents
        // list.
        contents = items;
        contentsType = type;
    }

    @Override
    public void showCourseList(List<? extends CourseModel> items) {
        courses = items;
    }
}
