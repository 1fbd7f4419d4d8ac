package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.adapter.QuizAttemptAdapter;

/**
 * Holds the question list and attempt type given at construction and shows them in one vertical
 * list. Both values are set only when code creates the fragment directly with the two-argument
 * constructor; the no-argument constructor exists so the system can recreate the fragment.
 */
public final class QuizAttemptFragment extends BaseFragment {

    public List<QuizQuestionsModel> questions;
    public AttemptType attemptType;
    public RecyclerView attemptRecycler;
    /**
     * Passed to the adapter as its start position; it stays 0 unless a caller sets it before the
     * view is created.
     */
    public int initialPosition = 0;

    public QuizAttemptFragment() {
    }

    public QuizAttemptFragment(AttemptType attemptType2, List<QuizQuestionsModel> questions2) {
        this.attemptType = attemptType2;
        this.questions = questions2;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attemptRecycler = view.findViewById(R.id.quiz_attempt_recycler);
        // The adapter is built only after the view exists, so changes to questions or
        // initialPosition made after this point reach it only if the adapter reads them itself.
        final QuizAttemptAdapter attemptAdapter = new QuizAttemptAdapter(getContext(), questions, attemptType, initialPosition);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        attemptRecycler.setLayoutManager(manager);
        attemptRecycler.setAdapter(attemptAdapter);
    }
}
