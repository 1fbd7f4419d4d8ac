/*
 * Tests the photo form's result callbacks by calling them directly on a purchased fragment, with
 * no real camera or gallery activity. A real JPEG in the cache directory stands in for the
 * captured or chosen image. cropRequest checks that the crop screen was started with its option
 * bundle. The failure cases are checked only through the latest toast.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The photo form's result callbacks: a photo taken (ImagePickerResultCallback) or picked
 * (ImagePickerResultCallback3) goes to the crop screen; a failed photo or a refused camera only
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoResultTest {

    private AppCompatActivity activity;
    private ProfileImageFragment fragment;

    /**
     * The form is shown with isPurchased "1", the state in which its lock image is hidden.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        fragment = new ProfileImageFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", "1");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Writes a 40×30 bitmap as a JPEG at quality 90 to photo.jpg in the cache dir, so the
     * callbacks get a file that decodes.
     */
    private File photo() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Idles the looper first, since the crop screen may start from a posted task; it then requires
     * the CROP_IMAGE_EXTRA_BUNDLE extra that carries the crop options.
     */
    private Intent cropRequest() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertNotNull(crop);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertNotNull(crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE"));
        return crop;
    }

    @Test
    public void aTakenPhotoGoesToTheCropScreen() throws Exception {
        // The taken-photo callback reads the image from imagePath rather than from a result
        // intent.
        fragment.imagePath = photo().getAbsolutePath();
        new ImagePickerResultCallback(fragment, 1).onActivityResult(true);
        cropRequest();

        // With an empty path, the same successful result shows a failure toast instead of starting
        // the crop screen.
        fragment.imagePath = "";
        new ImagePickerResultCallback(fragment, 1).onActivityResult(true);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedPhotoGoesToTheCropScreenAndARefusedCameraIsToldOf() throws Exception {
        // The picked image arrives as the data URI of an OK result.
        new ImagePickerResultCallback3(fragment, 1).onActivityResult(
                new ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo()))));
        cropRequest();

        // Built with 0 and given false, the callback shows the camera-permission toast.
        new ImagePickerResultCallback3(fragment, 0).onActivityResult(false);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
    }
}
