/*
 * Shows recent records as rows with a title, a thumbnail and an optional PDF button, and provides
 * the launch paths that the row click listener calls back into. Each player path first tells
 * recordActionView when one is set. It then either passes the record to listener.onRecordSelected
 * and starts a player screen, or starts a screen with the link in the intent. HLS qualities arrive
 * later through showHlsQualities and are applied to selectedModel, so that field must hold the
 * chosen record before onUrlResolved is asked. The shared dialog is reused for the player chooser,
 * and its content is set anew each time.
 */
package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.HlsQualityView;
import app.callbacks.RecordActionView;
import app.listeners.CourseItemClickListener;
import app.ui.binding.AttemptItemBinding;
import app.util.AppUtils;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.QualityModel;

/**
 * Recent videos on the home screen. A row tap goes through CourseItemClickListener, which picks the
 * player; this adapter holds the players it can hand the video to: the streaming screen, a quality
 * chooser, the Vimeo web view, the player chooser dialog and the PDF viewer.
 */
public final class RecordListAdapter2 extends RecyclerView.Adapter<RecordListAdapter2.RecordViewHolder>
        implements HlsQualityView {

    /** The screen that owns the list: screenshot state, the chosen video and media id lookups. */
    public interface RecordListener {
        /** True while playback must be refused because screenshots are allowed. */
        boolean isPlayerReady();

        /**
         * Called just before StreamingActivity or PlayerRecordYoutube2Activity is started; on the
         * streaming path the record already carries its URLs and image.
         */
        void onRecordSelected(AllRecordModel record);

        /** Resolves a media id to HLS qualities, answered through callback.showHlsQualities. */
        void onUrlResolved(String mediaId, HlsQualityView callback);
    }

    public final RecordListener listener;
    public final Dialog dialog;
    public final Context context;
    public final RecordActionView recordActionView;
    public final Activity activity;
    /**
     * The adapter never edits this list; getItemCount and onBindViewHolder read it by position, so
     * callers must notify after changing it.
     */
    public ArrayList<AllRecordModel> items = new ArrayList<>();
    /** The record a row tap chose last; HLS qualities arrive for it. */
    public AllRecordModel selectedModel;
    /** Holds the record the player screens open. */
    public final com.tornevo.core.viewmodel.VideoRecordViewModel recordViewModel;

    public RecordListAdapter2(RecordListener listener, Dialog dialog, Context context,
            RecordActionView recordActionView, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.recordActionView = recordActionView;
        this.activity = activity;
        // Null when the activity is not a ViewModelStoreOwner; otherwise it is the activity-scoped
        // instance of VideoRecordViewModel.
        this.recordViewModel = activity instanceof androidx.lifecycle.ViewModelStoreOwner ? new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) activity).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.allrecordsrow, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        AllRecordModel record = items.get(position);
        AttemptItemBinding binding = holder.binding;
        ((TextView) binding.titleText).setText(record.getTitle());
        // The thumbnail falls back to one derived from the file link when the record has none; see
        // resolveThumbnail.
        AppUtils.loadImageInto(context, binding.icon, resolveThumbnail(record));
        // The lock icon and the thumbnail layout are hidden on every bind, so a recycled row never
        // shows them in this list.
        binding.lockIcon.setVisibility(View.GONE);
        boolean hasPdf = !AppUtils.isNullOrEmpty(record.getPdfLink());
        // The reattempt button serves as the PDF button and shows only for a non-empty PDF link.
        // Its listener is set either way, but a GONE view takes no taps.
        binding.reattemptButton.setVisibility(hasPdf ? View.VISIBLE : View.GONE);
        binding.reattemptButton.setOnClickListener(v -> openPdfLink(record));
        binding.thumbnailLayout.setVisibility(View.GONE);
        // Passes false, this adapter, the binding and the record to CourseItemClickListener, which
        // decides the path and calls back into the methods below.
        binding.getRoot().setOnClickListener(new CourseItemClickListener(false, this, binding, record));
    }

    /** The record's own thumbnail, else the YouTube thumbnail of its file link. */
    public String resolveThumbnail(AllRecordModel record) {
        if (!AppUtils.isNullOrEmpty(record.getThumbnail())) {
            return record.getThumbnail();
        }
        return AppUtils.getYoutubeThumbnailMq(record.getFileLink());
    }

    /** True when at least one download link is usable (set, not "0", no apostrophe). */
    public boolean hasDownloadLinks(AllRecordModel record) {
        return usable(record.getDownloadLink()) || usable(record.getDownloadLink2());
    }

    private static boolean usable(String link) {
        // Example: null, "", "0" in any letter case, and any text containing an apostrophe are all
        // unusable; any other non-empty text counts as usable.
        return link != null && !link.isEmpty() && !link.equalsIgnoreCase("0") && !link.contains("'");
    }

    /** Hands the record to the streaming screen with the links to play. */
    public void streamYoutubeId(AllRecordModel record, String link1, String link2, boolean showQualities) {
        // recordActionView is optional. The setters below change the same object the list holds,
        // so the row's model keeps the last chosen URLs.
        if (recordActionView != null) {
            recordActionView.showTimedMessage(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(showQualities);
        record.setCurrentUrl(link1);
        record.setSecondaryUrl(link2);
        record.setImageUrl(resolveThumbnail(record));
        // Order matters: the listener gets the fully updated record before StreamingActivity is
        // started.
        listener.onRecordSelected(record);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /** Lets the user pick one of the record's qualities; the pick is saved as the default and played. */
    public void showQualityDialog(List<QualityModel> qualities, AllRecordModel record) {
        // The whole quality list is saved before the user picks, so it stays saved even if the
        // dialog is dismissed; the user's default changes only on a pick.
        AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality(qualities));
        String[] names = new String[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).getQuality();
        }
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> {
            QualityModel quality = qualities.get(which);
            AppUtils.saveUserQuality(quality.getQuality());
            // A manual pick plays that single path with no secondary link and with showQualities
            // false.
            streamYoutubeId(record, quality.getPath(), "", false);
        }).show();
    }

    /** HLS qualities of the selected record's media id: pick one to play, or play its direct links. */
    @Override
    public void showHlsQualities(List<HlsQualityModel> qualities) {
        AllRecordModel record = selectedModel;
        // Null or empty qualities fall back to the two download links with showQualities true;
        // otherwise the user picks one resolution.
        if (AppUtils.isNullOrEmptyList(qualities)) {
            streamYoutubeId(record, record.getDownloadLink(), record.getDownloadLink2(), true);
            return;
        }
        AppUtils.saveVideoQualities(AppUtils.toCustomQualities(qualities));
        String[] names = new String[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            // Example: res 720 becomes the label "720p", and picking it streams that quality's URL
            // alone.
            names[i] = qualities.get(i).getRes() + "p";
        }
        new AlertDialog.Builder(activity).setItems(names,
                (d, which) -> streamYoutubeId(record, qualities.get(which).getUrl(), "", false)).show();
    }

    /** Plays a Vimeo link in the web view, rotation allowed. */
    public void openVimeoWebView(AllRecordModel record) {
        if (recordActionView != null) {
            recordActionView.showTimedMessage(record.getId(), record.getYtFlag());
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", record.getFileLink());
        // On this path the link travels in the intent and the listener is not told;
        // is_notification is always false and rotate always true.
        intent.putExtra("is_notification", false);
        intent.putExtra("rotate", true);
        activity.startActivity(intent);
    }

    /**
     * The player chooser: the first button downloads, the second plays in the YouTube player, the
     * third (only with a usable download link) streams the direct links.
     */
    public void showPlayerDialog(AllRecordModel record) {
        dialog.setContentView(R.layout.select_player_layout);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);
        // The third button is hidden when neither download link is usable; see hasDownloadLinks.
        player3.setVisibility(hasDownloadLinks(record) ? View.VISIBLE : View.GONE);
        // The first and third buttons both use DownloadClickListener3 with the record and the
        // close view, and the two are told apart by argument order.
        player1.setOnClickListener(new DownloadClickListener3(this, record, close));
        player2.setOnClickListener(v -> {
            if (recordActionView != null) {
                recordActionView.showTimedMessage(record.getId(), record.getYtFlag());
            }
            listener.onRecordSelected(record);
            // callOnClick runs close's current listener, which is set below to
            // DismissClickListener; that happens before any tap, so the listener is in place when
            // this runs.
            close.callOnClick();
            activity.startActivity(new Intent(activity, PlayerRecordYoutube2Activity.class));
        });
        player3.setOnClickListener(new DownloadClickListener3(record, close, this));
        close.setOnClickListener(new DismissClickListener(this, 0));
        dialog.show();
    }

    /** Opens the record's PDF, with its key when the PDF is encrypted ("1"). */
    public void openPdfLink(AllRecordModel record) {
        // The key is added only when the encrypted flag is exactly "1"; the save flag is always
        // sent.
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdfEncrypted())) {
            intent.putExtra("key", record.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", record.getSaveFlag());
        activity.startActivity(intent);
    }

    /** One recent video row (layout allrecordsrow). */
    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final AttemptItemBinding binding;

        public RecordViewHolder(View itemView) {
            super(itemView);
            TextView title = itemView.findViewById(R.id.youtubelive_title);
            TextView pdf = itemView.findViewById(R.id.viewpdfbutton);
            TextView pdf2 = itemView.findViewById(R.id.viewpdfbutton2);
            TextView quiz = itemView.findViewById(R.id.attemptQuiz);
            TextView material = itemView.findViewById(R.id.study_material);
            // The icon id is read from a different R class than the other views of the row.
            ImageView icon = itemView.findViewById(com.razorpay.R.id.icon);
            ImageView lock = itemView.findViewById(R.id.lock);
            LinearLayout layout = itemView.findViewById(R.id.layout);
            LinearLayout buttons = itemView.findViewById(R.id.youtubevideobutton);
            LinearLayout data = itemView.findViewById(R.id.data_layout);
            // Views are found once per holder and kept in the binding, so binds do no repeated
            // lookups; the argument order must match the AttemptItemBinding constructor.
            binding = new AttemptItemBinding((LinearLayout) itemView, quiz, layout, icon, lock, buttons,
                    material, data, pdf, pdf2, title);
        }
    }
}
