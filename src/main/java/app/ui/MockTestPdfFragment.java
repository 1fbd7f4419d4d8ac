/*
 * Shows a list of mock test PDFs loaded through StudyMaterialViewModel, with pull-to-refresh and
 * separate no-data and no-internet states. onViewCreated binds the views and calls
 * loadMockTestPdfs, which checks the network and either shows a waiting message and asks the view
 * model for data, or shows the no-internet text. The view model reports back through the
 * StudyListView callbacks showStudies and showStudyEmpty. Each callback stops the refresh spinner
 * and chooses which of the list, the no-data text or the no-internet text is visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyModelAdapter;
import app.callbacks.StudyListView;
import app.util.AppUtils;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class MockTestPdfFragment extends BaseFragment implements StudyListView {

    public static final int DEFAULT_POSITION = 0;
    public RecyclerView ebookList;
    public TextView noInternetText, noDataText;
    public StudyModelAdapter adapter;
    /**
     * Holds the last non-null list passed to showStudies; each load replaces it rather than
     * appending to it.
     */
    public List<StudyModel> studyMaterials;
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ebookList = view.findViewById(R.id.eBook_rcv);
        ebookList.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden at start; in this class only showStudies with an empty list makes it visible.
        noItemLayout.setVisibility(View.GONE);
        // Loads once when the view is created; the same method also serves each pull-to-refresh.
        loadMockTestPdfs();
        refreshLayout.setOnRefreshListener(()->{
            loadMockTestPdfs();
        });
    }

    @Override
    public void showStudyEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(requireContext().getResources().getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.GONE);
    }

    @Override
    public void showStudies(List<StudyModel> studyMaterial) {
        refreshLayout.setRefreshing(false);
        if (studyMaterial != null) {
            studyMaterials = studyMaterial;
            // A new adapter is built and set for each result, so the previous list is dropped
            // rather than merged.
            adapter = new StudyModelAdapter(getActivity(), studyMaterials, false, null);
            ebookList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            ebookList.setVisibility(View.VISIBLE);
            // An empty but non-null list still shows the list view and also reveals noItemLayout,
            // while a null list shows the no-data text instead.
            if(studyMaterials.isEmpty()){
                noItemLayout.setVisibility(View.VISIBLE);
            }
        } else {
            noDataText.setText(requireContext().getResources().getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            ebookList.setVisibility(View.GONE);
        }
    }
    public final void loadMockTestPdfs() {
        if (AppUtils.isNetworkConnected(requireContext())) {
            refreshLayout.setRefreshing(true);
            // The no-data text view doubles as a "please wait" message while the request runs.
            noDataText.setText(requireContext().getResources().getString(R.string.please_wait_));
            ebookList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

            // Passes "7" and this fragment as the callback; the result arrives through showStudies
            // or showStudyEmpty.
            viewModel.getMockTestPdf("7",this);
        } else {
            // When offline no request is made, so the spinner is stopped here.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(requireContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookList.setVisibility(View.GONE);
        }
    }

}
