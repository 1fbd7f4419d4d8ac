package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.network.ApiClient;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.util.UserSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stubs.server.ApiServer;

/**
 * The test series screens as a signed-in user reaches them from the home screen's "Live Test" tile
 * (started with the intent the tile builds), clicking the screens' own rows and buttons; a test of
 * the user's own (ui_type "default", an answer required on each question) is in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesPathsTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The HomeTabsTest helper supplies the started server with a user already signed in;
        // tearDown stops it and clears api.base.url.
        server = HomeTabsTest.startSignedIn();
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // Test 211 belongs to series 101, and its test_question_url equals the path of the files
        // record inserted next, so the paper's two questions come from that record. Each question
        // is worth +2 or -0.5; the answers are option 2 of the first question and option 3 of the
        // second.
        server.store().insert("tests", JsonParser.parseString("{\"id\":\"211\",\"test_series_id\":\"101\",\"course_id\":\"1\","
                + "\"title\":\"Asha's Own Test\",\"time\":\"20\",\"free_flag\":\"1\",\"ui_type\":\"default\",\"show_result\":\"1\","
                + "\"questions\":\"2\",\"marks\":\"4\",\"attempt_enabled\":\"1\",\"attempt_mandatory\":\"1\",\"show_solutions\":\"1\",\"test_question_url\":\"files/tests/211.json\"}").getAsJsonObject());
        JsonObject paper = new JsonObject();
        paper.addProperty("path", "files/tests/211.json");
        paper.add("body", JsonParser.parseString("[{\"id\":\"1\",\"question\":\"7 x 8 = ?\",\"option1\":\"54\",\"option2\":\"56\","
                + "\"option3\":\"58\",\"option4\":\"64\",\"answer\":\"2\",\"positive_marks\":\"2\",\"negative_marks\":\"0.5\","
                + "\"solution_text\":\"7 x 8 = 56\"},{\"id\":\"2\",\"question\":\"81 / 9 = ?\",\"option1\":\"7\",\"option2\":\"8\","
                + "\"option3\":\"9\",\"option4\":\"11\",\"answer\":\"3\",\"positive_marks\":\"2\",\"negative_marks\":\"0.5\","
                + "\"solution_text\":\"81 / 9 = 9\"}]"));
        server.store().insert("files", paper);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Returns the first value the supplier gives that is neither null nor Boolean.FALSE, so the
     * same helper waits for a view, an intent or a condition. It tries 500 rounds of looper idle
     * plus a 10 ms sleep and otherwise throws an AssertionError with the message.
     */
    private static <T> T await(String what, Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
        }
        throw new AssertionError(what);
    }

    /** The shown view of the screen whose text is the given one, or null. */
    private static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The HTML the shown web views of the id hold. */
    private static void collect(View view, int id, List<String> html) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) html.add(shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL().data);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, html);
        }
    }

    /**
     * Waits for the text anywhere under the decor view and returns the matching TextView.
     */
    private static TextView shown(Activity activity, String text) throws InterruptedException {
        return await("the screen shows no \"" + text + "\"", () -> text(activity.getWindow().getDecorView(), text));
    }

    /** The row (a child of a list) that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Fails if the intent is missing or targets another class, then builds the activity from that
     * intent through the whole setup lifecycle.
     */
    private static <A extends Activity> A start(Intent intent, Class<A> type) {
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What the home screen's tile of the title opens for the signed-in user. */
    private static Intent fromHome(String tile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ViewGroup grid = main.currentFragment.getView().findViewById(R.id.recyclegrid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), tile) != null) {
                grid.getChildAt(i).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + tile);
    }

    /** The test series list from the "Live Test" tile, and a series' titles from its row. */
    private TestSeriesActivity openSeries(String series) throws InterruptedException {
        TestSeriesActivity list = start(fromHome("Live Test"), TestSeriesActivity.class);
        row(shown(list, series)).performClick();
        return start(shadowOf(list).getNextStartedActivity(), TestSeriesActivity.class);
    }

    @Test
    public void theSeriesListShowsTheSeriesAndATapShowsTheirTests() throws Exception {
        TestSeriesActivity list = start(fromHome("Live Test"), TestSeriesActivity.class);
        shown(list, "Free Banking Mocks");
        TestSeriesActivity titles = openSeries("SSC CGL Mock Series");
        shown(titles, "SSC CGL Mock Series");
        shown(titles, "CGL Mock 1");
        shown(titles, "Asha's Own Test");
    }

    /**
     * The series opened just before is the one the Previous Year screen shows.
     */
    @Test
    public void thePreviousYearTileShowsTheChosenSeriesPapers() throws Exception {
        openSeries("SSC CGL Mock Series");
        PreviousYearsPaperActivity papers = start(fromHome("Previous Year"), PreviousYearsPaperActivity.class);
        shown(papers, "SSC CGL Mock Series");
    }

    /**
     * Test 212 has the section selector on, with one mandatory section (is_optional 0) and one
     * optional section.
     */
    @Test
    public void aTestWithASectionChoiceListsItsSectionsBeforeItStarts() throws Exception {
        server.store().insert("tests", JsonParser.parseString("{\"id\":\"212\",\"test_series_id\":\"101\",\"course_id\":\"1\","
                + "\"title\":\"Asha's Sectional Test\",\"time\":\"20\",\"free_flag\":\"1\",\"ui_type\":\"default\",\"show_result\":\"1\",\"show_section_selector\":\"1\","
                + "\"questions\":\"2\",\"marks\":\"4\",\"attempt_enabled\":\"1\",\"attempt_mandatory\":\"1\",\"show_solutions\":\"1\",\"test_question_url\":\"files/tests/211.json\"}").getAsJsonObject());
        server.store().insert("test_sections", JsonParser.parseString("{\"id\":\"21\",\"test_id\":\"212\",\"section_title\":\"Reasoning\",\"is_optional\":\"0\"}").getAsJsonObject());
        server.store().insert("test_sections", JsonParser.parseString("{\"id\":\"22\",\"test_id\":\"212\",\"section_title\":\"English\",\"is_optional\":\"1\"}").getAsJsonObject());
        TestSeriesActivity titles = openSeries("SSC CGL Mock Series");
        row(shown(titles, "Asha's Sectional Test")).findViewById(R.id.attempt).performClick();
        TestSectionActivity sections = start(await("the sections do not open", () -> shadowOf(titles).getNextStartedActivity()), TestSectionActivity.class);
        shown(sections, "English");
        // Tapping the mandatory section's row tries to deselect it, which is refused with a toast.
        row(shown(sections, "Reasoning")).performClick();
        assertEquals("Mandatory section cannot be deselected", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        sections.findViewById(R.id.test_section_start).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(sections).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the option row at the position (0-based) of the question on the test screen. */
    private static void pick(TestActivity test, int position) {
        androidx.recyclerview.widget.RecyclerView options = test.findViewById(R.id.test_option_list);
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        options.layout(0, 0, 480, options.getMeasuredHeight());
        options.getChildAt(position).findViewById(R.id.layout).performClick();
    }

    @Test
    public void aTestTakenThroughItsOptionRowsIsSubmittedAndItsResultShown() throws Exception {
        // Ravi took the test too (and another test, which his 42 marks in data.json are of)
        server.store().insert("test_attempts", JsonParser.parseString("{\"test_id\":\"211\",\"user_id\":\"2\",\"marks\":\"3\",\"completed\":\"1\"}").getAsJsonObject());
        TestSeriesActivity titles = openSeries("SSC CGL Mock Series");
        row(shown(titles, "Asha's Own Test")).findViewById(R.id.attempt).performClick();
        TestActivity test = start(await("the test does not open", () -> shadowOf(titles).getNextStartedActivity()), TestActivity.class);
        shown(test, "7 x 8 = ?");
        // Position 1 is the second option ("56"), the right answer; position 0 on the next
        // question is "7", a wrong one.
        pick(test, 1);
        test.findViewById(R.id.saveAndNext).performClick();
        shown(test, "81 / 9 = ?");
        pick(test, 0);
        test.findViewById(R.id.saveAndNext).performClick();
        test.findViewById(R.id.center_submit_test).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestResultActivity result = start(await("no result opens", () -> shadowOf(test).getNextStartedActivity()), TestResultActivity.class);

        // 2 marks for the right first answer, 0.5 off for the wrong second one
        String me = UserSession.getInstance().getUserId();
        // The stored marks are 2 - 0.5 = 1.5, and the result screen shows them against the test's
        // 4 marks.
        assertEquals("1.5", server.store().select("test_attempts", r -> "211".equals(r.get("test_id").getAsString())
                && me.equals(r.get("user_id").getAsString())).get(0).get("marks").getAsString());
        shown(result, "Score: 1.5 / 4");
        // the solutions tabs list the questions; the top scorers list both users of the test, ranked, with their names
        List<String> solutions = new ArrayList<>();
        collect(result.getWindow().getDecorView(), R.id.question_solution, solutions);
        assertTrue(solutions.toString(), solutions.stream().anyMatch(html -> html.contains("7 x 8 = ?")));
        View scorers = result.findViewById(R.id.top_scorers);
        com.google.android.material.tabs.TabLayout tabs = result.findViewById(R.id.result_tabs);
        // The last result tab holds the top scorers; the list is awaited until the current user's
        // 1.5 appears, then read as rank, name and marks for each row.
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        await("no top scorers", () -> text(scorers, "1.5"));
        assertEquals(List.of("1", "Ravi Kumar", "3", "2", "Asha Verma", "1.5"), PlayersTest.texts(scorers));
        // a question of the Correct tab opens its full solution
        tabs.getTabAt(1).view.performClick();
        row(result.findViewById(R.id.question_solution)).performClick();
        shown(result, "Question 1");
    }

    @Test
    public void aReattemptTheServerRefusesOffersTheResultInstead() throws Exception {
        // A completed paper of test 211 saved on the device makes the title's row offer the
        // reattempt control, whose id is used as it stands.
        com.tornevo.core.model.TestPaperModel taken = new com.tornevo.core.model.TestPaperModel(
                new com.google.gson.Gson().fromJson("{\"id\":\"211\"}", com.tornevo.core.model.TestTitleModel.class), new ArrayList<>());
        taken.setCompleted(true);
        new com.tornevo.core.viewmodel.TestSeriesViewModel(app).saveTestPaper(taken);
        TestSeriesActivity titles = openSeries("SSC CGL Mock Series");
        View reattempt = row(shown(titles, "Asha's Own Test")).findViewById(R.id.attmepts);
        // the server's attempts check answers that no attempt is left
        com.sun.net.httpserver.HttpServer refusing = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/Test_Series/check_test_attempts", ex -> {
            byte[] reply = "{\"status\":400,\"message\":\"No attempts left\"}".getBytes();
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        refusing.start();
        System.setProperty("api.base.url", "http://localhost:" + refusing.getAddress().getPort() + "/");
        try {
            reattempt.performClick();
            // The refusal must show a dialog offering the result, and no screen may start.
            await("the result is not offered", () -> {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                return dialog != null && dialog.findViewById(R.id.view_result) != null;
            });
            assertNull(shadowOf(titles).getNextStartedActivity());
        } finally {
            // The refusing server is stopped in finally, so a failed wait does not leave it
            // listening.
            refusing.stop(0);
        }
    }

    @Test
    public void saveAndNextWithNoAnswerAsksForOne() throws Exception {
        TestSeriesActivity titles = openSeries("SSC CGL Mock Series");
        row(shown(titles, "Asha's Own Test")).findViewById(R.id.attempt).performClick();
        TestActivity test = start(await("the test does not open", () -> shadowOf(titles).getNextStartedActivity()), TestActivity.class);
        shown(test, "7 x 8 = ?");
        // Test 211 requires an answer on each question, so save and next without a pick shows a
        // toast and stays on question 1.
        test.findViewById(R.id.saveAndNext).performClick();
        assertEquals("Please attempt the current question", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) test.findViewById(R.id.test_question_no)).getText().toString());
    }

    /** The text of the quiz screen's question. */
    private static String question(androidx.fragment.app.Fragment quiz) {
        return ((io.github.kexanie.library.MathView) quiz.getView().findViewById(R.id.question_text)).getText();
    }

    /** A quiz of the user's own of the exam, with two questions, in the store. */
    private void ownQuiz(String exam) {
        server.store().insert("quizzes", JsonParser.parseString("{\"id\":\"311\",\"title\":\"Asha's Own Quiz\",\"exam\":\"" + exam + "\","
                + "\"time\":\"60\",\"totalquestion\":\"2\",\"checkattempt\":\"0\",\"show_solutions\":\"1\",\"show_solutions_video\":\"0\"}").getAsJsonObject());
        server.store().insert("quiz_questions", JsonParser.parseString("{\"id\":\"31\",\"quiz_id\":\"311\",\"question\":\"6 x 6 = ?\",\"answer\":\"2\","
                + "\"option1\":\"32\",\"option2\":\"36\",\"option3\":\"42\",\"option4\":\"30\",\"solution_text\":\"6 x 6 = 36\"}").getAsJsonObject());
        server.store().insert("quiz_questions", JsonParser.parseString("{\"id\":\"32\",\"quiz_id\":\"311\",\"question\":\"49 / 7 = ?\",\"answer\":\"3\","
                + "\"option1\":\"6\",\"option2\":\"8\",\"option3\":\"7\",\"option4\":\"9\",\"solution_text\":\"49 / 7 = 7\"}").getAsJsonObject());
    }

    /** From the home's Daily Quiz tile, the SSC tab's own quiz, opened at its first question. */
    private DailyQuizActivity openOwnDailyQuiz() throws InterruptedException {
        ownQuiz("SSC");
        DailyQuizActivity quizzes = start(fromHome("Daily Quiz"), DailyQuizActivity.class);
        com.google.android.material.tabs.TabLayout tabs = quizzes.findViewById(R.id.quiz_tabs);
        androidx.viewpager.widget.ViewPager pager = quizzes.findViewById(R.id.quiz_pager);
        // The match is the tab's label, so the loop climbs to the TabView that holds it and sends
        // the click there.
        View ssc = await("no SSC tab", () -> text(tabs, "SSC"));
        while (!(ssc instanceof com.google.android.material.tabs.TabLayout.TabView)) ssc = (View) ssc.getParent();
        ssc.performClick();
        // The shown page is the fragment the pager's adapter returns for the current item.
        View page = ((app.adapter.TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        row(await("the SSC tab lists no quiz of the user", () -> text(page, "Asha's Own Quiz"))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up once and its view is read on each poll, so the awaited
        // question text comes from this same fragment.
        androidx.fragment.app.Fragment quiz = quizzes.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container);
        await("the quiz shows no question", () -> "6 x 6 = ?".equals(question(quiz)));
        return quizzes;
    }

    @Test
    public void aDailyQuizIsAttemptedFromItsExamTabAndScored() throws Exception {
        DailyQuizActivity quizzes = openOwnDailyQuiz();
        androidx.fragment.app.Fragment quiz = quizzes.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container);
        // Option 2 ("36") is right for the first question, and option 1 ("8") on the next one is
        // wrong, which gives 1/2.
        quiz.getView().findViewById(R.id.option_button_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        quiz.getView().findViewById(R.id.next).performClick();
        await("the quiz does not move on", () -> "49 / 7 = ?".equals(question(quiz)));
        quiz.getView().findViewById(R.id.option_button_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        quiz.getView().findViewById(R.id.submit).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // one right answer of two: the result shows 1/2, and the server holds the answers
        await("no score", () -> text(quizzes.getWindow().getDecorView(), "1/2"));
        String me = UserSession.getInstance().getUserId();
        String answers = server.store().select("quiz_attempts", r -> "311".equals(r.get("quiz_id").getAsString())
                && me.equals(r.get("user_id").getAsString())).get(0).get("answers").getAsString();
        // The stored answers are a JSON string that must contain question 31 with option 2 picked.
        assertTrue(answers, answers.contains("\"qid\":\"31\"") && answers.contains("\"option\":\"2\""));
    }

    @Test
    public void aSkippedDailyQuizQuestionShowsAgainUnmarkedOnPrevious() throws Exception {
        DailyQuizActivity quizzes = openOwnDailyQuiz();
        androidx.fragment.app.Fragment quiz = quizzes.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container);
        quiz.getView().findViewById(R.id.skip).performClick();
        await("the quiz does not move on", () -> "49 / 7 = ?".equals(question(quiz)));
        quiz.getView().findViewById(R.id.previous).performClick();
        await("the first question does not show again", () -> "6 x 6 = ?".equals(question(quiz)));
        // Each option button still has the default selector background, so nothing is shown as
        // picked on the skipped question.
        for (int id : new int[] {R.id.option_button_1, R.id.option_button_2, R.id.option_button_3, R.id.option_button_4}) {
            assertEquals(R.drawable.options_button_selector, shadowOf(quiz.getView().findViewById(id).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void aClassOrCourseQuizOpensOnItsQuizScreen() throws Exception {
        ownQuiz("SSC");
        // the quiz title as the server sends it, handed on as the contents and players screens do (TestScreenLauncher.openQuiz)
        com.tornevo.core.model.QuizTitleModel title = ApiClient.getInstance().getApi().getQuizTitles(0, "1", "SSC").execute().body()
                .getData().stream().filter(q -> "311".equals(q.getId())).findFirst().get();
        VideoQuizAttemptActivity attempt = start(new Intent(app, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", title),
                VideoQuizAttemptActivity.class);
        androidx.fragment.app.Fragment quiz = attempt.getSupportFragmentManager().findFragmentById(R.id.content);
        await("the quiz shows no question", () -> "6 x 6 = ?".equals(question(quiz)));
        // a course's quiz list keeps the quiz it opens on QuizActivity
        AppUtils.getPrefs(app).edit().putString("CURRENT_QUIZ_MODEL", new com.google.gson.Gson().toJson(title)).apply();
        QuizActivity course = start(new Intent(app, QuizActivity.class), QuizActivity.class);
        androidx.fragment.app.Fragment courseQuiz = course.getSupportFragmentManager().findFragmentById(R.id.content);
        await("the course quiz shows no question", () -> "6 x 6 = ?".equals(question(courseQuiz)));
    }

    @Test
    public void theCurrentAffairsQuizzesAreListedAndOpen() throws Exception {
        ownQuiz("current affairs");
        CurrentAffairsQuizActivity quizzes = start(new Intent(app, CurrentAffairsQuizActivity.class).putExtra("title", "Current Affairs Quiz"),
                CurrentAffairsQuizActivity.class);
        row(shown(quizzes, "Asha's Own Quiz")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment quiz = quizzes.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container);
        await("the quiz shows no question", () -> "6 x 6 = ?".equals(question(quiz)));
    }

    @Test
    public void aQuizTestSeriesListsItsQuizzes() throws Exception {
        // Series 501 and its test 511 exist only in this test, and the series is marked paid with
        // price 0.
        server.store().insert("quiz_series", JsonParser.parseString("{\"id\":\"501\",\"title\":\"Asha's Quiz Series\",\"is_paid\":\"1\","
                + "\"offer_price\":\"0\",\"price\":\"0\",\"totaltesttitle\":\"1\"}").getAsJsonObject());
        server.store().insert("tests", JsonParser.parseString("{\"id\":\"511\",\"test_series_id\":\"501\",\"course_id\":\"1\","
                + "\"title\":\"Asha's Series Quiz\",\"time\":\"20\",\"free_flag\":\"1\",\"ui_type\":\"default\",\"questions\":\"2\",\"marks\":\"4\"}").getAsJsonObject());
        // as the home screen's quiz test series tile opens it
        QuizTestSeriesActivity series = start(new Intent(app, QuizTestSeriesActivity.class), QuizTestSeriesActivity.class);
        row(shown(series, "Asha's Quiz Series")).performClick();
        QuizTestTitleActivity quizzes = start(shadowOf(series).getNextStartedActivity(), QuizTestTitleActivity.class);
        shown(quizzes, "Asha's Series Quiz");
    }

    @Test
    public void theHomeSliderOpensItsTestSeries() throws Exception {
        // The slider entry has typeflag 2 and item 101, the series whose titles include the test
        // from setUp.
        server.store().insert("sliders", JsonParser.parseString("{\"id\":\"9\",\"title\":\"SSC mocks\",\"image\":\"\",\"typeflag\":\"2\","
                + "\"itemid\":\"101\",\"url\":\"\"}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.smarteist.autoimageslider.SliderView slider = main.findViewById(R.id.slider);
        // Waits until the slider's first child, a ViewPager, has an adapter with three pages, and
        // returns that pager.
        androidx.viewpager.widget.ViewPager pages = await("the home slider shows nothing", () -> slider.getChildCount() > 0
                && ((androidx.viewpager.widget.ViewPager) slider.getChildAt(0)).getAdapter() != null
                && ((androidx.viewpager.widget.ViewPager) slider.getChildAt(0)).getAdapter().getCount() == 3
                ? (androidx.viewpager.widget.ViewPager) slider.getChildAt(0) : null);
        // The pager moves to page 2 without animation, and after idling, the last child is
        // clicked.
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        SliderTestSeriesActivity series = start(shadowOf(main).getNextStartedActivity(), SliderTestSeriesActivity.class);
        shown(series, "Asha's Own Test");
    }

    @Test
    public void aSubjectivePaperTakesAnUploadedAnswerSheetAndShowsItsResult() throws Exception {
        server.store().insert("subjective_tests", JsonParser.parseString("{\"id\":\"601\",\"test_series_id\":\"101\",\"title\":\"Asha's Essay Paper\","
                + "\"free_flag\":\"1\",\"marks\":\"50\",\"questions\":\"2\",\"time\":\"60\",\"pdf_url\":\"files/essay.pdf\"}").getAsJsonObject());
        server.store().insert("subjective_tests", JsonParser.parseString("{\"id\":\"602\",\"test_series_id\":\"101\",\"title\":\"Asha's Precis Paper\","
                + "\"free_flag\":\"1\",\"marks\":\"50\",\"questions\":\"2\",\"time\":\"60\",\"pdf_url\":\"files/precis.pdf\"}").getAsJsonObject());
        openSeries("SSC CGL Mock Series");
        PreviousYearsPaperActivity papers = start(fromHome("Previous Year"), PreviousYearsPaperActivity.class);
        row(shown(papers, "Asha's Essay Paper")).findViewById(R.id.attempt).performClick();
        TestSubjectiveActivity paper = start(shadowOf(papers).getNextStartedActivity(), TestSubjectiveActivity.class);
        shown(paper, "View paper");
        com.google.android.material.tabs.TabLayout tabs = paper.findViewById(R.id.test_subjective_tabs);
        // The second tab holds the upload control.
        tabs.getTabAt(1).view.performClick();
        shown(paper, "Choose answer sheet").performClick();
        // the user picks a PDF in the system's picker
        java.io.File sheet = java.io.File.createTempFile("sheet", ".pdf");
        java.nio.file.Files.write(sheet.toPath(), "%PDF-1.4 answers".getBytes());
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(paper).getNextStartedActivityForResult();
        shadowOf(paper).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(sheet)));
        paper.findViewById(R.id.upload_file).performClick();

        String me = UserSession.getInstance().getUserId();
        // The upload is awaited until the store holds an attempt of paper 601 by this user whose
        // link points under the server's uploads path.
        JsonObject sent = await("the answer sheet does not reach the server", () -> server.store().select("subjective_attempts",
                r -> "601".equals(r.get("test_id").getAsString()) && me.equals(r.get("user_id").getAsString())).stream().findFirst().orElse(null));
        assertTrue(sent.toString(), sent.get("response_pdf_link").getAsString().contains("/uploads/upload_"));
        shown(paper, "Result");

        // marked on the server, the paper opens again on its result with the marks; the other paper opens on its paper
        JsonObject marks = new JsonObject();
        marks.addProperty("marks_obtained", "38");
        // Setting marks_obtained on the stored attempt stands for the server-side marking;
        // reopening the paper from the list must then show 38 in its marks view.
        server.store().update("subjective_attempts", r -> "601".equals(r.get("test_id").getAsString()), marks);
        row(shown(papers, "Asha's Essay Paper")).findViewById(R.id.attempt).performClick();
        TestSubjectiveActivity marked = start(shadowOf(papers).getNextStartedActivity(), TestSubjectiveActivity.class);
        TextView shownMarks = shown(marked, "38");
        assertEquals(R.id.marks_obtained, shownMarks.getId());
        row(shown(papers, "Asha's Precis Paper")).findViewById(R.id.attempt).performClick();
        TestSubjectiveActivity other = start(shadowOf(papers).getNextStartedActivity(), TestSubjectiveActivity.class);
        shown(other, "View paper");
        // The unmarked second paper opens on its paper and keeps two tabs.
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) other.findViewById(R.id.test_subjective_tabs)).getTabCount());
    }

    /** The previous papers screen of the series, with a paper of the fields given ("\"field\":\"value\",...") besides. */
    private PreviousYearsPaperActivity papersWith(String title, String fields) throws Exception {
        // The given fields are placed before the fixed ones, so they must end with a comma, and
        // the paper's id is always 605.
        server.store().insert("subjective_tests", JsonParser.parseString("{\"id\":\"605\",\"test_series_id\":\"101\",\"title\":\"" + title + "\","
                + fields + "\"free_flag\":\"1\",\"marks\":\"50\",\"questions\":\"2\",\"time\":\"60\",\"pdf_url\":\"files/essay.pdf\"}").getAsJsonObject());
        openSeries("SSC CGL Mock Series");
        PreviousYearsPaperActivity papers = start(fromHome("Previous Year"), PreviousYearsPaperActivity.class);
        shown(papers, title);
        return papers;
    }

    @Test
    public void aSubjectivePaperNotLiveYetShowsWhenItGoesLive() throws Exception {
        // 86,400,000 ms is one day, so the paper goes live tomorrow and the row shows that time in
        // the "dd MMM yyyy , HH:mm a" pattern.
        java.util.Date tomorrow = new java.util.Date(System.currentTimeMillis() + 86400000L);
        String at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(tomorrow);
        PreviousYearsPaperActivity papers = papersWith("Asha's Coming Paper", "\"date_time\":\"" + at + "\",\"upcoming_date_time\":\"" + at + "\",");
        shown(papers, "Live on " + new java.text.SimpleDateFormat("dd MMM yyyy , HH:mm a").format(tomorrow));
    }

    @Test
    public void anOpenSubjectivePaperIsNotShownAsEnded() throws Exception {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        // The paper opened an hour ago (3,600,000 ms) and closes in an hour, so it is open now.
        PreviousYearsPaperActivity papers = papersWith("Asha's Open Paper", "\"date_time\":\"" + format.format(new java.util.Date(now - 3600000L))
                + "\",\"end_date_time\":\"" + format.format(new java.util.Date(now + 3600000L)) + "\",");
        // the network time could not be read (the list then judges the papers against 0)
        app.ui.PrevPaperFragment fragment = (app.ui.PrevPaperFragment) papers.getSupportFragmentManager().findFragmentById(R.id.content);
        // Setting the adapter's current time to 0 and rebinding the rows judges every paper
        // against time 0.
        fragment.recyclerAdapter.currentTime = 0L;
        fragment.recyclerAdapter.notifyDataSetChanged();
        assertNull(text(CourseBuyingTest.laidOut(papers.getWindow().getDecorView()), "Test has ended"));
    }

    @Test
    public void aSeriesWhosePriceHasPaiseShowsItsTests() throws Exception {
        JsonObject price = new JsonObject();
        price.addProperty("offer_price", "199.50");
        // An offer price with paise must not keep the series' tests from loading.
        server.store().update("test_series", r -> "101".equals(r.get("id").getAsString()), price);
        shown(openSeries("SSC CGL Mock Series"), "CGL Mock 1");
    }

    @Test
    public void aBoughtCoursesTestsTabListsItsSeriesSubjectsAndTheirTests() throws Exception {
        // The purchase of item 1 of type 1 by user 1 puts a course on the My Courses tab, and the
        // second subject row gives series 101 the two subjects the comment below relies on.
        server.store().insert("purchases", JsonParser.parseString("{\"id\":\"31\",\"user_id\":\"1\",\"item_id\":\"1\",\"item_type\":\"1\"}").getAsJsonObject());
        server.store().insert("test_subjects", JsonParser.parseString("{\"subjectid\":\"2\",\"test_series_id\":\"101\",\"subject_name\":\"Reasoning\"}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        row(shown(main, "SSC CGL Complete Batch")).performClick();
        CourseDetailActivity detail = start(shadowOf(main).getNextStartedActivity(), CourseDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((app.ui.CourseDetailFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.content)).binding.footerLayout.performClick();
        MyCourseActivity course = start(shadowOf(detail).getNextStartedActivity(), MyCourseActivity.class);
        View tab = shown(course, AppConfig.getTestTabTitle());
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
        tab.performClick();
        row(shown(course, "SSC CGL Mock Series")).performClick();
        // the series has two subjects: they are listed, and a tapped one opens its tests
        TestSeriesSubjectActivity subjects = start(await("the series' subjects do not open", () -> shadowOf(course).getNextStartedActivity()),
                TestSeriesSubjectActivity.class);
        row(shown(subjects, "Quantitative Aptitude")).findViewById(R.id.subject_card).performClick();
        NewTestTitleActivity tests = start(shadowOf(subjects).getNextStartedActivity(), NewTestTitleActivity.class);
        shown(tests, "CGL Mock 1");
    }

    @Test
    public void aMarkedSubjectivePaperShowsItsResultAgainAfterRecreation() throws Exception {
        server.store().insert("subjective_attempts", JsonParser.parseString("{\"test_id\":\"601\",\"user_id\":\"" + UserSession.getInstance().getUserId()
                + "\",\"marks_obtained\":\"38\",\"response_pdf_link\":\"sheet.pdf\"}").getAsJsonObject());
        // commit writes the selected paper to the preferences synchronously, before the activity
        // reads it during setup.
        AppUtils.getPrefs(app).edit().putString("SELECTED_TEST_SUBJECTIVE", "{\"id\":\"601\",\"title\":\"Asha's Essay Paper\"}").commit();
        org.robolectric.android.controller.ActivityController<TestSubjectiveActivity> paper = Robolectric.buildActivity(TestSubjectiveActivity.class).setup();
        shown(paper.get(), "38");
        // After recreate, the new instance must show the marks again from the same stored attempt.
        paper.recreate();
        shown(paper.get(), "38");
    }
}
