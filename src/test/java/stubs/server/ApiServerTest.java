package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The server stand-in over HTTP: reads selected by query ids, writes read back, sign-in, orders. */
public class ApiServerTest {

    private ApiServer server;

    @Before
    public void start() throws IOException {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String pathAndQuery, String form, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(code, body.get("status").getAsInt());
            return body;
        }
    }

    private static List<String> ids(JsonObject reply) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonArray("data")) ids.add(e.getAsJsonObject().get("id").getAsString());
        return ids;
    }

    private String signIn(String email, String password) throws IOException {
        JsonObject r = call("POST", "post/userLogin", "email=" + email + "&password=" + password + "&devicetoken=t&mydeviceid=d", null);
        assertEquals(200, r.get("status").getAsInt());
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void readsAreSelectedByTheIdsInTheQuery() throws IOException {
        assertEquals(List.of("201", "202"), ids(call("GET", "get/test_titleV2?start=0&testseriesid=101&userid=1&subject_id=0", null, null)));
        assertEquals(List.of("203"), ids(call("GET", "get/test_titleV2?start=0&testseriesid=102&userid=1&subject_id=0", null, null)));
        assertEquals("Free Banking Mocks",
                call("GET", "Test_Series/test_series_by_id?id=102", null, null).getAsJsonObject("data").get("title").getAsString());
        assertEquals(404, call("GET", "Test_Series/test_series_by_id?id=999", null, null).get("status").getAsInt());
        // my courses are the courses the user has bought
        assertEquals(List.of("3"), ids(call("GET", "get/mycoursev2?userid=1", null, null)));
        assertEquals(List.of("1"), ids(call("GET", "get/mycoursev2?userid=2", null, null)));
        assertEquals(List.of("1", "3"), ids(call("GET", "get/featuredcourselist?start=-1", null, null)));
        assertEquals(404, call("GET", "get/no_such_call", null, null).get("status").getAsInt());
    }

    @Test
    public void aWriteIsReadBackAndNeedsSignIn() throws IOException {
        String doubt = "doubt=Why+is+0%21+one%3F&exam_id=1&user_id=1&user_name=Asha&course_id=3";
        assertEquals(401, call("POST", "doubt/add_doubt", doubt, null).get("status").getAsInt());
        String token = signIn("asha@example.com", "asha-pass");
        JsonObject added = call("POST", "doubt/add_doubt", doubt, token).getAsJsonObject("data");
        JsonArray list = call("GET", "doubt/get_doubt_list?start=0&user_id=1&course_id=3", null, token).getAsJsonArray("data");
        assertEquals(1, list.size());
        assertEquals("Why is 0! one?", list.get(0).getAsJsonObject().get("doubt").getAsString());

        call("POST", "doubt/add_doubt_comment", "doubt_id=" + added.get("id").getAsString() + "&comment=Empty+product&user_id=1", token);
        assertEquals(1, call("GET", "doubt/get_doubt_comments?start=0&doubt_id=" + added.get("id").getAsString(), null, token)
                .getAsJsonArray("data").size());
        call("POST", "doubt/remove_doubt", "doubt_id=" + added.get("id").getAsString(), token);
        assertEquals(0, call("GET", "doubt/get_doubt_list?user_id=1&course_id=3", null, token).getAsJsonArray("data").size());

        call("POST", "post/update_profile", "name=Asha+V&district=Noida", token);
        JsonObject me = call("GET", "get/get_user_dt?userid=1", null, token).getAsJsonObject("data");
        assertEquals("Asha V", me.get("name").getAsString());
        assertEquals("Noida", me.get("district").getAsString());

        assertEquals(401, call("GET", "get/get_user_dt?userid=1", null, "forged").get("status").getAsInt());
    }

    @Test
    public void signInRefusesAWrongOtpAndAnUnknownUser() throws IOException {
        call("GET", "get/sendotp?phone=9000000001&device_id=d", null, null);
        String otp = server.store().select("otps", r -> Store.text(r, "to").equals("9000000001")).get(0).get("otp").getAsString();
        String wrong = otp.equals("0000") ? "1111" : "0000";
        assertEquals(400, call("GET", "get/otpverify?useremail=9000000001&otp=" + wrong, null, null).get("status").getAsInt());
        JsonObject ok = call("GET", "get/otpverify?useremail=9000000001&otp=" + otp, null, null);
        assertEquals("asha@example.com", ok.getAsJsonObject("data").get("email").getAsString());
        assertFalse(ok.getAsJsonObject("data").has("password"));
        // an OTP is good once
        assertEquals(400, call("GET", "get/otpverify?useremail=9000000001&otp=" + otp, null, null).get("status").getAsInt());

        call("GET", "get/sendotp?phone=9111111111", null, null);
        String otp2 = server.store().select("otps", r -> Store.text(r, "to").equals("9111111111")).get(0).get("otp").getAsString();
        assertEquals(404, call("GET", "get/otpverify?useremail=9111111111&otp=" + otp2, null, null).get("status").getAsInt());
        assertEquals(404, call("POST", "post/userLogin", "email=nobody@example.com&password=x", null).get("status").getAsInt());
        assertEquals(400, call("POST", "post/userLogin", "email=asha@example.com&password=wrong", null).get("status").getAsInt());

        // sign-up makes a user that can then sign in; the same e-mail twice is refused
        assertEquals(200, call("POST", "post/userSignup", "name=Mira&email=mira@example.com&phone=9222222222&password=m", null)
                .get("status").getAsInt());
        assertTrue(signIn("mira@example.com", "m").length() > 0);
        assertEquals(400, call("POST", "post/userSignup", "name=Mira&email=mira@example.com&password=n", null).get("status").getAsInt());
    }

    @Test
    public void anOrderStaysUnpaidUntilTheTestPaysIt() throws IOException {
        String token = signIn("asha@example.com", "asha-pass");
        JsonObject order = call("POST", "post/createorderv2", "userid=1&itemid=2&itemtype=1", token).getAsJsonObject("data");
        assertEquals("unpaid", order.get("payment_status").getAsString());
        String purchase = "userid=1&itemid=2&transactionid=pay_1&itemtype=1&amount=999";
        assertEquals(402, call("POST", "post/purchaseapiv5", purchase, token).get("status").getAsInt());
        assertEquals(402, call("POST", "post/add_free_purchase", "item_type=1&item_id=2", token).get("status").getAsInt());
        assertEquals(List.of("3"), ids(call("GET", "get/mycoursev2?userid=1", null, token)));

        assertTrue(server.markOrderPaid(order.get("order_id").getAsString()));
        assertEquals(200, call("POST", "post/purchaseapiv5", purchase, token).get("status").getAsInt());
        assertEquals(List.of("2", "3"), ids(call("GET", "get/mycoursev2?userid=1", null, token)));
    }
}
