/*
 * Loads study materials of type "1" through StudyMaterialViewModel and shows them in a
 * pull-to-refresh list, optionally limited to free or owned items. The layout is one LayoutBinding
 * whose four generic slots hold the RecyclerView, the SwipeRefreshLayout, an empty-state panel and
 * a no-network panel; each result path sets their visibility itself. onCreateView must run first
 * to set the binding. onViewCreated then creates the view model and calls loadMaterials, and the
 * refresh gesture repeats that call. The view model reports back through showStudies or
 * showStudyEmpty, both of which stop the refresh spinner.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.StudyModelAdapter;
import app.callbacks.StudyListView;
import app.prinovex.AppConfig;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.LayoutBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements StudyListView {
    public static final int DEFAULT_SORT = 0;
    public LayoutBinding binding;
    public List<StudyModel> studyMaterials;
    public StudyModelAdapter adapter;
    public StudyMaterialViewModel viewModel;

    /**
     * When true, showStudies filters the received list; it is set only through the one-argument
     * constructor.
     */
    public boolean freeOnly = false;

    public StudyMaterialFragment() {
    }

    public StudyMaterialFragment(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    
    /**
     * While the request runs, the empty-state panel doubles as a loading message; showStudies
     * hides it again, and showStudyEmpty swaps in the no-data text.
     */
    public final void loadMaterials() {
        if (AppUtils.isNetworkConnected(getContext())) {
            ((SwipeRefreshLayout) binding.secondView).setRefreshing(true);
            ((TextView) ((EmptyStateBinding) binding.thirdView).messageView).setText(getContext().getResources().getString(R.string.please_wait_));
            ((RecyclerView) binding.firstView).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.fourthView).getRoot().setVisibility(View.GONE);
            ((EmptyStateBinding) binding.thirdView).getRoot().setVisibility(View.VISIBLE);

            // AppConfig decides which view-model call serves the list; both pass type "1" and this
            // fragment as the callback.
            if (AppConfig.usePdfEndpoint()) {
                this.viewModel.getPDF(String.valueOf(1), this);
            } else {
                this.viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }

        } else {
            ((SwipeRefreshLayout) this.binding.secondView).setRefreshing(false);
            ((TextView) ((NoNetworkBinding) this.binding.fourthView).messageView).setText(getContext().getResources().getString(R.string.no_internet_));
            ((EmptyStateBinding) this.binding.thirdView).getRoot().setVisibility(View.GONE);
            ((NoNetworkBinding) this.binding.fourthView).getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.firstView).setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((RecyclerView) this.binding.firstView).setHasFixedSize(true);
        ((RecyclerView) this.binding.firstView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((EmptyStateBinding) this.binding.thirdView).getRoot().setVisibility(View.GONE);
        // The view model must exist before loadMaterials, which uses it for the request.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.loadMaterials();

        ((SwipeRefreshLayout) this.binding.secondView).setOnRefreshListener(() -> {
            loadMaterials();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // inflateEbook supplies the LayoutBinding whose slots the rest of this class casts to
        // concrete view types.
        this.binding = LayoutBinding.inflateEbook(inflater);
        return this.binding.getConstraintRoot();
    }

    @Override
    public void showStudyEmpty() {
        ((SwipeRefreshLayout) this.binding.secondView).setRefreshing(false);
        ((TextView) ((EmptyStateBinding) this.binding.thirdView).messageView).setText(AppUtils.getStringRes(R.string.no_data_available));
        ((EmptyStateBinding) this.binding.thirdView).getRoot().setVisibility(View.VISIBLE);
        ((NoNetworkBinding) this.binding.fourthView).getRoot().setVisibility(View.GONE);
        ((RecyclerView) this.binding.firstView).setVisibility(View.GONE);
    }

    @Override
    public void showStudies(List<StudyModel> list) {
        ((SwipeRefreshLayout) this.binding.secondView).setRefreshing(false);

        // Keep only free, purchased or zero-priced items
        if (freeOnly) {

            ArrayList<StudyModel> arrayList = new ArrayList<>();

            for (StudyModel model : list) {

                // Items with no free status are always kept. Otherwise an item is kept if either
                // status parses to 1, or if its price is present and parses to 0. For example,
                // free "0", purchased "0" and price "0" is kept, while the same item with price ""
                // is dropped.
                if (model.getFreeStatus() != null) {

                    if (Integer.parseInt(model.getFreeStatus()) == 1 || Integer.parseInt(model.getPurchasedStatus()) == 1 || (!AppUtils.isNullOrEmpty(model.getPrice()) && Integer.parseInt(model.getPrice()) == 0)) {
                        arrayList.add(model);
                    }

                } else {

                    arrayList.add(model);

                }

            }

            // The filtered copy replaces the received list; the original list object is not
            // modified.
            list = arrayList;

        }

        studyMaterials = list;
        // A new adapter is built on every result, so a refresh replaces the old rows instead of
        // appending to them.
        adapter = new StudyModelAdapter(getActivity(), studyMaterials, false, this);
        ((RecyclerView) this.binding.firstView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((EmptyStateBinding) this.binding.thirdView).getRoot().setVisibility(View.GONE);
        ((NoNetworkBinding) this.binding.fourthView).getRoot().setVisibility(View.GONE);
        ((RecyclerView) this.binding.firstView).setVisibility(View.VISIBLE);
        // An empty result, including one emptied by the filter, shows the no-data message beside
        // the still-visible, empty list.
        if (this.studyMaterials.isEmpty()) {
            ((TextView) ((EmptyStateBinding) this.binding.thirdView).messageView).setText(AppUtils.getStringRes(R.string.no_data_available));
            ((EmptyStateBinding) this.binding.thirdView).getRoot().setVisibility(View.VISIBLE);
        }
    }

    
}
