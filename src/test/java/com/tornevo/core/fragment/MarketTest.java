/*
 * Runs the home screen's markets tab, the share search, the news list and the stock tracker
 * against the local API server, inserting rows into its store before each screen opens. setUp
 * points the app at the server through api.base.url and writes a signed-in user into the
 * login-check preferences before UserSession.refresh, so the session reads that user. Screens are
 * checked with DoubtsTest.find and shows, which search the view tree for text. A found text view
 * is walked up to its nearest ancestor with a click listener before clicking. Some asserted texts,
 * such as the Sensex headline, are not inserted by these tests.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.activity.DoubtsTest.find;
import static com.tornevo.core.activity.DoubtsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserSession;
import stubs.server.ApiServer;

/** The markets tab of the home screen lists the server's top gainers, losers, trending news, commodities, currencies and featured stocks; a gainer opens its share. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putString("userid", "1").putString("name", "Asha Verma").apply();
        // refresh runs after apply so the session picks up the user id and name just written.
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Builds one JSON row from alternating key and value arguments and stores it in the named
     * table; an odd count throws an index error at the last key.
     */
    private void row(String table, String... fields) {
        JsonObject row = new JsonObject();
        // For example ("title", "X", "l_tp", "410") gives {"title":"X","l_tp":"410"}, with every
        // value stored as a string.
        for (int i = 0; i < fields.length; i += 2) row.addProperty(fields[i], fields[i + 1]);
        server.store().insert(table, row);
    }

    @Test
    public void theMarketsTabListsGainersLosersAndNewsAndAGainerOpensItsShare() throws Exception {
        row("top_gainers", "title", "Tata Steel", "ticker_id", "TATASTEEL", "l_tp", "142", "p_change", "3.2", "change", "4.4");
        row("top_gainers", "title", "Infosys", "ticker_id", "INFY", "l_tp", "1510", "p_change", "2.1", "change", "31");
        row("top_losers", "title", "Wipro", "ticker_id", "WIPRO", "l_tp", "410", "p_change", "-1.8", "change", "-7.5");
        row("trending_news", "title", "Rupee firms against the dollar", "link", "https://localhost/news/2", "pub_date", "Mon, 14 Dec 2026 11:00:00 +0000");
        row("commodities", "name", "Silver", "last_price", "91200", "change", "350");
        row("currencies", "name", "USD/INR", "last_price", "83.2", "change", "-0.1", "percent_change", "-0.12");
        // The featured_stocks table holds one object wrapping a featured_stocks array, unlike the
        // flat rows above, so it is built by hand.
        JsonObject stocks = new JsonObject();
        com.google.gson.JsonArray featured = new com.google.gson.JsonArray();
        JsonObject stock = new JsonObject();
        stock.addProperty("name", "Asian Paints");
        featured.add(stock);
        stocks.add("featured_stocks", featured);
        server.store().insert("featured_stocks", stocks);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the markets entry of the bottom navigation (its menu comes from the home screen's settings; five at most)
        main.bottomNavigationView.getMenu().removeItem(R.id.navigation_notifications);
        main.bottomNavigationView.getMenu().add(0, R.id.navigation_markets, 0, "Markets");
        // Selecting the markets item makes MainActivity put MarketFragmentFinance in
        // currentFragment.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_markets);
        assertTrue(main.currentFragment instanceof MarketFragmentFinance);
        assertTrue(shows(main, "Tata Steel"));
        assertTrue(shows(main, "Infosys"));
        assertTrue(shows(main, "Wipro"));
        assertTrue(shows(main, "Rupee firms against the dollar"));
        assertTrue(shows(main, "Sensex closes 300 points higher"));
        assertTrue(shows(main, "Silver"));
        assertTrue(shows(main, "USD/INR"));
        assertTrue(shows(main, "Asian Paints"));
        assertTrue(shows(main, "Commodities"));

        // find returns the text view itself, so the loop climbs parents until it reaches the view
        // holding the row's click listener.
        View row = find(main.getWindow().getDecorView(), "Infosys");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareDetailPageActivity.class.getName(), share.getComponent().getClassName());
        // The ticker_id of the clicked gainer's inserted row is what arrives as the TICKER_ID
        // extra.
        assertEquals("INFY", share.getStringExtra("TICKER_ID"));
    }

    /**
     * Opens the markets tab the same way as the first test, then idles the main looper so posted
     * loads have run before the caller looks.
     */
    private MainActivity openMarkets() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.getMenu().removeItem(R.id.navigation_notifications);
        main.bottomNavigationView.getMenu().add(0, R.id.navigation_markets, 0, "Markets");
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_markets);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theMarketsSearchListsTheServersSharesAndAShareOpensItsDetails() throws Exception {
        row("shares", "security_name", "Reliance Industries", "ticker_id", "RELIANCE", "title", "Reliance Industries Ltd", "l_tp", "2890", "change", "12.5", "p_change", "0.43");
        row("shares", "security_name", "HDFC Bank", "ticker_id", "HDFCBANK", "title", "HDFC Bank Ltd", "l_tp", "1620", "change", "-4", "p_change", "-0.25");

        MainActivity main = openMarkets();
        ((MarketFragmentFinance) main.currentFragment).binding.sectionE.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchSharesActivity.class.getName(), search.getComponent().getClassName());
        SearchSharesActivity shares = Robolectric.buildActivity(SearchSharesActivity.class, search).setup().get();
        assertTrue(shows(shares, "Reliance Industries"));
        assertTrue(shows(shares, "HDFC Bank"));

        View row = find(shares.getWindow().getDecorView(), "HDFC Bank");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent detail = shadowOf(shares).getNextStartedActivity();
        // The detail page is built from the intent the clicked search row started, and must show
        // that row's title and l_tp values.
        ShareDetailPageActivity page = Robolectric.buildActivity(ShareDetailPageActivity.class, detail).setup().get();
        assertTrue(shows(page, "HDFC Bank Ltd"));
        assertTrue(shows(page, "1620"));
    }

    @Test
    public void viewAllListsTheTrendingNews() throws Exception {
        row("trending_news", "title", "Gold steadies ahead of policy meet", "link", "https://localhost/news/3", "pub_date", "Mon, 14 Dec 2026 12:00:00 +0000");

        MainActivity main = openMarkets();
        MarketFragmentFinance market = (MarketFragmentFinance) main.currentFragment;
        assertTrue(shows(main, "Gold steadies ahead of policy meet"));
        // valueTwo is the control that opens the full trending news list.
        market.binding.valueTwo.performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendingNewsListActivity.class.getName(), all.getComponent().getClassName());
        TrendingNewsListActivity news = Robolectric.buildActivity(TrendingNewsListActivity.class, all).setup().get();
        // The list shows both the inserted headline and one not inserted here, so it is not
        // limited to this test's row.
        assertTrue(shows(news, "Sensex closes 300 points higher"));
        assertTrue(shows(news, "Gold steadies ahead of policy meet"));
    }

    @Test
    public void withNoMarketDataEachShortcutTileSaysSo() throws Exception {
        // The predicate matches every row, so all trending_news rows go, including any the store
        // already held.
        server.store().delete("trending_news", r -> true);

        MainActivity main = openMarkets();
        // The labels contain a newline, and find must match that exact text.
        for (String tile : new String[] {"Top \nGainers", "Top \nLosers", "News"}) {
            assertTrue(shows(main, tile));
            View card = find(main.getWindow().getDecorView(), tile);
            while (!card.hasOnClickListeners()) card = (View) card.getParent();
            // Resetting before each click makes the assertion see only this tile's toast, not the
            // one left by the tile before it.
            org.robolectric.shadows.ShadowToast.reset();
            card.performClick();
            assertEquals(tile, "No data found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theStockTrackerTileListsTheServersCompaniesSearchesThemAndOneOpensItsShare() throws Exception {
        row("stock_companies", "id", "TCS", "title", "Tata Consultancy Services");
        row("stock_companies", "id", "ITC", "title", "ITC Ltd");

        // HomeHubTest.openServerTile opens the tracker through a home tile of type STOCK_TRACKER
        // served by this server.
        StockTrackerActivity tracker = com.tornevo.core.activity.HomeHubTest.openServerTile(server, "STOCK_TRACKER", StockTrackerActivity.class);
        assertTrue(shows(tracker, "Tata Consultancy Services"));
        assertTrue(shows(tracker, "ITC Ltd"));
        tracker.binding.searchInput.setText("tata");
        // Fires the search action as the keyboard would. The filtered list arrives later, so the
        // loop idles and sleeps up to 300 times, stopping once the non-matching row is gone.
        tracker.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 300 && find(tracker.getWindow().getDecorView(), "ITC Ltd") != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shows(tracker, "Tata Consultancy Services"));
        // The lower-case query keeps the title that contains it in another case and drops the
        // other company.
        assertEquals(null, find(tracker.getWindow().getDecorView(), "ITC Ltd"));

        View row = find(tracker.getWindow().getDecorView(), "Tata Consultancy Services");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent share = shadowOf(tracker).getNextStartedActivity();
        assertEquals(ShareDetailPageActivity.class.getName(), share.getComponent().getClassName());
        // The clicked company's id field is what reaches TICKER_ID.
        assertEquals("TCS", share.getStringExtra("TICKER_ID"));
    }
}
