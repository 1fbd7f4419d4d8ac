/*
 * Loads study materials of type "11" through StudyMaterialViewModel and passes the fragment itself
 * as the StudyListView that receives the result. onCreateView builds the SyllabusBinding,
 * onViewCreated creates the view model and starts the first load, and a swipe-to-refresh repeats
 * the same request. showStudies and showStudyEmpty then end the refresh and choose between the
 * list and the no-data layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding2.NoNetworkLayoutBinding;
import app.adapter.StudyModelAdapter;
import bindings.SyllabusBinding;
import androidx.viewbinding.ViewBindings;
import app.callbacks.StudyListView;
import layouts.NoDataLayoutBinding;

import java.util.List;

/**
 * Fragment that lists study materials. It gets load results through the StudyListView callbacks and
 * switches between the list and the no-data layout.
 */
public final class SyllabusFragment extends BaseFragment implements StudyListView {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created in onViewCreated; the refresh listener reads it when the user swipes and throws if
     * it is still null.
     */
    public StudyMaterialViewModel viewModel;
    public SyllabusBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // Each swipe repeats the initial request with the same type and the same listener.
        binding.refreshLayout.setOnRefreshListener(() -> {
            StudyMaterialViewModel other = viewModel;
            if (other == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            other.getStudyMaterialsByType("11", SyllabusFragment.this);
        });
        viewModel.getStudyMaterialsByType("11", this);
    }

    @Override
    public void showStudyEmpty() {
        // Ends any refresh in progress, shows the no-data layout and hides the list; the
        // no-network layout is left unchanged.
        binding.refreshLayout.setRefreshing(false);
        ((NoDataLayoutBinding) binding.noDataBinding).getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showStudies(List<StudyModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        binding.refreshLayout.setRefreshing(false);
        ((NoDataLayoutBinding) binding.noDataBinding).getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // A new adapter and layout manager are created for every result, replacing the previous
        // ones rather than updating them.
        StudyModelAdapter adapter = new StudyModelAdapter(getActivity(), list, false, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root must be a SwipeRefreshLayout, since it is cast to
        // one and used both as the root and as the refresh layout.
        View view = inflater.inflate(R.layout.fragment_syllabus, null, false);
        // Id of the child being looked up, reported if it is missing
        int i = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
            // i is moved forward before each lookup, so the exception below names the id that was
            // missing.
            i = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkLayoutBinding noNetworkBinding = NoNetworkLayoutBinding.bind(noNetworkView);
                i = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                if (recyclerView != null) {
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
                    // The same layout instance fills both the root and the refresh-layout slots of
                    // the binding.
                    binding = new SyllabusBinding(layout, noDataBinding, noNetworkBinding, recyclerView, layout, 14);
                    return layout;
                }
            }
        }
        // Reached when any of the three children is absent; view creation then fails with that
        // id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
