/*
 * Keeps two lists over the same ItemHolder objects: every download seen, and the rows shown.
 * Positions and notify calls always refer to filteredItems. Download events arrive through
 * addDownload and updateDownload. The DownloadView repository looks up each download's saved model
 * by URL and receives count updates. Binding picks the row's button from the Fetch status; a
 * finished file also goes through disabled-course, encryption and size checks.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DownloadView;
import app.callbacks.PageView;
import app.listeners.ActionClickListener;
import app.util.AppUtils;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.lets.learn.ajay.sir.R;
import tasks.SwitchRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the PDF downloads list (PdfDownloadFragment). allItems holds every download, filteredItems
 * what the list shows; row actions go to the listener (pause, resume, retry, remove) and a finished
 * PDF opens in PdfViewerActivity.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapterAlt.DownloadViewHolder> {
    public final FragmentActivity activity;
    public final PageView listener;
    public final DownloadView repository;
    /**
     * Ids checked when a finished download is bound. paidCourseIds is used when the model's type
     * contains "1", freeCourseIds otherwise.
     */
    public final List<String> freeCourseIds;
    public final List<String> paidCourseIds;
    /**
     * Both lists share the same ItemHolder instances, so a change made through one is seen in the
     * other. indexOf matches by identity, since ItemHolder keeps Object's equals.
     */
    public final ArrayList<ItemHolder> allItems = new ArrayList<>();
    public final ArrayList<ItemHolder> filteredItems = new ArrayList<>();

    public DownloadAdapter(FragmentActivity activity, PageView listener, DownloadView repository, List<String> freeCourseIds, List<String> paidCourseIds) {
        this.activity = activity;
        this.listener = listener;
        this.repository = repository;
        this.freeCourseIds = freeCourseIds;
        this.paidCourseIds = paidCourseIds;
    }

    /** One download row: its last Download state, eta (-1 unknown) and speed (0 unknown). */
    public static final class ItemHolder {
        public Download download;
        public int id;
        public long size = -1;
        public long speed = 0;
    }

    /** Shows every entry for an empty query, else the finished downloads whose name contains it. */
    public final void filter(String query) {
        filteredItems.clear();
        for (ItemHolder entry : allItems) {
            NewDownloadModel model = repository.getDownload(entry.download.getUrl());
            if (query.isEmpty() || (model != null && model.getName() != null
                    && model.getName().toLowerCase().contains(query.toLowerCase())
                    && entry.download.getStatus() == Status.COMPLETED)) {
                filteredItems.add(entry);
            }
        }
        repository.showDownloadCount(filteredItems.size());
        notifyDataSetChanged();
    }

    /** Adds a download not yet listed, or replaces the state of a listed one, shown or hidden by a search. */
    public final void addDownload(Download download) {
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).id == download.getId()) {
                allItems.get(i).download = download;
                // This is -1 when a search hides the entry, and then no row is notified.
                int position = filteredItems.indexOf(allItems.get(i));
                if (position >= 0) {
                    notifyItemChanged(position);
                }
                return;
            }
        }
        ItemHolder entry = new ItemHolder();
        entry.id = download.getId();
        entry.download = download;
        filteredItems.add(entry);
        allItems.add(entry);
        notifyItemInserted(filteredItems.size() - 1);
    }

    /** Resets any search, then updates the row of the download; a removed or deleted one leaves. */
    public final void updateDownload(Download download, long size, long speed) {
        repository.showDownloadError("");
        // Unequal sizes mean a search is active. It is dropped and all entries are shown again
        // before the update, so any progress event ends a search.
        if (filteredItems.size() != allItems.size()) {
            filteredItems.clear();
            filteredItems.addAll(allItems);
            notifyDataSetChanged();
        }
        for (int i = 0; i < filteredItems.size(); i++) {
            ItemHolder entry = filteredItems.get(i);
            if (entry.id == download.getId()) {
                // A removed or deleted download leaves both lists, and its row goes at index i
                // before the count is refreshed.
                if (download.getStatus() == Status.REMOVED || download.getStatus() == Status.DELETED) {
                    filteredItems.remove(i);
                    allItems.remove(entry);
                    notifyItemRemoved(i);
                    repository.showDownloadCount(filteredItems.size());
                } else {
                    // An id not in the list is ignored here; it has to arrive through addDownload
                    // first.
                    entry.download = download;
                    entry.size = size;
                    entry.speed = speed;
                    notifyItemChanged(i);
                }
                return;
            }
        }
    }

    @Override
    public final DownloadAdapterAlt.DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadAdapterAlt.DownloadViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_new_download_video, parent, false));
    }

    @Override
    public final void onBindViewHolder(DownloadAdapterAlt.DownloadViewHolder holder, int position) {
        final ItemHolder entry = filteredItems.get(position);
        final Context context = holder.binding.getRootLayout().getContext();
        // Cleared first, so a recycled row never keeps the previous download's action, even when
        // binding stops early below.
        holder.binding.bodyLayout.setOnClickListener(null);
        final NewDownloadModel model = repository.getDownload(entry.download.getUrl());
        if (model == null) {
            return;
        }
        final Download download = entry.download;
        ((TextView) holder.binding.pdfContainer).setText(model.getName());
        ((TextView) holder.binding.recyclerView).setText(statusText(download.getStatus()));
        // A negative progress from Fetch shows as 0.
        int progress = Math.max(download.getProgress(), 0);
        ((ProgressBar) holder.binding.progressBar).setProgress(progress);
        ((TextView) holder.binding.emptyView).setText(context.getString(R.string.percent_progress, progress));
        // The footer is hidden only for finished downloads.
        holder.binding.footerLayout.setVisibility(download.getStatus() == Status.COMPLETED ? View.GONE : View.VISIBLE);
        switch (download.getStatus()) {
            // The download id is captured for the click; the listener method called depends on the
            // status at bind time.
            case QUEUED:
            case DOWNLOADING:
                holder.binding.labelText.setText(R.string.pause);
                holder.binding.bodyLayout.setOnClickListener(v -> listener.showCode(download.getId()));
                break;
            case PAUSED:
                holder.binding.labelText.setText(R.string.resume);
                holder.binding.bodyLayout.setOnClickListener(v -> listener.showCount(download.getId()));
                break;
            case FAILED:
                holder.binding.labelText.setText(R.string.retry);
                holder.binding.bodyLayout.setOnClickListener(v -> listener.showPosition(download.getId()));
                break;
            case COMPLETED:
                holder.binding.labelText.setText(R.string.view_pdf);
                // Title and file are taken at bind time, while the encryption flag is looked up
                // again when the row is tapped.
                holder.binding.bodyLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("title", model.getName());
                    intent.putExtra("url", download.getFile());
                    intent.putExtra("save_flag", "0");
                    // a file encrypted once saved (PdfDownloadFragment.setDownloadListener) opens with its key
                    if ("1".equals(repository.getDownload(download.getUrl()).getEncryption())) intent.putExtra("key", app.ui.PdfDownloadFragment.PDF_KEY);
                    context.startActivity(intent);
                });
                // As for videos: a course the server lists as disabled takes its downloads away.
                List<String> ids = model.getType() != null && model.getType().contains("1") ? paidCourseIds : freeCourseIds;
                if (!AppUtils.isNullOrEmptyList(ids) && ids.contains(model.getCourseId())) {
                    listener.showResult(download);
                    listener.showStatus(model.getType() != null && model.getType().contains("1"), model.getCourseId());
                }
                // This runs on every bind of a finished row whose model still reads "0", so it can
                // run more than once for one file.
                if ("0".equals(model.getEncryption())) {
                    repository.setDownloadListener(download);
                }
                // A finished file under 1 KB is a failed download: it is removed a second later.
                if (download.getDownloaded() < 1024) {
                    Toast.makeText(context, AppUtils.getStringRes(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    // The Handler is made on the binding thread's looper and runs SwitchRunnable
                    // with this adapter and the entry after 1000 ms.
                    new Handler().postDelayed(new SwitchRunnable(this, entry, 6), 1000);
                }
                break;
            default:
                break;
        }
        ((TextView) holder.binding.adapterRef).setOnClickListener(new ActionClickListener(this, context, entry, 24));
    }

    /**
     * Maps Fetch statuses to the row's status text; any status not listed here shows "Unknown".
     */
    private static String statusText(Status status) {
        switch (status) {
            case NONE: return "Not Queued";
            case QUEUED: return "Waiting in Queue";
            case DOWNLOADING: return "Downloading";
            case PAUSED: return "Paused";
            case COMPLETED: return "Done";
            case FAILED: return "Error";
            case REMOVED: return "Removed";
            default: return "Unknown";
        }
    }

    @Override
    public final int getItemCount() {
        // Counts shown rows, so every position passed to onBindViewHolder indexes filteredItems.
        return filteredItems.size();
    }
}
