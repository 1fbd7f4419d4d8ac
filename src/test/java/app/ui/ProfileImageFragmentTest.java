/*
 * Exercises ProfileImageFragment inside a bare, themed AppCompatActivity. The fragment is created
 * with an isPurchased argument that decides whether the lock image shows. The take-photo test
 * follows one chain through Robolectric's shadows: the first click only asks for the camera
 * permission, and a second click after the grant starts the capture intent. Feeding that intent a
 * RESULT_OK then makes the fragment start the cropper on the file it chose for the photo.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The photo form: its take-photo and gallery buttons and the lock of an unpurchased course. */
@RunWith(RobolectricTestRunner.class)
public class ProfileImageFragmentTest {

    private AppCompatActivity activity;
    private ProfileImageFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * The argument is a string, "1" or "0", and it is set before the fragment is attached so it is
     * present when the view is built.
     */
    private void show(String isPurchased) {
        fragment = new ProfileImageFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", isPurchased);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void galleryButtonOpensTheImagePicker() {
        show("1");
        assertEquals(View.GONE, fragment.binding.lockImage.getVisibility());
        fragment.binding.pickFromGalleryButton.performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // only once.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void takePhotoAsksForTheCameraAndCropsThePhotoTakenOnceItIsAllowed() {
        show("0");
        assertEquals(View.VISIBLE, fragment.binding.lockImage.getVisibility());
        ShadowActivity shadow = shadowOf(activity);
        fragment.binding.takePhotoButton.performClick();
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Cleared so that the next read gets the capture intent of the second click, not anything
        // left over from the first.
        shadow.clearNextStartedActivities();
        fragment.binding.takePhotoButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the camera takes the photo into photoUri, and the photo taken is what is cropped
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(fragment.photoUri, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The result carries no data Intent, so the crop source checked below can only come from
        // the fragment's own imagePath.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadow.getNextStartedActivity();
        assertNotNull(crop);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The cropper's source is read from its extras bundle under the keys that library uses,
        // and it has to be the file Uri of imagePath.
        assertEquals(Uri.fromFile(new File(fragment.imagePath)),
                crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    }
}
