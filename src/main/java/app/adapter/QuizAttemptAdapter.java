/*
 * Lists quiz questions for one attempt category, showing each question's text and its id in a
 * numbered badge. The badge colour comes from the adapter-wide attemptType and is set once when a
 * holder is created, so every row shares it. On bind, questions containing a closing math tag go
 * to the MathView, and all others are wrapped by AppUtils.wrapMathHtml and loaded into the web
 * view. Each holder also wires its full-solution button and web view touch handling to listener
 * objects that receive the holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseOptionClickListener;
import app.util.AppUtils;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter extends RecyclerView.Adapter {

    public AttemptType attemptType;
    public Context context;
    public ArrayList questions;
    public int mode;

    public QuizAttemptAdapter(Context context, List<QuizQuestionsModel> list, AttemptType attemptType, int mode) {
        this.context = context;
        // The adapter keeps its own copy of the list, so later changes to the caller's list are
        // not shown; a null list throws here.
        this.questions = new ArrayList<>(list);
        this.attemptType = attemptType;
        this.mode = mode;
    }


    @Override
    public int getItemCount() {
        ArrayList arrayList = this.questions;
        // questions is only null if the public field is later reassigned to null; then the list
        // shows no rows.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptViewHolder) holder;
        QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) this.questions.get(position);
        // Each bind sets the visibility of both views, because a recycled holder may still show
        // the other renderer from a previous question.
        if (quizQuestionsModel.getQuestion().contains("</math>")) {
            quizAttemptViewHolder.solutionWebView.setVisibility(View.GONE);
            quizAttemptViewHolder.mathView.setVisibility(View.VISIBLE);
            quizAttemptViewHolder.mathView.setText(quizQuestionsModel.getQuestion());
        } else {
            quizAttemptViewHolder.solutionWebView.setVisibility(View.VISIBLE);
            quizAttemptViewHolder.mathView.setVisibility(View.GONE);
            quizAttemptViewHolder.solutionWebView.loadHtml(AppUtils.wrapMathHtml(quizQuestionsModel.getQuestion()));
        }
        quizAttemptViewHolder.questionNumberView.setText(quizQuestionsModel.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with the parent for layout parameters but not attached; the
        // RecyclerView attaches it itself.
        QuizAttemptViewHolder quizAttemptViewHolder = new QuizAttemptViewHolder(LayoutInflater.from(this.context).inflate(R.layout.quiz_attempt_list_content, viewGroup, false));
        return quizAttemptViewHolder;
    }


    public final class QuizAttemptViewHolder extends RecyclerView.ViewHolder {

        /** The adapter the row belongs to, for the row's click listeners. */

        public final QuizAttemptAdapter adapter = QuizAttemptAdapter.this;
        public TextView questionNumberView;
        public AdvancedWebView solutionWebView;
        public MathView mathView;
        public Button fullSolutionButton;

        public QuizAttemptViewHolder(View view) {
            super(view);
            this.questionNumberView = (TextView) view.findViewById(R.id.attempt_question_number);
            this.solutionWebView = (AdvancedWebView) view.findViewById(R.id.question_solution);
            this.mathView = (MathView) view.findViewById(R.id.question_solution_maths);
            this.fullSolutionButton = (Button) view.findViewById(R.id.full_solution);
            // The tint depends on attemptType, not on the position, so a holder reused for another
            // row keeps it; a null attemptType throws a NullPointerException from the switch, and
            // a constant not listed leaves the layout's tint unchanged.
            switch (QuizAttemptAdapter.this.attemptType) {
                case correct:
                    this.questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.green_500));
                    break;
                case wrong:
                    this.questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.red_500));
                    break;
                case unattempted:
                    this.questionNumberView.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.grey_40));
                    break;
                default:
                    break;
            }
            this.fullSolutionButton.setOnClickListener(new CourseOptionClickListener(this, 15));

            this.solutionWebView.setOnTouchListener(new ItemTouchListener(this, 0));
        }
    }
}
