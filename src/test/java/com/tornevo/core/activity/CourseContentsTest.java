package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.ui.FolderCourseContentsFragment;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/** The contents of a folder course, as a course list opens them. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        new UserSession(RuntimeEnvironment.getApplication()).saveUser("1", "Asha Verma", "asha@example.com", "9000000001", "", "asha-token");
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aFolderCourseListsItsVideosAndPdfs() throws Exception {
        String[][] rows = {{"VIDEO", "Motion - Lecture 1"}, {"PDF", "Motion - Notes"}, {"VIDEO", "Force - Lecture 2"}, {"PDF", "Force - Notes"}};
        // The course's root folder, which the contents open first, holds the four.
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"700\",\"course_id\":\"71\",\"parent_id\":\"0\",\"material_type\":\"FOLDER\",\"title\":\"Physics\"}"));
        for (String[] r : rows) {
            server.store().insert("contents", CourseBuyingTest.row("{\"course_id\":\"71\",\"parent_id\":\"700\",\"material_type\":\"" + r[0]
                    + "\",\"title\":\"" + r[1] + "\",\"live_status\":\"1\",\"quiz_title_id\":\"0\",\"yt_flag\":\"0\",\"free_flag\":\"1\","
                    + "\"file_link\":\"http://localhost/v.mp4\",\"pdf_link\":\"http://localhost/n.pdf\",\"thumbnail\":\"\",\"date_and_time\":\"\"}"));
        }
        // As a course list's folder course row does before opening the contents.
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_FOLDER_COURSE",
                "{\"id\":\"71\",\"course_name\":\"Physics Folder Batch\",\"is_paid\":\"1\",\"folder_wise_course\":\"1\"}").apply();
        FolderCourseTabContentsActivity screen = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        FolderCourseContentsFragment contents = (FolderCourseContentsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView list = contents.binding.settings;
        CourseBuyingTest.waitFor(() -> list.getAdapter().getItemCount() == 4);
        List<String> shown = PlayersTest.texts(CourseBuyingTest.laidOut(list));
        for (String[] r : rows) {
            assertEquals(shown.toString(), true, shown.contains(r[1]));
        }
    }
}
