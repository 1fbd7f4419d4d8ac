/*
 * Displays the options of a poll or quiz question as selectable rows with optional vote
 * percentages, progress bars and correct or incorrect backgrounds. State is set by setOptions,
 * updateSelectedOptions, updateVotes and clearVotes; each replaces its list with a new one and
 * redraws every row with notifyDataSetChanged. The first entry of selectedOptions doubles as a
 * status: -1 leaves options clickable, -2 locks them, and a value of 0 or more means selections
 * exist and results are shown. Rows are bound in one of two ways: poll mode (quizMode false)
 * treats selectedOptions as a set of chosen row indexes, while quiz mode compares each row with
 * the first entry only. votesPerOption is indexed by row position, and totalVotes is the divisor
 * for percentages.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DebouncedClickListener;
import app.callbacks.PollView;
import app.util.AppUtils;
import com.tornevo.core.model.PrinoVexOptionModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.UpSellDialogBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import timber.log.Timber;

public final class PrinoVexOptionAdapter extends RecyclerView.Adapter {
    public final PollView optionListener;
    public ArrayList<PrinoVexOptionModel> options;
    /**
     * Holds the row indexes the user picked, or a single -1 or -2 status value. Poll mode reads
     * element 0 without checking, so the list must not be empty when rows are bound in that mode.
     */
    public List<Long> selectedOptions;
    /**
     * The divisor for every percentage and the maximum of every progress bar; it stays 0 until
     * updateVotes sets it.
     */
    public long totalVotes;
    /**
     * The vote count for option i sits at index i, and in poll mode there must be one entry per
     * row whenever results are shown.
     */
    public ArrayList<Long> votesPerOption;
    /**
     * Set once at construction; it changes row size and text size and is appended to each log
     * line.
     */
    public final boolean landscape;
    public final boolean quizMode;

    /**
     * Looks up each required child view and builds the binding from them, throwing with the
     * resource name of the first view that is missing.
     */
    public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
        public final UpSellDialogBinding binding;

        public PollOptionViewHolder(View view) {
            super(view);
            // missingId tracks the view being looked up, so the exception names the first one not
            // found.
            int missingId = R.id.option_text;
            TextView optionText = (TextView) ViewBindings.findChildViewById(view, R.id.option_text);
            if (optionText != null) {
                missingId = R.id.percentage;
                TextView percentage = (TextView) ViewBindings.findChildViewById(view, R.id.percentage);
                if (percentage != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = com.karumi.dexter.R.id.selected;
                        ImageView selected = (ImageView) ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.selected);
                        if (selected != null) {
                            this.binding = new UpSellDialogBinding((RelativeLayout) view, optionText, percentage, progressBar, selected, 12);
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public PrinoVexOptionAdapter(PollView pollView, boolean quizMode, boolean landscape) {
        // Kotlin's checkNotNullParameter throws if the listener is null. The three lists start
        // empty, so getItemCount is 0 until setOptions is called.
        Intrinsics.checkNotNullParameter(pollView, "listener");
        this.optionListener = pollView;
        this.quizMode = quizMode;
        this.landscape = landscape;
        this.votesPerOption = new ArrayList<>();
        this.selectedOptions = new ArrayList();
        this.options = new ArrayList<>();
    }

    public final void setOptions(List<PrinoVexOptionModel> list, List<Long> selectedOptions) {
        Intrinsics.checkNotNullParameter(selectedOptions, "selectedOptions");
        Timber.i("Setting Options - Options - %s | SelectedList - %s " + (this.landscape ? "(Landscape)" : "(Portrait)"), Integer.valueOf(list.size()), selectedOptions.toString());
        // Both lists are copied with toMutableList, so later changes to the caller's lists do not
        // reach the adapter.
        this.options = (ArrayList) CollectionsKt.toMutableList(list);
        this.selectedOptions = CollectionsKt.toMutableList(selectedOptions);
        notifyDataSetChanged();
    }

    public final void updateSelectedOptions(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "selectedOptions");
        Timber.i("Update Status - %s " + (this.landscape ? "(Landscape)" : "(Portrait)"), list.toString());
        // Replaces only the selection; options and votes stay as they were.
        this.selectedOptions = CollectionsKt.toMutableList(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PollOptionViewHolder pollOptionViewHolder = (PollOptionViewHolder) viewHolder;
        // Landscape rows are resized at bind time to the dp30 height, full width and 12sp text,
        // replacing the dp40 height set in onCreateViewHolder.
        if (this.landscape) {
            ViewGroup.LayoutParams layoutParams = pollOptionViewHolder.binding.getRoot().getLayoutParams();
            layoutParams.height = (int) pollOptionViewHolder.binding.getRoot().getContext().getResources().getDimension(R.dimen.dp30);
            layoutParams.width = -1;
            pollOptionViewHolder.binding.getRoot().setLayoutParams(layoutParams);
            pollOptionViewHolder.binding.optionText.setTextSize(12.0f);
        }
        if (!this.quizMode) {
            // -1 keeps the option clickable, -2 locks it
            if (Long.valueOf(this.selectedOptions.get(0).longValue()).equals(-1L)) {
                pollOptionViewHolder.binding.getRoot().setEnabled(true);
            } else if (Long.valueOf(this.selectedOptions.get(0).longValue()).equals(-2L)) {
                pollOptionViewHolder.binding.getRoot().setEnabled(false);
            }
            // Any status other than -1 or -2 leaves the enabled state as the recycled view had it;
            // a row whose index is already selected is then disabled whatever the status.
            if (this.selectedOptions.contains(Long.valueOf(position))) {
                pollOptionViewHolder.binding.getRoot().setEnabled(false);
            }
            // The bar's maximum is the total and its progress is the option's votes, so the filled
            // share matches the percentage text.
            pollOptionViewHolder.binding.progressBar.setMax((int) this.totalVotes);
            pollOptionViewHolder.binding.optionText.setText(this.options.get(position).getOption().toString());
            // In poll mode, long labels shrink only in landscape: 15 or more characters switch the
            // text to 11sp (unit 2 is sp).
            if (this.landscape && this.options.get(position).getOption().toString().length() >= 15) {
                pollOptionViewHolder.binding.optionText.setTextSize(2, 11.0f);
            }
            pollOptionViewHolder.binding.selected.setVisibility(View.GONE);
            // Results appear only once the status entry is 0 or more. The tick is visible (0) on
            // each selected row and gone (8) on the others.
            if (this.selectedOptions.get(0).longValue() >= 0) {
                pollOptionViewHolder.binding.selected.setVisibility(this.selectedOptions.contains(Long.valueOf(position)) ? 0 : 8);
                // The percentage is truncated toward zero: 3 votes of 8 gives 0.375 × 100 = 37.5,
                // shown as "37 %". With totalVotes 0, the float division gives NaN for 0 votes,
                // which casts to 0, or Infinity otherwise, which casts to Integer.MAX_VALUE.
                int percent = (int) ((float) this.votesPerOption.get(position).longValue() / this.totalVotes * 100.0f);
                Timber.i(this.options.get(position).getOption() + " - " + percent + " %");
                pollOptionViewHolder.binding.percentage.setVisibility(View.VISIBLE);
                pollOptionViewHolder.binding.percentage.setText(percent + " %");
                pollOptionViewHolder.binding.progressBar.setProgress(this.votesPerOption.get(position).intValue());
                // A row that is neither correct nor selected keeps its existing background here.
                List<Long> correctAnswer = this.options.get(position).getCorrectAnswer();
                if (correctAnswer != null) {
                    // A correct pick is only recognised when this row is among the correct answers
                    // and this row is selected.
                    if (correctAnswer.contains(Long.valueOf(position)) && this.selectedOptions.contains(Long.valueOf(position))) {
                        View view = pollOptionViewHolder.binding.getRoot();
                        Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                        view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.correct_option_poll_bg, theme));
                    } else if (correctAnswer.contains(Long.valueOf(position))) {
                        View view = pollOptionViewHolder.binding.getRoot();
                        Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                        view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.correct_option_poll_bg, theme));
                    } else if (this.selectedOptions.contains(Long.valueOf(position))) {
                        View view = pollOptionViewHolder.binding.getRoot();
                        Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                        view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.incorrect_option_poll_bg, theme));
                    }
                }
            } else {
                // With a negative status no percentage is shown; the tick was already hidden
                // above.
                pollOptionViewHolder.binding.percentage.setVisibility(View.GONE);
            }
            // Poll mode hands clicks to AdapterClickListener with the row and its option, then
            // returns so the quiz branch below is skipped.
            pollOptionViewHolder.binding.getRoot().setOnClickListener(new AdapterClickListener(this, position, this.options.get(position), 4));
            return;
        }
        // In quiz mode, labels of 15 or more characters use 11sp in both orientations.
        pollOptionViewHolder.binding.optionText.setText(this.options.get(position).getOption().toString());
        if (this.options.get(position).getOption().toString().length() >= 15) {
            pollOptionViewHolder.binding.optionText.setTextSize(2, 11.0f);
        }
        pollOptionViewHolder.binding.selected.setVisibility(View.GONE);
        // An empty selection list skips all state handling, so the enabled state, background and
        // result views stay as the recycled row had them.
        if (!AppUtils.isNullOrEmptyList(this.selectedOptions)) {
            // In quiz mode only -1 enables the row; -2 and any answered index disable every row.
            if (Long.valueOf(this.selectedOptions.get(0).longValue()).equals(-1L)) {
                pollOptionViewHolder.binding.getRoot().setEnabled(true);
            } else if (Long.valueOf(this.selectedOptions.get(0).longValue()).equals(-2L)) {
                pollOptionViewHolder.binding.getRoot().setEnabled(false);
            } else {
                pollOptionViewHolder.binding.getRoot().setEnabled(false);
            }
            if (this.selectedOptions.get(0).longValue() >= 0) {
                // Only the row equal to the single answer shows the tick.
                pollOptionViewHolder.binding.selected.setVisibility(Long.valueOf(this.selectedOptions.get(0).longValue()).equals(Long.valueOf(position)) ? 0 : 8);
                List<Long> correctAnswer = this.options.get(position).getCorrectAnswer();
                if (correctAnswer != null) {
                    // The correct answer and the selection are compared as strings of their long
                    // values, and correctAnswer must hold at least one entry. Example: a correct
                    // answer [2] with selection [1] gives row 2 the correct background, row 1 the
                    // incorrect one, and every other row the plain poll_option_item_bg.
                    if (Intrinsics.areEqual(correctAnswer.get(0).toString(), this.selectedOptions.get(0).toString()) && this.selectedOptions.get(0).longValue() == position) {
                        View view = pollOptionViewHolder.binding.getRoot();
                        Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                        view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.correct_option_poll_bg, theme));
                    } else if (Intrinsics.areEqual(correctAnswer.get(0).toString(), String.valueOf(position))) {
                        View view = pollOptionViewHolder.binding.getRoot();
                        Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                        view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.correct_option_poll_bg, theme));
                    } else if (this.selectedOptions.get(0).longValue() == position) {
                        View view = pollOptionViewHolder.binding.getRoot();
                        Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                        view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.incorrect_option_poll_bg, theme));
                    } else {
                        View view = pollOptionViewHolder.binding.getRoot();
                        Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                        view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.poll_option_item_bg, theme));
                    }
                }
                // Vote results appear only after updateVotes has supplied a non-empty list;
                // clearVotes empties the list and hides them again.
                if (!AppUtils.isNullOrEmptyList(this.votesPerOption)) {
                    pollOptionViewHolder.binding.progressBar.setMax((int) this.totalVotes);
                    int percent = (int) ((float) this.votesPerOption.get(position).longValue() / this.totalVotes * 100.0f);
                    Timber.i(this.options.get(position).getOption() + " - " + percent + " %");
                    pollOptionViewHolder.binding.percentage.setVisibility(View.VISIBLE);
                    pollOptionViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                    pollOptionViewHolder.binding.percentage.setText(percent + " %");
                    pollOptionViewHolder.binding.progressBar.setProgress(this.votesPerOption.get(position).intValue());
                } else {
                    pollOptionViewHolder.binding.percentage.setVisibility(View.GONE);
                    pollOptionViewHolder.binding.progressBar.setVisibility(View.GONE);
                }
            } else {
                // A negative status hides the results and resets the background to the plain one,
                // clearing any earlier correct or incorrect colour.
                pollOptionViewHolder.binding.percentage.setVisibility(View.GONE);
                pollOptionViewHolder.binding.progressBar.setVisibility(View.GONE);
                View view = pollOptionViewHolder.binding.getRoot();
                Resources resources = pollOptionViewHolder.binding.getRoot().getResources();
                Resources.Theme theme = pollOptionViewHolder.binding.getRoot().getContext().getTheme();
                view.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.poll_option_item_bg, theme));
            }
        }
        // Quiz clicks go through a DebouncedClickListener that wraps PollOptionClickAction for
        // this row and its option.
        pollOptionViewHolder.binding.getRoot().setOnClickListener(new DebouncedClickListener(new PollOptionClickAction(this, position, this.options.get(position))));
    }

    @Override
    public final PollOptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_class_poll_option_item_layout, viewGroup, false);
        // Landscape rows are created at dp40 height and full width with a 30-pixel left margin;
        // onBindViewHolder later changes the height to dp30.
        if (this.landscape) {
            int dimensionPixelOffset = viewInflate.getResources().getDimensionPixelOffset(R.dimen.dp40);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, dimensionPixelOffset);
            layoutParams.setMargins(30, 0, 0, 0);
            viewInflate.setLayoutParams(layoutParams);
        }
        Intrinsics.checkNotNull(viewInflate);
        return new PollOptionViewHolder(viewInflate);
    }

    /**
     * Index i of the list is the vote count for row i. The list is copied, and total becomes the
     * divisor for every percentage.
     */
    public final void updateVotes(long total, List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "optionsWithVotes");
        Timber.i("Update Votes - Total - %s | OptionsWithVotes - %s " + (this.landscape ? "(Landscape)" : "(Portrait)"), Long.valueOf(total), list);
        this.votesPerOption = (ArrayList) CollectionsKt.toMutableList(list);
        this.totalVotes = total;
        notifyDataSetChanged();
    }

    /**
     * Empties the vote list and zeroes the total. In quiz mode this hides the results; poll mode
     * reads a vote entry for each row whenever the status is 0 or more.
     */
    public final void clearVotes() {
        Timber.i("Clearing Votes " + (this.landscape ? "(Landscape)" : "(Portrait)"));
        this.votesPerOption = new ArrayList<>();
        this.totalVotes = 0L;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }
}
