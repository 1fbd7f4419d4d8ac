/*
 * Lists recorded sessions. onCreate prepares a vertical list, then calls
 * CourseViewModel.fetchZoomClasses with this activity as the ZoomRecordView callback. When the
 * answer comes back, showZoomRecords receives the models and fills the list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ZoomRecordAdapter;
import app.callbacks.ZoomRecordView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import java.util.List;

/** The Zoom classes (Zoom Classes tile): the server's recorded sessions; a row opens its Zoom link. */
public class ZoomRecordActivity extends CustomAppCompatActivity implements ZoomRecordView {
    public RecyclerView zoomList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_record);
        zoomList = findViewById(R.id.zoom_record_list);
        // The layout manager is set before any answer arrives; a RecyclerView without one lays out
        // no rows.
        zoomList.setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(CourseViewModel.class).fetchZoomClasses(this);
    }

    @Override
    public void showZoomRecords(List<ZoomRecordModel> models) {
        // A new adapter is installed on every call, so a second answer replaces the rows rather
        // than adding to them.
        zoomList.setAdapter(new ZoomRecordAdapter(this, models));
    }
}
