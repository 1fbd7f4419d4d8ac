/*
 * Shows a class's records as two kinds of rows, PDF rows and video rows, chosen by each record's
 * material type. Video rows show the title, concept and a thumbnail. They reveal zero, one or two
 * PDF buttons depending on which of the record's two PDF links are present, and each button is
 * wired to a listener built from the holder, the record and an action code. Two static helpers
 * open the in-app PDF viewer for either link. Both view holder types expose the outer adapter
 * through an adapter field.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.YoutubeClassView;
import app.listeners.ViewClickHandler;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class YoutubeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final List<AllRecordYoutubeClassModel> records;

    public boolean redirectToYoutube;
    public YoutubeClassView listener;

    public final Dialog dialog;

    public YoutubeClassAdapter(Activity activity, List<AllRecordYoutubeClassModel> records, YoutubeClassView listener) {
        // Free-video redirection starts off. It is turned on only when the global config enables
        // redirects and its course setting equals "1"; any other value, including null, leaves it
        // off.
        this.redirectToYoutube = false;
        AppConfig config = AppConfig.INSTANCE;
        if (config.isRedirectEnabled())
            this.redirectToYoutube = Intrinsics.areEqual("1", config.getConfig().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE());

        this.activity = activity;
        this.records = records;
        this.listener = listener;
        this.dialog = new Dialog(activity);
    }


    /**
     * Opens the PDF viewer on the first link, passing the link, the record title and its save flag
     * as extras under "url", "title" and "save_flag".
     */
    public static void openPdf(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdf_link());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Same as openPdf, but for the second PDF link.
     */
    public static void openPdfLink2(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink2());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Relies on getItemViewType: type 0 binds a PDF row and type 1 a video row. The holder
        // cast matches because onCreateViewHolder used the same type.
        switch (getItemViewType(i)) {
            case 0:
                PdfRowViewHolder pdfRowViewHolder = (PdfRowViewHolder) holder;
                AllRecordYoutubeClassModel model = records.get(i);
                pdfRowViewHolder.title.setText(model.getTitle());
                pdfRowViewHolder.infoButton.setOnClickListener(new ClickDispatcher(pdfRowViewHolder, model, 2));
                break;

            case 1:
                VideoRowViewHolder viewHolder = (VideoRowViewHolder) holder;
                AllRecordYoutubeClassModel record = records.get(i);

                viewHolder.title.setText(record.getTitle());
                viewHolder.examName.setText(record.getConcept());

                // A non-empty thumbnail is loaded directly; otherwise the record's file link goes
                // to the fallback loader.
                if (!AppUtils.isNullOrEmpty(record.getThumbnail()))

                    AppUtils.loadImageInto(activity, viewHolder.icon, record.getThumbnail());
                else

                    AppUtils.loadImageWithFallback(activity, viewHolder.icon, record.getFile_link());

                viewHolder.videoButton.setOnClickListener(new RecordClickListener(viewHolder, record, 0));
                viewHolder.layout.setOnClickListener(new ViewClickHandler(viewHolder, 15));

                // show one or two PDF buttons depending on which links are present
                if (!AppUtils.isNullOrEmpty(record.getPdf_link()) || !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                    // With pdf_link present and pdfLink2 empty, this condition fails. The else
                    // below then shows one button bound to RecordClickListener action 1.
                    if (AppUtils.isNullOrEmpty(record.getPdf_link()) || !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                        // Reached when both links are present or only pdfLink2 is. With only
                        // pdfLink2, this condition fails and the else shows the first button bound
                        // to RecordYoutubeClickListener action 0.
                        if (!AppUtils.isNullOrEmpty(record.getPdf_link()) || AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                            // Reached only when both links are present. The first button gets
                            // RecordClickListener action 2 and the second gets
                            // RecordYoutubeClickListener action 1.
                            if (!AppUtils.isNullOrEmpty(record.getPdf_link()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                                viewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                                viewHolder.viewPdf2Button.setVisibility(View.VISIBLE);
                                viewHolder.viewPdfButton.setOnClickListener(new RecordClickListener(viewHolder, record, 2));
                                viewHolder.viewPdf2Button.setOnClickListener(new RecordYoutubeClickListener(viewHolder, record, 1));
                            }
                        } else {
                            viewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                            viewHolder.viewPdf2Button.setVisibility(View.GONE);
                            viewHolder.viewPdfButton.setOnClickListener(new RecordYoutubeClickListener(viewHolder, record, 0));
                        }
                    } else {
                        viewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                        viewHolder.viewPdf2Button.setVisibility(View.GONE);
                        viewHolder.viewPdfButton.setOnClickListener(new RecordClickListener(viewHolder, record, 1));
                    }
                } else {
                    // With neither link, both buttons are hidden. Each branch sets both buttons'
                    // visibility, so a recycled holder never keeps buttons from an earlier record.
                    viewHolder.viewPdfButton.setVisibility(View.GONE);
                    viewHolder.viewPdf2Button.setVisibility(View.GONE);
                }
                break;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the PDF row layout; every other type gets the video row layout.
        return i == 0
                ? new PdfRowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_row, viewGroup, false))
                : new VideoRowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_row2, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The comparison is case-insensitive, so "pdf" and "Pdf" also give a PDF row; every other
        // material type becomes a video row.
        if (records.get(i).getMaterial_type().equalsIgnoreCase("PDF")) {
            return 0;
        }
        return 1;
    }

    public final class PdfRowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter instance for code that holds only the holder.
         */
        public final YoutubeClassAdapter adapter = YoutubeClassAdapter.this;
        public TextView title;
        public ImageView icon;
        public LinearLayout infoButton;

        public PdfRowViewHolder(View view) {
            super(view);
            // findViewById returns null for an id missing from the layout, and the field then
            // stays null.
            this.title = (TextView) view.findViewById(R.id.name);
            this.icon = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            this.infoButton = (LinearLayout) view.findViewById(R.id.info_button);
        }
    }

    public final class VideoRowViewHolder extends RecyclerView.ViewHolder {
        public final YoutubeClassAdapter adapter = YoutubeClassAdapter.this;
        public TextView title;
        public TextView examName;
        public ImageView icon;
        public LinearLayout layout;
        public LinearLayout videoButton;
        public Button viewPdfButton;
        public Button viewPdf2Button;

        public VideoRowViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused across binds.
            this.title = (TextView) view.findViewById(R.id.youtubelive_title);
            this.examName = (TextView) view.findViewById(R.id.youtubelive_examName);
            this.layout = (LinearLayout) view.findViewById(R.id.layout);
            this.icon = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            this.videoButton = (LinearLayout) view.findViewById(R.id.youtubevideobutton);
            this.viewPdfButton = (Button) view.findViewById(R.id.viewpdfbutton);
            this.viewPdf2Button = (Button) view.findViewById(R.id.view_pdf_2);
        }
    }
}
