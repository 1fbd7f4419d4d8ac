/*
 * Clicks PdfViewerActivity's orientation button twice and its root layout once. Each orientation
 * click flips isLandscape and the requested orientation, first to sensor landscape and then back
 * to portrait. Clicking the root layout finishes the viewer. No file server is started, since only
 * the buttons are under test.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.tornevo.core.activity.PdfViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PDF viewer's orientation button turns the page to landscape and back; its root layout closes it. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerButtonsTest {
    @Test
    public void theOrientationButtonTogglesLandscapeAndTheRootCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Notes").putExtra("url", "http://localhost:8080/notes/none.pdf");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();

        // From the initial portrait state, the first click switches to landscape.
        viewer.binding.orientationButton.performClick();
        assertTrue(viewer.isLandscape);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, viewer.getRequestedOrientation());

        // The second click returns to portrait, so the button alternates on isLandscape.
        viewer.binding.orientationButton.performClick();
        assertFalse(viewer.isLandscape);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, viewer.getRequestedOrientation());

        // A click on the root layout closes the viewer.
        viewer.binding.rootLayout.performClick();
        assertTrue(viewer.isFinishing());
    }
}
