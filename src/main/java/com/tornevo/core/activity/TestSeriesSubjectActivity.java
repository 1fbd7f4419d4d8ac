/*
 * Loads the subjects of the selected course test series and opens the test titles of a tapped
 * subject. The series id is read once in onCreate and captured by the refresh lambda, so every
 * refresh asks for the same series. The results come back through showSubjects into the adapter's
 * differ.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.adapter.SubjectAdapter;
import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.callbacks.SubjectListView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The subjects of the course's chosen test series (SubjectAdapter); a tapped subject opens its tests. */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity implements CustomOrderView, DiscountModelView,
        SubjectListView, SubjectAdapter.SubjectSelectionListener {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public TestSeriesViewModel testSeriesViewModel;
    private SubjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        adapter = new SubjectAdapter(this);
        // A course test series must already be selected in the view model when this screen starts,
        // because its id is read right away.
        String seriesId = testSeriesViewModel.getSelectedCourseTestSeries().getId();
        // showList keeps the reload action only for later refreshes. The first fetch is started on
        // the next line.
        showList(adapter, () -> testSeriesViewModel.fetchTestSeriesSubject(this, seriesId));
        testSeriesViewModel.fetchTestSeriesSubject(this, seriesId);
    }

    @Override
    public void showSubjects(List<TestSeriesSubjectDataModel> subjects) {
        // The empty state is decided from the new list before that list is submitted to the
        // adapter.
        showListState(subjects.isEmpty());
        adapter.differ.submitList(subjects);
    }

    @Override
    public void onSubjectSelected(TestSeriesSubjectDataModel subject) {
        // The title screen is started with testid -1 and the subject's id. No series id is passed.
        startActivity(new Intent(this, NewTestTitleActivity.class).putExtra("testid", -1).putExtra("subjectId", subject.getSubjectid()));
    }

    /** Unlike the shared one, a discount here leaves the loading dialog as it is. */
    @Override
    public void showDiscount(DiscountModel discount) {
        Toast.makeText(this, "Discount applied", Toast.LENGTH_SHORT).show();
    }
}
