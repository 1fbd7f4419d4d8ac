/*
 * Lists live and upcoming classes in a RecyclerView, choosing each row's layout from the model's
 * live status. Upcoming rows show the title, thumbnail and start time. Live rows also build a
 * LiveStreamModel on click, pass it to the LiveView listener, and show up to two PDF buttons. On
 * tablets each holder widens its row to a share of the screen width when created; on phones rows
 * alternate white and grey, and small phones get a weighted layout. Quality choices from the
 * quality adapters arrive through the listener methods at the end, which call the listener, start
 * StreamingActivity and click `buttonLink`.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LiveView;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

/**
 * The context passed in must be an Activity, because the constructor casts it. Upcoming rows on
 * tablets and the upcoming video button also cast it to MainActivity.
 */
public final class LiveVideoAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityListener, QualityButtonAdapter.QualityListener {
    /**
     * Clicked in code by the quality callbacks below.
     */
    public ImageView buttonLink;
    public List<LiveVideoModel> items;
    public Context context;
    public Activity activity;
    public Dialog dialog;
    /**
     * When true, rows are widened when created, and the alternating background and small-screen
     * layout are skipped.
     */
    public boolean tablet;
    public LiveView listener;
    /**
     * Display width in pixels last measured by a holder created in tablet mode; each such holder
     * overwrites it.
     */
    public int screenWidth;

    /**
     * Holder for upcoming classes (view type 0), inflated from upcomingrow_timetable.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout videoButton;
        public TextView title;
        public TextView upcomingText;
        public ImageView thumbnail;
        public LinearLayout mainLayout;

        public UpcomingViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.youtubelive_title);
            videoButton = itemView.findViewById(R.id.youtubevideobutton);
            upcomingText = itemView.findViewById(R.id.upcomingtext);
            thumbnail = itemView.findViewById(R.id.icon);
            mainLayout = itemView.findViewById(R.id.mainlayout);
            // Runs once per holder, so a recycled row keeps the width set when it was created.
            if (tablet) {

                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                // A 1450 px wide display gives rows 1000 px wide; the height keeps its layout
                // value.
                double width = (screenWidth / 1.45);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
                params.height = params.height;
                params.width = (int) width;
                mainLayout.setLayoutParams(params);
            }
        }
    }

    /**
     * Holder for live status "1" and "3" rows (view types 1 and 2), inflated from
     * timetableliverow.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final LiveVideoAdapter3 adapter = LiveVideoAdapter3.this;
        public LinearLayout videoButton;
        public TextView pdfButton;
        public TextView pdfButton2;
        public TextView title;
        public ImageView thumbnail;
        public LinearLayout mainLayout;
        public LinearLayout imageLayout;
        public ImageView play;
        public LinearLayout dataLayout;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.youtubelive_title);
            videoButton = itemView.findViewById(R.id.youtubevideobutton);
            pdfButton = itemView.findViewById(R.id.viewpdfbutton);
            pdfButton2 = itemView.findViewById(R.id.viewpdfbutton2);
            mainLayout = itemView.findViewById(R.id.mainlayout);
            play = itemView.findViewById(R.id.play);
            dataLayout = itemView.findViewById(R.id.data_layout);
            imageLayout = itemView.findViewById(R.id.image_layout);

            // Uses the same 1.45 divisor as the upcoming holder, but reads the row's params as
            // RecyclerView.LayoutParams.
            if (tablet) {

                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double width = (screenWidth / 1.45);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                params.height = params.height;
                params.width = (int) width;
                mainLayout.setLayoutParams(params);

            }

        }
    }

    /**
     * The list is stored as passed, not copied, so callers who change it must notify the adapter.
     */
    public LiveVideoAdapter3(Context context, List<LiveVideoModel> items, Dialog dialog, boolean tablet, LiveView listener) {
        this.context = context;
        this.items = items;
        activity = (Activity) context;
        this.dialog = dialog;
        this.tablet = tablet;
        this.listener = listener;
    }

