/*
 * Shows a paged list of quiz titles for one exam and opens a quiz when a row is tapped.
 * onCreateView builds the binding. onViewCreated then creates the QuizMainViewModel, wires the
 * adapter and requests the first page: it uses getLatestQuiz when the exam name is "latest" in any
 * letter case, and getQuizTitles otherwise. The fragment passes itself as the QuizView callback,
 * and showQuizTitles and showFilteredQuizTitles append what is returned. A scroll listener appends
 * a null loading row and requests the next page; isLoadingMore blocks further requests until a
 * result removes that row.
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.adapter.QuizListAdapter;
import app.callbacks.QuizView;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;
import app.view.ViewFinder;
import app.ui.binding.EmptyStateBinding;

public class QuizListFragment extends BaseFragment implements QuizView, QuizListAdapter.QuizClickListener {

    public QuizMainViewModel viewModel;
    /**
     * Set to this in onViewCreated and passed to the adapter and view-model calls, including from
     * the anonymous scroll listener, where a bare this would mean the listener.
     */
    public QuizListFragment self;
    public QuizListAdapter quizAdapter;
    /**
     * True from the moment a loading row is appended until the next list result removes it; while
     * true, scrolling near the end sends no further request.
     */
    public boolean isLoadingMore = false;
    public ViewBindingHolder binding;
    public String examName;
    public FragmentActivity hostActivity;

    /**
     * -1 means no container was given, and onQuizClick then falls back to
     * R.id.dq_fragment_container.
     */
    public int containerId = -1;

    public static QuizListFragment newInstance(String exam_name) {
        QuizListFragment fragment = new QuizListFragment();
        Bundle args = new Bundle();
        args.putString("exam", exam_name);
        args.putSerializable("serialize", null);
        fragment.setArguments(args);
        // The name is also kept in the field; onViewCreated reads the "exam" argument only when
        // this field is null, as when the system recreates the fragment through the no-argument
        // constructor.
        fragment.examName = exam_name;
        return fragment;
    }

    /**
     * The exam name is fixed to "current affairs", and quizzes open in the given container.
     */
    public QuizListFragment(int dqFragmentContainer) {
        this.examName = "current affairs";
        this.containerId = dqFragmentContainer;
    }

    public QuizListFragment() {

    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Two children are required; i holds the id currently being checked, so the exception
        // below names the one that was missing.
        View root = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        int i = R.id.no_data_layout;
        View noDataLayout = ViewFinder.findChildViewById(root, i);
        if (noDataLayout != null) {
            EmptyStateBinding layoutBinding = EmptyStateBinding.bind(noDataLayout);
            i = R.id.quiz_list_recycler;
            RecyclerView quizRecycler = (RecyclerView) ViewFinder.findChildViewById(root, i);
            if (quizRecycler != null) {
                binding = new ViewBindingHolder((LinearLayout) root, layoutBinding, quizRecycler, 7);
                return binding.getLayout();
            }
        }
        String missingId2 = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        self = this;
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        quizAdapter = new QuizListAdapter(self, this, this);
        ((RecyclerView) binding.lock).setLayoutManager(new LinearLayoutManager(hostActivity));
        ((RecyclerView) binding.lock).setAdapter(quizAdapter);

        if (examName == null && getArguments() != null) {
            examName = getArguments().getString("exam");
        }

        if (examName != null) {
            if (examName.equalsIgnoreCase("latest")) {
                viewModel.getLatestQuiz(0, self);
            } else {
                viewModel.getQuizTitles(0, examName, self);
            }
        }

        ((RecyclerView) binding.lock).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (AppUtils.isRecyclerNearEnd((RecyclerView) binding.lock)) {
                    if (!isLoadingMore) {
                        // a null item shows the loading row at the bottom
                        quizAdapter.items.add(null);
                        quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);
                        isLoadingMore = true;
                        if (examName.equalsIgnoreCase("Latest")) {
                            // The loading row is already appended, so getItemCount() - 1 equals
                            // the number of real items and serves as the start of the next page,
                            // matching the 0 used for the first page: with 20 titles loaded, the
                            // row sits at index 20 and the request starts from 20.
                            viewModel.getLatestQuiz(quizAdapter.getItemCount() - 1, self);
                        } else {
                            viewModel.getQuizTitles(quizAdapter.getItemCount() - 1, examName, self);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> titleList) {
        // The empty state shows only when the result is null or empty and the adapter holds
        // nothing; during paging the loading row still counts here, so an empty later page leaves
        // the list visible.
        showEmptyState(AppUtils.isNullOrEmptyList(titleList) && quizAdapter.getItemCount() == 0);
        if (isLoadingMore) {
            // The null loading row is removed before new titles are appended, so it never sits
            // between two pages.
            quizAdapter.removeLastItem();
            isLoadingMore = false;
        }
        if (titleList != null) {
            quizAdapter.addItems((List<QuizTitleModel>) titleList);
        }
    }

    @Override
    public void showQuizExams(List<? extends QuizExam> examList) {
    }

    @Override
    public void showFilteredQuizTitles(List<? extends QuizTitleModel> titleList) {
        showEmptyState(AppUtils.isNullOrEmptyList(titleList) && quizAdapter.getItemCount() == 0);
        if (isLoadingMore) {
            quizAdapter.removeLastItem();
            isLoadingMore = false;
        }
        if (titleList != null) {
            quizAdapter.addItems((List<QuizTitleModel>) titleList);
        }
    }

    @Override
    public void showQuizDetails(QuizTitleModel quizDetails) {
        prefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizDetails)).apply();
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        // The quiz id is parsed as an int; a non-numeric id throws NumberFormatException here.
        saveLead("Attempted", 12, Integer.parseInt(quizTitleModel.getId()));
    }

    @Override
    public void onQuizClick(QuizTitleModel model) {
        // The same container id is used to place the fragment and is passed to the new
        // QuizFragment.
        int position = containerId == -1 ? R.id.dq_fragment_container : containerId;
        ViewFinder.loadFragment(hostActivity, position,
                new QuizFragment(model, position, false), "QuizFragment");
    }

    /**
     * Shows the recycler and the empty layout opposite each other, and sets the no-quiz text on
     * every call, whether or not the empty layout is visible.
     */
    public void showEmptyState(boolean isEmptyListOrNull) {
        ((RecyclerView) binding.lock).setVisibility(isEmptyListOrNull ? View.GONE : View.VISIBLE);
        ((EmptyStateBinding) binding.cache).getRoot().setVisibility(isEmptyListOrNull ? View.VISIBLE : View.GONE);
        ((TextView) ((EmptyStateBinding) binding.cache).textView).setText(AppUtils.getStringRes(R.string.no_quiz_available));
    }
}
