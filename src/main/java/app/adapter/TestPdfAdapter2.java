/*
 * Shows the tests of a test series as rows in a RecyclerView, with null entries in pdfs drawn as
 * loading rows. onBindViewHolder fills a row in stages that overwrite one another, so their order
 * matters. It sets the text fields, then the footer label from the listener's attempt state, then
 * the open, not-started or ended state from the start and end times compared with startTime. After
 * that it applies any upcoming date and, last, the locked or unlocked look. appendItems adds rows
 * and rebinds the whole list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.lets.learn.ajay.sir.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.callbacks.ScreenView;
import app.prinovex.AppConfig;
import app.ui.binding.PdfBinding;
import app.util.AppUtils;
import app.logging.Logger2;

public final class TestPdfAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Read once when the adapter is created; the lock styling at the end of binding depends on it.
     */
    public boolean isLocked = AppConfig.isLockEnabled();
    public final PdfListener listener;
    /**
     * May hold null entries, which getItemViewType turns into loading rows instead of tests.
     */
    public List<TestPdfModel> pdfs = new ArrayList<>();
    /**
     * In the lock check, null or "0" here means non-free tests are shown locked; any other value
     * shows every test unlocked.
     */
    public final String filterId;
    public final TestSeriesModel testSeries;
    /**
     * Set at construction and read by every bind, so each row's open window is judged against this
     * moment, not against the time the row is drawn.
     */
    public Long startTime = System.currentTimeMillis();
    /**
     * Parses the start, end and upcoming times, which must carry a zone after the seconds.
     * SimpleDateFormat is not thread-safe, so this shared instance belongs to the thread that
     * binds rows.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Formats a parsed upcoming time for the live-on text.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");


    /**
     * Holder for a null entry; nothing is bound to it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class PdfViewHolder extends RecyclerView.ViewHolder {


        public final PdfBinding binding;

        /**
         * The root must be a RelativeLayout and fourteen children must be present, so a mismatched
         * layout fails here rather than during binding.
         */
        public PdfViewHolder(View rootView) {
            super(rootView);
            // Each required child is looked up in turn; the id of the first missing one is reported.
            int missingId = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, com.razorpay.R.id.image);
            if (image != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_card;
                    CardView mainCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.main_card);
                    if (mainCard != null) {
                        missingId = R.id.marks;
                        TextView marks = (TextView) ViewBindings.findChildViewById(rootView, R.id.marks);
                        if (marks != null) {
                            missingId = R.id.minutes;
                            TextView minutes = (TextView) ViewBindings.findChildViewById(rootView, R.id.minutes);
                            if (minutes != null) {
                                missingId = R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                                if (name != null) {
                                    missingId = R.id.questions;
                                    TextView questions = (TextView) ViewBindings.findChildViewById(rootView, R.id.questions);
                                    if (questions != null) {
                                        missingId = R.id.reattempt;
                                        LinearLayout reattempt = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reattempt);
                                        if (reattempt != null) {
                                            missingId = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                            if (subtitle != null) {
                                                missingId = R.id.test_status;
                                                TextView testStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.test_status);
                                                if (testStatus != null) {
                                                    missingId = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                            R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        missingId = R.id.upcoming_text;
                                                        TextView upcomingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.upcoming_text);
                                                        if (upcomingText != null) {
                                                            missingId = R.id.view_pdf;
                                                            LinearLayout viewPdf = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                    R.id.view_pdf);
                                                            if (viewPdf != null) {
                                                                missingId = R.id.view_pdf_text;
                                                                TextView viewPdfText = (TextView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.view_pdf_text);
                                                                if (viewPdfText != null) {
                                                                    binding = new PdfBinding((RelativeLayout) rootView, image, lock,
                                                                            mainCard, marks, minutes, name, questions, reattempt,
                                                                            subtitle, testStatus, upcomingLayout, upcomingText, viewPdf,
                                                                            viewPdfText);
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
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Besides the row callbacks, binding calls isAttempted and getOmrModel for every row drawn, so
     * both run on each scroll.
     */
    public interface PdfListener extends ScreenView, com.tornevo.core.viewmodel.TestOmrViewModel.AttemptView {
        void onPdfStart(TestPdfModel model, boolean isTest, boolean isOmr);

        void onPdfToggle(TestPdfModel model, boolean flag);

        boolean isAttempted(TestPdfModel model);

        TestOmrModel getOmrModel(TestPdfModel model);

        void onPdfOpened(TestPdfModel model);

        void onPdfDetails(TestPdfModel model);

        void onTestStatusChanged(TestOmrTestStatus status);
    }


    public TestPdfAdapter2(Context context, TestSeriesModel testSeries, String filterId, PdfListener pdfListener) {
        this.context = context;
        this.testSeries = testSeries;
        this.filterId = filterId;
        this.listener = pdfListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows get nothing bound.
        if (holder instanceof PdfViewHolder) {
            final PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            final TestPdfModel pdfModel = this.pdfs.get(position);

            TestSeriesModel testSeriesModel = this.testSeries;
            // Without a test series the logo is not set, so a recycled row keeps the image it last
            // showed.
            if (testSeriesModel != null) {
                AppUtils.loadImageInto(this.context, pdfViewHolder.binding.iconImage, testSeriesModel.getLogo());
            }

            ((TextView) pdfViewHolder.binding.subtitleText).setText(pdfModel.getTitle());
            ((TextView) pdfViewHolder.binding.adapterRef).setText(pdfModel.getTitle());
            ((TextView) pdfViewHolder.binding.adapterRef).setVisibility(View.GONE);
            ((TextView) pdfViewHolder.binding.emptyView).setText(String.format("%s Questions", pdfModel.getQuestions()));
            // String.format with %s prints "null" for a missing value, giving for example "null
            // Marks".
            pdfViewHolder.binding.labelText.setText(String.format("%s Marks", pdfModel.getMarks()));
            ((TextView) pdfViewHolder.binding.titleText).setText(String.format("%s Minutes", pdfModel.getTime()));
            if (!AppUtils.isNullOrEmpty(pdfModel.getType()) && pdfModel.getType().equalsIgnoreCase("omr")) {
                ((TextView) pdfViewHolder.binding.progressBar).setText(AppUtils.getStringRes(R.string.pdf_omr_title));
            } else {
                ((TextView) pdfViewHolder.binding.progressBar).setText("View PDF");
            }


            // Shown only for attempted tests; the time checks below may hide it again.
            if(listener.isAttempted(pdfModel)){
                pdfViewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
            }else{
                pdfViewHolder.binding.rootLayout.setVisibility(View.GONE);
            }


            // getOmrModel is called only after isAttempted returns true, and must then return a
            // model, or getCompleted throws. Attempted and completed gives view_results, with the
            // footer activated when showResult is "1". Attempted but not completed gives
            // resume_test, and not attempted gives pdf_omr_title, replacing the label set above.
            if(listener.isAttempted(pdfModel) && listener.getOmrModel(pdfModel).getCompleted()){
                ((TextView) pdfViewHolder.binding.progressBar).setText(this.context.getResources().getString(R.string.view_results));
                pdfViewHolder.binding.footerLayout.setActivated("1".equals(pdfModel.getShowResult()));

            }else if(listener.isAttempted(pdfModel)){
                ((TextView) pdfViewHolder.binding.progressBar).setText(this.context.getResources().getString(R.string.resume_test));

            }else{
                ((TextView) pdfViewHolder.binding.progressBar).setText(AppUtils.getStringRes(R.string.pdf_omr_title));

            }

            // Both times are parsed with dateFormat and then compared as numbers below.
            long parseTimestamp = AppUtils.parseTimestamp(pdfModel.getDateTime(), dateFormat);
            long parseTimestamp2 = AppUtils.parseTimestamp(pdfModel.getEndDateTime(), dateFormat);


            Logger2.log("Current Time - %s", startTime);


            // Open cases, traced with start 100 and end 200: a startTime of 150 lies inside the
            // window. A start equal to its end counts as open whatever startTime is. An end before
            // its start, such as start 300 with end 200, counts as open once startTime reaches
            // 300. An open row hides the status text and enables the overlay and the footer.
            if ((startTime >= parseTimestamp && startTime <= parseTimestamp2) || parseTimestamp == parseTimestamp2 || (startTime >= parseTimestamp && parseTimestamp > parseTimestamp2)) {
                ((TextView) pdfViewHolder.binding.recyclerView).setVisibility(View.GONE);
                pdfViewHolder.binding.getOverlayLayout().setEnabled(true);
                pdfViewHolder.binding.footerLayout.setVisibility(View.VISIBLE);


            } else if (AppUtils.isDateNotPassed(pdfModel.getDateTime())) {
                ((TextView) pdfViewHolder.binding.recyclerView).setVisibility(View.VISIBLE);
                ((TextView) pdfViewHolder.binding.recyclerView).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));

                // Before the start time the row cannot be opened: the overlay is disabled and the
                // footer and attempt views are hidden beneath the not-started message.
                pdfViewHolder.binding.getOverlayLayout().setEnabled(false);
                pdfViewHolder.binding.footerLayout.setVisibility(View.GONE);
                pdfViewHolder.binding.rootLayout.setVisibility(View.GONE);
            } else if (AppUtils.isDateExpiredWithFormat(pdfModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && parseTimestamp <= parseTimestamp2) {
                ((TextView) pdfViewHolder.binding.recyclerView).setVisibility(View.VISIBLE);
                ((TextView) pdfViewHolder.binding.progressBar).setText(this.context.getResources().getString(R.string.view_results));
                // After the end time, with a start not later than the end, the footer switches to
                // view_results on its own color and stays clickable, and the ended message is
                // shown.
                pdfViewHolder.binding.footerLayout.setBackgroundColor(ContextCompat.getColor(pdfViewHolder.binding.getOverlayLayout().getContext(), R.color.test_title_view_result_color));
                ((TextView) pdfViewHolder.binding.recyclerView).setText(this.context.getResources().getString(R.string.test_has_ended));
                pdfViewHolder.binding.getOverlayLayout().setEnabled(true);
                pdfViewHolder.binding.footerLayout.setVisibility(View.VISIBLE);
                pdfViewHolder.binding.rootLayout.setVisibility(View.GONE);
            }

            // When none of the three time cases matched, those views keep the state of the row's
            // previous bind. An upcoming time, when set, then overrides the footer: once it has
            // passed, the footer shows and bodyLayout hides; before it, the footer hides and
            // bodyLayout shows the live-on date.
            if (!AppUtils.isNullOrEmpty(pdfModel.getUpcomingDateTime())) {
                if (AppUtils.isDateExpiredWithFormat(pdfModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    pdfViewHolder.binding.footerLayout.setVisibility(View.VISIBLE);
                    pdfViewHolder.binding.bodyLayout.setVisibility(View.GONE);
                } else {
                    pdfViewHolder.binding.footerLayout.setVisibility(View.GONE);
                    pdfViewHolder.binding.bodyLayout.setVisibility(View.VISIBLE);
                    try {
                        // If parsing fails, the stack trace is printed and the live-on text keeps
                        // its earlier value.
                        Date date = this.dateFormat.parse(pdfModel.getUpcomingDateTime());
                        ((TextView) pdfViewHolder.binding.pdfContainer).setText(String.format("%s %s", this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(date)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Listeners are made on each bind, so each row acts on its current model.
            pdfViewHolder.binding.footerLayout.setOnClickListener(new LockClickListener(this, pdfModel, 1));
            pdfViewHolder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(this, pdfModel, 29));
            // When locking is off, none of the lock styling below runs and those views keep their
            // layout or recycled state.
            if (this.isLocked) {
                if ("0".equals(pdfModel.getFreeFlag())) {
                    String str = this.filterId;
                    // Example: freeFlag "0" with filterId null or "0" shows the lock image, fades
                    // the card to 0.8, hides the icon, grays the footer and returns early.
                    // freeFlag "1", or a filterId of "5", falls through to the unlocked look.
                    if (str == null || "0".equals(str)) {
                        ((ImageView) pdfViewHolder.binding.cardImage).setVisibility(View.VISIBLE);
                        ((CardView) pdfViewHolder.binding.contentView).setAlpha(0.8f);
                        pdfViewHolder.binding.iconImage.setVisibility(View.GONE);
                        pdfViewHolder.binding.footerLayout.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                        return;
                    }
                }
                ((ImageView) pdfViewHolder.binding.cardImage).setVisibility(View.GONE);
                ((CardView) pdfViewHolder.binding.contentView).setAlpha(1.0f);
                pdfViewHolder.binding.iconImage.setVisibility(View.VISIBLE);
                pdfViewHolder.binding.footerLayout.setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));

            }


        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a test row; any other type, which getItemViewType gives only for null entries,
        // is a loading row.
        if (viewType == 0) {
            View inflate = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.element_test_pdf, parent, false);
            return new PdfViewHolder(inflate);
        }
        View loadingView = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.item_loading, parent, false);
        return new LoadingViewHolder(loadingView);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry reports type 1, so it is drawn as a loading row.
        return this.pdfs.get(position) == null ? 1 : 0;
    }

    /**
     * Items are added at the end and every row is rebound, not only the new ones; null items
     * become loading rows.
     */
    public void appendItems(List<TestPdfModel> items) {
        this.pdfs.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Null loading entries are counted too.
        return this.pdfs.size();
    }
}
