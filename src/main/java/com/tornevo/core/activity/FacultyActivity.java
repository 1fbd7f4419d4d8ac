/*
 * Shows one teacher from the FacultyDataModel in the "faculty" extra: the picture, loaded by
 * AppUtils.loadImageInto, followed by the name and subject as text.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.FacultyDataModel;

import app.util.AppUtils;

/** A course teacher's page: the "faculty" a course's faculty row passes (picture, name, subject). */
public class FacultyActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        // Without the extra there is nothing to show, so the activity closes before any layout is
        // set.
        if (faculty == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_faculty);
        AppUtils.loadImageInto(this, (ImageView) findViewById(R.id.faculty_page_image), faculty.getImage());
        ((TextView) findViewById(R.id.faculty_page_name)).setText(faculty.getName());
        ((TextView) findViewById(R.id.faculty_page_subject)).setText(faculty.getSubject());
    }
}
