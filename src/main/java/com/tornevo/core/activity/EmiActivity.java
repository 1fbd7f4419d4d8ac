/*
 * Opens an empty web page titled "EMI" and keeps the item id from the launch extras. Back, from
 * the system or from the page's back button, shows a confirmation whose Yes is handled by
 * EmiCancelClickListener.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.listeners.EmiCancelClickListener;

/** The instalment (EMI) plans of an item (its "itemId" extra); leaving asks first. */
public class EmiActivity extends CustomAppCompatActivity {
    public String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf on the raw extra: an int 42 gives "42", no extras give "", and extras
        // without "itemId" give "null".
        itemId = String.valueOf(getIntent().getExtras() == null ? "" : getIntent().getExtras().get("itemId"));
        // A null url leaves the web view empty; the page's back button runs onBackPressed below.
        showWebPage(null, "EMI");
        // Sets the activity title; showWebPage already put "EMI" in the page's own title view.
        setTitle("EMI");
    }

    /**
     * super is never called, so Back does not close the screen here; each press builds and shows a
     * new confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        // 48 pixels of padding on each side.
        box.setPadding(48, 48, 48, 48);
        TextView message = new TextView(this);
        message.setText("Cancel the EMI application?");
        Button yes = new Button(this);
        yes.setText("Yes");
        // The listener receives the dialog along with this activity.
        yes.setOnClickListener(new EmiCancelClickListener(this, dialog));
        box.addView(message);
        box.addView(yes);
        dialog.setContentView(box);
        dialog.show();
    }
}
