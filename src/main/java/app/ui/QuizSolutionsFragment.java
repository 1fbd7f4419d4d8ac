/*
 * Shows a list of quiz questions with their solutions. The questions travel in the fragment
 * arguments and are read back in onViewCreated and handed to a list adapter; onCreateView must run
 * first because it creates the binding that holds the list view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizSolutionAdapter;
import app.ui.binding.PollLeaderboardBinding;
import com.tornevo.core.model.QuizQuestionsModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public class QuizSolutionsFragment extends BaseFragment {
    public PollLeaderboardBinding binding;
    public List<QuizQuestionsModel> questions;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The questions are kept in the arguments, so a recreated fragment still has them.
        if (getArguments() != null) {
            // Without arguments, questions stays null and the adapter receives null.
            questions = (List<QuizQuestionsModel>) getArguments().getSerializable("questions");
        }
        QuizSolutionAdapter adapter = new QuizSolutionAdapter(getActivity(), questions);
        binding.leaderboard.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.leaderboard.setHasFixedSize(true);
        binding.leaderboard.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout attributes on the layout's root are ignored.
        View view = inflater.inflate(R.layout.fragment_quiz_solutions, null, false);
        RecyclerView solutionsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.solutions_recycler);
        if (solutionsRecycler == null) {
            String resourceName = view.getResources().getResourceName(R.id.solutions_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout; any other root fails this cast.
        LinearLayout root = (LinearLayout) view;
        this.binding = new PollLeaderboardBinding(root, solutionsRecycler, 1);
        return root;
    }

    public QuizSolutionsFragment(List<QuizQuestionsModel> questions) {
        Bundle args = new Bundle();
        // Copied into an ArrayList so the list can be stored as a Serializable; its elements must
        // be serializable too.
        args.putSerializable("questions", new ArrayList<>(questions));
        setArguments(args);
    }

    /**
     * The framework recreates fragments through this constructor, and the questions then come from
     * the saved arguments.
     */
    public QuizSolutionsFragment() {}
}
