/*
 * Robolectric tests that walk the course-content screens against a local ApiServer stub. Each test
 * inserts JSON rows into the stub's store tables, opens a screen, clicks a row through its view
 * holder and builds the next activity from the intent that click started. setUp points the app at
 * the stub through the "api.base.url" system property and saves a signed-in user whose token the
 * stub also holds; tearDown removes saved settings and stops the stub. Helper methods chain the
 * navigation: openTab goes from My Courses through the course detail to a named tab, openSubject
 * clicks the Content tab's first subject, and openFolderCourse opens folder course 71 from a saved
 * selection. Lists are read only after CourseBuyingTest.waitFor polls report them filled.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;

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
    /**
     * The stub API server, started in setUp for each test and stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the view-model factory's static instance, as StartTest does, so view models bind
        // to this test's application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = ApiServer.start(0);
        // Points the app's API base URL at the stub before AppUtils is initialised with the
        // application. tearDown clears the property again.
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        // The stub holds token "asha-token" for user 1, and the same token is saved in the user
        // session below, so the app's user 1 matches a token the stub knows.
        server.store().insert("tokens", CourseBuyingTest.row("{\"token\":\"asha-token\",\"user_id\":\"1\"}"));
        new UserSession(RuntimeEnvironment.getApplication()).saveUser("1", "Asha Verma", "asha@example.com", "9000000001", "", "asha-token");
        // Refreshes the session after saveUser so the screens opened later see this user.
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        // commit writes the removal synchronously, so refreshSettings reads the preferences
        // without the key a test may have stored.
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().remove(app.prinovex.AppConfig.PREF_KEY).commit();
        app.prinovex.AppConfig.refreshSettings(); // the settings a test gave end with it
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aFolderCourseListsItsVideosAndPdfs() throws Exception {
        // Each pair gives a material type and a title. Folder 700, with parent 0, is the course's
        // root, and all four items below have parent 700.
        String[][] rows = {{"VIDEO", "Motion - Lecture 1"}, {"PDF", "Motion - Notes"}, {"VIDEO", "Force - Lecture 2"}, {"PDF", "Force - Notes"}};
        // The course's root folder, which the contents open first, holds the four.
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"700\",\"course_id\":\"71\",\"parent_id\":\"0\",\"material_type\":\"FOLDER\",\"title\":\"Physics\"}"));
        // Every item is live, free, without a quiz and with non-empty links, so the only
        // difference between rows is their type and title.
        for (String[] r : rows) {
            server.store().insert("contents", CourseBuyingTest.row("{\"course_id\":\"71\",\"parent_id\":\"700\",\"material_type\":\"" + r[0]
                    + "\",\"title\":\"" + r[1] + "\",\"live_status\":\"1\",\"quiz_title_id\":\"0\",\"yt_flag\":\"0\",\"free_flag\":\"1\","
                    + "\"file_link\":\"http://localhost/v.mp4\",\"pdf_link\":\"http://localhost/n.pdf\",\"thumbnail\":\"\",\"date_and_time\":\"\"}"));
        }
        FolderCourseTabContentsActivity screen = openFolderCourse();
        RecyclerView list = contentsList(screen);
        // A count of 4 means the list shows the four children of folder 700 and not the root
        // folder itself.
        CourseBuyingTest.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // laidOut lays the list out and texts collects the shown text. Each title must appear, and
        // the failure message lists everything that was shown.
        List<String> shown = PlayersTest.texts(CourseBuyingTest.laidOut(list));
        for (String[] r : rows) {
            assertEquals(shown.toString(), true, shown.contains(r[1]));
        }
    }

    @Test
    public void aFolderCourseVideoWithoutAQuizShowsNoAttemptQuizButton() throws Exception {
        // quiz_title_id is empty here, where the other tests use "0". This is the case in which
        // the video row must hide its attempt-quiz button.
        String common = "\"course_id\":\"71\",\"live_status\":\"1\",\"quiz_title_id\":\"\",\"yt_flag\":\"0\",\"free_flag\":\"1\","
                + "\"file_link\":\"http://localhost/v.mp4\",\"pdf_link\":\"\",\"thumbnail\":\"\",\"date_and_time\":\"\"";
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"700\",\"parent_id\":\"0\",\"material_type\":\"FOLDER\",\"title\":\"Physics\"," + common + "}"));
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"701\",\"parent_id\":\"700\",\"material_type\":\"VIDEO\",\"title\":\"Motion - Lecture 1\"," + common + "}"));
        FolderCourseTabContentsActivity screen = openFolderCourse();
        RecyclerView list = contentsList(screen);
        CourseBuyingTest.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // rows(list, 1) waits until one child is laid out, so a view holder exists at adapter
        // position 0.
        assertEquals(View.GONE, ((app.adapter.FolderContentAdapter.VideoHolder) rows(list, 1).findViewHolderForAdapterPosition(0)).binding.attemptQuiz.getVisibility());
    }

    /** My Courses → the bought course → "View course" → the contents' tab of that name (its shown fragment). */
    private <T extends Fragment> T openTab(String name, Class<T> type) throws Exception {
        // Opens the tab for a course with no extra fields.
        return openTab(name, type, "");
    }

    /** As above, for a course with the fields given (",\"field\":\"value\"...") besides. */
    private <T extends Fragment> T openTab(String name, Class<T> type, String fields) throws Exception {
        // The fields are spliced after "price" inside the JSON object, so they must begin with a
        // comma, as in ",\"enable_tabs_control\":\"0\"".
        server.store().insert("courses", CourseBuyingTest.row("{\"id\":\"41\",\"course_name\":\"Physics Batch\",\"is_paid\":\"1\",\"price\":\"800\"" + fields + ","
                + "\"mrp\":\"1000\",\"course_description\":\"Motion.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\",\"course_demo_pdf\":\"\","
                + "\"course_demo_video\":\"\",\"likes_count\":\"0\"}"));
        // A purchase of item 41, type 1, by user 1 makes the course bought, so it is listed under
        // My Courses. Its single subject, 7 "Mechanics", is inserted next.
        server.store().insert("purchases", CourseBuyingTest.row("{\"user_id\":\"1\",\"item_id\":\"41\",\"item_type\":\"1\"}"));
        server.store().insert("subjects", CourseBuyingTest.row("{\"courseid\":\"41\",\"subjectid\":\"7\",\"subject_name\":\"Mechanics\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        // Polls until the My Courses fragment has a view, and a laid-out view within it contains
        // "Physics Batch".
        CourseBuyingTest.waitFor(() -> main.currentFragment.getView() != null
                && CourseBuyingTest.find(CourseBuyingTest.laidOut(main.currentFragment.getView()), "Physics Batch") != null);
        View row = CourseBuyingTest.find(main.currentFragment.getView(), "Physics Batch");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The click goes to the row's ancestor that is a direct child of the RecyclerView, not to
        // the inner text view that holds the name.
        row.performClick();
        // The course detail is built from the intent the row click started. Idling lets its
        // fragment attach before the footer is clicked.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Hands the contents intent started by "View course" to the tab selection.
        return openTab(viewCourse(detail), name, type);
    }

    /** The course detail's "View course": the contents screen it starts. */
    private static Intent viewCourse(CourseDetailActivity detail) {
        ((app.ui.CourseDetailFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.content)).binding.footerLayout.performClick();
        // Clicking the detail fragment's footer layout starts the contents screen. The intent is
        // taken from the detail activity's started activities.
        return shadowOf(detail).getNextStartedActivity();
    }

    private static <T extends Fragment> T openTab(Intent viewCourse, String name, Class<T> type) {
        // MyCourseActivity holds a PurchasedCourseFragment in R.id.content. Its TabLayout is
        // reached through the binding field overlayRoot.
        MyCourseActivity contents = Robolectric.buildActivity(MyCourseActivity.class, viewCourse).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.PurchasedCourseFragment tabs = (app.ui.PurchasedCourseFragment) contents.getSupportFragmentManager().findFragmentById(R.id.content);
        com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) tabs.binding.overlayRoot;
        // Tabs are matched by their text. If no title matches, the selection is left unchanged,
        // and the lookup below returns the shown fragment of the requested type or throws
        // NoSuchElementException.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (name.contentEquals(tabLayout.getTabAt(i).getText())) tabLayout.getTabAt(i).select();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first child fragment that is of the requested type and visible, which after
        // a successful match is the tab just selected.
        return type.cast(tabs.getChildFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.isVisible()).findFirst().get());
    }

    /** The Content tab's subject, tapped: the screen it starts. */
    private Intent openSubject() throws Exception {
        // openTab inserts only subject 7, so position 0 of the Content tab's subject list is that
        // subject.
        app.ui.CourseSubjectFragment content = openTab("Content", app.ui.CourseSubjectFragment.class);
        RecyclerView subjects = (RecyclerView) content.binding.primaryView;
        CourseBuyingTest.waitFor(() -> ((android.view.ViewGroup) CourseBuyingTest.laidOut(subjects)).getChildCount() > 0);
        ((View) ((app.adapter.SubjectAdapter3.GridItemViewHolder) subjects.findViewHolderForAdapterPosition(0)).binding.subjectCard).performClick();
        // peekNextStartedActivity leaves the intent in place while polling, and
        // getNextStartedActivity then takes it.
        CourseBuyingTest.waitFor(() -> shadowOf(content.requireActivity()).peekNextStartedActivity() != null);
        return shadowOf(content.requireActivity()).getNextStartedActivity();
    }

    private static RecyclerView rows(RecyclerView list, int count) throws Exception {
        // The wait asks for exactly count laid-out children, so a list that shows more rows never
        // satisfies it.
        CourseBuyingTest.waitFor(() -> ((android.view.ViewGroup) CourseBuyingTest.laidOut(list)).getChildCount() == count);
        return list;
    }

    /** Folder course 71's contents screen, opened as a course list's folder course row opens it (the course selected first). */
    private static FolderCourseTabContentsActivity openFolderCourse() {
        // Course 71 is saved as JSON under "SELECTED_FOLDER_COURSE", and the activity is built
        // with no intent. The saved selection is therefore the only place the course id 71 is
        // given.
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_FOLDER_COURSE",
                "{\"id\":\"71\",\"course_name\":\"Physics Folder Batch\",\"is_paid\":\"1\",\"folder_wise_course\":\"1\"}").apply();
        return Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
    }

    /** The list of the folder contents that a contents screen shows. */
    private static RecyclerView contentsList(androidx.fragment.app.FragmentActivity screen) {
        // The folder contents list is the binding field settings of the
        // FolderCourseContentsFragment in R.id.content.
        return ((FolderCourseContentsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content)).binding.settings;
    }

    private static Intent next(android.app.Activity screen) throws Exception {
        // Waits for the screen to start an activity, then takes that activity's intent.
        CourseBuyingTest.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aTestRowOfTheCoursesRecordsOpensTheTest() throws Exception {
        // Course 41 gets topic 8 with concept 9, and a TEST item whose quiz_title_id 311 matches
        // the id of the tests row. With one topic of one concept, the subject click leads straight
        // to the records, as aSubjectWithOneTopicOfOneConceptOpensThatConceptsRecords shows.
        server.store().insert("topics", CourseBuyingTest.row("{\"courseid\":\"41\",\"subjectid\":\"7\",\"topicid\":\"8\",\"topic_name\":\"Kinematics\"}"));
        server.store().insert("concepts", CourseBuyingTest.row("{\"courseid\":\"41\",\"subjectid\":\"7\",\"topicid\":\"8\",\"conceptid\":\"9\",\"concept_name\":\"Vectors\"}"));
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"601\",\"courseid\":\"41\",\"subjectid\":\"7\",\"topicid\":\"8\",\"course_id\":\"41\","
                + "\"material_type\":\"TEST\",\"title\":\"Vectors Test\",\"yt_flag\":0,\"live_status\":\"1\",\"free_flag\":\"0\",\"date_and_time\":\"\",\"quiz_title_id\":\"311\"}"));
        server.store().insert("tests", CourseBuyingTest.row("{\"id\":\"311\",\"test_series_id\":\"0\",\"course_id\":\"41\",\"title\":\"Vectors Test\",\"time\":\"20\","
                + "\"free_flag\":\"0\",\"show_result\":\"1\",\"questions\":\"1\",\"marks\":\"2\"}"));
        // The records screen is built from the subject click's intent.
        PaidCourseRecordActivity records = Robolectric.buildActivity(PaidCourseRecordActivity.class, openSubject()).setup().get();
        ((app.adapter.RecordListAdapter.TestViewHolder) rows(records.list, 1).findViewHolderForAdapterPosition(0)).binding.root.performClick();
        assertEquals(TestActivity.class.getName(), next(records).getComponent().getClassName());
    }

    @Test
    public void aSubjectsTopicsAndConceptsLeadToTheConceptsRecordsWhoseVideoPlaysThePickedLinkAndCountsAsWatched() throws Exception {
        // Topic 8 has no concepts and topic 10 has two, so clicking Dynamics must lead to a
        // concept list and not straight to the records.
        String at = "\"courseid\":\"41\",\"subjectid\":\"7\",";
        server.store().insert("topics", CourseBuyingTest.row("{" + at + "\"topicid\":\"8\",\"topic_name\":\"Kinematics\"}"));
        server.store().insert("topics", CourseBuyingTest.row("{" + at + "\"topicid\":\"10\",\"topic_name\":\"Dynamics\"}"));
        server.store().insert("concepts", CourseBuyingTest.row("{" + at + "\"topicid\":\"10\",\"conceptid\":\"11\",\"concept_name\":\"Newton's laws\"}"));
        server.store().insert("concepts", CourseBuyingTest.row("{" + at + "\"topicid\":\"10\",\"conceptid\":\"12\",\"concept_name\":\"Friction\"}"));
        // The video item carries two links: file_link ends in "file.mp4" and download_link ends in
        // "picked.mp4". The player must end up with the second.
        String link = server.baseUrl() + "videos/";
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"611\"," + at + "\"topicid\":\"10\",\"conceptid\":\"12\",\"course_id\":\"41\","
                + "\"material_type\":\"VIDEO\",\"title\":\"Friction - Lecture\",\"yt_flag\":0,\"live_status\":\"1\",\"free_flag\":\"0\",\"date_and_time\":\"\","
                + "\"quiz_title_id\":\"0\",\"file_link\":\"" + link + "file.mp4\",\"download_link\":\"" + link + "picked.mp4\"}"));
        PaidCourseTopicActivity topics = Robolectric.buildActivity(PaidCourseTopicActivity.class, openSubject()).setup().get();
        // The topics are listed in insertion order, so position 1 is Dynamics.
        assertEquals(List.of("Kinematics", "Dynamics"), PlayersTest.texts(rows(topics.list, 2)));
        ((app.adapter.TopicAdapter.TopicViewHolder) topics.list.findViewHolderForAdapterPosition(1)).card.performClick();
        PaidCourseConceptActivity concepts = Robolectric.buildActivity(PaidCourseConceptActivity.class, next(topics)).setup().get();
        assertEquals(List.of("Newton's laws", "Friction"), PlayersTest.texts(rows(concepts.list, 2)));
        ((app.adapter.ConceptHolder.ConceptViewHolder) concepts.list.findViewHolderForAdapterPosition(1)).topicCard.performClick();
        PaidCourseRecordActivity records = Robolectric.buildActivity(PaidCourseRecordActivity.class, next(concepts)).setup().get();
        ((app.adapter.RecordListAdapter.RecordViewHolder) rows(records.list, 1).findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next(records)).setup().get();
        // The player's current media item must be the download_link URL, not the file_link.
        assertEquals(link + "picked.mp4", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // The played video is counted as watched with the server.
        assertEquals("1", PlayersTest.waitFor(() -> server.store().select("video_views",
                v -> "611".equals(stubs.server.Store.text(v, "live_course_id")))).get(0).get("user_id").getAsString());
    }

    @Test
    public void aTopicWithOneConceptOpensThatConceptsRecords() throws Exception {
        // Dynamics has only concept 11, so clicking it must skip the concept list and pass
        // conceptid "11" straight to the next screen.
        String at = "\"courseid\":\"41\",\"subjectid\":\"7\",";
        server.store().insert("topics", CourseBuyingTest.row("{" + at + "\"topicid\":\"8\",\"topic_name\":\"Kinematics\"}"));
        server.store().insert("topics", CourseBuyingTest.row("{" + at + "\"topicid\":\"10\",\"topic_name\":\"Dynamics\"}"));
        server.store().insert("concepts", CourseBuyingTest.row("{" + at + "\"topicid\":\"10\",\"conceptid\":\"11\",\"concept_name\":\"Newton's laws\"}"));
        PaidCourseTopicActivity topics = Robolectric.buildActivity(PaidCourseTopicActivity.class, openSubject()).setup().get();
        ((app.adapter.TopicAdapter.TopicViewHolder) rows(topics.list, 2).findViewHolderForAdapterPosition(1)).card.performClick();
        assertEquals("11", next(topics).getStringExtra("conceptid"));
    }

    @Test
    public void aSubjectWithOneTopicOfOneConceptOpensThatConceptsRecords() throws Exception {
        // Subject 7 has one topic with one concept, so the subject click itself must carry
        // conceptid "9".
        server.store().insert("topics", CourseBuyingTest.row("{\"courseid\":\"41\",\"subjectid\":\"7\",\"topicid\":\"8\",\"topic_name\":\"Kinematics\"}"));
        server.store().insert("concepts", CourseBuyingTest.row("{\"courseid\":\"41\",\"subjectid\":\"7\",\"topicid\":\"8\",\"conceptid\":\"9\",\"concept_name\":\"Vectors\"}"));
        assertEquals("9", openSubject().getStringExtra("conceptid"));
    }

    @Test
    public void theDemoTabOfAnUnboughtCourseListsItsFreeContent() throws Exception {
        // Course 55 has no purchase row for user 1, so it is unbought. Its PDF item 621 is marked
        // free.
        server.store().insert("courses", CourseBuyingTest.row("{\"id\":\"55\",\"course_name\":\"Optics Batch\",\"is_paid\":\"0\",\"price\":\"600\","
                + "\"mrp\":\"900\",\"course_description\":\"Light.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\",\"course_demo_pdf\":\"\","
                + "\"course_demo_video\":\"http://localhost/demo.mp4\",\"likes_count\":\"0\"}"));
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"621\",\"courseid\":\"55\",\"course_id\":\"55\",\"material_type\":\"PDF\","
                + "\"title\":\"Free optics notes\",\"yt_flag\":0,\"live_status\":\"1\",\"free_flag\":\"1\",\"date_and_time\":\"\",\"quiz_title_id\":\"0\","
                + "\"pdf_link\":\"http://localhost/n.pdf\"}"));
        // As a course list's row does for an unbought course (the lists are another part's): its contents open as a demo.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taking the CourseViewModel from MainActivity's provider gives the same instance the
        // activity's screens use.
        com.tornevo.core.viewmodel.CourseViewModel courses = new ViewModelProvider(main).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        shadowOf(Looper.getMainLooper()).idle();
        // Fetches the course list for the My Courses fragment, then polls until "Optics Batch" is
        // among the loaded courses.
        courses.fetchAllCourses((app.ui.MyCourseFragment) main.currentFragment);
        CourseBuyingTest.waitFor(() -> courses.getAllCourse().stream().anyMatch(c -> "Optics Batch".equals(c.getCourseName())));
        com.tornevo.core.model.CourseModel optics = courses.getAllCourse().stream().filter(c -> "Optics Batch".equals(c.getCourseName())).findFirst().get();
        // The course is set as selected before openCourse, which starts the contents screen whose
        // Demo tab is read.
        courses.setSelectedCourse(optics);
        main.openCourse(optics);
        app.ui.CourseContentFragment demo = openTab(shadowOf(main).getNextStartedActivity(), "Demo", app.ui.CourseContentFragment.class);
        // The Demo tab's list is the binding field chatBinding. It must show exactly one row, the
        // free notes.
        assertEquals(true, PlayersTest.texts(rows((RecyclerView) demo.binding.chatBinding, 1)).contains("Free optics notes"));
    }

    @Test
    public void aFolderInsideAFolderCourseOpensAndListsItsOwnContents() throws Exception {
        // Fields shared by every item: live, free, no quiz and a video link.
        String common = "\"course_id\":\"71\",\"live_status\":\"1\",\"quiz_title_id\":\"0\",\"yt_flag\":\"0\",\"free_flag\":\"1\","
                + "\"file_link\":\"http://localhost/v.mp4\",\"pdf_link\":\"\",\"thumbnail\":\"\",\"date_and_time\":\"\"";
        // Three levels: root 700, folder 710 inside it and video 711 inside 710. The first screen
        // lists only 710, and clicking its label must open a screen that lists the video.
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"700\",\"parent_id\":\"0\",\"material_type\":\"FOLDER\",\"title\":\"Physics\"," + common + "}"));
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"710\",\"parent_id\":\"700\",\"material_type\":\"FOLDER\",\"title\":\"Chapter 1\"," + common + "}"));
        server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"711\",\"parent_id\":\"710\",\"material_type\":\"VIDEO\",\"title\":\"Motion - Lecture 3\"," + common + "}"));
        FolderCourseTabContentsActivity screen = openFolderCourse();
        RecyclerView list = contentsList(screen);
        CourseBuyingTest.waitFor(() -> list.getAdapter().getItemCount() == 1);
        ((app.adapter.FolderContentAdapter.FolderHolder) rows(list, 1).findViewHolderForAdapterPosition(0)).binding.viewLabel.performClick();
        FolderCoursesContentsActivity folder = Robolectric.buildActivity(FolderCoursesContentsActivity.class, next(screen)).setup().get();
        RecyclerView inside = contentsList(folder);
        CourseBuyingTest.waitFor(() -> inside.getAdapter().getItemCount() == 1);
        assertEquals(true, PlayersTest.texts(CourseBuyingTest.laidOut(inside)).contains("Motion - Lecture 3"));
    }

    @Test
    public void anExamsFreeClassesLeadThroughItsSubjectAndTopicToAClassWhichPlays() throws Exception {
        // Exam 5 has one subject row of type "0" in youtube_classes. The topic of exam 6 shares
        // subject id 3, so the topic list must show only "Puzzles".
        server.store().insert("exams", CourseBuyingTest.row("{\"id\":\"5\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"totalvideos\":\"1\",\"exam_logo\":\"\"}"));
        server.store().insert("youtube_classes", CourseBuyingTest.row("{\"exam_id\":\"5\",\"type\":\"0\",\"subjectid\":\"3\",\"subject_name\":\"Reasoning\"}"));
        server.store().insert("topics", CourseBuyingTest.row("{\"examid\":\"5\",\"subjectid\":\"3\",\"topicid\":\"4\",\"topic_name\":\"Puzzles\"}"));
        server.store().insert("topics", CourseBuyingTest.row("{\"examid\":\"6\",\"subjectid\":\"3\",\"topicid\":\"9\",\"topic_name\":\"Another exam's topic\"}"));
        // The class's file and download links are the same URL, and that URL is what the player
        // must load.
        String link = server.baseUrl() + "videos/puzzles.mp4";
        server.store().insert("youtube_classes", CourseBuyingTest.row("{\"examid\":\"5\",\"subjectid\":\"3\",\"topicid\":\"4\",\"material_type\":\"VIDEO\","
                + "\"title\":\"Puzzles - Class 1\",\"concept\":\"Seating\",\"thumbnail\":\"\",\"file_link\":\"" + link + "\",\"download_link\":\"" + link + "\"}"));
        // The home's free classes tile, its exam in the exam's section, then the exam's Content tab.
        YoutubeClassActivity2 exams = HomeHubTest.openServerTile(server, "PREVIOUS_YEAR_WITH_EXAMS", YoutubeClassActivity2.class);
        CourseBuyingTest.waitFor(() -> exams.recyclerView.getAdapter() != null);
        // The exam's section list is found in the laid-out decor view by R.id.search_item_list,
        // and its single exam row is clicked.
        RecyclerView section = CourseBuyingTest.laidOut(exams.getWindow().getDecorView()).findViewById(R.id.search_item_list);
        ((app.adapter.YoutubeExamAdapter.YoutubeExamViewHolder) rows(section, 1).findViewHolderForAdapterPosition(0)).cardView.performClick();
        FreeCourseActivity exam = Robolectric.buildActivity(FreeCourseActivity.class, next(exams)).setup().get();
        Fragment classes = exam.getSupportFragmentManager().findFragmentById(R.id.content);
        // Each poll lays out the decor view so the content fragment can attach its child
        // fragments. The poll ends once there is at least one.
        CourseBuyingTest.waitFor(() -> { CourseBuyingTest.laidOut(exam.getWindow().getDecorView());
            return !classes.getChildFragmentManager().getFragments().isEmpty(); });
        // The first child fragment holds the subject list read below.
        app.ui.TrendingNewsAdapter content = (app.ui.TrendingNewsAdapter) classes.getChildFragmentManager().getFragments().get(0);
        // Waits until the one subject of exam 5 is loaded before clicking its row.
        CourseBuyingTest.waitFor(() -> content.subjects.size() == 1);
        ((app.adapter.SubjectAdapter2.SubjectViewHolder) rows(content.list, 1).findViewHolderForAdapterPosition(0)).mainLayout.performClick();
        FreeCourseTopicActivity topics = Robolectric.buildActivity(FreeCourseTopicActivity.class, next(exam)).setup().get();
        assertEquals(List.of("Puzzles"), PlayersTest.texts(rows(topics.list, 1)));
        ((app.adapter.AllTopicAdapter.AllTopicViewHolder) topics.list.findViewHolderForAdapterPosition(0)).topicCard.performClick();
        FreeCourseRecordActivity records = Robolectric.buildActivity(FreeCourseRecordActivity.class, next(topics)).setup().get();
        ((app.adapter.YoutubeClassAdapter.VideoRowViewHolder) rows(records.list, 1).findViewHolderForAdapterPosition(0)).layout.performClick();
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next(records)).setup().get();
        assertEquals(link, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aBoughtCoursesGroupRoomShowsItsMessagesAndSendsTheUsersOwn() throws Exception {
        // Turns on the paid-course tabs and groups in the stub's configuration table and in the
        // local settings under AppConfig.PREF_KEY. The synchronous commit followed by
        // refreshSettings lets the screens see the settings without a fetch.
        com.google.gson.JsonObject groupsOn = CourseBuyingTest.row("{\"course\":{\"CONFIG_PAID_COURSE_TABS\":\"1\"},\"paidCourse\":{\"PC_GROUPS\":\"1\"}}");
        server.store().update("configuration", r -> true, groupsOn);
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString(app.prinovex.AppConfig.PREF_KEY, groupsOn.toString()).commit();
        app.prinovex.AppConfig.refreshSettings();
        startFirebaseMessaging(); // the groups subscribe to their rooms' push topics
        // Writes room "physics-doubts" and one message from user 2 under course 41's paths before
        // any screen opens. posted_at is given in epoch milliseconds.
        com.google.firebase.database.FirebaseDatabase db = com.google.firebase.database.FirebaseDatabase.getInstance();
        db.getReference("course_chat_rooms/41/physics-doubts").setValue(java.util.Map.of("room_id", "physics-doubts", "room_name", "Physics doubts"));
        db.getReference("course_chats/41/physics-doubts").push().setValue(java.util.Map.of("user_id", "2", "user_name", "Ravi",
                "user_comment", "Is friction in the test?", "posted_at", 1700000000000L));
        // The course's tabs follow the settings, which show its groups.
        app.ui.GroupsFragment groups = openTab("Groups", app.ui.GroupsFragment.class, ",\"enable_tabs_control\":\"0\"");
        ((app.adapter.FolderChatRoomAdapter.ChatRoomViewHolder) rows(groups.binding.leaderboard, 1).findViewHolderForAdapterPosition(0))
                .binding.getCardRoot().performClick();
        // The chat screen is built from the intent the room click started.
        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, next(groups.requireActivity())).setup().get();
        // The chat's header must show the course name, and its message list must show the single
        // stored message.
        assertEquals("Physics Batch", ((android.widget.TextView) chat.findViewById(R.id.course_card_title)).getText().toString());
        assertEquals(List.of("Is friction in the test?"), PlayersTest.texts(rows(chat.findViewById(R.id.messagesList), 1)));
        // Types a reply and presses the send button.
        com.stfalcon.chatkit.messages.MessageInput input = chat.findViewById(R.id.input);
        input.getInputEditText().setText("Yes, chapter 4.");
        input.getButton().performClick();
        // The database hands the room's messages back, the user's own newest first.
        CourseBuyingTest.waitFor(() -> chat.chatAdapter.getItemCount() == 2);
        // The sender id "1" is the session user saved in setUp.
        com.tornevo.core.model.AdapterFolderCourseChatModel sent = chat.chatAdapter.items.get(0).item;
        assertEquals(List.of("Yes, chapter 4.", "1"), List.of(sent.getText(), sent.getUser().getId()));
    }

    @Test
    public void aCourseWithoutTabControlShowsTheTabsTheSettingsTurnOn() throws Exception {
        // settings that name neither the course's tab titles nor its tab control
        com.google.gson.JsonObject groupsOn = CourseBuyingTest.row("{\"paidCourse\":{\"PC_GROUPS\":\"1\"}}");
        server.store().update("configuration", r -> true, groupsOn);
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString(app.prinovex.AppConfig.PREF_KEY, groupsOn.toString()).commit();
        app.prinovex.AppConfig.refreshSettings();
        startFirebaseMessaging();
        app.ui.GroupsFragment groups = openTab("Groups", app.ui.GroupsFragment.class);
        // tabTitles is read from the PurchasedCourseFragment that hosts the groups tab.
        assertEquals(true, ((app.ui.PurchasedCourseFragment) groups.getParentFragment()).tabTitles.contains("Content"));
    }

    /** As the app's google-services set-up would: Firebase started with its messaging (the manifest here declares no Firebase). */
    private static void startFirebaseMessaging() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Returns early when a FirebaseApp already exists, since initializing the default app
        // twice throws IllegalStateException.
        if (!com.google.firebase.FirebaseApp.getApps(context).isEmpty()) return;
        // Firebase finds its component registrars in the metadata of ComponentDiscoveryService.
        // This service entry lists the messaging and installations registrars under
        // "com.google.firebase.components:" keys.
        android.content.pm.ServiceInfo discovery = new android.content.pm.ServiceInfo();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.packageName = context.getPackageName();
        discovery.metaData = new android.os.Bundle();
        for (String registrar : new String[]{"com.google.firebase.messaging.FirebaseMessagingRegistrar", "com.google.firebase.installations.FirebaseInstallationsRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar, "com.google.firebase.components.ComponentRegistrar");
        }
        // The service is registered with the shadow package manager before initializeApp, so
        // component discovery sees both registrars.
        shadowOf(context.getPackageManager()).addOrUpdateService(discovery);
        // Initializes the default app with an application id, an API key and a project id.
        com.google.firebase.FirebaseApp.initializeApp(context, new com.google.firebase.FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("lets-learn").build());
    }
}
