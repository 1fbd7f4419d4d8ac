package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.GeneralModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.network.ApiClient;
import app.ui.InstantDoubtFragment;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/** A signed-in user posts a doubt from the add-doubt screen; a course's doubts stay locked until it is bought. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    private void idleUntil(AddDoubtActivity screen) throws InterruptedException {
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aPostedDoubtIsListedAndTheScreenCloses() throws Exception {
        AddDoubtActivity screen = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        screen.binding.doubtInput.setText("How is compound interest worked out yearly?");
        screen.binding.post.performClick();
        idleUntil(screen);
        assertTrue(screen.isFinishing());

        String me = UserSession.getInstance().getUserId();
        List<DoubtListDataModel> doubts = ApiClient.getInstance().getApi().getDoubtList("0", me, "-1").execute().body().getData();
        assertTrue(doubts.stream().anyMatch(d -> "How is compound interest worked out yearly?".equals(d.getDoubt())));
    }

    @Test
    public void aBlankDoubtIsNotPosted() throws Exception {
        AddDoubtActivity screen = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        screen.binding.doubtInput.setText("   ");
        screen.binding.post.performClick();
        idleUntil(screen);
        assertFalse(screen.isFinishing());
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCourseNotBoughtKeepsItsInstantDoubtsLocked() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(host);
        frame.setId(View.generateViewId());
        host.setContentView(frame);
        InstantDoubtFragment doubts = new InstantDoubtFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", "0");
        doubts.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(frame.getId(), doubts).commitNow();

        assertEquals(View.VISIBLE, doubts.binding.lock.getVisibility());
        // the screen asks for the storage permission as it opens
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
        doubts.binding.pickFromGallery.performClick();
        doubts.binding.takePhoto.performClick();
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
