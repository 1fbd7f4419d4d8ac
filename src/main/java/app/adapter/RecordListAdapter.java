/*
 * Feeds a RecyclerView with course records and gives each record one of six row types: a loading
 * placeholder, PDF, quiz, test, upcoming video or playable video. Each bind sets the row's lock
 * look, date text and click handlers. A tap on a video row reaches showRecord, which checks
 * screenshot blocking and live status, then streams at once, opens a quality picker in the shared
 * Dialog, or hands off to playRecord, which picks a player from the record's fields in a fixed
 * order. The picker adapters and the media fetch report back through the listener interfaces this
 * adapter implements. selectedRecord carries the record into callbacks that receive none, and the
 * binding field holds the picker layout that every quality dialog reuses.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.AllRecordView;
import app.callbacks.DebouncedClickListener;
import app.callbacks.HlsQualityView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.callbacks.RecordItemView;
import app.listeners.ActionClickListener;
import app.listeners.ViewClickHandler;
import app.prinovex.AppConfig;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding.HomeBinding3;
import app.ui.binding.ScreenBinding;
import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import timber.log.Timber;

public final class RecordListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements QualityAdapter.QualityListener,
        HlsQualityView,
        HlsQualityAdapter.QualityListener,
        AllRecordView,
        QualityButtonAdapter.QualityListener {

    /**
     * Changed in place by addRecords and removeLastItem, so the list passed in must be modifiable.
     * A null entry is drawn as a loading row.
     */
    public final List<AllRecordModel> records;

    /**
     * Read from AppConfig once, when the adapter is built. It is one of the three conditions
     * isLocked needs before it marks a row as locked.
     */
    public boolean freeAccess = AppConfig.isFreeAccess();

    public final Activity activity;

    public final String courseId;

    /**
     * Set by showRecord before any playback branch runs. The HLS callbacks read it later, because
     * they are not given a record themselves.
     */
    public AllRecordModel selectedRecord;

    /**
     * When false, rows skip setting their date text.
     */
    public boolean showDateTime = AppConfig.isShowDateTime();

    public final RecordActionView callback;

    /**
     * Written to shared preferences under IS_FOLDER each time showRecord gets past the screenshot
     * check.
     */
    public boolean isFolder;

    public final PositionView pdfListener;

    /**
     * Lets a video row show its played marker, which it does only when the record's is_played
     * value is "1".
     */
    public boolean showPlayedStatus = AppConfig.isShowPlayedStatus();
    /**
     * Called without a null check for quiz state, the screenshot check, saving records and media
     * fetches, so it must not be null.
     */
    public final RecordActionListener actionListener;
    /**
     * When true, showRecord checks live status; when false, every record goes straight to
     * playRecord.
     */
    public boolean liveStatusCheck  = AppConfig.isLiveStatusCheck();

    /**
     * When false, the quiz button on video rows is always hidden.
     */
    public boolean quizEnabled      = AppConfig.isQuizEnabled();
    /**
     * One Dialog serves the quality pickers and the player popup. Each setContentView replaces
     * what the last one showed.
     */
    public final Dialog dialog;

    /**
     * When true, a quality is chosen automatically through the AppUtils pick helpers and no list
     * is shown. When false, the list is shown in the dialog.
     */
    public boolean showQualityDialog = AppConfig.isShowQualityDialog();

    /**
     * Layout of the quality picker. It is inflated again on every bind of a playable video row, so
     * it stays null until such a row has been bound, and the quality dialogs and their callbacks
     * use it without a check.
     */
    public TestLayoutBinding binding;

    /**
     * Host-side operations the adapter needs for locking, quiz state, persistence and media
     * lookup.
     */
    public interface RecordActionListener {
        void showError(String unlock_course_or_video_to_access);

        void setVisibleState(String tag, boolean status);

        void saveRecord(AllRecordModel record);

        boolean isScreenshotBlocked();

        /**
         * The adapter passes itself as the callback, so the fetched qualities can come back
         * through showHlsQualities.
         */
        void fetchMedia(String mediaId, HlsQualityView callback);

        TestPaperModel getQuizResult(String quizTitleId);

        boolean isQuizAttempted(String quizTitleId);
    }

    /**
     * isFolder is unboxed into the primitive field, so a null Boolean would throw here.
     */
    public RecordListAdapter(
            Activity activity,
            List<AllRecordModel> records,
            Dialog dialog,
            String courseId,
            RecordActionView callback,
            PositionView pdfListener,
            RecordActionListener actionListener,
            Boolean isFolder
    ) {


        this.records = records;
        notifyDataSetChanged();
        this.activity = activity;
        this.dialog = dialog;
        this.courseId = courseId;
        this.callback = callback;
        this.pdfListener = pdfListener;
        this.actionListener = actionListener;
        this.isFolder = isFolder;
    }

    /**
     * Appends and redraws the whole list rather than only the inserted range.
     */
    public void addRecords(List<AllRecordModel> newRecords) {
        records.addAll(newRecords);
        notifyDataSetChanged();
    }

    /**
     * Uses the record's own thumbnail when it has one. Otherwise it derives a YouTube
     * medium-quality thumbnail from the file link.
     */
    public String getThumbnailUrl(AllRecordModel record) {
        if (!AppUtils.isNullOrEmpty(record.getThumbnail())) {
            return record.getThumbnail();
        }
        return AppUtils.getYoutubeThumbnailMq(record.getFileLink());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The id is just the position, so it changes whenever rows are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps each record to a row type that onCreateViewHolder and onBindViewHolder share. The
     * material type is compared case-insensitively, and PDF, QUIZ and TEST are checked before any
     * date logic. In the last test && binds tighter than ||, so the row is upcoming (3) when it
     * has a date that has not yet expired, or when its live status is "2" whatever the date. For
     * example, a VIDEO record with an empty date and live status "2" gets 3, and one with live
     * status "0" gets 1.
     */
    @Override
    public int getItemViewType(int position) {
        // Null entries stand for a loading row, so they are checked before any getter is called.
        if (records.get(position) == null) {
            return -1; // Loading item
        } else if (records.get(position).getMaterialType().equalsIgnoreCase("PDF"))
            return 0;
        else if (records.get(position).getMaterialType().equalsIgnoreCase("QUIZ"))
            return 2;
        else if(records.get(position).getMaterialType().equalsIgnoreCase("TEST"))
            return 4;
        else if (!AppUtils.isNullOrEmpty(records.get(position).getDateAndTime()) && !AppUtils.isDateExpiredWithFormat(records.get(position).getDateAndTime(), "dd-MM-yyyy hh:mm aa") || records.get(position).getLiveStatus().equals("2")) {
            return 3;
        } else
            return 1;
    }

    /**
     * Recomputes the type in the same way as onCreateViewHolder, so the cast in each branch
     * matches the holder that was created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int itemType = getItemViewType(position);

        // Loading rows have no data to bind.
        if (itemType == -1) return;

        if (itemType == 0) {
            PdfViewHolder holder0 = (PdfViewHolder) holder;
            AllRecordModel model = records.get(position);

            // A locked PDF row dims its heading and shows the lock image, and an unlocked one
            // undoes both, because recycled holders keep the state of the last record they showed.
            boolean locked = isLocked(model);

            if (locked) {
                holder0.binding.overViewHeading.setAlpha(0.8f);
                holder0.binding.overviewImage.setVisibility(View.VISIBLE);
            } else {
                holder0.binding.overViewHeading.setAlpha(1);
                holder0.binding.overviewImage.setVisibility(View.GONE);
            }

            ((TextView) holder0.binding.review).setText(model.getTitle());

            // Same not-yet-available rule as getItemViewType, but it uses the flexible date
            // parser. Such a PDF hides its open button, shows the date in red, and gives the row
            // click listener mode 0.
            if (!AppUtils.isNullOrEmpty(model.getDateAndTime()) && !AppUtils.isDateExpiredFlexible(model.getDateAndTime()) || model.getLiveStatus().equals("2")) {
                holder0.binding.mainLayout.setVisibility(View.GONE);

                ((TextView) holder0.binding.yourScore).setText(String.format("Accessible on : %s", model.getDateAndTime()));
                ((TextView) holder0.binding.yourScore).setTextColor(ContextCompat.getColor(holder0.binding.getLinearLayout().getContext(), R.color.red));

                holder0.binding.getLinearLayout().setOnClickListener(
                        new PdfClickListener(holder0, 0)
                );

            } else {
                // Restores the colour captured when the holder was built, since a recycled row may
                // still be red from the not-yet-available case.
                holder0.binding.mainLayout.setVisibility(View.VISIBLE);
                ((TextView) holder0.binding.yourScore).setTextColor(holder0.defaultScoreColors);

                if (showDateTime) {
                    ((TextView) holder0.binding.yourScore).setText(model.getDateAndTime());
                }

                // The numeric code tells ClickDispatcher which action to run for this view.
                holder0.binding.mainLayout.setOnClickListener(
                        new ClickDispatcher(holder0, model, 17));

                // Available PDFs get the row click listener in mode 1, unlike mode 0 above.
                holder0.binding.getLinearLayout().setOnClickListener(
                        new PdfClickListener(holder0, 1)
                );
            }

        } else if (itemType == 2) {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            AllRecordModel item = records.get(position);
            quizViewHolder.quizTitle.setText(item.getTitle());
            boolean locked = isLocked(item);
            // The icon shows a lock or an arrow, depending on the same isLocked rule the other
            // rows use.
            quizViewHolder.attemptIcon.setBackground(locked ? ContextCompat.getDrawable(quizViewHolder.itemView.getContext(), R.drawable.ic_lock_white) : ContextCompat.getDrawable(quizViewHolder.itemView.getContext(), R.drawable.ic_icons8_right_arrow));
            // The thumbnail load is skipped when the record has no thumbnail URL.
            if (!AppUtils.isNullOrEmpty(item.getThumbnail()))
                Glide.with(quizViewHolder.thumbnail).load(item.getThumbnail()).into(quizViewHolder.thumbnail);
            quizViewHolder.itemView.setOnClickListener(new ClickDispatcher(quizViewHolder, item, 18));
        } else if(itemType==4){
            // Test rows register two listeners: the whole row goes through ClickDispatcher2 and
            // the data layout through ClickDispatcher, each with its own code.
            TestViewHolder quizViewHolder = (TestViewHolder) holder;
            AllRecordModel item = records.get(position);
            ((TextView) quizViewHolder.binding.titleText).setText(item.getTitle());
            boolean locked = isLocked(item);
            quizViewHolder.binding.lockIcon.setBackground(locked ? activity.getResources().getDrawable(R.drawable.ic_lock_white) : activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            quizViewHolder.binding.root.setOnClickListener(new ClickDispatcher2(quizViewHolder, item, 15));
            quizViewHolder.binding.dataLayout.setOnClickListener(new ClickDispatcher(quizViewHolder, item, 19));

            // The data layout is shown only after the host reports an attempt for this quiz id.
            if(actionListener.isQuizAttempted(item.getQuizTitleId())){
                quizViewHolder.binding.dataLayout.setVisibility(View.VISIBLE);
            } else {
                quizViewHolder.binding.dataLayout.setVisibility(View.GONE);
            }

            // Attempted and completed shows the view-results text, attempted only shows the resume
            // text, and anything else shows the attempt text. getQuizResult must return a non-null
            // result for any attempted id, since isCompleted is called on it directly.
            if(actionListener.isQuizAttempted(item.getQuizTitleId())&&actionListener.getQuizResult(item.getQuizTitleId()).isCompleted()){
                ((TextView) quizViewHolder.binding.statusLayout).setText(activity.getResources().getString(R.string.view_results));
            }else if(actionListener.isQuizAttempted(item.getQuizTitleId())){
                ((TextView) quizViewHolder.binding.statusLayout).setText(activity.getResources().getString(R.string.resume_test));
            }else {
                ((TextView) quizViewHolder.binding.statusLayout).setText(activity.getResources().getString(R.string.attempt));
            }

        }else if (itemType == 1) {
            RecordViewHolder holder1 = (RecordViewHolder) holder;
            AllRecordModel model = records.get(position);

            // Locked video rows dim the content and show the banner view. The else branch resets
            // both for recycled holders.
            boolean locked = isLocked(model);

            if (locked) {
                holder1.binding.contentLayout.setAlpha(0.8f);
                holder1.binding.bannerView.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.contentLayout.setAlpha(1);
                holder1.binding.bannerView.setVisibility(View.GONE);
            }

            // The played marker needs three things at once: the feature flag, a non-empty value,
            // and that value being "1" (case-insensitive).
            if (showPlayedStatus && !AppUtils.isNullOrEmpty(model.getIs_played()) && model.getIs_played().equalsIgnoreCase("1")) {
                holder1.binding.listView.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.listView.setVisibility(View.GONE);
            }

            // The quality picker layout is inflated again here, so the shared field always holds
            // the copy from the most recent video-row bind.
            binding = TestLayoutBinding.inflateSelectQuality(LayoutInflater.from(activity));
            ((TextView) holder1.binding.extraView).setText(model.getTitle());

            if (showDateTime) {
                ((TextView) holder1.binding.actionView).setText(model.getDateAndTime());
            }

            AppUtils.loadImageInto(activity, (ImageView) holder1.binding.iconView, getThumbnailUrl(model));

            // Tablets keep the thumbnail's aspect ratio with CENTER_INSIDE, while phones stretch
            // it to fill with FIT_XY.
            if (AppUtils.isTablet(activity)) {
                ((ImageView) holder1.binding.iconView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ((ImageView) holder1.binding.iconView).setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The content and bottom areas share the same action. DebouncedClickListener wraps it
            // so that rapid repeat taps are filtered.
            holder1.binding.contentLayout.setOnClickListener(new DebouncedClickListener(
                    new ListActionRunnable(holder1, model, 0)));

            holder1.binding.bottomLayout.setOnClickListener(new DebouncedClickListener(
                    new ListActionRunnable(holder1, model, 0)));

            // The quiz button's listener is set on every row, but lower down its visibility
            // depends on the quiz id.
            holder1.binding.titleView.setOnClickListener(
                    new RecordClickListener4(holder1, model, 0)
            );

            // Covers the four combinations of the two PDF links. For example, when only the second
            // link is set, the footer is shown with RecordClickListener4 mode 1. When both are
            // set, the footer opens in PdfClickHandler mode 1 and the extra button in
            // RecordClickListener4 mode 2.
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder1.binding.footerView.setVisibility(View.GONE);
                ((View) holder1.binding.buttonView).setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder1.binding.footerView.setVisibility(View.VISIBLE);
                ((View) holder1.binding.buttonView).setVisibility(View.GONE);
                holder1.binding.footerView.setOnClickListener(
                        new PdfClickHandler(holder1, model, 0)
                );
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder1.binding.footerView.setVisibility(View.VISIBLE);
                ((View) holder1.binding.buttonView).setVisibility(View.GONE);
                holder1.binding.footerView.setOnClickListener(
                        new RecordClickListener4(holder1, model, 1)
                );
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder1.binding.footerView.setVisibility(View.VISIBLE);
                ((View) holder1.binding.buttonView).setVisibility(View.VISIBLE);
                holder1.binding.footerView.setOnClickListener(
                        new PdfClickHandler(holder1, model, 1)
                );

                ((View) holder1.binding.buttonView).setOnClickListener(
                        new RecordClickListener4(holder1, model, 2)
                );
            }

            // The quiz id is parsed as an int, so it must be a numeric string whenever quizzes are
            // enabled. The button appears only when that id is greater than zero.
            if (quizEnabled) {
                if (Integer.parseInt(model.getQuizTitleId()) > 0) {
                    holder1.binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    holder1.binding.titleView.setVisibility(View.GONE);
                }
            } else {
                holder1.binding.titleView.setVisibility(View.GONE);
            }
            // An exception while setting up the study material view is logged and does not stop
            // the rest of the bind.
            try {
                // The view is hidden when the record has no study material link.
                int studyMaterialVisibility = AppUtils.isNullOrEmpty(model.getStudyMaterialLink()) ? View.GONE : View.VISIBLE;
                // the study material view may be absent from the binding
                if (holder1.binding.subtitleView != null) {
                    holder1.binding.subtitleView.setVisibility(studyMaterialVisibility);
                }
                PdfClickHandler studyMaterialListener = new PdfClickHandler(holder1, model, 2);
                if (holder1.binding.subtitleView != null) {
                    holder1.binding.subtitleView.setOnClickListener(studyMaterialListener);
                }
            } catch (Exception e) {
                Timber.e("Study Material exception");
                e.printStackTrace();
            }


            // On screens of 4.5 inches or less, the content and section layouts get weights 7 and
            // 4 and the content gets tighter padding. setPadding takes raw pixels, so the 5 is not
            // scaled by density.
            if (AppUtils.getScreenDiagonalInches(activity) <= 4.5) {

                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                7f
                        );

                holder1.binding.contentLayout.setLayoutParams(params);

                LinearLayout.LayoutParams params2 =
                        new LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                4f
                        );

                holder1.binding.sectionLayout.setLayoutParams(params2);

                holder1.binding.contentLayout.setPadding(5, 5, 5, 5);
            }


        } else if (itemType == 3) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            AllRecordModel item = records.get(position);
            // The upcoming text is the localized prefix followed by the record's date string,
            // joined with a space.
            upcomingViewHolder.title.setText(item.getTitle());
            AppUtils.loadImageInto(activity, upcomingViewHolder.icon, getThumbnailUrl(item));
            upcomingViewHolder.upcomingText.setText(String.format("%s %s",AppUtils.getStringRes(R.string.upcoming_video_text), item.getDateAndTime()));
            // The numeric code selects the action that ViewClickHandler runs for the play button.
            upcomingViewHolder.playButton.setOnClickListener(new ViewClickHandler(upcomingViewHolder, 26));

            // Alternates backgrounds by position: even rows are white and odd rows grey.
            if (position % 2 == 0) {
                upcomingViewHolder.layout.setBackgroundColor(ContextCompat.getColor(upcomingViewHolder.layout.getContext(), R.color.white));
            } else {
                upcomingViewHolder.layout.setBackgroundColor(ContextCompat.getColor(upcomingViewHolder.layout.getContext(), R.color.background_list_grey));
            }
        }

    }

    /**
     * Uses the same type codes as getItemViewType. Any type not listed, including 1, falls back to
     * the video row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) { // pdf
            return new PdfViewHolder(LayoutInflater.from(activity).inflate(R.layout.pdf_row, parent, false));
        } else if (viewType == 2) { // quiz
            return new QuizViewHolder(LayoutInflater.from(activity).inflate(R.layout.quiz_list_content, parent, false));
        } else if(viewType == 4){ //test
            return new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.test_list_content, parent, false));
        } else if (viewType == 3) { // upcoming
            return new UpcomingViewHolder(LayoutInflater.from(activity).inflate(R.layout.upcomingrow_timetable, parent, false));
        } else if (viewType == -1) { // loading
            return new LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false));
        } else { // normal
            return new RecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.allrecordsrow, parent, false));
        }
    }


    /**
     * Holds only the inflated loading layout, with nothing to bind.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder for PDF records. It keeps a reference to its adapter for the click listeners.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final RecordListAdapter adapter = RecordListAdapter.this;
        public final ScreenBinding binding;
        /**
         * Text colours of the score view as inflated, kept so that the red used for unavailable
         * PDFs can be reverted.
         */
        private final ColorStateList defaultScoreColors;

        /**
         * Each lookup sets missingId before it runs, so when a view is absent the exception names
         * the first one not found. If every view is found, the binding is built and the
         * constructor returns early.
         */
        public PdfViewHolder(View itemView) {
            super(itemView);
            // Looks up every view of the row; the id of the first missing one is reported
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.info_button);
                if (infoButton != null) {
                    missingId = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.layout);
                    if (layout != null) {
                        missingId = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lock);
                        if (lock != null) {
                            missingId = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                            if (name != null) {
                                missingId = R.id.study_item_view_Btn;
                                TextView studyItemViewBtn = (TextView) ViewBindings.findChildViewById(itemView, R.id.study_item_view_Btn);
                                if (studyItemViewBtn != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.time);
                                    if (time != null) {
                                        binding = new ScreenBinding(layout, itemView, icon, infoButton,
                                                lock, name, studyItemViewBtn, time, 10);
                                        // Captured only after the binding exists, since it reads
                                        // the colours from the binding's score view.
                                        defaultScoreColors = ((TextView) binding.yourScore).getTextColors();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. It throws a NullPointerException with the
            // missing view's resource name.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Row holder for playable video records.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final RecordListAdapter adapter = RecordListAdapter.this;
        public final HomeBinding3 binding;

        /**
         * Uses the same first-missing-view reporting as PdfViewHolder. The row's root view must
         * itself be a LinearLayout, because it is cast to one when the binding is built.
         */
        public RecordViewHolder(View itemView) {
            super(itemView);
            // Looks up every view of the row; the id of the first missing one is reported
            int missingId = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) ViewBindings.findChildViewById(itemView, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                missingId = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.data_layout);
                if (dataLayout != null) {
                    missingId = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
                    if (icon != null) {
                        missingId = R.id.layout;
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.layout);
                        if (layout != null) {
                            missingId = R.id.lock;
                            ImageView lock = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lock);
                            if (lock != null) {
                                missingId = R.id.play;
                                ImageView play = (ImageView) ViewBindings.findChildViewById(itemView, R.id.play);
                                if (play != null) {
                                    missingId = R.id.study_material;
                                    TextView studyMaterial = (TextView) ViewBindings.findChildViewById(itemView, R.id.study_material);
                                    if (studyMaterial != null) {
                                        missingId = R.id.videoplayed;
                                        ImageView videoPlayed = (ImageView) ViewBindings.findChildViewById(itemView, R.id.videoplayed);
                                        if (videoPlayed != null) {
                                            missingId = R.id.viewpdfbutton;
                                            TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(itemView, R.id.viewpdfbutton);
                                            if (viewPdfButton != null) {
                                                missingId = R.id.viewpdfbutton2;
                                                TextView viewPdfButton2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.viewpdfbutton2);
                                                if (viewPdfButton2 != null) {
                                                    missingId = R.id.youtubelive_time;
                                                    TextView liveTime = (TextView) ViewBindings.findChildViewById(itemView, R.id.youtubelive_time);
                                                    if (liveTime != null) {
                                                        missingId = R.id.youtubelive_title;
                                                        TextView liveTitle = (TextView) ViewBindings.findChildViewById(itemView,
                                                                R.id.youtubelive_title);
                                                        if (liveTitle != null) {
                                                            missingId = R.id.youtubevideobutton;
                                                            LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(itemView,
                                                                    R.id.youtubevideobutton);
                                                            if (videoButton != null) {
                                                                binding = new HomeBinding3((LinearLayout) itemView, attemptQuiz, dataLayout,
                                                                        icon, layout, lock, play, studyMaterial, videoPlayed,
                                                                        viewPdfButton, viewPdfButton2, liveTime, liveTitle, videoButton);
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
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Row holder for upcoming videos. Its views are looked up with findViewById and not checked,
     * so an absent id leaves that field null.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final RecordListAdapter adapter = RecordListAdapter.this;
        public TextView title;
        public TextView upcomingText;
        public ImageView icon;
        public LinearLayout playButton;
        public LinearLayout layout;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.youtubelive_title);
            upcomingText = (TextView) itemView.findViewById(R.id.upcomingtext);
            icon = (ImageView) itemView.findViewById(com.razorpay.R.id.icon);
            playButton = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
            layout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
        }
    }

    /**
     * Row holder for test records, bound through the generated AttemptItemBinding.
     */
    public final class TestViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final RecordListAdapter adapter = RecordListAdapter.this;
        public AttemptItemBinding binding;

        public TestViewHolder(View itemView) {
            super(itemView);
            binding = AttemptItemBinding.bind(itemView);
        }
    }

    /**
     * Row holder for quiz records. It keeps only the thumbnail, the attempt icon and the title as
     * fields.
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final RecordListAdapter adapter = RecordListAdapter.this;
        public ImageView thumbnail;
        public ImageView attemptIcon;
        public TextView quizTitle;

        public QuizViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.quiz_image);
            attemptIcon = (ImageView) itemView.findViewById(R.id.quiz_attempt2);
            quizTitle = (TextView) itemView.findViewById(R.id.quiz_title);
            TextView quizQuestionCount = (TextView) itemView.findViewById(R.id.quiz_question_count);
            TextView quizAttempt = (TextView) itemView.findViewById(R.id.quiz_attempt);
            TextView attemptCount = (TextView) itemView.findViewById(R.id.attempt_count);
        }
    }

    // ================= RECORD ACTIONS =================

    public boolean isLocked(AllRecordModel record) {
        // A record is locked only when free access is on, the adapter has no course id or a course
        // id of "0", and the record's free flag is "0". For example, with free access on, course
        // id "0" and free flag "0" the record is locked, but course id "12" unlocks it. Comparing
        // as "0".equals(...) means a null free flag simply counts as not locked.
        return freeAccess
                && (courseId == null || "0".equals(courseId))
                && "0".equals(record.getFreeFlag());
    }

    /**
     * Does nothing without a callback. Otherwise it forwards the record's course id, its yt flag
     * converted to a string, and its id.
     */
    public static void onRecordClicked(RecordListAdapter adapter,
                                       AllRecordModel record) {
        if (adapter.callback != null) {
            adapter.callback.onRecordAction(
                    adapter,
                    record.getCourseId(),
                    String.valueOf(record.getYtFlag()),
                    record.getId()
            );
        }
    }

    /**
     * Opens the first PDF link. The decryption key is added only when the encrypted flag is
     * exactly "1"; otherwise the viewer gets no key extra.
     */
    public static void openPdf(RecordListAdapter adapter,
                               AllRecordModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdfEncrypted())) {
            intent.putExtra("key", record.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", record.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Same as openPdf, but it reads the second link and that link's own encryption flag and key.
     */
    public static void openPdf2(RecordListAdapter adapter,
                                AllRecordModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink2());
        intent.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdf2Encrypted())) {
            intent.putExtra("key", record.getPdf2EncryptionKey());
        }
        intent.putExtra("save_flag", record.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /**
     * The list must not be empty. After the removal, getItemCount equals the index that was
     * removed, so it is the right position to notify; with five items, index 4 is removed and
     * position 4 is reported.
     */
    public void removeLastItem() {
        records.remove(getItemCount() - 1);
        notifyItemRemoved(getItemCount());
    }

    // ================= QUALITY =================

    @Override
    public void onRecordQualitySelected(QualityModel quality, AllRecordModel record) {
        // Saves the chosen quality as the user's preference and starts playback. It then clicks
        // the dialog's close icon so that icon's own listener dismisses the picker.
        AppUtils.saveUserQuality(quality.getQuality());
        playWithQuality(quality, record);
        ((ImageView) binding.icon).callOnClick();
    }

    @Override
    public void onQualitySelected(LiveStreamModel qualityModel, AllRecordModel liveVideoModel) {
        // Streams the selectedRecord stored by showRecord, not the record given in the arguments,
        // with no secondary link and quality switching off.
        startStreaming(selectedRecord, qualityModel.getPath(), "", false);
        ((ImageView) binding.icon).callOnClick();
    }

    @Override
    public void onLiveQualitySelected(QualityModel selectedQuality, LiveVideoModel liveVideoModel) {

    }

    @Override
    public void onQualitySelected(final HlsQualityModel quality) {
        // Starts the selected record at the picked HLS URL, then closes the picker through its
        // close icon.
        startStreaming(selectedRecord, quality.getUrl(), "", false);
        ((ImageView) binding.icon).callOnClick();
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY before streaming, so the preference
     * is already written when the player starts.
     */
    public void playWithQuality(QualityModel quality, AllRecordModel record) {
        AppUtils.getPrefs(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
        startStreaming(record, quality.getPath(), "", false);
    }

    // ================= STREAMING =================

    @Override
    public void showRecord(AllRecordModel record) {
        // A null record is ignored. Otherwise it is remembered first, so later quality callbacks
        // can find it.
        if (record != null) {
            selectedRecord = record;
            // While screenshots are not blocked, nothing plays and only a toast is shown.
            if (actionListener.isScreenshotBlocked()) {
                Toast.makeText(activity, AppUtils.getStringRes(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.getPrefs(activity).edit().putBoolean("IS_FOLDER", isFolder).apply();
                if (liveStatusCheck) {
                    // Live status "0" gets the live-stream handling below, and every other status
                    // goes to playRecord.
                    if ("0".equals(record.getLiveStatus())) {
                        List<LiveStreamModel> liveStreamLinks = record.getLiveStreamLinks();
                        // With no file link and no live stream links there is nothing to play yet,
                        // so the processing message is shown.
                        if (AppUtils.isNullOrEmpty(record.getFileLink()) && AppUtils.isNullOrEmptyList(liveStreamLinks)) {
                            Toast.makeText(activity, AppUtils.getStringRes(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        } else if (!AppUtils.isNullOrEmpty(record.getFileLink()) && record.getFileLink().contains(".m3u8")
                                && !AppUtils.isNullOrEmptyList(liveStreamLinks)) {
                            // Reached when the file link is an .m3u8 URL and live stream links
                            // exist. The available qualities are saved before a stream is chosen.
                            Timber.d("m3u8 and LiveStream");
                            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesLive(liveStreamLinks));
                            if (showQualityDialog) {
                                // Picks a stream automatically, stores it as CURRENT_QUALITY and
                                // plays its path.
                                LiveStreamModel stream = AppUtils.pickLiveStream(liveStreamLinks);
                                AppUtils.getPrefs(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(stream)).apply();
                                startStreaming(record, stream.getPath(), "", false);
                            } else if (!activity.isFinishing()) {
                                // The picker is shown only while the activity is not finishing.
                                // Its list uses QualityButtonAdapter, and its close icon uses
                                // SignInHolder in mode 2.
                                dialog.setContentView(binding.linearRoot());
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                // Picking a button calls back onQualitySelected on this
                                // adapter.
                                QualityButtonAdapter adapter =
                                        new QualityButtonAdapter(liveStreamLinks, record, this);

                                ((RecyclerView) binding.footer).setLayoutManager(new LinearLayoutManager(activity));
                                ((RecyclerView) binding.footer).setAdapter(adapter);

                                ((ImageView) binding.icon).setOnClickListener(
                                        new SignInHolder(this, 2));

                                dialog.show();
                            }
                        } else {
                            // Reached whenever the two cases above fail, for example a file link
                            // with no live stream links. It streams the file link as it is.
                            Timber.d("Only m3u8");
                            startStreaming(record, record.getFileLink(), "", false);
                        }
                    } else {
                        playRecord(record);
                    }
                } else {
                    playRecord(record);
                }
            }
        }
    }

    /**
     * The checks run in order and the first match wins. For example, a record with both an embed
     * URL and a media id plays in the web player and never fetches the media.
     */
    public void playRecord(AllRecordModel record) {
        List<QualityModel> qualities = record.getDownload_links();
        // A video player token takes priority: the record is saved with its thumbnail, and the
        // newer web player is started.
        if(!AppUtils.isNullOrEmpty(record.getVideo_player_token())){
            Timber.d("Playing Webview");
            if (callback != null) {
                callback.showTimedMessage(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(getThumbnailUrl(record));
            actionListener.saveRecord(record);
            activity.startActivity(
                    new Intent(activity, WebViewPlayerActivityNew.class));
        } else if (!AppUtils.isNullOrEmpty(record.getRecordingType())&&record.getRecordingType().equals("3") && !AppUtils.isNullOrEmptyList(qualities)) {
            Timber.d("Playing DRM");
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality(qualities));
            if(showQualityDialog)
                playWithQuality(AppUtils.pickQuality(qualities), record);
            else
                showQualityList(qualities, record);
        } else if (!AppUtils.isNullOrEmpty(record.getEmbedUrl())) {
            Timber.d("Playing Webview");
            if (callback != null) {
                callback.showTimedMessage(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(getThumbnailUrl(record));
            actionListener.saveRecord(record);
            activity.startActivity(
                    new Intent(activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isNullOrEmpty(record.getMediaId())) {
            Timber.d("Playing Media ID");
            actionListener.fetchMedia(record.getMediaId(), this);
        } else if (!AppUtils.isNullOrEmptyList(qualities)) {
            Timber.d("Playing Qualities");
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality(qualities));
            if(showQualityDialog)
                playWithQuality(AppUtils.pickQuality(qualities), record);
            else
                showQualityList(qualities, record);
        } else if (record.getYtFlag() == 2 && record.getFileLink().contains("vimeo.com") && hasNoDownloadLinks(record)) {
            Timber.d("Playing Vimeo");
            playVimeo(record);

        } else if (record.getYtFlag() == 1) {
            Timber.d("Playing Popup");
            showPlayerPopup(record);
        } else {
            Timber.d("Playing direct");
            // The fallback streams both download links and turns quality switching on.
            startStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    /**
     * Writes the playback URLs, the quality flag and the thumbnail onto the record, saves it
     * through the host, and only then starts the streaming activity.
     */
    public void startStreaming(AllRecordModel record, String link1, String link2, boolean showQualities) {
        if (callback != null) {
            callback.showTimedMessage(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(showQualities);
        record.setCurrentUrl(link1);
        record.setSecondaryUrl(link2);
        record.setImageUrl(getThumbnailUrl(record));
        actionListener.saveRecord(record);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Reuses the shared dialog for the player choice. The third player button is hidden when the
     * record has no usable download links.
     */
    public void showPlayerPopup(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = (Button) dialog.findViewById(R.id.player1);
        Button player2 = (Button) dialog.findViewById(R.id.player2);
        Button player3 = (Button) dialog.findViewById(R.id.player3);

        ImageView close = (ImageView) dialog.findViewById(R.id.close);

        if (hasNoDownloadLinks(model)) {
            player3.setVisibility(View.GONE);
        }

        // The first and third buttons use DownloadClickListener2 in modes 0 and 1, and the second
        // uses ActionClickListener with its own code. Each gets the close icon so it can dismiss
        // the dialog.
        player1.setOnClickListener(new DownloadClickListener2(this, model, close, 0));
        player2.setOnClickListener(
                new ActionClickListener(this, model, close, 26));
        player3.setOnClickListener(new DownloadClickListener2(this, model, close, 1));

        close.setOnClickListener(new SignInHolder(this, 1));
        dialog.show();
    }

    /**
     * A file link containing "event" opens in a rotating WebViewActivity. Any other link is handed
     * to the activity, which must implement RecordItemView or the cast will throw.
     */
    public void playVimeo(AllRecordModel model) {
        if (callback != null) {
            callback.showTimedMessage(model.getId(), model.getYtFlag());
        }
        if (model.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            ((RecordItemView)activity).showRecordItem(
                    model);
        }
    }

    // ================= HLS =================

    @Override
    public void showHlsQualities(List<HlsQualityModel> qualities) {

        // Needs selectedRecord to have been set by showRecord. HLS qualities are tried first, then
        // the record's download links, then the same Vimeo, popup and direct fallbacks that
        // playRecord ends with.
        List<QualityModel> downloadLinks = selectedRecord.getDownload_links();
        if (!AppUtils.isNullOrEmptyList(qualities)) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualities(qualities));
            // Auto-picks an HLS URL, or else fills the picker with an HLSQualityAdapter whose
            // close icon uses SignInHolder in mode 0.
            if(showQualityDialog) {
                startStreaming(selectedRecord, AppUtils.pickHlsUrl(qualities), "", false);
            } else {
                dialog.setContentView(binding.linearRoot());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                HlsQualityAdapter adapter =
                        new HlsQualityAdapter(qualities, this);

                ((RecyclerView) binding.footer).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) binding.footer).setAdapter(adapter);

                ((ImageView) binding.icon).setOnClickListener(
                        new SignInHolder(this, 0));

                dialog.show();
            }
        } else if (!AppUtils.isNullOrEmptyList(downloadLinks)) {

            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality(downloadLinks));
            if(showQualityDialog) {
                playWithQuality(AppUtils.pickQuality(downloadLinks), selectedRecord);
            } else
                showQualityList(downloadLinks, selectedRecord);

        }
        else if (selectedRecord.getYtFlag() == 2 && selectedRecord.getFileLink().contains("vimeo.com") && hasNoDownloadLinks(selectedRecord)) {
            playVimeo(selectedRecord);

        } else if (selectedRecord.getYtFlag() == 1) {
            showPlayerPopup(selectedRecord);

        } else {
            startStreaming(selectedRecord, selectedRecord.getDownloadLink(),
                    selectedRecord.getDownloadLink2(), true);
        }
    }

    /**
     * Shows a QualityAdapter list in the shared dialog, but only while the activity is not
     * finishing. Its close icon uses ViewClickHandler with its own code.
     */
    public void showQualityList(List<QualityModel> quality_links, AllRecordModel record) {

        if (!activity.isFinishing()) {

            dialog.setContentView(binding.linearRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            QualityAdapter adapter =
                    new QualityAdapter(quality_links, record, this);

            ((RecyclerView) binding.footer).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) binding.footer).setAdapter(adapter);

            ((ImageView) binding.icon).setOnClickListener(
                    new ViewClickHandler(this, 25));

            dialog.show();
        }
    }

    /**
     * A link counts as absent when it is null, empty, equal to "0" (case-insensitive), or contains
     * an apostrophe, and the result is true only when both links are absent. For example, "0" with
     * null gives true, but "0" with any other non-empty link that has no apostrophe gives false.
     */
    public boolean hasNoDownloadLinks(AllRecordModel model) {
        return (model.getDownloadLink() == null ||
                model.getDownloadLink().isEmpty() ||
                model.getDownloadLink().equalsIgnoreCase("0") ||
                model.getDownloadLink().contains("'"))
                &&
                (model.getDownloadLink2() == null ||
                        model.getDownloadLink2().isEmpty() ||
                        model.getDownloadLink2().equalsIgnoreCase("0") ||
                        model.getDownloadLink2().contains("'"));
    }

}
