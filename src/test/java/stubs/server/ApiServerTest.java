package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network.AppApiService;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server stand-in answering the app's own AppApiService, read into the app's models: reads
 * selected by query ids, writes read back, sign-in refusals and orders that stay unpaid.
 */
public class ApiServerTest {

    private ApiServer server;
    private AppApiService api;
    private String token;

    @Before
    public void start() throws IOException {
        server = ApiServer.start(0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                : chain.request().newBuilder().header("Authorization", token).build())).build();
        api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(AppApiService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static <T> List<String> ids(List<T> rows, Function<T, String> id) {
        return rows.stream().map(id).collect(Collectors.toList());
    }

    /** Signs in with a password and keeps the token the later calls carry. */
    private GeneralModel signIn(String email, String password) throws IOException {
        GeneralModel user = api.signIn(email, password, "device-token", "device-1").execute().body().getData();
        token = Store.text(server.store().select("tokens", r -> Store.text(r, "user_id").equals(user.getId())).get(0), "token");
        return user;
    }

    private String otpSentTo(String phone) {
        return Store.text(server.store().select("otps", r -> Store.text(r, "to").equals(phone)).get(0), "otp");
    }

    @Test
    public void readsAreSelectedByTheIdsInTheQuery() throws IOException {
        assertEquals(List.of("201", "202"), ids(api.getTestTitles(0, 101, 1, 0).execute().body().getData(), TestTitleModel::getId));
        assertEquals(List.of("203"), ids(api.getTestTitles(0, 102, 1, 0).execute().body().getData(), TestTitleModel::getId));
        assertEquals("Free Banking Mocks", api.getTestSeriesById(102, null).execute().body().getData().getTitle());
        assertEquals(404, api.getTestSeriesById(999, null).execute().code());
        // my courses are the ones the user has bought
        assertEquals(List.of("3"), ids(api.getMyCourses("1").execute().body().getData(), CourseModel::getId));
        assertEquals(List.of("1"), ids(api.getMyCourses("2").execute().body().getData(), CourseModel::getId));
        assertEquals(List.of("1", "3"), ids(api.getFeaturedCourseList("-1").execute().body().getData(), CourseModel::getId));
        // live and upcoming classes come parted, selected by the course id
        HashMap<String, String> course = new HashMap<>();
        course.put("course_id", "1");
        UpcomingLiveModel classes = api.getLiveUpcomingClasses(course).execute().body().getData();
        assertEquals(List.of("21"), ids(classes.getLive(), LiveVideoModel::getId));
        assertEquals(List.of("22"), ids(classes.getUpcoming(), LiveVideoModel::getId));
        course.put("course_id", "2");
        assertTrue(api.getLiveUpcomingClasses(course).execute().body().getData().getLive().isEmpty());
    }

    @Test
    public void aWriteIsReadBackAndNeedsSignIn() throws IOException {
        assertEquals(401, api.addDoubt("Why is 0! one?", "1", "1", "Asha", "3", null, null, null, null, null).execute().code());
        signIn("asha@example.com", "asha-pass");
        assertEquals(200, api.addDoubt("Why is 0! one?", "1", "1", "Asha", "3", null, "img.png", null, null, null).execute().code());
        List<DoubtListDataModel> doubts = api.getDoubtList("0", "1", "3").execute().body().getData();
        assertEquals(1, doubts.size());
        assertEquals("Why is 0! one?", doubts.get(0).getDoubt());
        assertEquals("img.png", doubts.get(0).getImage());
        String doubtId = doubts.get(0).getId();

        api.addDoubtComment(doubtId, "The empty product", "1", "Asha", null, null).execute();
        assertEquals("The empty product", api.getDoubtComments("0", doubtId).execute().body().getData().get(0).getComment());
        api.removeDoubt(doubtId).execute();
        assertTrue(api.getDoubtList("0", "1", "3").execute().body().getData().isEmpty());

        HashMap<String, String> profile = new HashMap<>();
        profile.put("name", "Asha V");
        profile.put("district", "Noida");
        assertEquals(200, api.updateProfile(profile).execute().body().getStatus());
        GeneralModel me = api.getUserDetails(1).execute().body().getData().get(0);
        assertEquals("Asha V", me.getName());
        assertEquals("Noida", me.getDistrict());

        token = "forged";
        assertEquals(401, api.updateProfile(profile).execute().code());
    }

    @Test
    public void signInRefusesAWrongOtpAndAnUnknownUser() throws IOException {
        api.sendOtp("9000000001", "device-1").execute();
        String otp = otpSentTo("9000000001");
        String wrong = otp.equals("0000") ? "1111" : "0000";
        assertEquals(400, api.verifyOtpByEmail("9000000001", wrong).execute().body().getStatus());
        Response<OTPSignInResponse> ok = api.verifyOtpByEmail("9000000001", otp).execute();
        assertEquals("asha@example.com", ok.body().getData().getEmail());
        assertEquals(400, api.verifyOtpByEmail("9000000001", otp).execute().body().getStatus()); // an OTP is good once

        api.sendOtp("9111111111", "device-1").execute();
        assertEquals(404, api.verifyOtpByEmail("9111111111", otpSentTo("9111111111")).execute().code());
        assertEquals(404, api.signIn("nobody@example.com", "x", null, null).execute().code());
        assertEquals(400, api.signIn("asha@example.com", "wrong", null, null).execute().code());

        // sign-up makes a user who can then sign in; the same e-mail twice is refused
        HashMap<String, String> form = new HashMap<>();
        form.put("name", "Mira");
        form.put("email", "mira@example.com");
        form.put("password", "m");
        assertEquals(200, api.signUp(form).execute().code());
        assertEquals("Mira", signIn("mira@example.com", "m").getName());
        assertEquals(400, api.signUp(form).execute().code());
    }

    @Test
    public void anOrderStaysUnpaidUntilTheTestPaysIt() throws IOException {
        signIn("asha@example.com", "asha-pass");
        RazorPayOrderModel order = api.createRazorPayOrder("1", 2, 1, null, null, null, null, null, null, null).execute().body();
        assertEquals("999", order.getAmount());
        assertEquals(402, api.submitPurchase(1, "2", "pay_1", 1, "999", null, null, null).execute().code());
        assertEquals(402, api.addFreePurchase("1", "2", null, null).execute().code());
        assertEquals(List.of("3"), ids(api.getMyCourses("1").execute().body().getData(), CourseModel::getId));

        assertTrue(server.markOrderPaid(order.getOrderId()));
        assertEquals(200, api.submitPurchase(1, "2", "pay_1", 1, "999", null, null, null).execute().code());
        assertEquals(List.of("2", "3"), ids(api.getMyCourses("1").execute().body().getData(), CourseModel::getId));
    }
}
