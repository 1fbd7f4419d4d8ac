/*
 * Hosts a VideoDoubtFragment in a bare AppCompatActivity, passing isPurchased as a string
 * argument, and drives its views through the binding. For an unpurchased course it shows a lock
 * image, dims the side layout, and answers taps with a toast without starting anything. For a
 * purchased course a tap first asks for the image-read permission. Once granted, it opens a
 * chooser around an image ACTION_PICK, keeps the picked URI in imageUri and passes it on to the
 * crop screen. Retry and upload both bring back the photo options; upload also starts the
 * live-doubts screen as a video doubt and clears imageUri.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The video doubt form: the lock of an unpurchased course, the gallery pick into the crop, retry and upload. */
@RunWith(RobolectricTestRunner.class)
public class VideoDoubtFragmentTest {

    /**
     * The runtime permission the fragment checks before opening the gallery; tests grant it
     * through the application's shadow.
     */
    private static final String IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private AppCompatActivity activity;
    private VideoDoubtFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A plain AppCompatActivity is themed by hand so the fragment's themed views inflate.
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Arguments are set before the commit, so the purchase flag is in place when the fragment
     * builds its view.
     */
    private void show(String isPurchased) {
        fragment = new VideoDoubtFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", isPurchased);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void unpurchasedCourseShowsTheLockAndRefusesPhotos() {
        show("0");
        assertEquals(View.VISIBLE, fragment.binding.imageView.getVisibility());
        // The side layout is dimmed to 0.6 alpha; the tolerance absorbs float rounding.
        assertEquals(0.6f, fragment.binding.sideLayout.getAlpha(), 0.001f);
        // Clearing the queue first means the null check below proves these taps started nothing.
        shadowOf(activity).clearNextStartedActivities();
        fragment.binding.secondaryTextView.performClick();
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        fragment.binding.inputView.performClick();
        // The photo tap is refused the same way, so there are two toasts in all, one per tap.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void galleryPickGoesToTheCrop() throws Exception {
        show("1");
        ShadowActivity shadow = shadowOf(activity);
        // Without the storage permission the tap only asks for it (its answer then asks for the camera).
        shadow.clearNextStartedActivities();
        fragment.binding.secondaryTextView.performClick();
        // With no permission the tap starts no activity; it only requests the permission.
        assertNull(shadow.getNextStartedActivity());

        shadowOf(activity.getApplication()).grantPermissions(IMAGES);
        shadow.clearNextStartedActivities();
        fragment.binding.secondaryTextView.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real pick intent in EXTRA_INTENT, so the action and image type are
        // read from the inner intent.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A real three-byte temp file gives the picked URI something to point at when the crop
        // step opens it.
        File photo = File.createTempFile("doubt", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        Uri picked = Uri.fromFile(photo);
        // receiveResult answers the chooser as if it returned RESULT_OK with the picked URI as
        // data, which reaches the fragment's result handling.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // Idling runs any work the result handler posted before imageUri and the next started
        // intent are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, fragment.imageUri);
        Intent crop = shadow.getNextStartedActivity();
        assertNotNull(crop);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
    }

    @Test
    public void retryAndUploadBringBackThePhotoOptions() {
        show("1");
        View preview = fragment.binding.thirdTextView;
        View options = fragment.binding.frameView;
        // Sets up the state after a photo is chosen: preview visible, options hidden.
        preview.setVisibility(View.VISIBLE);
        options.setVisibility(View.GONE);
        fragment.binding.footerFrame.performClick();
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.VISIBLE, options.getVisibility());

        preview.setVisibility(View.VISIBLE);
        options.setVisibility(View.GONE);
        // A non-null URI is set first, so the null check at the end shows the upload click cleared
        // it.
        fragment.imageUri = Uri.parse("file:///tmp/x.jpg");
        shadowOf(activity).clearNextStartedActivities();
        // Clearing first makes sure the intent read next comes from this upload click.
        fragment.binding.recyclerView.performClick();
        Intent doubts = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseLiveDoubtsActivity.class.getName(), doubts.getComponent().getClassName());
        // The live-doubts screen is told this is a video doubt through the boolean extra; the
        // default false would make the check fail if the extra were missing.
        assertTrue(doubts.getBooleanExtra("isVideoDoubt", false));
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.VISIBLE, options.getVisibility());
        assertNull(fragment.imageUri);
    }
}
