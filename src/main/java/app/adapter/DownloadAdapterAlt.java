/*
 * Shows Fetch downloads in a RecyclerView, pairing each Download with a record looked up by URL in
 * the DownloadView repository, which supplies the name, image, expiry, course and file paths.
 * Entries live in allItems, while filteredItems holds what the list shows; filter narrows it, and
 * each onDownloadUpdated call resets it to every entry. addOrUpdate and onDownloadUpdated change
 * entries and fire the matching notify calls, and onBindViewHolder turns a row's status into
 * labels, progress and a click listener. Completed zip downloads go to an Unzipper until an m3u8
 * file exists in the extracted folder, and completed rows report course status through the
 * PageView callback.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.DownloadView;
import app.callbacks.PageView;
import app.dialogs.ResultCallback;
import app.dialogs.Unzipper;
import app.listeners.ActionClickListener;
import app.prinovex.AppConfig;
import app.support.LazyFactory;
import app.ui.binding.PdfBinding;
import app.util.AppUtils;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import formatting.ScreenshotState;
import app.logging.Logger2;
import tasks.SwitchRunnable;

import com.tornevo.core.model.NewDownloadModel;
import com.lets.learn.ajay.sir.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public final class DownloadAdapterAlt extends RecyclerView.Adapter {
    public final DownloadView repository;
    public final List<String> freeCourseIds;
    public final List<String> paidCourseIds;
    /**
     * Rows the list shows, in display order; getItemCount and onBindViewHolder index into it, so
     * every notify position refers to this list.
     */
    public final ArrayList filteredItems;
    /**
     * Scratch list that filter fills with the matching entries before copying them into
     * filteredItems.
     */
    public final ArrayList matchedItems;
    /**
     * Every known entry, whether or not the current filter shows it; addOrUpdate searches here, so
     * a hidden entry is still found and updated.
     */
    public final ArrayList allItems;
    public final PageView callback;
    /**
     * Read once from AppConfig when the adapter is built, so a later change in AppConfig does not
     * reach an existing adapter.
     */
    public final String activeLabel;
    public final Boolean enabledFlag;
    /**
     * Handed as the callback to every Unzipper job started from onBindViewHolder.
     */
    public ResultCallback fileStore;

    public DownloadAdapterAlt(PageView callback, DownloadView repository, List<String> freeCourseIds, List<String> paidCourseIds, ResultCallback fileStore) {
        this.filteredItems = new ArrayList();
        this.matchedItems = new ArrayList();
        this.allItems = new ArrayList();
        this.activeLabel = AppConfig.getExpiredText();
        this.enabledFlag = AppConfig.getEnabledFlag();
        this.callback = callback;
        this.repository = repository;
        this.freeCourseIds = freeCourseIds;
        this.paidCourseIds = paidCourseIds;
        this.fileStore = fileStore;
    }

    /**
     * Reads the expiration as a yyyy-MM-dd day that ends at 23:59:59 in UTC+05:30, so an item
     * stays valid through that whole day in that zone. An empty value, "0" or "0000-00-00" means
     * no expiry and returns false.
     */
    public final boolean isExpired(NewDownloadModel model) {
        if (!AppUtils.isNullOrEmpty(model.getExpiration())
                && !model.getExpiration().equals("0")
                && !model.getExpiration().equals("0000-00-00")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            // The appended time and zone make the text match every part of the pattern: date, time
            // and zone offset.
            long expirationTime = AppUtils.parseTimestamp(model.getExpiration() + " 23:59:59 +05:30", dateFormat);
            Logger2.debug("Video - %s | Remaining : %s", model.getName(), TimeUnit.MILLISECONDS.toHours(expirationTime));
            // Only a current time strictly later than the end moment counts as expired.
            return System.currentTimeMillis() > expirationTime;
        }
        return false;
    }

    /**
     * Used by onBindViewHolder when isExpired returns true: it puts the expired text from
     * AppConfig on the action label, keeps the action area enabled and shows the subtitle view.
     */
    public final void showActiveState(DownloadViewHolder holder) {
        Context context = holder.binding.getRootLayout().getContext();
        holder.binding.labelText.setText(activeLabel);
        holder.binding.bodyLayout.setEnabled(true);
        ((TextView) holder.binding.subtitleText).setVisibility(View.VISIBLE);
    }

    /**
     * Used for rows that are not expired: the action label reads watch and the subtitle view is
     * hidden.
     */
    public final void showInactiveState(DownloadViewHolder item) {
        item.binding.labelText.setText(AppUtils.getStringRes(R.string.watch));
        ((TextView) item.binding.subtitleText).setVisibility(View.GONE);
    }

    /**
     * One list entry, holding the latest Download and the size and speed given to
     * onDownloadUpdated. A size of -1 or a speed of 0 means no value yet, and onBindViewHolder
     * leaves those text views blank.
     */
    public static final class NoteItemHolder {
        public Download download;
        public int id;
        public long size = -1;
        public long speed = 0;

        @Override
        public final String toString() {
            return download == null ? "" : download.toString();
        }

        /**
         * Equality and hashCode use only the download id, so indexOf and remove(Object) treat two
         * holders with the same id as the same entry.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj == this || (obj instanceof NoteItemHolder && ((NoteItemHolder) obj).id == id);
        }

        @Override
        public final int hashCode() {
            return id;
        }
    }

    /**
     * An empty query shows every entry. Otherwise an entry stays only if its repository record
     * exists, the record's name contains the query ignoring case, and its Download is COMPLETED.
     * For example, query "alg" keeps a completed "Algebra Part 1" but drops it while it is still
     * downloading. The query must not be null.
     */
    public final void filter(String query) {
        filteredItems.clear();
        if (query.isEmpty()) {
            filteredItems.addAll(allItems);
        } else {
            matchedItems.clear();
            for (int i = 0; i < allItems.size(); i++) {
                NewDownloadModel record = repository.getDownload(((NoteItemHolder) allItems.get(i)).download.getUrl());
                if (record != null && record.getName()
                        .toLowerCase().contains(query.toLowerCase())
                        && ((NoteItemHolder) allItems.get(i)).download.getStatus() == Status.COMPLETED) {
                    Logger2.debug("allDownloads : %s", ((NoteItemHolder) allItems.get(i)).toString());
                    matchedItems.add((NoteItemHolder) allItems.get(i));
                }
            }
            filteredItems.addAll(matchedItems);
        }
        // Reports the visible count to the repository and redraws the whole list, because any
        // number of rows may have changed.
        repository.showDownloadCount(filteredItems.size());
        notifyDataSetChanged();
    }

    /**
     * Any progress event first undoes a filter by copying every entry back, and redraws the whole
     * list only when the visible count changed. The first entry with the download's id is then
     * dropped for status ordinals 7 and 8, or else takes the new download, size and speed and is
     * redrawn in place. An unknown id changes nothing here; addOrUpdate is what adds entries.
     */
    public final void onDownloadUpdated(Download download, long size, long speed) {
        // Clears any error text the repository was showing before the update is applied.
        repository.showDownloadError("");
        boolean resized = filteredItems.size() != allItems.size();
        filteredItems.clear();
        filteredItems.addAll(allItems);
        if (resized) {
            notifyDataSetChanged();
        }
        for (int i = 0; i < filteredItems.size(); i++) {
            NoteItemHolder entry = (NoteItemHolder) filteredItems.get(i);
            if (entry.id == download.getId()) {
                // statuses 7 and 8 drop the entry from the list
                switch (download.getStatus().ordinal()) {
                    case 7:
                    case 8:
                        // Removing at the same index from both lists works because filteredItems
                        // was just copied from allItems and has the same order.
                        filteredItems.remove(i);
                        allItems.remove(i);
                        notifyItemRemoved(i);
                        repository.showDownloadCount(filteredItems.size());
                        break;
                    default:
                        entry.download = download;
                        entry.size = size;
                        entry.speed = speed;
                        notifyItemChanged(i);
                        break;
                }
                // Stops after the first match, so one event changes at most one entry.
                break;
            }
        }
    }

    /**
     * Every entry is searched, visible or not. An unknown id is appended to both lists and gets the
     * defaults size -1 and speed 0. A known id only has its download replaced, so its size and
     * speed stay as they were.
     */
    public final void addOrUpdate(Download download) {
        int position = 0;
        NoteItemHolder entry = null;
        boolean exists = false;
        for (int i = 0; i < allItems.size(); i++) {
            entry = (NoteItemHolder) allItems.get(i);
            if (entry.id == download.getId()) {
                exists = true;
                // indexOf gives -1 when the filter hides the entry; the entry is still updated
                // below, but no row is notified.
                position = filteredItems.indexOf(entry);
                break;
            }
        }
        if (!exists) {
            entry = new NoteItemHolder();
            entry.id = download.getId();
            entry.download = download;
            filteredItems.add(entry);
            allItems.add(entry);
            // New entries always go to the end of both lists, even while a filter is active, so
            // the inserted position is the last index of filteredItems.
            notifyItemInserted(filteredItems.size() - 1);
        } else {
            entry.download = download;
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DownloadViewHolder item = (DownloadViewHolder) holder;
        // Views are recycled, so the old listener is cleared first; statuses that set none below
        // and rows with no record are then left without one.
        item.binding.bodyLayout.setOnClickListener(null);
        final NoteItemHolder holderItem = (NoteItemHolder) filteredItems.get(position);
        final NewDownloadModel dbItem = repository.getDownload(holderItem.download.getUrl());
        // Name, image and paths all come from the repository record, so binding stops here when
        // the URL has none.
        if (dbItem == null) {
            return;
        }
        Logger2.debug(dbItem.toString());
        Status status = holderItem.download.getStatus();
        Context context = item.binding.getRootLayout().getContext();

        ((TextView) item.binding.pdfContainer).setText(dbItem.getName());
        // Ordinals with no case of their own, 5 and anything from 8 up, are shown as Unknown.
        switch (status.ordinal()) {
            case 0:
                ((TextView) item.binding.recyclerView).setText("Not Queued");
                break;
            case 1:
                ((TextView) item.binding.recyclerView).setText("Waiting in Queue");
                break;
            case 2:
                ((TextView) item.binding.recyclerView).setText("Downloading");
                break;
            case 3:
                ((TextView) item.binding.recyclerView).setText("Paused");
                break;
            case 4:
                ((TextView) item.binding.recyclerView).setText("Done");
                break;
            case 6:
                ((TextView) item.binding.recyclerView).setText("Error");
                break;
            case 7:
                ((TextView) item.binding.recyclerView).setText("Removed");
                break;
            default:
                ((TextView) item.binding.recyclerView).setText("Unknown");
                break;
        }

        // Links containing http go to loadImageInto and other values to loadImageWithFallback; an
        // empty or missing link passes an empty string to loadImageInto.
        if (!AppUtils.isNullOrEmpty(dbItem.getImageLink())) {
            if (dbItem.getImageLink().contains("http"))
                AppUtils.loadImageInto(context, item.binding.iconImage, dbItem.getImageLink());
            else
                AppUtils.loadImageWithFallback(context, item.binding.iconImage, dbItem.getImageLink());
        } else {
            AppUtils.loadImageInto(context, item.binding.iconImage, "");
        }

        int progress = holderItem.download.getProgress();
        // A progress of -1 is shown as 0, so the bar and the percent text both get a non-negative
        // value.
        if (progress == -1) {
            progress = 0;
        }
        ((ProgressBar) item.binding.progressBar).setProgress(progress);
        ((TextView) item.binding.emptyView).setText(context.getString(R.string.percent_progress, progress));

        // The NoteItemHolder defaults, size -1 and speed 0, blank these two texts; other values
        // are formatted by ScreenshotState.
        if (holderItem.size == -1) {
            ((TextView) item.binding.cardImage).setText("");
        } else {
            ((TextView) item.binding.cardImage).setText(ScreenshotState.formatRemainingTime(context, holderItem.size));
        }
        if (holderItem.speed == 0) {
            ((TextView) item.binding.titleText).setText("");
        } else {
            ((TextView) item.binding.titleText).setText(ScreenshotState.formatDownloadSpeed(context, holderItem.speed));
        }
        ((ProgressBar) item.binding.progressBar).setVisibility(View.VISIBLE);
        ((GifImageView) item.binding.cardLayout).setVisibility(View.GONE);
        ((TextView) item.binding.titleText).setVisibility(View.VISIBLE);
        ((TextView) item.binding.emptyView).setVisibility(View.VISIBLE);
        ((TextView) item.binding.subtitleText).setVisibility(View.GONE);
        // These lines and the visibility resets above undo what the status branches below may have
        // set on a recycled row: the Preparing animation, hidden progress, a disabled label or a
        // grey background.
        item.binding.labelText.setEnabled(true);
        item.binding.bodyLayout.setBackgroundResource(R.drawable.yellow_button_normal);

        // Ordinals 1 and 2 offer pause, 3 resume, 6 retry and 9 download, each with a dimmed icon
        // and a shown footer. Ordinal 4 is the completed case. Ordinal 0 and every other status
        // keep only the defaults set above.
        switch (status.ordinal()) {
            case 0:
                break;
            case 1:
            case 2:
                item.binding.iconImage.setAlpha(0.5F);
                item.binding.footerLayout.setVisibility(View.VISIBLE);
                item.binding.labelText.setText(R.string.pause);
                item.binding.bodyLayout.setOnClickListener(new ActionClickListener2(this, holderItem, 1));
                break;

            case 3:
                item.binding.iconImage.setAlpha(0.5F);
                item.binding.footerLayout.setVisibility(View.VISIBLE);
                item.binding.labelText.setText(R.string.resume);
                item.binding.bodyLayout.setOnClickListener(new NoteItemClickListener(this, holderItem, 0));
                break;

            case 6:
                item.binding.iconImage.setAlpha(0.5F);
                item.binding.footerLayout.setVisibility(View.VISIBLE);
                item.binding.labelText.setText(R.string.retry);
                item.binding.bodyLayout.setOnClickListener(new ActionClickListener2(this, holderItem, 0));
                break;

            case 9:
                item.binding.iconImage.setAlpha(0.5F);
                item.binding.footerLayout.setVisibility(View.VISIBLE);
                item.binding.labelText.setText(R.string.download);
                item.binding.bodyLayout.setOnClickListener(new NoteItemClickListener(this, holderItem, 1));
                break;

            case 4:

                ((TextView) item.binding.pdfContainer).setMinLines(2);

                // Full opacity marks a finished item, against 0.5 for the waiting and paused
                // states.
                item.binding.iconImage.setAlpha(1F);

                // A zip must be extracted before it can be watched, into a folder named after the
                // record id next to the saved file. For example, saved path /d/course/v.zip with
                // id 42 gives /d/course/42.
                if (dbItem.getDownloadLink().contains(".zip")) {

                    File saveLocation = new File(dbItem.getSavedPath()).getParentFile();
                    File destination = new File(saveLocation, dbItem.getId());
                    // With no folder yet, the row shows Preparing with the GIF in place of the
                    // progress bar, a grey disabled watch label and a no-op click, and an
                    // extraction job is queued.
                    if (!destination.exists()) {
                        //enable processing
                        item.binding.footerLayout.setVisibility(View.VISIBLE);
                        ((ProgressBar) item.binding.progressBar).setVisibility(View.GONE);
                        ((GifImageView) item.binding.cardLayout).setVisibility(View.VISIBLE);
                        ((TextView) item.binding.titleText).setVisibility(View.GONE);
                        ((TextView) item.binding.recyclerView).setText("Preparing");
                        ((TextView) item.binding.emptyView).setVisibility(View.GONE);
                        item.binding.labelText.setText(R.string.watch);
                        item.binding.bodyLayout.setBackgroundResource(R.drawable.grey_button_normal);
                        item.binding.labelText.setEnabled(false);
                        item.binding.bodyLayout.setOnClickListener(NoOpClickListener.INSTANCE);
                        // The target is the saved file's parent plus "/" plus the id, the same
                        // folder as destination above.
                        new Unzipper().enqueue(new File(dbItem.getSavedPath()),
                                new File(new File(dbItem.getSavedPath()).getParent() + "/" + dbItem.getId()),
                                fileStore, holderItem.download);
                    } else {
                        // A folder with no m3u8 file is handled like a missing one: the same
                        // preparing look, and extraction is queued again.
                        File m3u8Filename = LazyFactory.findM3u8File(destination);
                        if (null == m3u8Filename) {
                            //enable processing
                            item.binding.footerLayout.setVisibility(View.VISIBLE);
                            ((ProgressBar) item.binding.progressBar).setVisibility(View.GONE);
                            ((TextView) item.binding.emptyView).setVisibility(View.GONE);
                            ((GifImageView) item.binding.cardLayout).setVisibility(View.VISIBLE);
                            ((TextView) item.binding.titleText).setVisibility(View.GONE);
                            ((TextView) item.binding.recyclerView).setText("Preparing");
                            item.binding.labelText.setText(R.string.watch);
                            item.binding.bodyLayout.setBackgroundResource(R.drawable.grey_button_normal);
                            item.binding.labelText.setEnabled(false);
                            item.binding.bodyLayout.setOnClickListener(NoOpClickListener.INSTANCE);
                            new Unzipper().enqueue(new File(dbItem.getSavedPath()),
                                    new File(new File(dbItem.getSavedPath()).getParent() + "/" + dbItem.getId()),
                                    fileStore, holderItem.download);
                        } else {
                            // An m3u8 file exists, so the row becomes watchable and
                            // DownloadClickListener gets mode 1.
                            item.binding.labelText.setText(R.string.watch);
                            item.binding.bodyLayout.setBackgroundResource(R.drawable.yellow_button_normal);
                            item.binding.footerLayout.setVisibility(View.GONE);
                            ((TextView) item.binding.emptyView).setVisibility(View.VISIBLE);
                            item.binding.labelText.setEnabled(true);

                            // When isExpired is true the label shows the expired text; otherwise
                            // it stays watch with the subtitle hidden.
                            if (isExpired(dbItem)) {
                                showActiveState(item);
                            } else {
                                showInactiveState(item);
                            }
                            item.binding.bodyLayout.setOnClickListener(new DownloadClickListener(this, context, item, dbItem, 1));

                        }
                    }
                } else {
                    // A file that is not a zip can be watched as soon as it completes, and uses
                    // DownloadClickListener mode 0.
                    item.binding.labelText.setText(R.string.watch);
                    item.binding.footerLayout.setVisibility(View.GONE);
                    item.binding.labelText.setEnabled(true);
                    item.binding.bodyLayout.setBackgroundResource(R.drawable.yellow_button_normal);
                    if (isExpired(dbItem)) {
                        showActiveState(item);
                    } else {
                        showInactiveState(item);
                    }
                    item.binding.bodyLayout.setOnClickListener(new DownloadClickListener(this, context, item, dbItem, 0));
                }
                // A type containing "1" is checked against paidCourseIds and reported with true;
                // any other type is checked against freeCourseIds and reported with false. A
                // course id in neither list, or an empty list, reports nothing.
                if (dbItem.getType().contains("1") && !AppUtils.isNullOrEmptyList(paidCourseIds) && paidCourseIds.contains(dbItem.getCourseId())) {
                    callback.showResult(holderItem.download);
                    callback.showStatus(true, dbItem.getCourseId());
                } else if (!dbItem.getType().contains("1") && !AppUtils.isNullOrEmptyList(freeCourseIds) && freeCourseIds.contains(dbItem.getCourseId())) {
                    callback.showResult(holderItem.download);
                    callback.showStatus(false, dbItem.getCourseId());
                }
                // Only records whose encryption value is exactly "0" are passed to
                // setDownloadListener.
                if ("0".equals(dbItem.getEncryption())) {
                    repository.setDownloadListener(holderItem.download);
                }
                // A completed download under 1024 bytes shows the download error toast. One second
                // later a SwitchRunnable with mode 7 runs for this entry, on a Handler tied to the
                // current thread's looper.
                if (holderItem.download.getDownloaded() < 1024) {
                    Toast.makeText(item.binding.getRootLayout().getContext(), AppUtils.getStringRes(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new SwitchRunnable(this, holderItem, 7), 1000);
                }
                break;
            default:
                break;
        }
        ((TextView) item.binding.adapterRef).setOnClickListener(new ActionClickListener(this, context, holderItem, 25));
    }

    @Override
    public final int getItemCount() {
        // Counts only visible rows, so every position the RecyclerView passes indexes
        // filteredItems.
        return filteredItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, with attachToRoot false because
        // the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_new_download_video, parent, false);
        return new DownloadViewHolder(v);
    }

    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public PdfBinding binding;

        public DownloadViewHolder(View item) {
            super(item);
            // Each lookup stores its id before searching, so if a view is missing, id still names
            // that first missing view for the exception below. Construction succeeds only when
            // every view exists.
            int id = R.id.action_button;
            LinearLayout actionButton = (LinearLayout) ViewBindings.findChildViewById(item, R.id.action_button);
            if (actionButton != null) {
                id = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) ViewBindings.findChildViewById(item, com.razorpay.R.id.action_text);
                if (actionText != null) {
                    id = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = (LinearLayout) ViewBindings.findChildViewById(item, R.id.download_info_layout);
                    if (downloadInfoLayout != null) {
                        id = R.id.download_speed;
                        TextView downloadSpeed = (TextView) ViewBindings.findChildViewById(item, R.id.download_speed);
                        if (downloadSpeed != null) {
                            id = R.id.expired;
                            TextView expired = (TextView) ViewBindings.findChildViewById(item, R.id.expired);
                            if (expired != null) {
                                id = com.razorpay.R.id.icon;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(item, com.razorpay.R.id.icon);
                                if (icon != null) {
                                    id = R.id.image_progress;
                                    GifImageView imageProgress = (GifImageView) ViewBindings.findChildViewById(item, R.id.image_progress);
                                    if (imageProgress != null) {
                                        // The inflated root is cast to LinearLayout and passed to
                                        // PdfBinding twice: as the root and as one of its views.
                                        LinearLayout rootLayout = (LinearLayout) item;
                                        id = R.id.progress;
                                        TextView progress = (TextView) ViewBindings.findChildViewById(item, R.id.progress);
                                        if (progress != null) {
                                            id = R.id.progress_bar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(item, R.id.progress_bar);
                                            if (progressBar != null) {
                                                id = R.id.remaining_time;
                                                TextView remainingTime = (TextView) ViewBindings.findChildViewById(item, R.id.remaining_time);
                                                if (remainingTime != null) {
                                                    id = R.id.remove;
                                                    TextView remove = (TextView) ViewBindings.findChildViewById(item, R.id.remove);
                                                    if (remove != null) {
                                                        id = R.id.status;
                                                        TextView status = (TextView) ViewBindings.findChildViewById(item, R.id.status);
                                                        if (status != null) {
                                                            id = com.razorpay.R.id.title;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(item,
                                                                    com.razorpay.R.id.title);
                                                            if (title != null) {
                                                                binding = new PdfBinding(rootLayout, actionButton, actionText,
                                                                        downloadInfoLayout, downloadSpeed, expired, icon,
                                                                        imageProgress, rootLayout, progress, progressBar,
                                                                        remainingTime, remove, status, title);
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
            // Reached only when a lookup returned null; the resource name turns the error message
            // into the name of the missing view.
            String resourceName = item.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
