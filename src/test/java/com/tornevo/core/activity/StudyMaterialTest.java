/*
 * Runs the study-material screens end to end under Robolectric against two servers: a stub API
 * server and a loopback HTTP server that serves a generated three-page PDF. Each test seeds rows
 * into the stub store and opens a screen through the home grid, a server tile or a direct intent.
 * It then polls with waitFor, which advances the main looper and sleeps so that network threads
 * can finish. Opening a PDF goes through open, which blocks until the viewer reports pdfLoaded.
 * The purchase tests sign in first so the posted order carries a token, then read the order back
 * from the store.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.adapter.PdfNotesAdapter;
import app.adapter.StudyModelAdapter;
import app.ui.NoteFragment;
import app.ui.PdfNotesFragment;
import app.ui.StudyMaterialFragment;
import app.util.UserSession;
import stubs.server.ApiServer;

/** E-books, PDF notes and notes list the server's rows and open them in the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    /**
     * Stub API server, started fresh for each test on a free port; its base URL reaches the app
     * through the api.base.url system property.
     */
    private ApiServer server;
    /**
     * Loopback file server that the seeded rows link to; it answers every path with status 200.
     */
    private HttpServer files;

    @Before
    public void setUp() throws Exception {
        // Nulls the cached AndroidViewModelFactory singleton by reflection, so view models are
        // created against this test's application and not one left from an earlier test.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Port 0 lets the OS choose a free port, so tests never clash on a fixed one.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // Writes a user id into the login-check preferences before UserSession.refresh reloads the
        // session from them, so these two steps must stay in this order.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putString("userid", "1").putString("name", "Asha Verma").apply();
        UserSession.refresh();
        // Builds the three-page PDF once; every .pdf request returns these same bytes, which is
        // why the tests expect a page count of 3.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) doc.addPage(new PDPage());
            doc.save(pdf);
        }
        // Binds to the loopback address with port 0 and the default backlog; file() reads back the
        // port that was chosen.
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", ex -> {
            // Any path not ending in .pdf gets a short text body that the viewer cannot parse; the
            // broken-PDF test relies on this.
            byte[] body = ex.getRequestURI().getPath().endsWith(".pdf") ? pdf.toByteArray() : "not a pdf".getBytes();
            // The declared length must equal body.length, or the client would see a truncated or
            // unfinished response.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        files.start();
    }

    @After
    public void tearDown() {
        // Stops the file server with no delay and then the API server, and removes the base-URL
        // property so it does not carry into other test classes.
        files.stop(0);
        server.stop();
        System.clearProperty("api.base.url");
    }

    private String file(String name) {
        return "http://localhost:" + files.getAddress().getPort() + "/" + name;
    }

    /**
     * Polls up to 300 rounds, each advancing the main looper by 50 ms and sleeping 10 ms of real
     * time so background network threads can progress. That caps the wait at about 15 s of looper
     * time; if the condition still fails, the final assertTrue fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds a row that is free, unpurchased, priced 0 and with save_flag 1; tests override
     * free_status and price to make a paid item.
     */
    private JsonObject row(String title, String link) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("pdf_link", link);
        row.addProperty("free_status", "1");
        row.addProperty("purchased_status", "0");
        row.addProperty("price", "0");
        row.addProperty("save_flag", "1");
        return row;
    }

    /**
     * Checks that the intent targets PdfViewerActivity before launching it, then blocks until
     * pdfLoaded turns true, so callers can read the page count at once.
     */
    private PdfViewerActivity open(Intent intent) throws InterruptedException {
        assertEquals(PdfViewerActivity.class.getName(), intent.getComponent().getClassName());
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        waitFor(() -> viewer.pdfLoaded);
        return viewer;
    }

    @Test
    public void eBooksListTheServersBooksAndTheViewerPagesThroughOneAndAPaidOneIsOrdered() throws Exception {
        // Three type-1 rows are seeded; the third is made paid with free_status 0 and a price of
        // 149.
        JsonObject algebra = row("Algebra e-book", file("algebra.pdf"));
        algebra.addProperty("type", "1");
        server.store().insert("study_materials", algebra);
        JsonObject geometry = row("Geometry e-book", file("geometry.pdf"));
        geometry.addProperty("type", "1");
        server.store().insert("study_materials", geometry);
        JsonObject paidBook = row("Calculus e-book", file("calculus.pdf"));
        paidBook.addProperty("type", "1");
        paidBook.addProperty("free_status", "0");
        paidBook.addProperty("price", "149");
        paidBook.addProperty("image", file("calculus.png")); // a book with a picture shows as a card
        // Keeps the id the store assigned to the paid book, so its order can be found later by
        // item_id.
        String paidId = stubs.server.Store.text(server.store().insert("study_materials", paidBook), "id");
        com.tornevo.core.model.GeneralModel asha = app.network.ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData(); // an order is made for a signed-in user's token
        // Saving the returned token into the session is what ties the later order request to this
        // user.
        UserSession.getInstance().saveUser(asha.getId(), asha.getName(), asha.getEmail(), asha.getPhone(), "", asha.getToken());

        // Idling one second of looper time lets the home grid load before its tiles are read; the
        // child at index 3 must be the E-Books tile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View tile = ((RecyclerView) main.currentFragment.getView().findViewById(R.id.recyclegrid)).getChildAt(3);
        assertEquals("E-Books", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        tile.performClick();
        // The tile click only records an intent, so the study-material activity is built by hand
        // from the next started intent.
        StudyMaterialActivity screen = Robolectric.buildActivity(StudyMaterialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        app.ui.StudyMaterialFragment3 shelf = (app.ui.StudyMaterialFragment3) screen.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = (TabLayout) shelf.binding.fourthView;
        // Picks the tab by its label rather than its index, so the check does not depend on tab
        // order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("E-Books".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        View pager = shelf.binding.fifthView;
        // Measures and lays out the pager at a fixed 1080×1920 on every call and always returns
        // true; inside waitFor it forces a layout pass on each poll so the RecyclerView creates
        // view holders.
        BooleanSupplier laidOut = () -> {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1920);
            return true;
        };
        laidOut.getAsBoolean();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager keeps neighbouring pages alive, so the page on screen is the
        // StudyMaterialFragment that is resumed, not simply the first one in the list.
        Fragment page = shelf.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StudyMaterialFragment && f.isResumed()).findFirst().get();
        RecyclerView list = (RecyclerView) ((StudyMaterialFragment) page).binding.firstView;
        // Waits for all three seeded rows; layout runs first because it is the left operand of &&.
        waitFor(() -> laidOut.getAsBoolean() && list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // After scrolling, layout has to run again before findViewHolderForAdapterPosition can
        // return the holder at position 1.
        list.scrollToPosition(1);
        laidOut.getAsBoolean();
        StudyModelAdapter.PdfItemViewHolder second = (StudyModelAdapter.PdfItemViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Geometry e-book", second.binding.studyItemName.getText().toString());

        second.binding.studyItemViewBtn.performClick();
        // The view button only records an intent; open launches the viewer from it and waits for
        // the PDF to load.
        PdfViewerActivity viewer = open(shadowOf(screen).getNextStartedActivity());
        assertEquals("Geometry e-book", viewer.binding.titleText.getText().toString());
        PDFView pdf = (PDFView) viewer.binding.pdfView;
        assertEquals(3, pdf.getPageCount());
        // Treats the PDFView's first child as the RecyclerView that hosts the rendered pages.
        RecyclerView pages = (RecyclerView) pdf.getChildAt(0);
        pages.scrollToPosition(2);
        // Page holders are bound lazily, so the last page (index 2) exists only after scrolling
        // and polling.
        waitFor(() -> pages.findViewHolderForAdapterPosition(2) != null);
        Drawable lastPage = ((ImageView) pages.findViewHolderForAdapterPosition(2).itemView).getDrawable();
        // Default PDFBox pages are portrait, so a rendered page must be taller than it is wide,
        // and a positive width shows that something was drawn.
        assertTrue(lastPage.getIntrinsicWidth() > 0 && lastPage.getIntrinsicHeight() > lastPage.getIntrinsicWidth());

        // the paid e-book's buy button opens the payment sheet; paying posts an order the server keeps unpaid
        list.scrollToPosition(2);
        // The paid book has an image, so its row is an ImageItemViewHolder rather than a
        // PdfItemViewHolder.
        waitFor(() -> laidOut.getAsBoolean() && list.findViewHolderForAdapterPosition(2) != null);
        StudyModelAdapter.ImageItemViewHolder paid = (StudyModelAdapter.ImageItemViewHolder) list.findViewHolderForAdapterPosition(2);
        ((View) paid.binding.secondaryButton).performClick();
        // Chooses the payment option in the activity's payment sheet, which sends the order
        // request.
        screen.paymentDialogBinding.razorpayLayout.performClick();
        // Polls the store until an order for the paid id appears, since the request runs off the
        // main thread.
        waitFor(() -> !server.store().select("orders", r -> paidId.equals(stubs.server.Store.text(r, "item_id"))).isEmpty());
        JsonObject order = server.store().select("orders", r -> paidId.equals(stubs.server.Store.text(r, "item_id"))).get(0);
        // The order must carry item type 2 and stay unpaid, since no payment is completed here.
        assertEquals("2", stubs.server.Store.text(order, "item_type"));
        assertEquals("unpaid", stubs.server.Store.text(order, "payment_status"));
    }

    @Test
    public void mockTestPdfsListTheServersPdfsAndOneOpens() throws Exception {
        // Only one row is seeded, so list position 0 must show it.
        server.store().insert("study_materials", row("SSC mock 1", file("mock1.pdf")));
        MockTestPDFActivity screen = HomeHubTest.openServerTile(server, "MOCK_TEST_PDF", MockTestPDFActivity.class);
        RecyclerView list = ((app.ui.MockTestPdfFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("MockTestPdfFragment")).ebookList;
        // Waits for the first holder to bind, then taps its view button and checks that the viewer
        // loaded all three pages.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        StudyModelAdapter.PdfItemViewHolder first = (StudyModelAdapter.PdfItemViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("SSC mock 1", first.binding.studyItemName.getText().toString());
        first.binding.studyItemViewBtn.performClick();
        assertEquals(3, ((PDFView) open(shadowOf(screen).getNextStartedActivity()).binding.pdfView).getPageCount());
    }

    @Test
    public void externalBooksListTheServersBooksAndOneOpensItsStorePage() throws Exception {
        // The link is a web page rather than a PDF, so tapping the book must hand it to a view
        // intent instead of the PDF viewer.
        server.store().insert("study_materials", row("Polity by Laxmikanth", "https://books.example/polity"));
        ExternalBookActivity screen = HomeHubTest.openServerTile(server, "EXTERNAL_BOOK", ExternalBookActivity.class);
        RecyclerView list = (RecyclerView) ((app.ui.StudyMaterialFragment2) screen.getSupportFragmentManager()
                .findFragmentByTag("StudyMaterialFragment2")).binding.recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        app.adapter.BookAdapter.BookViewHolder book = (app.adapter.BookAdapter.BookViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Polity by Laxmikanth", ((TextView) book.binding.labelView).getText().toString());
        ((View) book.binding.primaryView).performClick();
        // Expects an ACTION_VIEW intent that carries exactly the row's URL.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://books.example/polity", page.getDataString());
    }

    @Test
    public void pdfNotesAreListedByCategoryAndOneOpensAndAPaidOneIsOrdered() throws Exception {
        // Seeds one category and two notes in it; the screen must show a Current Affairs tab
        // before the server's category, giving two tabs.
        JsonObject category = new JsonObject();
        category.addProperty("category", "Algebra");
        server.store().insert("pdf_note_categories", category);
        JsonObject note = row("Quadratic equations", file("quadratics.pdf"));
        note.addProperty("category", "Algebra");
        server.store().insert("pdf_notes", note);
        JsonObject paidNote = row("Inequalities", file("inequalities.pdf"));
        paidNote.addProperty("category", "Algebra");
        paidNote.addProperty("free_status", "0");
        paidNote.addProperty("price", "99");
        String paidId = stubs.server.Store.text(server.store().insert("pdf_notes", paidNote), "id");
        com.tornevo.core.model.GeneralModel asha = app.network.ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData(); // an order is made for a signed-in user's token
        UserSession.getInstance().saveUser(asha.getId(), asha.getName(), asha.getEmail(), asha.getPhone(), "", asha.getToken());

        PDFNotesDynamicActivity screen = HomeHubTest.openServerTile(server, "PDF_DYNAMIC", PDFNotesDynamicActivity.class);
        TabLayout tabs = screen.findViewById(R.id.pdf_notes_tabs);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Current Affairs", tabs.getTabAt(0).getText().toString());
        assertEquals("Algebra", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).view.performClick();
        // A one-element array lets the lambda store the fragment it finds; fragments are rescanned
        // on each poll because the pager may create the Algebra page later.
        PdfNotesFragment[] algebra = new PdfNotesFragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Matches the fragment whose courseId holds the category name, then waits for both
                // notes, the free one and the paid one, to reach its adapter.
                if (f instanceof PdfNotesFragment && "Algebra".equals(((PdfNotesFragment) f).courseId)) algebra[0] = (PdfNotesFragment) f;
            }
            return algebra[0] != null && algebra[0].adapter != null && algebra[0].adapter.getItemCount() == 2;
        });
        RecyclerView list = (RecyclerView) algebra[0].binding.recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        PdfNotesAdapter.PdfNotesViewHolder row = (PdfNotesAdapter.PdfNotesViewHolder) list.findViewHolderForAdapterPosition(0);
        ((View) row.binding.leftLayout).performClick();
        PdfViewerActivity viewer = open(shadowOf(screen).getNextStartedActivity());
        assertEquals("Quadratic equations", viewer.binding.titleText.getText().toString());
        assertEquals(3, ((PDFView) viewer.binding.pdfView).getPageCount());

        // a paid note's buy button opens the payment sheet; paying posts an order the server keeps unpaid
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        ((PdfNotesAdapter.PdfNotesViewHolder) list.findViewHolderForAdapterPosition(1)).binding.buyText.performClick();
        // On this screen the payment sheet binding is the activity's paymentsBinding.
        screen.paymentsBinding.razorpayLayout.performClick();
        waitFor(() -> !server.store().select("orders", r -> paidId.equals(stubs.server.Store.text(r, "item_id"))).isEmpty());
        JsonObject order = server.store().select("orders", r -> paidId.equals(stubs.server.Store.text(r, "item_id"))).get(0);
        // PDF notes are ordered with item type 4, where e-books used 2.
        assertEquals("4", stubs.server.Store.text(order, "item_type"));
        assertEquals("unpaid", stubs.server.Store.text(order, "payment_status"));
    }

    @Test
    public void notesListTheServersNotes() throws Exception {
        // Two notes are seeded; waiting for position 1 makes sure both are bound before the count
        // and order are checked.
        server.store().insert("notes", row("Percentages in one page", file("percent.pdf")));
        server.store().insert("notes", row("Ratio shortcuts", file("ratio.pdf")));

        NoteActivity screen = HomeHubTest.openServerTile(server, "NOTES", NoteActivity.class);
        RecyclerView list = ((NoteFragment) screen.getSupportFragmentManager().findFragmentByTag("NoteFragment")).recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Percentages in one page", ((StudyModelAdapter.PdfItemViewHolder) list.findViewHolderForAdapterPosition(0))
                .binding.studyItemName.getText().toString());
        assertEquals("Ratio shortcuts", ((StudyModelAdapter.PdfItemViewHolder) list.findViewHolderForAdapterPosition(1))
                .binding.studyItemName.getText().toString());
    }

    @Test
    public void savingAPdfWithSaveFlag3HandsItsAddressToTheBrowser() throws Exception {
        // The intent is built directly with save_flag 3 as a string extra, and the URL points at a
        // real PDF so the viewer loads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Web only").putExtra("url", file("web.pdf")).putExtra("save_flag", "3");
        PdfViewerActivity viewer = open(intent);
        // Registers a browser activity with an http VIEW filter so the package manager can resolve
        // the intent the viewer sends.
        android.content.ComponentName browser = new android.content.ComponentName("browser", "browser.Browser");
        shadowOf(viewer.getPackageManager()).addActivityIfNotPresent(browser);
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(viewer.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With save_flag 3 the secondary button must be visible; tapping it starts a chooser whose
        // wrapped intent carries the PDF address.
        assertEquals(View.VISIBLE, viewer.binding.secondaryFab.getVisibility());
        viewer.binding.secondaryFab.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(file("web.pdf"), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void aMissingOrBrokenPdfSaysErrorLoadingPdf() throws Exception {
        // With no url extra at all, the viewer must show the error toast.
        Intent noAddress = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class).putExtra("title", "No link");
        Robolectric.buildActivity(PdfViewerActivity.class, noAddress).setup();
        waitFor(() -> "Error loading pdf".equals(ShadowToast.getTextOfLatestToast()));

        // broken.txt is served as plain text, so parsing fails; the viewer must show the error
        // label, report zero pages and leave pdfLoaded false.
        Intent broken = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Broken").putExtra("url", file("broken.txt"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, broken).setup().get();
        TextView label = (TextView) viewer.binding.labelText;
        waitFor(() -> label.getVisibility() == View.VISIBLE);
        assertEquals("Error loading pdf", label.getText().toString());
        assertEquals(0, ((PDFView) viewer.binding.pdfView).getPageCount());
        assertTrue(!viewer.pdfLoaded);
    }
}
