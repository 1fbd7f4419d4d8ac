/*
 * Shows a series' subjective tests as cards, with null entries in the list standing in for a
 * loading row. onCreateViewHolder inflates a test card and requires each of its child views,
 * building an ItemCardBinding, or inflates a loading row for any other view type. onBindViewHolder
 * fills a card with the test's title and question, mark and minute counts, optionally greys it out
 * as locked, then uses the upcoming, start and end times to decide whether the card is shown,
 * enabled and labelled as not started or ended. Those time checks compare against one timestamp
 * taken when the adapter is built.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TestTitleView;
import app.prinovex.AppConfig;
import app.ui.binding.ItemCardBinding;
import app.util.AppUtils;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.lets.learn.ajay.sir.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.LoadingItemBinding;
import app.view.ViewFinder;

public final class SubjectiveTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Series-level free flag; only the string "0" here, together with a test free flag of "0",
     * gives a card the locked look, and null counts as not "0".
     */
    public final String seriesFreeFlag;
    /**
     * Read once from AppConfig when the adapter is built; when false, binding skips the whole lock
     * styling block.
     */
    public boolean accessEnabled;
    public TestSeriesModel series;
    public final TestTitleView listener;
    /**
     * Output format for the "live on" label; it formats dates parsed by apiDateFormat, which
     * expects the server pattern with seconds.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a");
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public List<TestSubjectiveModel> items;
    /**
     * Set in the constructor; every bind compares start and end times against this moment rather
     * than the current clock, so a card bound long after creation still reflects the state at
     * creation.
     */
    public Long currentTime;

    public SubjectiveTestAdapter(Context context, TestTitleView testTitleView, TestSeriesModel testSeriesModel, String freeFlag) {
        this.accessEnabled = AppConfig.isAccessEnabled();
        this.items = new ArrayList();
        this.currentTime = System.currentTimeMillis();
        this.context = context;
        this.listener = testTitleView;
        this.series = testSeriesModel;
        this.seriesFreeFlag = freeFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // getItemViewType returns 0 for a test and 1 for a null entry; any type other than 0 gets
        // the loading row.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.element_test_subjective, viewGroup, false);
            // Each lookup first records its ID in missingId, so the exception names the first view
            // the layout lacks; for example, if lock is absent, the message names lock and the
            // remaining IDs are never searched.
            int missingId = R.id.attempt;
            LinearLayout attemptLayout = (LinearLayout) ViewFinder.findView(view, R.id.attempt);
            if (attemptLayout != null) {
                // The image view is looked up by an ID from the com.razorpay.R class, so the
                // layout must use that same ID for this lookup to succeed.
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findView(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = R.id.lock;
                    ImageView lockView = (ImageView) ViewFinder.findView(view, R.id.lock);
                    if (lockView != null) {
                        missingId = R.id.main_card;
                        CardView mainCard = (CardView) ViewFinder.findView(view, R.id.main_card);
                        if (mainCard != null) {
                            missingId = R.id.marks;
                            TextView marksView = (TextView) ViewFinder.findView(view, R.id.marks);
                            if (marksView != null) {
                                missingId = R.id.minutes;
                                TextView minutesView = (TextView) ViewFinder.findView(view, R.id.minutes);
                                if (minutesView != null) {
                                    missingId = R.id.name;
                                    TextView nameView = (TextView) ViewFinder.findView(view, R.id.name);
                                    if (nameView != null) {
                                        missingId = R.id.questions;
                                        TextView questionsView = (TextView) ViewFinder.findView(view, R.id.questions);
                                        if (questionsView != null) {
                                            missingId = R.id.subtitle;
                                            TextView subtitleView = (TextView) ViewFinder.findView(view, R.id.subtitle);
                                            if (subtitleView != null) {
                                                missingId = R.id.test_status;
                                                TextView testStatusView = (TextView) ViewFinder.findView(view, R.id.test_status);
                                                if (testStatusView != null) {
                                                    missingId = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findView(view,
                                                            R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        missingId = R.id.upcoming_text;
                                                        TextView upcomingTextView = (TextView) ViewFinder.findView(view, R.id.upcoming_text);
                                                        if (upcomingTextView != null) {
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            ItemCardBinding itemCardBinding = new ItemCardBinding(root, attemptLayout, imageView, lockView,
                                                                    mainCard, marksView, minutesView, nameView, questionsView, subtitleView, testStatusView,
                                                                    upcomingLayout, upcomingTextView);
                                                            return new SubjectiveTestViewHolder(itemCardBinding);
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
            // Only reached when a lookup returned null; getResourceName turns the recorded ID into
            // its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            return new PlaceholderViewHolder(LoadingItemBinding.inflate(inflater, viewGroup));
        }
    }

    public void addItems(List<TestSubjectiveModel> list) {
        this.items.addAll(list);
        // Triggers a full rebind of every row, unlike addAllItems, which changes the list without
        // notifying.
        notifyDataSetChanged();
    }

    /**
     * Shows the rest of a paged list: appends the entries of list from the current count on (the
     * previous papers' scroll-end paging).
     */
    public void addAllItems(List<TestSubjectiveModel> list) {
        // list is treated as the complete list whose first items.size() entries are already held;
        // with 10 items held and 15 passed, entries 10 to 14 are appended, and a list of 10 or
        // fewer adds nothing. The adapter is not notified here.
        if (list.size() > this.items.size()) {
            this.items.addAll(list.subList(this.items.size(), list.size()));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes view type 1, the loading row; every non-null test is type 0.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows fail this check and are left as inflated.
        if (holder instanceof SubjectiveTestViewHolder) {
            SubjectiveTestViewHolder subjectiveTestViewHolder = (SubjectiveTestViewHolder) holder;
            TestSubjectiveModel testSubjectiveModel = this.items.get(position);
            // With no series the logo load is skipped, so the image view keeps whatever it showed
            // before.
            if (this.series != null) {
                AppUtils.loadImageInto(this.context, subjectiveTestViewHolder.binding.imageView, this.series.getLogo());
            }
            ((TextView) subjectiveTestViewHolder.binding.thirdTextView).setText(testSubjectiveModel.getTitle());
            ((TextView) subjectiveTestViewHolder.binding.footerFrame).setText(testSubjectiveModel.getTitle());
            ((TextView) subjectiveTestViewHolder.binding.footerFrame).setVisibility(View.GONE);
            ((TextView) subjectiveTestViewHolder.binding.fourthTextView).setText(String.format("%s Questions", testSubjectiveModel.getQuestions()));
            ((TextView) subjectiveTestViewHolder.binding.primaryTextView).setText(String.format("%s Marks", testSubjectiveModel.getMarks()));
            ((TextView) subjectiveTestViewHolder.binding.secondaryTextView).setText(String.format("%s Minutes", testSubjectiveModel.getTime()));
            ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setOnClickListener(new DispatchClickListener(this, testSubjectiveModel, 0));
            // The locked look needs both flags to be "0": a test flag "0" with a series flag of
            // "1" or null gets the normal look. Each branch sets all four views, so a recycled
            // card never keeps the previous test's styling.
            if (this.accessEnabled) {
                if ("0".equals(testSubjectiveModel.getFreeFlag()) && this.seriesFreeFlag != null && "0".equals(this.seriesFreeFlag)) {
                    ((ImageView) subjectiveTestViewHolder.binding.frameView).setVisibility(View.VISIBLE);
                    ((CardView) subjectiveTestViewHolder.binding.inputView).setAlpha(0.8f);
                    // The series logo loaded above is hidden on locked cards and shown again in
                    // the other branch.
                    subjectiveTestViewHolder.binding.imageView.setVisibility(View.GONE);
                    ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                } else {
                    ((ImageView) subjectiveTestViewHolder.binding.frameView).setVisibility(View.GONE);
                    ((CardView) subjectiveTestViewHolder.binding.inputView).setAlpha(1.0f);
                    subjectiveTestViewHolder.binding.imageView.setVisibility(View.VISIBLE);
                    ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));
                }
            }
            // Runs only for tests with an upcoming time. Once AppUtils reports that time as
            // passed, the card's normal layout is shown; before it, the card is replaced by a
            // "live on" section holding the time reformatted to displayDateFormat.
            if (!AppUtils.isNullOrEmpty(testSubjectiveModel.getUpcomingDateTime())) {
                if (AppUtils.isDateExpiredWithFormat(testSubjectiveModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss")) {
                    ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) subjectiveTestViewHolder.binding.sectionLayout).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setVisibility(View.GONE);
                    ((LinearLayout) subjectiveTestViewHolder.binding.sectionLayout).setVisibility(View.VISIBLE);
                    try {
                        ((TextView) subjectiveTestViewHolder.binding.sideLayout).setText(String.format("%s %s", this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(this.apiDateFormat.parse(testSubjectiveModel.getUpcomingDateTime()))));
                    } catch (ParseException e) {
                        // A malformed upcoming time is only printed; the label keeps its earlier
                        // text while the upcoming section stays visible.
                        e.printStackTrace();
                    }
                }
            }
            // This block runs after the upcoming check, so when one of its branches matches, the
            // container visibility set here overrides the one chosen there.
            long startTime = AppUtils.parseTimestamp(testSubjectiveModel.getDateTime(), this.apiDateFormat);
            // Worked cases, times in milliseconds: start 1000, end 2000, now 1500 is inside the
            // window; start equal to end opens regardless of now; start 2000, end 1000, now 2500
            // opens because the start has passed; start 2000, end 3000, now 1000 falls to the
            // not-started check.
            long endTime = AppUtils.parseTimestamp(testSubjectiveModel.getEndDateTime(), this.apiDateFormat);
            // Open inside the time window, when start equals end, or once started if end precedes start
            if ((this.currentTime >= startTime && this.currentTime <= endTime) || startTime == endTime || (this.currentTime >= startTime && startTime > endTime)) {
                ((TextView) subjectiveTestViewHolder.binding.avatarView).setVisibility(View.GONE);
                // An open test has an enabled card, a visible container and no status text.
                subjectiveTestViewHolder.binding.getRelativeRoot().setEnabled(true);
                ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setVisibility(View.VISIBLE);
            } else if (AppUtils.isDateNotPassed(testSubjectiveModel.getDateTime())) {
                ((TextView) subjectiveTestViewHolder.binding.avatarView).setVisibility(View.VISIBLE);
                ((TextView) subjectiveTestViewHolder.binding.avatarView).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                // A test that has not started is disabled and its container hidden, with the
                // not-started message shown.
                subjectiveTestViewHolder.binding.getRelativeRoot().setEnabled(false);
                ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setVisibility(View.GONE);
            } else if (AppUtils.isDateExpiredWithFormat(testSubjectiveModel.getEndDateTime(), "yyyy-MM-dd HH:mm:ss") && startTime <= endTime) {
                ((TextView) subjectiveTestViewHolder.binding.avatarView).setVisibility(View.VISIBLE);
                ((TextView) subjectiveTestViewHolder.binding.avatarView).setText(this.context.getResources().getString(R.string.test_has_ended));
                // An ended test keeps its card enabled and its container visible, only adding the
                // ended message. If no branch matches, the views keep the state from the previous
                // bind of this holder.
                subjectiveTestViewHolder.binding.getRelativeRoot().setEnabled(true);
                ((LinearLayout) subjectiveTestViewHolder.binding.containerLayout).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holder for a loading row; nothing is bound to it.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(LoadingItemBinding loadingItemBinding) {
            super(loadingItemBinding.getRoot());
        }
    }

    public static final class SubjectiveTestViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public SubjectiveTestViewHolder(ItemCardBinding itemCardBinding) {
            // The binding's relative-layout root becomes the holder's item view, the view the
            // RecyclerView lays out.
            super(itemCardBinding.getRelativeRoot());
            this.binding = itemCardBinding;
        }
    }

}
