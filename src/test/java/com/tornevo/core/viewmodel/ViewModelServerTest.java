package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.callbacks.ClearView;
import app.callbacks.HelpView;
import app.util.AppUtils;
import app.util.UserSession;

import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.SliderModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * View models called the way their screens call them reach a small local server through
 * AppApiService, with the user's token, and answer through the screen's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelServerTest {
    private HttpServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, String> seenAuth = new ConcurrentHashMap<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            seenAuth.put(path, auth == null ? "" : auth);
            String body = replies.get(path);
            byte[] out = (body == null ? "{\"status\":404,\"message\":\"Not found\"}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        UserSession.refresh();
        UserSession.getInstance().saveUser("7", "Asha", "asha@example.com", "9876543210", "", "tok-7");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("api.base.url");
    }

    /** Runs the main looper until the condition holds (the reply is answered on the main thread). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the view model", done.getAsBoolean());
    }

    /** A screen that records what the view model tells it. */
    static class Screen implements ClearView, HelpView {
        final List<String> calls = new ArrayList<>();

        @Override public void clearItems() { calls.add("clearItems"); }
        @Override public void onNetworkError() { calls.add("networkError"); }
        @Override public void hideErrorView() { }
        @Override public void onRetry() { }
        @Override public void showPaymentStatus(String t, String p, int o, String s) { }
        @Override public void showEmptyMessage() { calls.add("empty"); }
        @Override public void showToast(String message) { calls.add("toast:" + message); }
        @Override public void startCustomOrderCheckout(Activity a, CustomOrderModel m) { }
        @Override public void onCourseAction(CourseModel m, String t, String p) { }
    }

    @Test
    public void homeSliderIsFetchedWithTheTokenStoredAndShown() throws Exception {
        replies.put("/get/slider", "{\"status\":200,\"message\":\"ok\",\"data\":[{\"title\":\"New batch\",\"image\":\"a.png\",\"typeflag\":\"1\",\"itemid\":\"4\"}]}");
        DashboardViewModel vm = new DashboardViewModel(app);
        Screen screen = new Screen();
        assertNull(vm.getSliderData());

        vm.fetchSliderData(screen, false);
        await(() -> screen.calls.contains("clearItems"));

        assertEquals("tok-7", seenAuth.get("/get/slider"));
        List<SliderModel> stored = vm.getSliderData();
        assertNotNull(stored);
        assertEquals("New batch", stored.get(0).getTitle());
        assertTrue(AppUtils.getPrefs(app).getString("SLIDER_LIST", "").contains("New batch"));
    }

    @Test
    public void failuresReachTheScreen() throws Exception {
        Screen screen = new Screen();
        new HelpViewModel(app).callHelp(screen, "a@b.c", "help", "9876543210", "Login", "Asha", "");
        await(() -> !screen.calls.isEmpty());
        assertEquals("toast:Server error 404", screen.calls.get(0));

        server.stop(0);
        Screen offline = new Screen();
        new DashboardViewModel(app).fetchSliderData(offline, false);
        await(() -> !offline.calls.isEmpty());
        assertEquals("networkError", offline.calls.get(0));
    }
}
