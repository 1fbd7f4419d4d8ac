/*
 * Shows a quiz's exam name as a heading above a list of top scorers. The data comes only through
 * the two-argument constructor. onCreateView inflates the layout and builds binding, then
 * onViewCreated fills the heading and sets up a vertical RecyclerView with a TopScorerAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.TopScorerAdapter;
import app.ui.binding.SectionBinding;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class QuizTopScorerFragment extends Fragment {

    public QuizTitleModel quizTitle;
    public List<TopScorerItem> topScorers;
    public TopScorerAdapter adapter;
    public SectionBinding binding;

    /**
     * The fields stay null with this constructor, so onViewCreated shows no data.
     */
    public QuizTopScorerFragment() {
    }

    /**
     * The values live only in fields, not in the arguments bundle. They are therefore lost if the
     * framework re-creates the fragment through the no-argument constructor.
     */
    public QuizTopScorerFragment(final QuizTitleModel quizTitleModel, final List<TopScorerItem> topScorerItems) {
        this.quizTitle = quizTitleModel;
        this.topScorers = topScorerItems;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        // id holds the current lookup, so the exception names whichever required view was not
        // found.
        int id = R.id.quiz_heading;
        final TextView quizHeading = ViewBindings.findChildViewById(inflate, id);

        if (quizHeading != null) {
            id = R.id.top_scorers;
            final RecyclerView topScoreersRv = ViewBindings.findChildViewById(inflate, id);

            if (topScoreersRv != null) {
                // The layout root must be a LinearLayout; it is returned as the fragment's view.
                LinearLayout layout = (LinearLayout) inflate;
                binding = new SectionBinding(layout, quizHeading, topScoreersRv, 0);
                return layout;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on onCreateView having set binding; leaves the views empty when the constructor fields are null.
        if (quizTitle == null || topScorers == null) {
            return;
        }
        binding.titleText.setText(quizTitle.getExam());

        adapter = new TopScorerAdapter(getContext(), topScorers);
        // A new layout manager and item animator are set each time the view is created.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }
}
