/*
 * Shows the video downloads that the view model keeps under "VIDEO_DOWNLOAD_LIST" and drives the
 * app-wide Fetch manager for them. onCreateView binds the views, and onViewCreated wires the view
 * model, manager, adapter and search box, then enqueues any pending download. The Fetch listener
 * is added in onResume and removed in onStop. It forwards events to the adapter only for URLs the
 * view model knows, rejects tiny completed files, and unzips .zip downloads. The interface
 * callbacks let the adapter pause, resume, retry, delete and encrypt downloads. Every request uses
 * one group id, which onResume queries to repopulate the list.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DispatchClickListener;
import app.adapter.DownloadAdapterAlt;
import app.ui.binding.VideoDownloadBinding;
import app.callbacks.DownloadView;
import app.callbacks.PageView;
import app.dialogs.ResultCallback;
import app.dialogs.Unzipper;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import app.listeners.SearchEditorActionListener;
import app.logging.Logger;
import app.handlers.EnqueueHandlers;
import app.listeners.DownloadErrorHandlers;
import com.tonyodev.fetch2.Fetch;
import app.util.AppUtils;
import app.util.FileEncryptor;
import app.view.ViewFinder;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class VideoDownloadFragment extends BaseFragment implements PageView, DownloadView,
        ResultCallback {
    public static final int VIDEO_ID_NONE = 0;

    public FragmentActivity activity;
    /**
     * Refers back to this fragment; it is set in onViewCreated and passed to the adapter.
     */
    public VideoDownloadFragment self;
    public VideoDownloadBinding binding;
    public NewDownloadViewModel viewModel;
    public Fetch downloadManager;
    public DownloadAdapterAlt adapter;
    /**
     * Kept in sync with the search box by the text watcher and reset by showDownloadError.
     */
    public String searchQuery = "";

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields must be set before the adapter, the listeners and loadLatestDownload use
        // them; binding is already set by onCreateView.
        activity = requireActivity();
        self = this;
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // The manager is the static instance on Appx, so it outlives this fragment; this is why
        // onStop removes the listener.
        downloadManager = Appx.downloadManager;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.networkSwitch.setOnCheckedChangeListener(new WifiOnlyCheckListener(this, 1));
        adapter = new DownloadAdapterAlt(this, self, session.getUnCheckedDisabledIds().getNormal_courses(),
                session.getUnCheckedDisabledIds().getFolder_wise_courses(), this);
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, because it may call updateEmptyState, which toggles
        // the recycler view.
        loadLatestDownload();

        Logger.debug("GROUP_VIDEO_ID : %s", -864271238);
        Logger.debug("onViewCreated");

        binding.search.setOnClickListener(new DispatchClickListener(this, view, 16));
        binding.searchText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            // Each edit refilters the adapter with the whole current text, so clearing the box
            // also refilters with "".
            public void afterTextChanged(Editable s) {
                searchQuery = s.toString();
                adapter.filter(searchQuery);
            }
        });
        binding.searchText.setOnEditorActionListener(new SearchEditorActionListener(this, 3));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This pairs with addListener in onResume, so Fetch events stop reaching the adapter and
        // binding while the fragment is stopped.
        downloadManager.removeListener(downloadListener);
    }

    @Override
    public final void showStatus(boolean b, String s) {
        // Stores the given checked state in the session.
        session.setCheckedIds(b, s);
    }

    @Override
    public final void onResult(Download download) {
        adapter.onDownloadUpdated(download, -1L, 0L);
    }

    /**
     * Consumes the one pending download model, if there is one. If its id and link are not yet
     * listed, the model is added, the empty state refreshed, and a Fetch request from the link to
     * the saved path enqueued; otherwise a toast says it is already there. In both cases the
     * pending model is cleared, so a later call, such as after a permission grant, does not
     * enqueue it twice.
     */
    public final void loadLatestDownload() {
        NewDownloadModel model = viewModel.getLatestVideoDownloadModel();
        if (model != null) {
            Logger.debug(model.toString());
            if (!viewModel.isDownloadAlreadyPresent(model.getId(), model.getDownloadLink(),
                    "VIDEO_DOWNLOAD_LIST")) {
                viewModel.addToDownloadList(model, "VIDEO_DOWNLOAD_LIST");
                updateEmptyState();
                Request request = new Request(model.getDownloadLink(),
                        model.getSavedPath());
                // The shared group id lets onResume find this download again through
                // getDownloadsInGroup.
                request.setGroupId(-864271238);
                downloadManager.enqueue(request, EnqueueHandlers.onEnqueued,
                        DownloadErrorHandlers.onEnqueueError);
            } else {
                FragmentActivity context = activity;
                android.support.v4.media.session.ScreenHelpers.showToast(context, R.string.already_in_downloads, context, 0);
            }
            viewModel.setLatestVideoDownloadModel(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // An empty grantResult, as when the request is interrupted, counts as a denial; any
        // request code other than 200 also shows the toast.
        if (requestCode == 200 && grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
            loadLatestDownload();
        } else {
            FragmentActivity context = activity;
            android.support.v4.media.session.ScreenHelpers.showToast(context, R.string.permission_not_enabled, context, 0);
        }
    }

    /**
     * Removes a download from Fetch, deletes its file from disk and drops it from the list. For a
     * .zip link it also deletes the extraction folder, the parent of the saved path plus the id:
     * savedPath /a/b/v.zip with id 42 gives /a/b/42. The folder is deleted only when the
     * downloaded file still exists.
     */
    @Override
    public final void showResult(Download download) {
        NewDownloadModel model = getDownload(download.getUrl());
        if (model != null) {
            Logger.debug(download.toString());
            downloadManager.remove(download.getId());
            File f = new File(download.getFile());
            if (f.exists()) {
                f.delete();
                if (model.getDownloadLink().contains(".zip")) {
                    File file = new File(new File(model.getSavedPath()).getParent() + "/" + model.getId());
                    AppUtils.deleteRecursively(file);
                }
            }
            // The list entry is dropped even when the file was already gone.
            viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        // Runs even when the URL is unknown, so the empty state always reflects the current list.
        updateEmptyState();
    }

    /**
     * showCode pauses, showPosition retries and showCount resumes the Fetch download with the
     * given id.
     */
    @Override
    public final void showCode(int idx) {
        Logger.debug("onPauseDownload : %s", idx);
        downloadManager.pause(idx);
    }

    @Override
    public final void showPosition(int idx) {
        Logger.debug("onRetryDownload : %s", idx);
        downloadManager.retry(idx);
    }

    @Override
    public final void showCount(int idx) {
        Logger.debug("onResumeDownload : %s", idx);
        downloadManager.resume(idx);
    }

    /**
     * Zero or a negative count shows the empty layout with the "no result found" text, which
     * differs from updateEmptyState's message.
     */
    @Override
    public final void showDownloadCount(int itemCount) {
        if (itemCount > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_result_found));
        }
    }

    /**
     * Clears the search: because searchQuery has just been set to "", the first branch clears the
     * box and restores the search icon. isAdded guards the use of activity and binding once the
     * fragment is detached.
     */
    @Override
    public final void showDownloadError(String s) {
        searchQuery = "";
        adapter.filter(searchQuery);
        if (isAdded()) {
            if (searchQuery.isEmpty()) {
                binding.searchText.setText("");
                Glide.with(activity).load(R.drawable.ic_search).into(binding.searchIcon);
            } else {
                Glide.with(activity).load(R.drawable.ic_clear_grey).into(binding.searchIcon);
            }
        }
    }

    @Override
    public final void onResume() {
        // same effect as the base resume callback
        super.onResume();
        Logger.debug("onResume");
        // Asks Fetch for every download in the shared group; the result is handed to
        // DispatchListener.
        downloadManager.getDownloadsInGroup(-864271238, new DispatchListener(this, 3));
        downloadManager.addListener(downloadListener);
        updateEmptyState();
    }

    /**
     * Decides visibility from the view model's full list, not from the adapter's filtered rows.
     */
    public final void updateEmptyState() {
        if (viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    /**
     * Downloads whose URL is not in this list are ignored.
     */
    public final void refreshItem(Download download) {
        NewDownloadModel downloadModel = this.getDownload(download.getUrl());
        if (downloadModel != null) {
            Logger.debug(download.toString());
            adapter.onDownloadUpdated(download, -1L, 0L);
        }
    }

    /**
     * After a download, the file is encrypted in place only when the session is not logged in, the
     * URL is tracked, and the model's encryption field is "0". If encrypt throws, the exception is
     * only printed and the entry is still marked encrypted.
     */
    @Override
    public final void setDownloadListener(Download download) {
        Logger.debug("Encrypted : " + ("Called"));
        NewDownloadModel downloadModel = this.getDownload(download.getUrl());
        if (!session.isLoggedIn()) {
            if (downloadModel != null) {
                if ("0".equals(downloadModel.getEncryption())) {
                    FileEncryptor encryptor = FileEncryptor.getInstance();
                    String path = download.getFile();
                    Objects.requireNonNull(encryptor);
                    try {
                        encryptor.encrypt(path, "ENCRYPTION_KEY_PLACEHOLDER");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                    Logger.debug("Encrypted : %s", download.getFile());
                }
            }
        }
    }

    /**
     * Returns null for URLs not in the video list; most handlers use that null to skip downloads
     * that are not theirs.
     */
    @Override
    public final NewDownloadModel getDownload(String url) {
        return viewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    /**
     * The listener registered with the shared manager; it reads adapter and viewModel, so it is
     * active only between onResume and onStop.
     */
    public final AbstractFetchListener downloadListener = new AbstractFetchListener() {
        @Override
        public final void onAdded(Download download) {
            Logger.debug("onAdded");
            NewDownloadModel model = getDownload(download.getUrl());
            if (model != null) {
                File file = new File(download.getFile());
                // A tracked download whose file is missing on disk is removed from both Fetch and
                // the list instead of being shown.
                if (file.exists()) {
                    adapter.addOrUpdate(download);
                } else {
                    downloadManager.remove(download.getId());
                    viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public final void onProgress(Download download, long downloadedBytes,
                               long totalBytes) {
            Logger.debug("onProgress");
            // Only progress events pass real byte counts; the other updates pass -1 and 0.
            if (getDownload(download.getUrl()) != null)
                adapter.onDownloadUpdated(download, downloadedBytes, totalBytes);
        }

        @Override
        public final void onCompleted(Download download) {
            Logger.debug("onCompleted : %s", download.getId());
            NewDownloadModel model = getDownload(download.getUrl());
            if (model != null) {
                Logger.debug(download.toString());
                Objects.requireNonNull(VideoDownloadFragment.this);
                // A completed download under 1024 bytes is treated as failed: a toast is shown,
                // and showResult deletes it and its list entry. For example, a 512-byte response
                // is removed this way.
                if (download.getTotal() < 1024L) {
                    FragmentActivity context = activity;
                    android.support.v4.media.session.ScreenHelpers.showToast(context, R.string.error_downloading, context, 0);
                    showResult(download);
                    return;
                }
                // A .zip is extracted into the same parent/id folder that showResult deletes. This
                // fragment is passed as the ResultCallback, whose onResult updates the row.
                if (model.getDownloadLink().contains(".zip")) {
                    File file = new File(download.getFileUri().getPath());
                    File dest = new File(new File(model.getSavedPath()).getParent() + "/" + model.getId());
                    new Unzipper().enqueue(file, dest, VideoDownloadFragment.this, download);
                }
                adapter.onDownloadUpdated(download, -1L, 0L);
            }
        }

        @Override
        public final void onQueued(Download download, boolean waitingOnNetwork) {
            Logger.debug("onQueued");
            refreshItem(download);
        }

        @Override
        public final void onPaused(Download download) {
            Logger.debug("onPaused");
            refreshItem(download);
        }

        @Override
        public final void onResumed(Download download) {
            Logger.debug("onResumed");
            refreshItem(download);
        }

        @Override
        public final void onCancelled(Download download) {
            Logger.debug("onCancelled");
            refreshItem(download);
        }

        @Override
        public final void onRemoved(Download download) {
            Logger.debug("onRemoved");
            // Unlike the events above, removal and deletion update the adapter without the URL
            // check.
            adapter.onDownloadUpdated(download, -1L, 0L);
        }

        @Override
        public final void onDeleted(Download download) {
            Logger.debug("onDeleted");
            adapter.onDownloadUpdated(download, -1L, 0L);
        }

        @Override
        public final void onError(Download download, Error error, Throwable throwable) {
            Logger.debug("onError");
            Intrinsics.checkNotNullParameter(download, "download");
            Intrinsics.checkNotNullParameter(error, "error");
            refreshItem(download);
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. The root is cast to LinearLayout before
        // any lookup, so a different root type fails with ClassCastException.
        View view = inflater.inflate(R.layout.fragment_new_download_video, null, false);
        LinearLayout layout = (LinearLayout) view;
        // i holds the id being looked up, so the exception below names the first required view
        // that is missing. For example, if only search_icon is absent, i is search_icon.
        int i = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) ViewFinder.findViewInChildren(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            i = R.id.no_download_message;
            TextView noDownloadMessage = (TextView) ViewFinder.findViewInChildren(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                i = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewFinder.findViewInChildren(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewInChildren(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.search;
                        FrameLayout search = (FrameLayout) ViewFinder.findViewInChildren(view, R.id.search);
                        if (search != null) {
                            i = R.id.search_icon;
                            ImageView searchIcon = (ImageView) ViewFinder.findViewInChildren(view, R.id.search_icon);
                            if (searchIcon != null) {
                                i = R.id.search_text;
                                EditText searchText = (EditText) ViewFinder.findViewInChildren(view, R.id.search_text);
                                if (searchText != null) {
                                    // binding is stored before the root is returned, because
                                    // onViewCreated and every later callback read it.
                                    return (binding = new VideoDownloadBinding(layout, networkSwitch,
                                            noDownloadMessage, noItemLayout, recyclerView, search, searchIcon,
                                            searchText)).getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
