/*
 * Shows a paged list of quizzes in which a null entry stands for a loading row with its own view
 * type. Pages are appended with addItems, and removeLastItem drops the trailing entry, which
 * removes a loading row if one was appended last. Each quiz row shows title, question count, an
 * optional solution-video link and a live, upcoming or ended status from its start and end times.
 * It also shows an attempt count computed from the quiz id and the days elapsed since a fixed
 * date. Clicks go to helper listeners built with the adapter or holder, the quiz and fixed codes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.callbacks.QuizView;
import app.listeners.ActionClickListener;
import app.listeners.ClickHandler;
import app.prinovex.AppConfig;
import app.ui.binding.QuizItemBinding;
import app.util.AppUtils;

import app.ui.binding.InfoBinding;

import com.tornevo.core.model.QuizTitleModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final QuizView quizRepository;
    public final ArrayList<QuizTitleModel> items;
    public final QuizClickListener listener;
    public final DynamicLinkView navigator;

    /**
     * Set from AppConfig.isLoadingEnabled at construction and not changed by the code here.
     */
    public boolean isLoadingAdded;

    /**
     * A single formatter shared by every bind to parse start and end strings; the pattern expects
     * a time zone name after the seconds.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

    public QuizListAdapter(QuizView quizRepository, QuizClickListener listener, DynamicLinkView navigator) {
        this.quizRepository = quizRepository;
        this.listener = listener;

        items = new ArrayList<>();
        isLoadingAdded = AppConfig.isLoadingEnabled();
        this.navigator = navigator;
    }

    /**
     * The list must not be empty, since remove(-1) throws IndexOutOfBoundsException. After removal
     * the new size equals the old last index, so removing from a 4-item list notifies position 3.
     */
    public void removeLastItem() {
        items.remove(items.size() - 1);
        notifyItemRemoved(items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Null items are loading placeholders (type 1); any quiz is type 0.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets a quiz row; every other type gets the loading layout.
        if (viewType == 0) {
            return new QuizViewHolder(LayoutInflater.from(parent.getContext())
                                                    .inflate(R.layout.quiz_list_content, parent, false));
        }
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                                                   .inflate(R.layout.recycler_item_loading, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders carry nothing to bind, so they are skipped.
        if (holder instanceof QuizViewHolder) {
            QuizViewHolder viewHolder = (QuizViewHolder) holder;

            final QuizTitleModel item = items.get(position);
            viewHolder.binding.solutionText.setText(item.getTitle());

            viewHolder.binding.questionCount.setText(item.getTotalquestion());

            // The solution link shows only when the flag is exactly "1" and the video value is
            // non-empty and not "0" in any letter case; the flag must not be null, or equals
            // throws.
            boolean showSolution = item.getShowSolutionsVideo().equals("1")
                    && !AppUtils.isNullOrEmpty(item.getQuizSolutionsVideo())
                    && !item.getQuizSolutionsVideo().equalsIgnoreCase("0");

            viewHolder.binding.viewCountLayout
                    .setVisibility(showSolution
                                           ? View.VISIBLE
                                           : View.GONE);

            // Listener built with the holder, the quiz and code 23.
            viewHolder.binding.viewCountLayout.setOnClickListener(new ClickDispatcher(viewHolder, item, 23));

            viewHolder.binding.shareLayout.setVisibility(View.GONE);

            // An image is loaded only when the quiz has a non-empty image value.
            if (!AppUtils.isNullOrEmpty(item.getImage())) {
                Glide.with(viewHolder.binding.getRoot())
                        .load(item.getImage()).into(viewHolder.binding.quizImage);
            }

            // Built with this adapter, the quiz and code 18.
            viewHolder.binding.shareLayout.setOnClickListener(new ClickDispatcher2(this, item, 18));

            long quizStartMillis = AppUtils.parseTimestamp(item.getDateTimeStart(), dateFormat);
            long quizEndMillis = AppUtils.parseTimestamp(item.getDateTimeEnd(), dateFormat);
            long currentMillis = System.currentTimeMillis();

            // Check if the quiz is currently live
            boolean isQuizLive = (currentMillis >= quizStartMillis && currentMillis <= quizEndMillis)
                    || (quizStartMillis == quizEndMillis)
                    || (currentMillis >= quizStartMillis && quizStartMillis > quizEndMillis);

            // Live covers three cases: now between start and end inclusive; start equal to end,
            // which makes the quiz always live; and start after end, treated as having no end, so
            // it is live once start has passed. For example, with start 1000, end 500 and now
            // 1200, the quiz is live.
            if (isQuizLive) {
                viewHolder.binding.quizStatus.setVisibility(View.GONE);
                viewHolder.itemView.setEnabled(true);
                viewHolder.binding.attemptLayout.setVisibility(View.VISIBLE);

            } else if (AppUtils.isDateNotPassed(item.getDateTimeStart())) {
                // Reached when the quiz is not live and AppUtils.isDateNotPassed says the start is
                // still ahead. The status shows the start text, the row is disabled and the
                // attempt area is hidden.
                viewHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.quizStatus.setText(String.format("%s %s",
                                                                    AppUtils.getStringRes(R.string.quiz_will_go_live_at),
                                                                    item.getDateTimeStart()));
                viewHolder.itemView.setEnabled(false);
                viewHolder.binding.attemptLayout.setVisibility(View.GONE);

            } else if (AppUtils.isDateExpiredFlexible(item.getDateTimeEnd()) && quizStartMillis <= quizEndMillis) {
                // The ended branch also requires start not after end, so an open-ended quiz never
                // shows as ended; if no branch matches, these status views are not touched on this
                // bind.
                viewHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.quizStatus.setText(AppUtils.getStringRes(R.string.test_has_ended));
                viewHolder.itemView.setEnabled(false);
                viewHolder.binding.attemptLayout.setVisibility(View.GONE);
            }

            // Row and quiz box listeners both receive the adapter, quiz and holder, with codes 27
            // and 21.
            viewHolder.itemView.setOnClickListener(new ActionClickListener(this, item, viewHolder, 27));
            viewHolder.binding.quizBox.setOnClickListener(new ClickHandler(this, item, viewHolder, 21));

            // Displayed attempt count grows daily since 01/06/2020
            Date startDate = Calendar.getInstance().getTime();
            Date endDate;

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                // If parsing fails, startDate keeps the current time set above, so diff is about
                // zero and the count shows the id alone.
                startDate = sdf.parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            endDate = Calendar.getInstance().getTime();
            // Whole days from the fixed start to now, used as the multiplier below.
            long diff = AppUtils.daysBetween(startDate, endDate);

            boolean isEven = position % 2 == 0;
            // Even positions add 2245 per day and odd positions 2276, so neighbouring rows grow at
            // different rates.
            long factor = isEven ? 2245L : 2276L;
            long increment = diff * factor;
            // The quiz id must parse as a long, or NumberFormatException ends the bind.
            long total = Long.parseLong(item.getId()) + increment;


            // The cap tests the increment, not the total. At an even position, 45 days gives 45 ×
            // 2245 = 101025, so view_cap is shown; 10 days gives 22450, so an id of 100 shows
            // 22550.
            if (increment >= 100_000L) {
                viewHolder.binding.attemptCount.setText(R.string.view_cap);
            } else {
                viewHolder.binding.attemptCount.setText(String.valueOf(total));
            }
        }
    }

    public interface QuizClickListener {
        void onQuizClick(QuizTitleModel quiz);
    }

    /**
     * Loading row; the binding call only checks the layout, and its result is not kept.
     */
    public final static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            InfoBinding.bind(itemView);
        }
    }

    public final static class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public QuizViewHolder(View itemView) {
            super(itemView);
            binding = QuizItemBinding.bind(itemView);
        }
    }

    /**
     * Appends a page and refreshes the whole list; a null entry in postItems becomes a loading
     * row.
     */
    public void addItems(List<QuizTitleModel> postItems) {
        items.addAll(postItems);
        notifyDataSetChanged();
    }
}
