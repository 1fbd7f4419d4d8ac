/*
 * Shows a pull-to-refresh list of study notes. onCreateView inflates the layout and wraps its four
 * required child views in a binding. onViewCreated configures the list, obtains the view model and
 * starts the first load through loadNotes. loadNotes either shows a wait state and asks the view
 * model for material of type "2", passing this fragment as the StudyListView callback, or shows
 * the no-network panel. The callbacks showStudies and showStudyEmpty stop the refresh spinner and
 * choose which of the list, empty-state and no-network views is visible. context8 is set in
 * onAttach, cleared in onDetach, and is the context loadNotes checks connectivity against.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyModelAdapter;
import app.callbacks.StudyListView;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.UpSellDialogBinding;
import app.ui.binding.EmptyStateBinding;
import app.view.ViewFinder;

import java.util.List;

public class ClassNotesFragment extends BaseFragment implements StudyListView {
    public static final int PAGE_TYPE = 0;

    public StudyMaterialViewModel viewModel;

    /**
     * Set only in onCreateView; onViewCreated, loadNotes and both callbacks dereference it, so
     * they depend on onCreateView having returned normally.
     */
    public UpSellDialogBinding binding;
    /** The context the fragment is attached to; null once detached. */
    public Context context8;
	
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
		
        // The list's size does not depend on its contents, so item changes can skip a full
        // re-measure of the RecyclerView.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((EmptyStateBinding) binding.emptyState).getRoot().setVisibility(View.GONE);

        // Scoped to this fragment, so the provider returns the same view model instance across
        // configuration changes while the fragment lives.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Must come after the view model lookup above, because loadNotes calls into viewModel.
        loadNotes();
        binding.swipeRefresh.setOnRefreshListener(new com.google.firebase.components.SharedCallback(this, 15));
    }

    @Override
    public void onDetach() {
        // Cleared so the detached fragment holds no context; a loadNotes call after this would
        // pass null to the connectivity check.
        this.context8 = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context8 = context;
    }

    @Override
    public void showStudies(List<StudyModel> materials) {
        // Ends the spinner started by loadNotes or by the pull gesture.
        this.binding.swipeRefresh.setRefreshing(false);
        // A fresh adapter replaces any previous one on each result, so the list shows exactly the
        // materials passed in.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new StudyModelAdapter(getActivity(), materials, false, null);
        this.binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((EmptyStateBinding) this.binding.emptyState).getRoot().setVisibility(View.GONE);
        ((NoNetworkBinding) this.binding.noNetwork).getRoot().setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        // An empty result shows the empty-state message while the recycler stays VISIBLE. This
        // differs from showStudyEmpty, which hides the list.
        if (materials.isEmpty()) {
            (((EmptyStateBinding) this.binding.emptyState).message).setText(AppUtils.getStringRes(R.string.no_data_available));
            ((EmptyStateBinding) this.binding.emptyState).getRoot().setVisibility(View.VISIBLE);
        }
    }
	
    @Override
    public void showStudyEmpty() {
        this.binding.swipeRefresh.setRefreshing(false);
        (((EmptyStateBinding) this.binding.emptyState).message).setText(AppUtils.getStringRes(R.string.no_data_available));
        ((EmptyStateBinding) this.binding.emptyState).getRoot().setVisibility(View.VISIBLE);
        ((NoNetworkBinding) this.binding.noNetwork).getRoot().setVisibility(View.GONE);
        // Here the list is hidden, unlike the empty-list branch of showStudies.
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    public void loadNotes() {
        // Connectivity is checked against the attached context. Without a connection no request is
        // made and only the no-network panel is shown.
        if (AppUtils.isNetworkConnected(this.context8)) {
            // The empty-state panel doubles as a loading panel: it shows the please-wait text
            // until a callback switches the views.
            this.binding.swipeRefresh.setRefreshing(true);
            (((EmptyStateBinding) this.binding.emptyState).message).setText(AppUtils.getStringRes(R.string.please_wait_));
            this.binding.recyclerView.setVisibility(View.GONE);
            ((NoNetworkBinding) this.binding.noNetwork).getRoot().setVisibility(View.GONE);
            ((EmptyStateBinding) this.binding.emptyState).getRoot().setVisibility(View.VISIBLE);

            // Both calls ask for type "2" and report back to this fragment; the configuration flag
            // only picks which view-model method is used.
            if (AppConfig.isPdfEnabled()) {
                this.viewModel.getPDF(String.valueOf(2), this);
            } else {
                this.viewModel.getStudyMaterialsByType(String.valueOf(2), this);
            }

        } else {
            this.binding.swipeRefresh.setRefreshing(false);
            ((TextView) ((NoNetworkBinding) this.binding.noNetwork).noNetworkTxt).setText(AppUtils.getStringRes(R.string.no_internet_));
            ((EmptyStateBinding) this.binding.emptyState).getRoot().setVisibility(View.GONE);
            ((NoNetworkBinding) this.binding.noNetwork).getRoot().setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params from the container apply; the root is
        // cast to ConstraintLayout when the binding is built.
        View view = inflater.inflate(R.layout.fragment_class_notes, null, false);
        // id tracks the view currently being looked up, so a failed lookup is named in the
        // exception. For example, if no_data_layout exists but no_network_layout does not, id is
        // no_network_layout when the throw is reached.
        int id = R.id.no_data_layout;
        View viewFindView = ViewFinder.find(view, R.id.no_data_layout);
        if (viewFindView != null) {
            EmptyStateBinding emptyStateBind = EmptyStateBinding.bind(viewFindView);
            id = R.id.no_network_layout;
            View viewFindView2 = ViewFinder.find(view, R.id.no_network_layout);
            if (viewFindView2 != null) {
                NoNetworkBinding noNetworkBindingBind = NoNetworkBinding.bind(viewFindView2);
                id = R.id.notes_rcv;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.notes_rcv);
                if (recyclerView != null) {
                    id = R.id.notesRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(view, R.id.notesRefresh);
                    if (swipeRefreshLayout != null) {
                        // The binding is assigned only when all four views were found, which is
                        // the only path that returns normally.
                        this.binding = new UpSellDialogBinding((ConstraintLayout) view, emptyStateBind, noNetworkBindingBind, recyclerView, swipeRefreshLayout, 8);
                        return view;
                    }
                }
            }
        }
        String resourceEntryName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
    }
}
