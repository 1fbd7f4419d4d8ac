/*
 * Shows matched questions as rows that hold the OCR text in a math view, a "From <chapter>" line
 * and the subject, on alternating white and grey backgrounds. The adapter keeps no list of its
 * own. An AsyncListDiffer holds it, compares old and new lists with a MatchedQuestionDiffCallback
 * and dispatches the changes to this adapter. getItemCount and onBindViewHolder both read the
 * differ's current list. A tap on a row hands the question to ClickDispatcher2 together with this
 * adapter and code 7.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;

import com.tornevo.core.model.MatchedQuestion;
import com.lets.learn.ajay.sir.R;

import io.github.kexanie.library.MathView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class MatchedQuestionAdapter extends RecyclerView.Adapter {
    public final OnQuestionClickListener listener;
    /**
     * Lazy holder for the diff callback; its value is read in the constructor, so the callback
     * exists as soon as the adapter does.
     */
    public final Lazy differLazy;
    public final AsyncListDiffer<MatchedQuestion> differ;

    public interface OnQuestionClickListener {
        public void onQuestionClick(MatchedQuestion question);
    }

    // Supplies the diff callback for the lazily created differ
    public static final class DiffHelperFactory extends Lambda implements Function0 {
        /**
         * One shared factory instance; each invoke builds a new MatchedQuestionDiffCallback, but
         * the Lazy keeps only the first one it gets.
         */
        public static final DiffHelperFactory INSTANCE = new DiffHelperFactory();

        public DiffHelperFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new MatchedQuestionDiffCallback();
        }
    }

    public MatchedQuestionAdapter(OnQuestionClickListener l) {
        super();
        this.listener = l;
        this.differLazy = LazyKt.lazy(DiffHelperFactory.INSTANCE);
        // Must run after differLazy is assigned, because it reads that value; the differ reports
        // list changes to this adapter.
        this.differ = new AsyncListDiffer<>(this, (MatchedQuestionDiffCallback) differLazy.getValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.instant_doubts_item_layout, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder holder2 = (QuestionViewHolder) holder;
        // Positions come from RecyclerView, which sized itself with getItemCount from this same
        // current list.
        MatchedQuestion question = this.differ.getCurrentList().get(position);

        EmptyStateBinding binding = holder2.binding;

        // Even positions get white and odd positions get the grey list colour, so neighbouring
        // rows always differ.
        if (position % 2 == 0) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        } else {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
        }

        ((MathView) binding.bodyView).setText(question.getOcrText());
        // For example, a chapter of "Algebra" gives the caption "From Algebra".
        String questionChapterStr = "From " + question.getChapter();
        binding.titleView.setText(questionChapterStr);
        binding.captionView.setText(question.getSubject());

        binding.getRoot().setOnClickListener(new ClickDispatcher2(this, question, 7));
    }

    @Override
    public int getItemCount() {
        // The differ's current list is empty until a list is submitted to it, so a new adapter
        // reports zero rows.
        return this.differ.getCurrentList().size();
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public QuestionViewHolder(final View itemView) {
            super(itemView);
            // Look up each required child view; the id of the first missing one is reported
            int missingId = R.id.chapter;
            TextView chapterView = (TextView) ViewBindings.findChildViewById(itemView, R.id.chapter);
            if (chapterView != null) {
                missingId = R.id.question;
                MathView questionView = (MathView) ViewBindings.findChildViewById(itemView, R.id.question);
                if (questionView != null) {
                    missingId = R.id.subject;
                    TextView subjectView = (TextView) ViewBindings.findChildViewById(itemView, R.id.subject);
                    if (subjectView != null) {
                        // The item's root must be a LinearLayout, because the binding takes it as
                        // one.
                        this.binding = new EmptyStateBinding((LinearLayout) itemView, chapterView, questionView, subjectView, 17);
                        return;
                    }
                }
            }
            // Reached only when one of the three lookups returned null; missingId holds the id of
            // the lookup that failed.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
