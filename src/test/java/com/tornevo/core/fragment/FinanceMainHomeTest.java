/*
 * Adds FinanceMainHomeFragment to a bare AppCompatActivity and checks what its refresh shows from
 * market data cached in the view model's preferences. The cache is written after the fragment is
 * added but before the main looper is idled, because the refresh posted on adding runs only at
 * that idle. With a trending news entry, the subtitle click opens TrendingNewsListActivity; with
 * none, it starts nothing.
 */
package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.activity.TrendingNewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The finance home's market refresh, through FinanceHomeRefreshTask, and its news "View all". */
@RunWith(RobolectricTestRunner.class)
public class FinanceMainHomeTest {

    /** Adds the screen; its posted refresh runs only at the next idle of the main looper. */
    private static FinanceMainHomeFragment open(AppCompatActivity host) {
        FinanceMainHomeFragment home = new FinanceMainHomeFragment();
        // commitNow attaches the fragment and creates its views before returning, so binding and
        // the view model are ready for the caller.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    @Test
    public void cachedMarketListsAreShownAndViewAllOpensTheNewsList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FinanceMainHomeFragment home = open(host);
        // commit writes synchronously, so the data is in place before the idle below runs the
        // posted refresh.
        home.sensexDataViewModel.prefs.edit()
                .putString("TOP_GAINERS", "[{\"title\":\"ACME\",\"l_tp\":\"120\",\"p_change\":\"4.5\"}]")
                .putString("TRENDING_NEWS", "[{\"title\":\"Markets up\",\"link\":\"http://localhost/n\",\"pub_date\":\"Mon, 14 Dec 2026 09:30:00 +0000\"}]")
                .commit();

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, home.binding.testLayout.getVisibility());
        // A gainer row is title, price and signed percent, joined by two spaces: title ACME, l_tp
        // 120 and p_change 4.5 become "ACME  120  +4.5%".
        assertEquals("ACME  120  +4.5%", home.gainersText.getText().toString());
        assertEquals(1, home.binding.noticeList.getAdapter().getItemCount());
        home.binding.subtitleText.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TrendingNewsListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void viewAllDoesNothingBeforeAnyNewsHasArrived() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FinanceMainHomeFragment home = open(host);
        // With TRENDING_NEWS removed, the refresh finds no news and trendingNewsList stays empty.
        home.sensexDataViewModel.prefs.edit().remove("TRENDING_NEWS").commit();
        shadowOf(Looper.getMainLooper()).idle();

        home.binding.subtitleText.performClick();

        assertEquals(0, home.trendingNewsList.size());
        // A null next activity shows that the click started nothing at all.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
