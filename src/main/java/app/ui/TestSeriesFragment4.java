/*
 * Builds the test series home and fills it from TestSeriesViewModel. onCreateView wires the three
 * shortcut buttons, the two RecyclerViews and the refresh layout, and onViewCreated creates the
 * view model and starts the first fetch. The view model answers through the QuizSeriesView
 * callbacks: showTestSeries fills both lists from one result, and each callback stops the refresh
 * spinner. The view model must exist before loadTestSeries or openTestSeries runs, since both call
 * it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.SharedCallback;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.TestSeriesAdapter3;
import app.adapter.TestSeriesHolder;
import app.callbacks.QuizSeriesView;

/**
 * The test series home: shortcuts to PDF notes, free classes and courses, a strip of popular
 * series and the list of all series. Pull to refresh fetches the series again.
 */
public class TestSeriesFragment4 extends BaseFragment implements QuizSeriesView {

    /** How many series the popular strip shows. */
    static final int POPULAR_COUNT = 5;

    /**
     * Created in onViewCreated, so it is still null while onCreateView runs.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Set in onCreateView; the result callbacks call setRefreshing on it, so it must be set before
     * any result arrives.
     */
    public SwipeRefreshLayout refresh;
    /**
     * Horizontal strip holding at most POPULAR_COUNT series, taken from the head of each result.
     */
    public TestSeriesHolder popularAdapter;
    /**
     * Vertical list holding every series of the last result.
     */
    public TestSeriesAdapter3 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_test_series_home, container, false);
        view.findViewById(R.id.series_home_pdf_notes).setOnClickListener(new FragmentClickListener(this, 0));
        view.findViewById(R.id.series_home_free_classes).setOnClickListener(new FragmentClickListener(this, 1));
        view.findViewById(R.id.series_home_courses).setOnClickListener(new FragmentClickListener(this, 2));
        popularAdapter = new TestSeriesHolder(this);
        RecyclerView popular = view.findViewById(R.id.series_home_popular);
        // The popular strip scrolls sideways; the full list below keeps the default vertical
        // orientation.
        popular.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        popular.setAdapter(popularAdapter);
        adapter = new TestSeriesAdapter3(this);
        RecyclerView list = view.findViewById(R.id.series_home_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refresh = view.findViewById(R.id.series_home_refresh);
        refresh.setOnRefreshListener(new SharedCallback(this, 27));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model survives a configuration change but not
        // the fragment's removal.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Runs only after viewModel is set, because loadTestSeries calls it.
        loadTestSeries();
    }

    /** Fetches the first page of every test series; showTestSeries receives it. */
    public void loadTestSeries() {
        viewModel.fetchAllTestSeries(this, 0, "");
    }

    /** Keeps the series as the selected one and opens the test series screen. */
    public void openTestSeries(TestSeriesModel testSeries) {
        // The selection goes into the view model before the id is stored and the activity starts.
        showTestSeriesDetail(testSeries);
        // The model's id is a string parsed here; a non-numeric id throws NumberFormatException,
        // and the activity is then never started. apply updates the in-memory preferences at once,
        // so the started activity can read the value.
        prefs.edit().putInt("TEST_SERIES_ID", Integer.parseInt(testSeries.getId())).apply();
        startActivity(new Intent(getActivity(), TestSeriesActivity.class));
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        // Stops the spinner whether the fetch came from a pull or from onViewCreated.
        refresh.setRefreshing(false);
        popularAdapter.items.clear();
        // min keeps subList in range: with 3 series the strip gets indices 0 to 2, with 12 it gets
        // the first 5, and with none it gets an empty list.
        popularAdapter.items.addAll(testSeries.subList(0, Math.min(POPULAR_COUNT, testSeries.size())));
        // A full reload; no per-item diffing is done.
        popularAdapter.notifyDataSetChanged();
        adapter.items.clear();
        // The popular series appear again in the full list, and both lists reference the same
        // model objects.
        adapter.items.addAll(testSeries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTestSeriesDetail(TestSeriesModel testSeries) {
        // Only records the choice in the view model; nothing is opened here.
        viewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizSeries) {
        viewModel.setSelectedQuizTestSeries(quizSeries);
    }

    @Override
    public void showQuizList(List<QuizTestSeriesDataModel> quizSeries) {
        // This screen shows no quiz list, so only the spinner is stopped.
        refresh.setRefreshing(false);
    }

    /** The fetch failed: the list stays as it was. */
    @Override
    public void dismissDialog() {
        onRetry();
        refresh.setRefreshing(false);
    }

    @Override
    public void showEmptyQuizSeries() {
        // An empty answer leaves both lists as they were.
        refresh.setRefreshing(false);
    }
}
