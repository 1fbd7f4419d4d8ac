/*
 * Keeps TestActivity's nonEnglishSelected flag in step with a language spinner. The chosen
 * position is looked up in the list given at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.TestActivity;

import java.util.List;

public final class LanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final TestActivity activity;
    public final List<String> items;

    public LanguageSelectionListener(TestActivity activity, List<String> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // The match is exact and case-sensitive: only "English" clears the flag, and "english" or
        // any other text sets it. Clearing the selection changes nothing.
        if (!this.items.get(i).equals("English")) {
            this.activity.nonEnglishSelected = true;
        } else {
            this.activity.nonEnglishSelected = false;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
