/*
 * Drives the image upload screen end to end. A PNG is registered behind a content URI, and the
 * screen's first click starts a pick that is answered with that URI. The crop intent it then
 * starts is run in a real cropper activity, whose result goes back to the screen. A second click
 * uploads, and the toast text must begin with the server's uploads path. setUp starts the server
 * and publishes its address as the api.base.url property before any activity is built; tearDown
 * undoes both.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.ApiServer;

/** The image upload (nothing in the app starts it): a gallery image is cropped, shown and uploaded to the server. */
@RunWith(RobolectricTestRunner.class)
public class UploadImageTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the cached AndroidViewModelFactory singleton by reflection, so view models are
        // created against this test's application rather than one kept from an earlier test.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // The server's address is read back with baseUrl, so no port is written into the test.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        // The property is cleared after the stop, so a later test cannot reach a stopped server
        // through a stale URL.
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aGalleryImageIsCroppedShownAndUploaded() throws Exception {
        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A blank 40 by 30 bitmap encoded as PNG gives the cropper real image bytes to decode.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://com.example.gallery/pictures/7");
        // The shadow content resolver returns these bytes whenever the URI is opened, as a gallery
        // provider would.
        shadowOf(upload.getContentResolver()).registerInputStream(picture, new java.io.ByteArrayInputStream(png.toByteArray()));
        // priceText is the view whose click starts the pick here; the started-for-result intent is
        // answered with RESULT_OK and the picture URI.
        upload.binding.priceText.performClick();
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        // The screen reacts to the picked image by starting the cropper for a result, and that
        // intent must target CropImageActivity.
        Intent crop = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        clickDone(cropper);
        // The cropper's own result code and intent are fed back under the original crop intent, so
        // the screen handles them as the answer to that request.
        shadowOf(upload).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // titleText becoming visible is how the shown crop is observed.
        assertEquals(View.VISIBLE, upload.binding.titleText.getVisibility());

        upload.binding.buyText.performClick();
        // The upload answers asynchronously, so the test polls with CourseBuyingTest.waitFor until
        // any toast appears.
        CourseBuyingTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String address = ShadowToast.getTextOfLatestToast();
        assertTrue(address, address.startsWith(server.baseUrl() + "uploads/"));
    }

    /** The cropper's done button (its first view). */
    private static void clickDone(CropImageActivity cropper) {
        // Walks from the content frame to its first child and then to that child's first view,
        // which is taken as the done button; a change to the cropper's layout would make this
        // click land elsewhere.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
    }
}
