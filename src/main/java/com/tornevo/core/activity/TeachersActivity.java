/*
 * Lists the teachers. DashboardViewModel fetches them with this activity as the InstructorView,
 * and showInstructors puts the result in the recycler. Each delivery builds a fresh adapter, so a
 * repeated delivery replaces the cards instead of adding to them.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.adapter.InstructorAdapter2;
import app.callbacks.InstructorView;
import app.ui.binding.HomeInstructorsBinding;

/** The teachers: the server's list as cards; a tapped card opens the teacher's page (TeacherDetailsActivity). */
public class TeachersActivity extends CustomAppCompatActivity implements InstructorView {
    public HomeInstructorsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, then set as the whole content view.
        binding = HomeInstructorsBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        // The layout manager is set before any adapter arrives, so the first delivery can be laid
        // out at once.
        binding.instructorsRecycler.setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(DashboardViewModel.class).getInstructors(this, 0);
    }

    @Override
    public void showInstructors(List<InstructorDataItem> instructorItems) {
        binding.instructorsRecycler.setAdapter(new InstructorAdapter2(this, instructorItems));
    }
}