    /**
     * Status "1" gives 1 and "3" gives 2, compared ignoring case. Any other status, such as "2",
     * gives 0 and an upcoming row.
     */
    @Override
    public int getItemViewType(int position) {

        LiveVideoModel s = items.get(position);
        if (s.getLiveStatus().equalsIgnoreCase("1")) {
            return 1;
        }else if (s.getLiveStatus().equalsIgnoreCase("3")) {
            return 2;
        }

        return 0;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Types 1 and 2 share the live layout, so only type 0 is handled separately.
        if(viewType==0){
            return new UpcomingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upcomingrow_timetable, parent, false));
        }else {
            return new LiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.timetableliverow, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast below relies on this type matching the one used when the holder was created.
        if (getItemViewType(position) == 0) {
            UpcomingViewHolder _holder = (UpcomingViewHolder) holder;

            LiveVideoModel model = items.get(position);

            _holder.title.setText(model.getTitle());
            // A non-empty thumbnail URL is loaded directly; otherwise the file link goes to the
            // fallback loader.
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                AppUtils.loadImageInto(context, _holder.thumbnail, model.getThumbnail());
            } else {
                AppUtils.loadImageWithFallback(context, _holder.thumbnail, model.getFileLink());
            }
            // Joins the localized "live at" string and the model's date-and-time text with a
            // space.
            _holder.upcomingText.setText(activity.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());

            // Only sets MainActivity's youtubeOpen flag; nothing is passed to the listener for
            // upcoming rows.
            _holder.videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) activity).youtubeOpen = true;
                }
            });

            // Even positions are white and odd ones grey, so rows 0, 1, 2 read white, grey, white.
            // On tablets the layout's own background stays.
            if (!tablet) {
                if (position % 2 == 0) {
                    _holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    _holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            }

        } else {
            LiveViewHolder _holder = (LiveViewHolder) holder;

            LiveVideoModel model = items.get(position);

            _holder.title.setText(model.getTitle());
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                AppUtils.loadImageInto(activity, _holder.thumbnail, model.getThumbnail());
            } else {
                AppUtils.loadImageWithFallback(activity, _holder.thumbnail, model.getFileLink());
            }

            _holder.videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the model's fields into a LiveStreamModel. If the model has no
                    // thumbnail, it uses AppUtils.getYoutubeThumbnailMq on the file link.
                    LiveStreamModel record = new LiveStreamModel(model.getChatStatus(), model.getQuizTitleId(), model.getTitleHtml(), model.getId(),
                            model.getTitle(), model.getFileLink(), model.getTicketId(),
                            !AppUtils.isNullOrEmpty(model.getThumbnail()) ? model.getThumbnail() : AppUtils.getYoutubeThumbnailMq(model.getFileLink())
                    );
                    record.setLiveType(model.getLiveType());
                    record.setOwnLiveClass(model.isOwnLiveClass());
                    record.setScheduledStartTime(model.getScheduledStartTime());
                    record.setExternalLink(model.isExternalLink());
                    record.setRecorded(model.isRecorded());
                    record.setOwnRecordedClass(model.isOwnRecordedClass());
                    record.setSpecialCourse(model.getSpecialCourse());
                    record.setVideoId(model.getVideoId());
                    record.setBatchTime(model.getBatchTime());
                    record.setBatchDate(model.getBatchDate());
                    listener.showLive(record);
                }
            });


            // A tap anywhere on the row does the same as a tap on the video button.
            _holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _holder.videoButton.callOnClick();
                }
            });

            // The four branches cover each empty/non-empty pair of the two links. When only
            // pdfLink2 is set, the first button shows and opens it. When both are set, both
            // buttons show and each opens one of the links.
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                _holder.pdfButton.setVisibility(View.GONE);
                _holder.pdfButton2.setVisibility(View.GONE);
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                _holder.pdfButton.setVisibility(View.VISIBLE);
                _holder.pdfButton2.setVisibility(View.GONE);
                _holder.pdfButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AppUtils().openWebLinkPdf(_holder.pdfButton.getContext(), model.getPdfLink2());
                    }
                });
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                _holder.pdfButton.setVisibility(View.VISIBLE);
                _holder.pdfButton2.setVisibility(View.GONE);
                _holder.pdfButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AppUtils().openWebLinkPdf(_holder.pdfButton.getContext(), model.getPdfLink());
                    }
                });
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                _holder.pdfButton2.setVisibility(View.VISIBLE);
                _holder.pdfButton.setVisibility(View.VISIBLE);
                _holder.pdfButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AppUtils().openWebLinkPdf(_holder.pdfButton.getContext(), model.getPdfLink2());
                    }
                });
                _holder.pdfButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AppUtils().openWebLinkPdf(_holder.pdfButton.getContext(), model.getPdfLink());
                    }
                });
            }

            if (!tablet) {
                if (position % 2 == 0) {

                    _holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {

                    _holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            }
            // On non-tablet screens of 4.5 inches or less, the image gets weight 2 and the data
            // weight 4 out of the row's 7. Each gets a 10 px left margin, and the row gets 5 px
            // padding. Larger screens keep the layout's own sizes.
            if (!tablet && AppUtils.getScreenDiagonalInches(activity) <= 4.5) {

                // Small screens: row weight 7
                LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        7f
                );
                _holder.mainLayout.setLayoutParams(rowLp);

                // image = 2
                LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        2f
                );
                imgLp.setMargins(10, 0, 0, 0);
                _holder.imageLayout.setLayoutParams(imgLp);

                // data = 4
                LinearLayout.LayoutParams dataLp = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        4f
                );
                dataLp.setMargins(10, 0, 0, 0);
                _holder.dataLayout.setLayoutParams(dataLp);
                _holder.mainLayout.setPadding(5,5,5,5);
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onRecordQualitySelected(QualityModel quality, AllRecordModel recordModel) {

    }

    @Override
    public void onQualitySelected(LiveStreamModel record, AllRecordModel recordModel) {
        // Acts only when a record model came with the choice.
        if (recordModel != null) {
            buttonLink.callOnClick();
        }
    }

    @Override
    public void onLiveQualitySelected(QualityModel quality, LiveVideoModel record) {

        // Builds an AllRecordModel from the live model, with the chosen quality's path, empty
        // strings in two text positions and the same thumbnail fallback as live rows. Quality
        // display is turned off before the model goes to the listener.
        AllRecordModel recordModel = new AllRecordModel(
                record.getChatStatus(),
                record.getQuizTitleId(),
                "",
                record.getId(),
                record.getTitle(),
                "",
                quality.getPath(),
                !AppUtils.isNullOrEmpty(record.getThumbnail()) ? record.getThumbnail() : AppUtils.getYoutubeThumbnailMq(record.getFileLink())
        );
        recordModel.setCourseId(record.getCourseId());
        recordModel.setYtFlag(record.getYtFlag());
        recordModel.setShowQualities(false);
        listener.showLiveRecord(recordModel);

        // Tells StreamingActivity it is showing a special class and passes the model's special
        // course as an extra.
        Intent activity = new Intent(context, StreamingActivity.class);
        activity.putExtra("specialClass", true);
        activity.putExtra("specialCourseModel", record.getSpecialCourse());
        context.startActivity(activity);
        // Runs after the listener call and the streaming screen request.
        buttonLink.callOnClick();

    }

}
