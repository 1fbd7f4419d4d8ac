/*
 * Builds each web viewer activity and checks that it loads what it was handed, through the WebView
 * shadow's last loaded URL and the title TextView. The news reader takes url and title extras on
 * its intent. The web player gets nothing on its intent and instead reads a JSON record stored
 * under SELECTED_RECORD_VIDEO in the login-check preferences, so that entry must be written before
 * the activity is built.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The web viewers show the page their callers name. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    /** The view model factory keeps the first test's application; each test starts afresh. */
    @Before
    public void freshViewModelFactory() throws Exception {
        // The field is private and static, so it is opened with setAccessible and set with a null
        // target.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void newsReaderShowsTheArticleItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebViewActivity.class)
                .putExtra("url", "http://localhost:8765/news/1").putExtra("title", "Markets close higher");
        NewsWebViewActivity activity = Robolectric.buildActivity(NewsWebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.web_view);
        // getLastLoadedUrl reports the URL passed to loadUrl, so the check needs no network
        // access.
        assertEquals("http://localhost:8765/news/1", shadowOf(page).getLastLoadedUrl());
        assertEquals("Markets close higher", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
    }

    @Test
    public void webPlayerPlaysTheRecordChosenInTheCourse() {
        // apply updates the in-memory preferences at once, so the activity built next already sees
        // the record; its title and current_url keys are what the player shows and loads.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("SELECTED_RECORD_VIDEO", "{\"title\":\"Algebra 1\",\"current_url\":\"http://localhost:8765/play/5\"}")
                .apply();
        WebViewPlayerActivity activity = Robolectric.buildActivity(WebViewPlayerActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals("http://localhost:8765/play/5", shadowOf(page).getLastLoadedUrl());
        assertEquals("Algebra 1", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
    }
}
