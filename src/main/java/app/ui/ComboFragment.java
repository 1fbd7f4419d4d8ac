/*
 * Shows a list of combo items in a RecyclerView backed by ComboViewModel, with pull-to-refresh.
 * onCreateView binds the views, creates the view model, asks it to fetch with this fragment as the
 * FooterView receiver, and at once renders whatever getCombo already holds. onResume renders that
 * list again. showCombos rebuilds the adapter and layout manager on every call, hides the
 * no-network layout and stops the refresh spinner.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ComboAdapter;
import app.callbacks.FooterView;

import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class ComboFragment extends BaseFragment implements FooterView {
    public ComboAdapter comboAdapter;
    public RecyclerView comboList;
    /**
     * Keeps a reference to this fragment so the anonymous refresh listener can hand it to
     * fetchCombos.
     */
    public ComboFragment currentFragment;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ComboViewModel viewModel;

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so viewModel and the views are already assigned here.
        showCombos(viewModel.getCombo());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_combo, group, false);

        currentFragment = this;
        comboList = (RecyclerView) view.findViewById(R.id.combo_list);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.combo_swipe_refresh);
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes of the fragment.
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        viewModel.fetchCombos(currentFragment);
        // Renders the current list right away, before the fetch started above has necessarily
        // finished.
        showCombos(viewModel.getCombo());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                ComboFragment combo = ComboFragment.this;
                combo.viewModel.fetchCombos(combo.currentFragment);
            }
        });

        return view;
    }

    public final void showCombos(List<ComboModel> combos) {
        comboList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        comboAdapter = new ComboAdapter(getActivity(), combos);
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        comboList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        comboList.setAdapter(comboAdapter);
        comboAdapter.notifyDataSetChanged();
    }
}
