/*
 * Shows study materials of type 4 as books, in a list or a two-column grid. onViewCreated picks
 * the layout manager from app config, creates the view model and starts loading. Swipe-to-refresh
 * uses CourseRefreshListener. loadStudyMaterials checks connectivity before asking the view model,
 * with this fragment as the StudyListView callback. showStudies and showStudyEmpty then set which
 * of the list, no-data and no-network layouts is visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BookAdapter;
import app.callbacks.StudyListView;
import app.ui.binding.EmptyStateBinding;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.ui.binding.NoNetworkBinding;
import app.input.CourseRefreshListener;
import app.ui.binding.LayoutBinding;
import app.util.AppUtils;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class StudyMaterialFragment2 extends BaseFragment implements StudyListView {
    public static final int DEFAULT_FILTER = 0;

    public StudyMaterialViewModel viewModel;
    public LayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBinding.inflateEbook(inflater);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setHasFixedSize(true);
        // The grid is used only when config is loaded and the flag is exactly "1". An unloaded
        // config, an empty flag or any other value such as "true" gives a single-column list.
        if (!AppConfig.INSTANCE.isConfigLoaded() || AppUtils.isNullOrEmpty(AppConfig.INSTANCE
                .getConfig().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())
                || !"1".equals(AppConfig.INSTANCE.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        }


        binding.noDataLayout.setVisibility(View.GONE);

        // Must run before loadStudyMaterials, which calls viewModel when the device is online.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadStudyMaterials();

        binding.swipeRefreshLayout.setOnRefreshListener(
                new CourseRefreshListener(this, 24));
    }

    @Override
    public final void showStudies(List<StudyModel> studyMaterial) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Logger2.log(studyMaterial.toString());
        // A new adapter is built for each result.
        BookAdapter recyclerAdapter = new BookAdapter(requireActivity(), studyMaterial);
        binding.recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        binding.noDataLayout.setVisibility(View.GONE);
        binding.no_network_layout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // An empty result leaves the list visible but also shows the no-data layout.
        if (studyMaterial.isEmpty())
            binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showStudyEmpty() {
        binding.swipeRefreshLayout.setRefreshing(false);
        ((TextView) binding.noDataLayout.findViewById(R.id.no_data_txt)).setText(AppUtils.getStringRes(R.string.no_data_available));
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.no_network_layout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    public final void loadStudyMaterials() {
        boolean isInternetAvailable = AppUtils.isNetworkConnected(requireContext());
        if (isInternetAvailable) {
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.recyclerView.setVisibility(View.GONE);
            binding.no_network_layout.setVisibility(View.GONE);
            // While the request runs, the spinner and the no-data layout stay shown and the list
            // stays hidden until a callback changes them.
            binding.noDataLayout.setVisibility(View.VISIBLE);
            // The material type goes to the view model as the string "4".
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            // Offline, no request is made. The spinner stops and only the no-network layout, with
            // its message set, is shown.
            binding.swipeRefreshLayout.setRefreshing(false);
            ((TextView) binding.no_network_layout.findViewById(R.id.no_network_txt)).setText(AppUtils.getStringRes(R.string.no_internet_));
            binding.noDataLayout.setVisibility(View.GONE);
            binding.no_network_layout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
