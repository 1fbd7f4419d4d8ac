/*
 * Calls the app's view models with proxy screens and checks what they tell the screen after
 * talking to the local API server and, for polls, to Firebase's database. setUp starts the server,
 * exposes its address as api.base.url, initialises AppUtils and refreshes UserSession. Tests that
 * need a user call signIn first, so the session holds a token. Every callback is recorded in order
 * in told. await polls the main looper until a callback of a given name appears and returns its
 * first record. Tests clear told before a second call whose callback has the same name.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.callbacks.ClearView;
import app.callbacks.CourseDataView;
import app.callbacks.DiscountModelView;
import app.callbacks.DoubtsView;
import app.callbacks.InstructorView;
import app.callbacks.MessageView2;
import app.callbacks.PollView;
import app.callbacks.ScreenView;
import app.callbacks.SignUpView;
import app.callbacks.TestTitleView;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.TestTitleModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.firebase.database.FirebaseDatabase;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/**
 * View models called the way their screens call them reach the server stand-in through
 * AppApiService, with the signed-in user's token, and answer through the screen's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelServerTest {
    private ApiServer server;
    private Application app;

    /** What a screen was told: each callback's name and arguments. */
    static final class Told {
        final String name;
        final Object[] args;

        Told(String name, Object[] args) {
            this.name = name;
            // A call with no arguments gets an empty array, so reading args[0] fails with an index
            // error rather than a null pointer.
            this.args = args == null ? new Object[0] : args;
        }
    }

    /**
     * Appended to by the proxies and read by await. It grows until a test clears it, so await can
     * return an earlier record with the same name.
     */
    private final List<Told> told = new ArrayList<>();

    /** A screen implementing the given callbacks that records what it is told. */
    @SuppressWarnings("unchecked")
    private <T> T screen(Class<T> type, Class<?>... more) {
        // The requested interface goes first so the cast to T holds, followed by any extra
        // callbacks the screen must answer.
        Class<?>[] types = new Class<?>[more.length + 1];
        types[0] = type;
        System.arraycopy(more, 0, types, 1, more.length);
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            told.add(new Told(method.getName(), args));
            // Boolean callbacks get false, because a null could not be unboxed; all others get
            // null.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    private Told await(String name) throws InterruptedException {
        // done scans the whole list each time, so a matching record from before the call also
        // counts.
        BooleanSupplier done = () -> told.stream().anyMatch(t -> t.name.equals(name));
        // At most 500 rounds of idling and a 10 ms sleep, roughly five seconds, before the
        // assertion fails listing the names told so far.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the screen was not told " + name + " (told: " + names() + ")", done.getAsBoolean());
        // findFirst returns the earliest record of that name, which is why tests clear told
        // between calls.
        return told.stream().filter(t -> t.name.equals(name)).findFirst().get();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        told.forEach(t -> names.add(t.name));
        return names;
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Signs in through the app's API and keeps the user the way the sign-in screen does. */
    private void signIn() throws Exception {
        // Runs synchronously through the same ApiClient the view models use, and takes the user
        // from the reply's data.
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        // The token saved here is the one the view models then send with their requests.
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void courseAndTestListsReachTheirScreensAndAreKept() throws Exception {
        CourseViewModel courses = new CourseViewModel(app);
        courses.fetchAllCourses(screen(CourseDataView.class));
        List<CourseModel> batch = (List<CourseModel>) await("showCourseBatch").args[0];
        assertEquals("SSC CGL Complete Batch", batch.get(0).getCourseName());
        // A second, fresh CourseViewModel returns as many courses as were fetched, so the list is
        // kept beyond the model that fetched it.
        assertEquals(batch.size(), new CourseViewModel(app).getAllCourse().size());

        new TestSeriesViewModel(app).fetchQuizTestTitles(screen(TestTitleView.class), "101", "-1");
        List<TestTitleModel> titles = (List<TestTitleModel>) await("showTitleContents").args[0];
        assertEquals("CGL Mock 1", titles.get(0).getTitle());
    }

    @Test
    public void aCouponIsCheckedAndTakenOffThePrice() throws Exception {
        PaymentViewModel payment = new PaymentViewModel(app);
        payment.discount(screen(DiscountModelView.class), new DiscountRequestModel("WELCOME10", "", "1", "1"));
        assertEquals("WELCOME10", ((DiscountModel) await("showDiscount").args[0]).getCouponCode());
        // With the WELCOME10 coupon applied, a price of 200 becomes 180, and the discount counts
        // as enabled.
        assertEquals("180", payment.getTransactionPrice("200"));
        assertTrue(payment.isDiscountEnabled());

        // After the reset, the price passes through unchanged: 200 stays 200.
        payment.resetDiscountModel();
        assertEquals("200", payment.getTransactionPrice("200"));
        // told is cleared so await cannot return the earlier record. An unknown code reaches the
        // screen as a toast carrying the HTTP status, 404.
        told.clear();
        payment.discount(screen(DiscountModelView.class), new DiscountRequestModel("NOSUCH", "", "1", "1"));
        assertEquals("Server error 404", await("showToast").args[0]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUsersDoubtIsPostedAndComesBackInTheList() throws Exception {
        signIn();
        CustomDoubtsViewModel doubts = new CustomDoubtsViewModel(app);
        String me = UserSession.getInstance().getUserId();
        doubts.addNewDoubt(screen(DoubtsView.class),
                new AddDoubtModel("Why is 0.1 + 0.2 not 0.3?", "1", me, "Asha Verma", "1", "", "", "", ""), false);
        await("showNoData");
        doubts.getDoubtList(screen(DoubtsView.class), me, "1");
        List<DoubtListDataModel> list = (List<DoubtListDataModel>) await("showDoubts").args[0];
        assertTrue(list.stream().anyMatch(d -> "Why is 0.1 + 0.2 not 0.3?".equals(d.getDoubt())));
    }

    @Test
    public void failuresReachTheScreen() throws Exception {
        // No one is signed in, so there is no token, and the like-count call ends in the
        // session-expired toast.
        new CourseViewModel(app).getUpdateLikeCount(screen(ClearView.class), "1", "1");
        assertEquals("Session expired, please sign in again", await("showToast").args[0]);

        // With the server stopped the next request cannot connect, which reaches the screen as a
        // no-connection toast followed by onRetry.
        server.stop();
        told.clear();
        new DashboardViewModel(app).fetchSliderData(screen(ClearView.class), false);
        assertEquals("No internet connection", await("showToast").args[0]);
        await("onRetry");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theTeacherListIsAskedForAPageFromTheOffset() throws Exception {
        new DashboardViewModel(app).getInstructors(screen(InstructorView.class), 0);
        // Offset 0 returns two teachers and offset 1 returns one, whose name is then checked.
        assertEquals(2, ((List<InstructorDataItem>) await("showInstructors").args[0]).size());
        told.clear();
        new DashboardViewModel(app).getInstructors(screen(InstructorView.class), 1);
        List<InstructorDataItem> page = (List<InstructorDataItem>) await("showInstructors").args[0];
        assertEquals(1, page.size());
        assertEquals("Neha Singh", page.get(0).getName());
    }

    @Test
    public void aPushIsKeptAsANotificationEntryAndCountedUnread() {
        // The push's title becomes the entry's headline, its body the entry's title and its itemId
        // the entry's id.
        notification.NotificationModel push = new notification.NotificationModel();
        push.title = "New batch";
        push.body = "Starts Monday";
        push.itemId = "4";
        push.itemType = "1";
        NotificationViewModel notifications = new NotificationViewModel(app);
        notifications.addNotifications(push);

        // The entry is read back through a fresh view model, so it is found beyond the model that
        // added it.
        app.model.NotificationModel entry = new NotificationViewModel(app).getNotificationEntityList().get(0);
        assertEquals("New batch", entry.headline);
        assertEquals("Starts Monday", entry.title);
        assertEquals("4", entry.id);
        // Adding one push raises the unreadNotification count in the default preferences from 0 to
        // 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("unreadNotification", 0));
    }

    @Test
    public void aNewUserSignsUpIsSignedInAndCanDisableTheAccount() throws Exception {
        AuthenticationViewModel auth = new AuthenticationViewModel(app);
        // Signing up also signs the user in: after showSignUp the session is logged in and holds a
        // non-empty token.
        auth.signUpWithExtraFields2("neha@example.com", "neha-pass", "9000000003", "Neha Singh", "neha", "Goa", "North Goa",
                "", "", "", screen(SignUpView.class));
        await("showSignUp");
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertTrue(!AppUtils.isNullOrEmpty(UserSession.getInstance().getToken()));

        told.clear();
        // Signing up again with the same email is rejected with status 400, shown as a toast.
        auth.signUpWithExtraFields2("neha@example.com", "x", "9000000004", "Neha", "n2", "", "", "", "", "", screen(SignUpView.class));
        assertEquals("Server error 400", await("showToast").args[0]);

        told.clear();
        // disableAccount ends the session: once its toast arrives, the user is no longer logged
        // in.
        new DashboardViewModel(app).disableAccount(screen(ScreenView.class));
        await("showToast");
        assertTrue(!UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void anUploadIsPutAtTheAddressTheServerGives() throws Exception {
        // Uploads three bytes with a .png extension and a null last argument; the reply URL must
        // lie under the server's uploads path, start with upload_ and end in the same extension.
        new ImageHelperViewModel(app).uploadImageByApi(screen(MessageView2.class),
                new ByteArrayInputStream(new byte[]{1, 2, 3}), ".png", null);
        String url = (String) await("showMessage").args[0];
        assertTrue(url, url.startsWith(server.baseUrl() + "uploads/upload_") && url.endsWith(".png"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPollVoteIsCountedAndTheUsersChoiceKept() throws Exception {
        signIn();
        // The poll is stored under live_polls/class-7 as a map whose active_poll_data holds the
        // question, two options and a created_at of 5.
        Map<String, Object> poll = new HashMap<>();
        poll.put("active_poll_data", Map.of("question", "2 + 2?", "options", Arrays.asList("3", "4"), "created_at", 5L));
        FirebaseDatabase.getInstance().getReference("live_polls/class-7").setValue(poll);
        FirebaseViewModel firebase = new FirebaseViewModel(app);
        PollView view = screen(PollView.class);

        firebase.getLiveClassPoll(view, "class-7");
        // onPollSubmitted receives the whole stored map, with the options list unchanged.
        Map<String, Object> shown = (Map<String, Object>) await("onPollSubmitted").args[0];
        assertEquals(Arrays.asList("3", "4"), ((Map<String, Object>) shown.get("active_poll_data")).get("options"));

        // updateVotes gets one-element lists and the same created_at, 5; the main looper is idled
        // so posted work finishes before the votes are read.
        firebase.updateVotes("class-7", Arrays.asList(1L), Arrays.asList("4"), Arrays.asList(1L), "single_correct", 5L);
        shadowOf(Looper.getMainLooper()).idle();
        firebase.getPollVotes(view, "class-7");
        // The vote is read back as option_1 with a count of 1, and the saved choice as the list
        // [1].
        assertEquals(1L, ((Map<String, Object>) await("onPollResult").args[0]).get("option_1"));
        firebase.getSavedPollOptions(view, "class-7");
        assertEquals(Arrays.asList(1L), await("showVotes").args[0]);
        // Detaches the poll listener for class-7 at the end of the test.
        firebase.removePollListener("class-7");
    }
}
