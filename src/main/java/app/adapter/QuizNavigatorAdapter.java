/*
 * Binds one number per question. The answers list decides the attempted or unattempted background
 * and the text colour, and the current question decides which number is bold. The lists and the
 * current question are fixed at construction. A change inside the same list objects only shows
 * after a rebind, and a different current question needs a new adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/**
 * The strip of numbered questions above a quiz: answered questions are marked, the one on
 * screen is shown in bold, and a tap opens that question (AdapterClickListener case 3).
 */
public final class QuizNavigatorAdapter extends RecyclerView.Adapter<QuizNavigatorAdapter.NumberHolder> {

    public final Context context;
    public final Fragment fragment;
    public final List<QuizQuestionsModel> questions;
    public final List<QuizQuestionResponseModel> answers;
    /**
     * May be null, in which case no number is bold.
     */
    public final QuizQuestionsModel current;

    public QuizNavigatorAdapter(Context context, Fragment fragment, List<QuizQuestionsModel> questions,
                                List<QuizQuestionResponseModel> answers, QuizQuestionsModel current) {
        this.context = context;
        this.fragment = fragment;
        this.questions = questions;
        this.answers = answers;
        this.current = current;
    }

    /** One number of the strip. */
    public static final class NumberHolder extends RecyclerView.ViewHolder {
        public final TextView number;

        public NumberHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.question_number);
        }
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberHolder(LayoutInflater.from(context).inflate(R.layout.quiz_navigator_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, int position) {
        QuizQuestionsModel quiz = questions.get(position);
        // Positions start at 0, so the first question shows "1".
        holder.number.setText(String.valueOf(position + 1));
        boolean answered = false;
        // Scans every answer for each bound number, and a later answer cannot undo an earlier
        // match. Example: a matching qid with option "0" leaves the number unattempted, while
        // option "2" marks it attempted, in white on the attempted background.
        for (QuizQuestionResponseModel answer : answers) {
            if (answer.getQid() != null && answer.getQid().equals(quiz.getId()) && !"0".equals(answer.getOption())) answered = true;
        }
        holder.number.setBackgroundResource(answered ? R.drawable.ic_test_attempted_ui2 : R.drawable.ic_test_unattempted_ui2);
        holder.number.setTextColor(answered ? Color.WHITE : Color.BLACK);
        // Compared by id rather than by object, so a different instance with the current id still
        // matches; a question with a null id is never bold.
        boolean onScreen = current != null && quiz.getId() != null && quiz.getId().equals(current.getId());
        holder.number.setTypeface(null, onScreen ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        // Rebuilt on every bind so the listener carries this position and this question, with case
        // 3.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, quiz, position, 3));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
