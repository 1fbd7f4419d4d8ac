/*
 * Shows a one-row list of developer options: the screenshot access time stored under
 * SS_ACTIVATION_TIME, labelled by a string resource.
 */
package com.tornevo.core.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lets.learn.ajay.sir.R;
import app.adapter.DeveloperOptionAdapter;
import java.util.Collections;

/** The developer options the settings' developer access opens: the screenshot access time the developer pin set. */
public class DeveloperAccessActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_access);
        RecyclerView list = findViewById(R.id.developer_options);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Values and labels are parallel lists of one entry each. A missing key reads as 0, and
        // the stored long is cast to int to fit the Integer list.
        list.setAdapter(new DeveloperOptionAdapter(
                Collections.singletonList((int) sharedPreferences.getLong("SS_ACTIVATION_TIME", 0)),
                Collections.singletonList(getString(R.string.developer_screenshot_time))));
    }
}
