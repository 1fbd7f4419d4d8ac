/*
 * Shows the top scorers of one test in a list. onViewCreated gets a TestViewModel, reads the test
 * id from the "id" argument and starts with the empty layout visible. onResume then asks the view
 * model for scorers with this fragment as the TopScorerView callback. showTopScorers or
 * showScorersEmpty then switch between the list and the empty layout.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.TestViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.adapter.TopScorerAdapter;
import app.callbacks.TopScorerView;
import app.util.AppUtils;
import app.logging.Logger2;

public class TopScorersFragment extends BaseFragment implements TopScorerView {

    public RecyclerView topScorersList;
    public LinearLayout emptyLayout;
    public TopScorerAdapter scorersAdapter;
    /**
     * In this class, it is used only to log the stored TOP_SCORERS_LIST string in onViewCreated.
     */
    public SharedPreferences prefs3;
    public String testId;
    public TestViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_scorers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        if (getArguments() != null) {
            testId = getArguments().getString("id");
        }

        prefs3 = AppUtils.getPrefs(getActivity());

        topScorersList = view.findViewById(R.id.top_scorers);
        emptyLayout = view.findViewById(R.id.no_items);

        // The empty layout stays visible until a non-empty result arrives, because only
        // showTopScorers reveals the list.
        emptyLayout.setVisibility(View.VISIBLE);
        topScorersList.setVisibility(View.GONE);

        Logger2.debug(prefs3.getString("TOP_SCORERS_LIST", ""));
    }

    @Override
    public void showScorersEmpty() {
        topScorersList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopScorers(List<TopScorerItem> topScorerList) {
        // A non-empty result builds a new adapter and layout manager on every call, replacing the
        // previous ones.
        if (topScorerList.isEmpty()) {
            showScorersEmpty();
        } else {
            emptyLayout.setVisibility(View.GONE);
            topScorersList.setVisibility(View.VISIBLE);
            scorersAdapter = new TopScorerAdapter(getContext(), topScorerList);

            topScorersList.setLayoutManager(new LinearLayoutManager(getActivity()));
            topScorersList.setItemAnimator(new DefaultItemAnimator());
            topScorersList.setAdapter(scorersAdapter);
        }

    }

    public TopScorersFragment() {
    }

    /**
     * Keeps the id in the arguments, which onViewCreated reads back; without arguments, testId
     * stays null.
     */
    public TopScorersFragment(String testID) {
        Bundle args = new Bundle();
        args.putString("id", testID);
        setArguments(args);
    }

    /**
     * Fetches each time r3 runs, for the test named by the "id" argument (set by the constructor,
     * or the extra of the hosting screen).
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so viewModel and testId are already set; a null testId is
        // passed on as it is.
        viewModel.fetchTopScorers(testId, this);
    }
}
