/*
 * Robolectric tests that fix the behaviour of three helpers the screens use.
 * ViewFinder.findChildViewById searches the views below a root, InputValidator measures an
 * EditText's text after trimming, and BundleUtils.bundleOf pairs keys with values. Each test
 * builds its views or its bundle straight from the application context, so no activity is ever
 * started.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.os.BundleUtils;
import app.validation.InputValidator;

/** The binding lookup, the form checks and the extras bundle that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormAndLookupHelpersTest {

    /**
     * Robolectric's application context; every view in these tests is built from it, with no
     * activity or window around it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindingLookupFindsNestedChildrenButNeverTheRoot() {
        // Ids 1 and 2 are set by hand. The row between root and title has no id, so finding id 2
        // shows that the search goes deeper than the root's direct children.
        FrameLayout root = new FrameLayout(context);
        root.setId(1);
        LinearLayout row = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setId(2);
        row.addView(title);
        root.addView(row);

        assertSame(title, ViewFinder.findChildViewById(root, 2));
        // Id 1 is the root's own id, yet the lookup gives null, so it only examines descendants.
        // Id 3 exists nowhere, and a TextView with no children yields nothing even for its own id.
        assertNull(ViewFinder.findChildViewById(root, 1));
        assertNull(ViewFinder.findChildViewById(root, 3));
        assertNull(ViewFinder.findChildViewById(title, 2));
    }

    @Test
    public void formChecksTrimTheEnteredText() {
        EditText phone = new EditText(context);
        // Ten digits sit between two leading spaces and one trailing space. A length of 10 shows
        // the count is taken after trimming.
        phone.setText("  9876543210 ");
        assertEquals(10, InputValidator.getLength(phone));
        assertFalse(InputValidator.isEmpty(phone));

        EditText coupon = new EditText(context);
        // The text is only spaces, so after trimming it counts as empty and textLength reports 0.
        coupon.setText("   ");
        assertTrue(InputValidator.isEmpty(coupon));
        assertEquals(0, InputValidator.textLength(coupon));
    }

    @Test
    public void extrasBundleKeepsEachValueUnderItsKey() {
        Uri source = Uri.parse("file:///photo.jpg");
        // bundleOf takes alternating key and value arguments: a Uri, a String and an int, each
        // read back with the getter for its type.
        Bundle bundle = BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", source, "title", "Photo", "count", 2);
        assertEquals(source, bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        assertEquals("Photo", bundle.getString("title"));
        assertEquals(2, bundle.getInt("count"));
    }
}
