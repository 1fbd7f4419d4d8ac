/*
 * Counts real text changes through a TextWatcher while feeding setText and bindText null, equal,
 * spanned and new texts, checking that the view is only written when its contents differ.
 */
package adapters;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bindings' text setter only touches a view whose text really changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingAdaptersTest {

    @Test
    public void setsTextOnlyWhenItChanges() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // A one-slot array, since the anonymous listener can only change state it reaches through
        // an effectively final variable.
        int[] changes = {0};
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires once per actual write to the view, so the count equals the number of
                // writes.
                changes[0]++;
            }
        });

        BindingAdapters.setText(view, null);
        assertEquals("null on an empty view changes nothing", 0, changes[0]);

        BindingAdapters.setText(view, "Price");
        BindingAdapters.setText(view, new StringBuilder("Price"));
        assertEquals("same characters in another CharSequence are not set again", 1, changes[0]);

        // bindText also writes when the text differs: going from "Price" to "MRP" moves the count
        // from 1 to 2.
        BindingAdapters.bindText(view, "MRP");
        assertEquals("MRP", view.getText().toString());
        assertEquals(2, changes[0]);

        BindingAdapters.setText(view, new SpannableString("MRP"));
        assertEquals("a spanned text is compared with equals, so it is set", 3, changes[0]);

        // Null on a non-empty view does write, clearing it to "": the count goes from 3 to 4.
        BindingAdapters.setText(view, null);
        assertEquals("", view.getText().toString());
        assertEquals(4, changes[0]);
    }
}
