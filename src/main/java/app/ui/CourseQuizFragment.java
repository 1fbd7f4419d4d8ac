/*
 * Loads the quizzes of one course through CourseQuizViewModel and lists them, or shows an
 * empty-state message when there are none. onCreateView builds the binding, and onViewCreated
 * reads the course id and asks the view model, passing the fragment itself as the callback target.
 * A tapped quiz is stored as JSON in preferences under CURRENT_QUIZ_MODEL before QuizActivity is
 * started.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizListAdapter;
import app.callbacks.QuizListView;
import app.callbacks.QuizView;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.RecyclerBinding;
import app.util.AppUtils;
import app.view.ViewFinder;
import com.tornevo.core.activity.QuizActivity;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class CourseQuizFragment extends BaseFragment implements QuizListView, QuizView, QuizListAdapter.QuizClickListener {
    public QuizListAdapter adapter;
    public RecyclerBinding binding;
    public String courseId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // String.valueOf turns a missing argument into the text "null" rather than a null
        // reference.
        this.courseId = String.valueOf(requireArguments().getString("courseid"));
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        viewModel.getCourseQuiz(this, this.courseId);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quiz) {
        String quizId = quiz.getId();
        // The quiz id must be a decimal integer; text such as "q7" makes Integer.parseInt throw
        // NumberFormatException.
        saveLead("Attempted", 12, Integer.parseInt(quizId));
    }

    @Override
    public void onQuizClick(QuizTitleModel quiz) {
        // The quiz is written before the activity starts; apply updates the in-memory preferences
        // at once and writes to disk later.
        prefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quiz)).apply();
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> quizTitles) {
        // A null or empty list shows the no-data view with the text No Quizzes and hides the list.
        if (AppUtils.isNullOrEmptyList(quizTitles)) {
            RecyclerBinding binding = this.binding;
            binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
            RecyclerBinding binding2 = this.binding;
            binding2.recyclerView.setVisibility(View.GONE);
            RecyclerBinding binding3 = this.binding;
            TextView textView = (TextView) binding3.noDataBinding.noDataTxt;
            textView.setText("No Quizzes");
            return;
        }
        RecyclerBinding binding = this.binding;
        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        RecyclerBinding binding2 = this.binding;
        binding2.recyclerView.setVisibility(View.VISIBLE);
        // Each call builds a new adapter and layout manager, so a later result replaces the
        // earlier list instead of adding to it.
        this.adapter = new QuizListAdapter(this, this, this);
        this.adapter.addItems((List) quizTitles);
        RecyclerBinding binding3 = this.binding;
        binding3.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerBinding binding4 = this.binding;
        binding4.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void showFilteredQuizTitles(List<? extends QuizTitleModel> quizTitles) {
    }

    @Override
    public void showQuizExams(List<? extends QuizExam> quizExams) {
    }

    @Override
    public void showQuizDetails(QuizTitleModel quizTitleModel) {
        // Uses the same key as onQuizClick, so whichever of the two writes last wins.
        prefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // id names the view reported as missing; it starts as no_data_layout and becomes
        // quiz_list_recycler only after the empty-state layout has been found.
        int id = R.id.no_data_layout;

        View view = inflater.inflate(R.layout.fragment_course_quiz, (ViewGroup) null, false);
        View view_no_quiz = ViewFinder.findView(view, R.id.no_data_layout);
        if (view_no_quiz != null) {
            EmptyStateBinding binding = EmptyStateBinding.bind(view_no_quiz);
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                // The inflated root must be a LinearLayout for this cast to succeed.
                this.binding = new RecyclerBinding((LinearLayout) view, binding, recyclerView);
                LinearLayout root = this.binding.getRootLayout();
                return root;
            }
            id = R.id.quiz_list_recycler;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
