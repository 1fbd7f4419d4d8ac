/*
 * Hides a test screen's popup and its background when the popup is showing; a click while the
 * popup is hidden or invisible changes nothing.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class TestToggleClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public void onClick(View v) {
        if (activity.popupLayout.getVisibility() == View.VISIBLE) {
            activity.popupLayout.setVisibility(View.GONE);
            activity.popupBackground.setVisibility(View.GONE);
        }
    }

    public TestToggleClickListener(TestActivity activity) {
        this.activity = activity;
    }
}
