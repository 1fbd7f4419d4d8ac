/*
 * Shows per-section test results: for each SectionOverviewEntity it writes the section name, the
 * time spent overall and for correct, wrong and unattempted answers, the question counts, the
 * score and an optional cut-off. onCreateViewHolder always builds a SectionViewHolder, whose
 * constructor finds the eleven child views once and stores them in a PdfProductBinding for binding
 * to reuse. formatDuration turns raw second counts into readable text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PdfProductBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.SectionOverviewEntity;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public final class SectionResultAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public final ArrayList<SectionOverviewEntity> entries;

    public SectionResultAdapter(ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList) {
        entries = sectionOverviewEntityArrayList;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        SectionOverviewEntity entry = entries.get(position);
        // onCreateViewHolder only ever creates SectionViewHolder, so this branch is the one taken
        // during binding.
        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder)holder;
            ((TextView) sectionViewHolder.binding.buttonLayer).setText(entry.getSectionName());
            ((TextView) sectionViewHolder.binding.sectionTotalTime).setText(formatDuration(entry.getTotalTimeConsumed()));
            ((TextView) sectionViewHolder.binding.correctTime).setText(formatDuration(entry.getCorrectAnswerTimeConsumed()));
            ((TextView) sectionViewHolder.binding.incorrectTime).setText(formatDuration(entry.getWrongAnswerTimeConsumed()));
            ((TextView) sectionViewHolder.binding.unattemptTime).setText(formatDuration(entry.getUnAttemptedAnswerTimeConsumed()));
            // Appending "" turns the number into text; passing a bare int to setText would make
            // Android treat it as a string resource id.
            sectionViewHolder.binding.correctQuestion.setText(entry.getCorrect() + "");
            ((TextView) sectionViewHolder.binding.wrongQuestion).setText(entry.getIncorrect() + "");
            ((TextView) sectionViewHolder.binding.unattemptQuestion).setText(entry.getUnattempted() + "");
            ((TextView) sectionViewHolder.binding.sectionScore).setText(entry.getScore());

            // The cut-off row is shown only for a non-empty value that is not exactly the string
            // "-1.00". The check is a string comparison, so another spelling such as "-1" would be
            // displayed as it is.
            if (!AppUtils.isNullOrEmpty(entry.getCutOffScore())) {
                if (entry.getCutOffScore().equals("-1.00")) {
                    ((LinearLayout) sectionViewHolder.binding.sectionCutoffLayout).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) sectionViewHolder.binding.sectionCutoffLayout).setVisibility(View.VISIBLE);
                    ((TextView) sectionViewHolder.binding.sectionCutoff).setText(entry.getCutOffScore());
                }
            } else {
                ((LinearLayout) sectionViewHolder.binding.sectionCutoffLayout).setVisibility(View.GONE);
            }
        } else {
            // Any other holder type is not supported here
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            float correct = entry.correct;
            int viewType = EmptyViewHolder.viewType;
            throw null;
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_section_result, parent, false));
    }

    /**
     * Takes a count of seconds and drops the larger units that are zero. For example, 3725 gives
     * "1 hr 2 min 5 sec", 125 gives "2 min 5 sec" and 45 gives "45 sec". 3605 gives "1 hr 0 min 5
     * sec", because minutes are always shown once hours are present. A negative count such as -30
     * falls through to "-30 sec", because Java division truncates toward zero.
     */
    public String formatDuration(long duration) {
        long hours = duration / 3600;
        long minutes = duration % 3600 / 60;
        // duration % 60 equals the remainder of the minutes step, since 3600 is a multiple of 60.
        long seconds = (duration % 60);
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static final class SectionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final PdfProductBinding binding;
        public SectionViewHolder(View itemView) {
            super(itemView);
            // id is updated before each lookup, so the exception names the first view that was
            // missing; all eleven lookups must succeed, in this order, before the binding is
            // built.
            int id = R.id.correct_question;
            TextView correctQuestion = (TextView) ViewFinder.findChildViewById(itemView, R.id.correct_question);
            if (correctQuestion != null) {
                id = R.id.correct_time;
                TextView correctTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.correct_time);
                if (correctTime != null) {
                    id = R.id.incorrect_time;
                    TextView incorrectTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.incorrect_time);
                    if (incorrectTime != null) {
                        id = R.id.section_cutoff;
                        TextView sectionCutoff = (TextView) ViewFinder.findChildViewById(itemView, R.id.section_cutoff);
                        if (sectionCutoff != null) {
                            id = R.id.section_cutoff_layout;
                            LinearLayout sectionCutoffLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.section_cutoff_layout);
                            if (sectionCutoffLayout != null) {
                                id = R.id.section_score;
                                TextView sectionScore = (TextView) ViewFinder.findChildViewById(itemView, R.id.section_score);
                                if (sectionScore != null) {
                                    id = R.id.section_total_time;
                                    TextView sectionTotalTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.section_total_time);
                                    if (sectionTotalTime != null) {
                                        id = com.razorpay.R.id.title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                                        if (title != null) {
                                            id = R.id.unattempt_question;
                                            TextView unattemptQuestion = (TextView) ViewFinder.findChildViewById(itemView, R.id.unattempt_question);
                                            if (unattemptQuestion != null) {
                                                id = R.id.unattempt_time;
                                                TextView unattemptTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.unattempt_time);
                                                if (unattemptTime != null) {
                                                    id = R.id.wrong_question;
                                                    TextView wrongQuestion = (TextView) ViewFinder.findChildViewById(itemView, R.id.wrong_question);
                                                    if (wrongQuestion != null) {
                                                        // The root is cast to LinearLayout, so the inflated
                                                        // layout's root must be one.
                                                        binding = new PdfProductBinding((LinearLayout) itemView, correctQuestion, correctTime,
                                                                incorrectTime, sectionCutoff, sectionCutoffLayout, sectionScore,
                                                                sectionTotalTime, title, unattemptQuestion, unattemptTime, wrongQuestion);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class EmptyViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public static final int viewType = 0;
        protected EmptyViewHolder() {
            super(null);
        }
    }
}
