/*
 * Lists the test papers of a series as cards, with null entries shown as loading rows. For each
 * paper, onBindViewHolder fills the question, mark and minute counts, and picks the header action
 * label (attempt, resume or view results) from the TestTitleView and the paper's flags. It then
 * hides or enables parts of the card according to the paper's start, end and upcoming times and
 * whether the paper is locked. Time checks compare against the moment the adapter was created. The
 * lock rule combines the paper's free flag, the status given to the constructor and an app config
 * switch. Clicks go to listener objects that receive the adapter and the paper.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ScreenView;
import app.callbacks.TestTitleView;
import app.prinovex.AppConfig;
import app.ui.binding.CardItemBinding;
import app.util.AppUtils;
import app.listeners.ClickHandler;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.lets.learn.ajay.sir.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestTitleView testManager;
    public TestSeriesModel series;
    public final Context context;
    public final ScreenView host;
    public List<TestTitleModel> items;
    public final SimpleDateFormat dateFormat;
    /**
     * Used only to render the upcoming time after dateFormat has parsed it; built without a
     * locale, so it follows the device's default locale and time zone.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    public final TestTitleListener listener;
    /**
     * Taken once in the constructor, so every start and end check uses the creation time; a
     * long-lived adapter does not see windows open or close until it is rebuilt.
     */
    public Long currentTimeMillis;
    /**
     * Set true by the branches that show the results label; the lock step reads it to decide
     * whether to restore the attempt colour, and nothing in this class sets it back to false.
     */
    public boolean showingResults = false;
    public final String status;
    /**
     * True only when test config exists and its hide-on-lock setting is exactly "1"; locked papers
     * then also lose their PDF row, header and attempts view.
     */
    public boolean hideButtonsOnLock;
    public interface TestTitleListener {
        void onTestAction();
    }

    /**
     * The context must implement ScreenView, since it is cast to it; the list starts empty and is
     * filled through appendItems.
     */
    public TestTitleAdapter(Context context,
                            TestTitleView testTitleView,
                            TestSeriesModel testSeriesModel,
                            TestTitleListener listener,
                            String status
    ) {
        currentTimeMillis = System.currentTimeMillis();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        this.status = status;
        AppConfig appConfig = AppConfig.instance;
        AppConfig.initialize();
        boolean isLockConfigEnabled =   appConfig.isTestConfigured();
        // Intrinsics.areEqual is null-safe, so a missing setting counts as off rather than
        // throwing.
        this.hideButtonsOnLock =   isLockConfigEnabled && Intrinsics.areEqual("1", appConfig.getConfig().getTest().getHIDE_TEST_BUTTONS_ON_LOCK());
        host = (ScreenView) context;
        items = new ArrayList<>();
        this.context = context;
        this.testManager = testTitleView;
        this.series = testSeriesModel;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,final int position) {
        // Loading rows, which stand for null items, carry no binding and are skipped.
        if (viewHolder instanceof TestTitleViewHolder) {
            TestTitleViewHolder holder = (TestTitleViewHolder) viewHolder;
            final TestTitleModel data = items.get(position);
            // The series logo serves as the thumbnail for every paper and is loaded only when a
            // series was supplied.
            if (series != null) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(series.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.binding.thumbnailImage);
            }
            holder.binding.statusText.setText(data.getTitle());
            holder.binding.detailText.setText(data.getTitle());
            holder.binding.detailText.setVisibility(View.GONE);
            holder.binding.countText.setText(String.format("%s %s", data.getQuestions(),
                    context.getResources().getString(R.string.questions)));
            holder.binding.dateText.setText(String.format("%s %s", data.getMarks(), context.getResources().getString(R.string.marks)));
            // The current time stays as the start if parsing the fixed date fails.
            Date date = Calendar.getInstance().getTime();
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Displayed attempt count grows with the days passed since 01/06/2020
            long daysBetween = AppUtils.daysBetween(date, Calendar.getInstance().getTime());
            // The multiplier alternates with row parity, and the paper id, parsed as a long, is
            // added, so a non-numeric id throws NumberFormatException. Example: 40 days on an even
            // row gives 40 × 2245 = 89800, below the cap, so id 12 shows 89812.
            long factor = position % 2 == 0 ? 2245 : 2276;
            long attemptCount = daysBetween * factor;
            attemptCount += Long.parseLong(data.getId());
            // The cap is tested on the product before the id is added; at or above 100000 the text
            // becomes the view_cap string plus the attempts label.
            if (daysBetween * factor >= 100000) {
                holder.binding.subtitleText.setText(String.format("%s %s", context.getResources().getString(R.string.view_cap),
                        context.getResources().getString(R.string.attempts)));
            } else {
                holder.binding.subtitleText.setText(String.format("%s %s", attemptCount, context.getResources().getString(R.string.attempts)));
            }
            // Whatever text was chosen above, the subtitle ends up hidden.
            holder.binding.subtitleText.setVisibility(View.GONE);
            // The PDF row and its spacer appear only for a non-null, non-empty PDF URL.
            if (data.getPdfUrl() != null && data.getPdfUrl().length() > 0) {
                holder.binding.spacerView.setVisibility(View.VISIBLE);
                ((LinearLayout) holder.binding.rootGroup).setVisibility(View.VISIBLE);
            } else {
                holder.binding.spacerView.setVisibility(View.GONE);
                ((LinearLayout) holder.binding.rootGroup).setVisibility(View.GONE);
            }
            // Times joined by '+' or ',' are summed as whole minutes, e.g. "30+20" shows 50 and
            // "10,15,5" shows 30. '+' is checked first, and each part must parse as an integer or
            // the bind throws. A single value is shown as given, without parsing.
            if (data.getTime().contains("+")) {
                int totalTime = 0;
                String[] splitByPlus = data.getTime().split("\\+");
                for (String s : splitByPlus) {
                    totalTime += Integer.parseInt(s);
                }
                holder.binding.minutesText.setText(String.format("%d %s", totalTime,
                        context.getResources().getString(R.string.minutes)));
            } else if (data.getTime().contains(",")) {
                int totalTime = 0;
                String[] splitByPlus = data.getTime().split(",");
                for (String s : splitByPlus) {
                    totalTime += Integer.parseInt(s);
                }
                holder.binding.minutesText.setText(String.format("%d %s", totalTime,
                        context.getResources().getString(R.string.minutes)));
            } else {
                holder.binding.minutesText.setText(String.format("%s %s", data.getTime(),
                        context.getResources().getString(R.string.minutes)));
            }
// The attempts view shows only when the paper is selected in the TestTitleView or completed, and
// its attempt flag is "1".
if(!(testManager.isTitleSelected(data) || data.isCompleted()) || !"1".equals(data.getAttemptEnabled())){


            holder.binding.attemptsText.setVisibility(View.GONE);

            }else{
    holder.binding.attemptsText.setVisibility(View.VISIBLE);

}
            // The attempt colour is set first as the default; the results branch below replaces
            // it.
            holder.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(holder.binding.cardContainer.getContext(), R.color.test_title_attempt_color));
            // Results are offered when the selected paper in the TestTitleView is completed, or
            // the paper itself is both attempted and completed, and the header's activated state
            // then follows the show-result flag. A selected or attempted but unfinished paper
            // offers resume and anything else offers attempt, both activated by the attempt flag.
            if ((testManager.isTitleSelected(data) && testManager.getTestPaper(data).isCompleted()) || (data.isAttempted() && data.isCompleted())) {
                holder.binding.titleText.setText(context.getResources().getString(R.string.view_results));
                holder.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(holder.binding.cardContainer.getContext(), R.color.test_title_view_result_color));
                showingResults = true;
                holder.binding.headerLayout.setActivated("1".equals(data.getShowResult()));

            } else if ((testManager.isTitleSelected(data) || data.isAttempted())){
                holder.binding.titleText.setText(context.getResources().getString(R.string.resume_test));
                holder.binding.headerLayout.setActivated("1".equals(data.getAttemptEnabled()));
            } else {
                holder.binding.titleText.setText(context.getResources().getString(R.string.attempt));
                holder.binding.headerLayout.setActivated("1".equals(data.getAttemptEnabled()));
            }

            // Start and end are parsed with dateFormat into epoch milliseconds for the window test
            // below.
            long startTime = AppUtils.parseTimestamp(data.getDateTime(), dateFormat);
            long endTime = AppUtils.parseTimestamp(data.getEndDateTime(), dateFormat);

            // The card is open when now lies within start and end, when start equals end, or when
            // now is past start and start lies after end. Example: start 10:00, end 12:00, adapter
            // made at 11:00 gives open. Outside these cases the paper counts as either not started
            // or ended.
            if ((currentTimeMillis >= startTime && currentTimeMillis <= endTime) ||
                    startTime == endTime ||
                    (currentTimeMillis >= startTime && startTime > endTime)) {
                holder.binding.authorText.setVisibility(View.GONE);
                holder.binding.cardContainer.setEnabled(true);
                holder.binding.headerLayout.setVisibility(View.VISIBLE);
            } else if (AppUtils.isDateNotPassed(data.getDateTime())) {
                holder.binding.authorText.setVisibility(View.VISIBLE);
                holder.binding.authorText.setText(context.getResources().getString(R.string.test_hasnt_started_yet));
                holder.binding.cardContainer.setEnabled(false);
                holder.binding.headerLayout.setVisibility(View.GONE);
                holder.binding.attemptsText.setVisibility(View.GONE);

            } else if (AppUtils.isDateExpiredWithFormat(data.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startTime <= endTime) {
                // Only reached when start is not after end; the header switches to the results
                // label and colour, and the card stays clickable.
                holder.binding.authorText.setVisibility(View.VISIBLE);
                holder.binding.titleText.setText(context.getResources().getString(R.string.view_results));
                holder.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(holder.binding.cardContainer.getContext(), R.color.test_title_view_result_color));
                showingResults = true;
                holder.binding.authorText.setText(context.getResources().getString(R.string.test_has_ended));
                holder.binding.cardContainer.setEnabled(true);
                holder.binding.headerLayout.setVisibility(View.VISIBLE);
                holder.binding.attemptsText.setVisibility(View.GONE);

            }
            // A future upcoming time hides the header and shows a live-on line, while a past one
            // restores the header. This runs after the window checks, so it overrides the header
            // visibility they set.
            if (!AppUtils.isNullOrEmpty(data.getUpcomingDateTime())) {
                if (AppUtils.isDateExpiredWithFormat(data.getUpcomingDateTime(),"yyyy-MM-dd HH:mm:ss z")) {
                    holder.binding.headerLayout.setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.binding.upcomingLayout).setVisibility(View.GONE);
                } else {
                    holder.binding.headerLayout.setVisibility(View.GONE);
                    ((LinearLayout) holder.binding.upcomingLayout).setVisibility(View.VISIBLE);
           // If the upcoming time fails to parse, the live-on text is left as it was.
           try{
               Date upcomingDate = dateFormat.parse(data.getUpcomingDateTime());
                        String formattedDate = displayDateFormat.format(upcomingDate);
                        ((TextView) holder.binding.shadowView).setText(String.format("%s %s", context.getResources().getString(R.string.live_on),
                                formattedDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
            // Listeners are attached again on every bind so each one refers to the paper now at
            // this position.
            holder.binding.headerLayout.setOnClickListener( new ClickHandler(this, data, holder, 25));
            holder.binding.attemptsText.setOnClickListener(new TestTitleClickListener(this, data, 0));
            ((LinearLayout) holder.binding.rootGroup).setOnClickListener(new DispatchClickListener(this, data, 1));
            holder.binding.actionLayout.setOnClickListener(new TestTitleClickListener(this, data, 1));

            // A paper is locked when its free flag is "0" and the constructor status is null or
            // "0"; free flag "0" with status "1" is therefore unlocked.
            boolean isLocked = "0".equals(data.getFreeFlag()) && (status == null || "0".equals(status));
            if(isLocked){
                holder.binding.iconImage.setVisibility(View.VISIBLE);
                // Runs after every earlier visibility step, so hiding here wins over the time and
                // upcoming logic.
                if(hideButtonsOnLock){
                    ((LinearLayout) holder.binding.rootGroup).setVisibility(View.GONE);
                    holder.binding.headerLayout.setVisibility(View.GONE);
                    holder.binding.attemptsText.setVisibility(View.GONE);
                }
              ((CardView) holder.binding.frameContainer).setAlpha(0.8F);
              holder.binding.thumbnailImage.setVisibility(View.GONE);
                // Locked cards get a gray header regardless of the results colour chosen above.
                holder.binding.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.gray));
            }else{
                holder.binding.iconImage.setVisibility(View.GONE);
                ((CardView) holder.binding.frameContainer).setAlpha(1F);
                holder.binding.thumbnailImage.setVisibility(View.VISIBLE);
                // Unlocked cards go back to the attempt colour unless showingResults is set, so a
                // gray header from a recycled locked card does not persist.
                if(!showingResults)holder.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(holder.binding.cardContainer.getContext(), R.color.test_title_attempt_color));
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is a paper card; any other type, as returned for null items, gets the
        // loading layout.
        if (viewType == 0) {
            return new TestTitleViewHolder(LayoutInflater.from(parent
                    .getContext())
                    .inflate(R.layout.element_test_title, parent, false));
        }
        return new LoadingViewHolder(LayoutInflater.from(parent
                .getContext())
                .inflate(R.layout.item_loading, parent, false));
    }

    public static final class TestTitleViewHolder
            extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        public TestTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each required child is looked up in turn and id tracks the current one, so the
            // exception names the first view that is missing.
            int id = R.id.attempt;
            LinearLayout attemptLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.attempt);
            if (attemptLayout != null) {
                id = R.id.attempt_text;
                TextView attemptText = (TextView) ViewFinder.findChildViewById(itemView, R.id.attempt_text);
                if (attemptText != null) {
                    id = R.id.attmepts;
                    TextView attemptsText = (TextView) ViewFinder.findChildViewById(itemView, R.id.attmepts);
                    if (attemptsText != null) {
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                            if (lock != null) {
                                // The root must be a CardView; it fills both the root slot and the
                                // frame slot of the binding.
                                CardView card = (CardView) itemView;
                                id = R.id.marks;
                                TextView marks = (TextView) ViewFinder.findChildViewById(itemView, R.id.marks);
                                if (marks != null) {
                                    id = R.id.minutes;
                                    TextView minutes = (TextView) ViewFinder.findChildViewById(itemView, R.id.minutes);
                                    if (minutes != null) {
                                        id = R.id.name;
                                        TextView name = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
                                        if (name != null) {
                                            id = R.id.questions;
                                            TextView questions = (TextView) ViewFinder.findChildViewById(itemView, R.id.questions);
                                            if (questions != null) {
                                                id = R.id.reattempt;
                                                LinearLayout reattempt = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.reattempt);
                                                if (reattempt != null) {
                                                    id = R.id.report;
                                                    LinearLayout report = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.report);
                                                    if (report != null) {
                                                        id = R.id.solution;
                                                        LinearLayout solution = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                R.id.solution);
                                                        if (solution != null) {
                                                            id = R.id.space;
                                                            View space = ViewFinder.findChildViewById(itemView, R.id.space);
                                                            if (space != null) {
                                                                id = R.id.subtitle;
                                                                TextView subtitle = (TextView) ViewFinder.findChildViewById(itemView,
                                                                        R.id.subtitle);
                                                                if (subtitle != null) {
                                                                    id = R.id.test_status;
                                                                    TextView testStatus = (TextView) ViewFinder.findChildViewById(itemView,
                                                                            R.id.test_status);
                                                                    if (testStatus != null) {
                                                                        id = R.id.upcoming_layout;
                                                                        LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                                R.id.upcoming_layout);
                                                                        if (upcomingLayout != null) {
                                                                            id = R.id.upcoming_text;
                                                                            TextView upcomingText = (TextView) ViewFinder.findChildViewById(itemView,
                                                                                    R.id.upcoming_text);
                                                                            if (upcomingText != null) {
                                                                                id = R.id.view_pdf;
                                                                                LinearLayout viewPdf = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                                        R.id.view_pdf);
                                                                                if (viewPdf != null) {
                                                                                    binding = new CardItemBinding(card, attemptLayout, attemptText, attemptsText,
                                                                                            image, lock, card, marks, minutes,
                                                                                            name, questions, reattempt, report, solution,
                                                                                            space, subtitle, testStatus, upcomingLayout, upcomingText,
                                                                                            viewPdf);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class LoadingViewHolder
            extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds to the existing list rather than replacing it, then refreshes every row; null entries
     * may be added to show loading rows.
     */
    public final void appendItems(List<TestTitleModel> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null item marks a loading placeholder and gets type 1; any real paper gets type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }
}
