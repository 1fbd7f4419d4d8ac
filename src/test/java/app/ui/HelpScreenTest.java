/*
 * Tests the help screen's actions and one dashboard entry, each in its own bare AppCompatActivity
 * with the fragment attached straight into the content view. A test performs a click on a real
 * view and then checks the intent or dialog that click produced, using Robolectric's records of
 * started activities and shown dialogs. The call test puts its social links into the fragment's
 * own preferences before the click. The upload test grants storage and camera permissions and
 * mounts external storage before the fragment is shown.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The help screen's support, upload and gallery actions, and the dashboard menu. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    /**
     * Adds the fragment to the host's content view and commits now, so its view exists and is
     * bound before the caller reads getView(); returns the same fragment typed for field access.
     */
    private static <F extends Fragment> F show(AppCompatActivity host, F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Builds a fresh activity through the full create, start and resume lifecycle, so each test
     * starts with an empty record of started activities.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void callUsDialsThePhoneOfTheStoredSocialLinks() {
        AppCompatActivity host = host();
        HelpFragment help = show(host, new HelpFragment());
        // The links are written with commit() after the fragment is shown and before the click, so
        // the handler finds the phone entry when it reads the stored JSON array.
        help.courseApiService.prefs.edit().putString("SOCIAL_LINKS", "[{\"type\":\"phone\",\"url\":\"9876543210\"}]").commit();

        help.getView().findViewById(R.id.call).performClick();

        // Reads the intent Robolectric recorded on the application; the assertions expect the dial
        // action with the stored number as a tel: URI.
        Intent dial = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:9876543210"), dial.getData());
    }

    @Test
    public void uploadWithPermissionsOffersCameraOrGalleryAndGalleryDropsTheCameraPhoto() {
        AppCompatActivity host = host();
        // Permissions are granted before the fragment is shown, so the upload click goes straight
        // to the chooser dialog instead of asking for them.
        shadowOf(host.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HelpFragment help = show(host, new HelpFragment());
        // A camera URI is set beforehand so that the later null check proves choosing the gallery
        // clears it.
        help.cameraImageUri = Uri.parse("file:///sdcard/issue.jpg");

        help.getView().findViewById(R.id.upload_image).performClick();
        // The chooser is found as the most recent dialog Robolectric saw shown.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.choose_image_gallery).performClick();

        assertNull(help.cameraImageUri);
        // The gallery choice starts the picker for a result, so it is read from the results queue
        // of the host activity.
        assertEquals(Intent.ACTION_PICK, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
        // Picking the gallery also dismisses the chooser.
        assertTrue(!chooser.isShowing());
    }

    @Test
    public void telegramSupportSharesTheAppFromTheHostActivity() {
        AppCompatActivity host = host();
        HelpFragment help = show(host, new HelpFragment());

        help.getView().findViewById(R.id.telegram_support).performClick();

        // Sharing goes through a system chooser, so only the chooser action is checked, not the
        // intent it wraps.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void dashboardTestSeriesEntryOpensTheTestSeries() {
        AppCompatActivity host = host();
        DashboardFragment dashboard = show(host, new DashboardFragment());

        View entry = dashboard.getView().findViewById(R.id.dashboard_test_series);
        entry.performClick();

        // Only the target class name is compared, since the intent carries no other expected data.
        assertEquals(TestSeriesActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
