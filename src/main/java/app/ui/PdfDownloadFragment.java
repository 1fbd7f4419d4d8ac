/*
 * Shows the PDF downloads saved under "PDF_DOWNLOAD_LIST" in the view model, runs them through the
 * shared Fetch download manager and keeps the list in step with Fetch events. onCreateView builds
 * the binding. onViewCreated wires the adapter, search box and switch and enqueues any pending
 * PDF. onResume queries the download group and attaches downloadListener, which onStop detaches.
 * Listener events reach the adapter only when getDownload finds the event's URL in the saved list,
 * so downloads from other lists are ignored. The PageView and DownloadView methods pause, resume,
 * retry, remove or encrypt a download, and the empty view follows the saved list size.
 */
package app.ui;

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
import app.adapter.DownloadAdapter;
import app.callbacks.DownloadView;
import app.callbacks.PageView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Fetch;
import app.handlers.EnqueueHandlers;
import app.listeners.DownloadErrorHandlers;
import app.listeners.SearchEditorActionListener;
import app.logging.Logger2;
import app.ui.binding.CourseCardBinding3;
import app.util.FileEncryptor;
import app.util.UserSession;
import app.view.ViewFinder;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.io.File;
import com.tonyodev.fetch2core.DownloadBlock;

public class PdfDownloadFragment extends BaseFragment implements PageView, DownloadView {

    /**
     * Zero, used both as the threshold for a non-empty count and as the index of the first
     * permission result.
     */
    public static final int DEFAULT_VALUE = 0;

    /** The key a saved PDF is encrypted with; the viewer is handed it to read the file. */
    public static final String PDF_KEY = "<encryption-key>";

    /**
     * Scoped to this fragment by ViewModelProvider(this) in onViewCreated; it holds the saved
     * download lists, looked up by list name, and the pending PDF model that enqueueLatestPdf
     * consumes.
     */
    public NewDownloadViewModel viewModel;

    /**
     * Created in onCreateView; its fields are cast to the real widget types where used, e.g.
     * iconImage is the RecyclerView, mainLayout the empty-state layout and viewLabel the search
     * box.
     */
    public CourseCardBinding3 binding;

    /**
     * Set to this in onViewCreated before the adapter is built, so both fragment arguments of the
     * adapter refer to the same object.
     */
    public PdfDownloadFragment self;

    public DownloadAdapter adapter;

    /**
     * Taken from Appx.downloadManager in onViewCreated; every enqueue, pause, resume, retry and
     * remove of this fragment goes through it.
     */
    public Fetch downloadManager;

    /**
     * Built from the context in onViewCreated; it supplies the encryption setting and the course
     * id lists for the adapter, and stores the switch state.
     */
    public UserSession networkHelper;
    public FragmentActivity activity;
    /**
     * Current search text, written by the text watcher on each edit and cleared by
     * showDownloadError.
     */
    public String searchText = "";

    /**
     * Registered in onResume and removed in onStop, so Fetch events update the list only between
     * those two calls.
     */
    public final AbstractFetchListener downloadListener =
            new AbstractFetchListener() {


                @Override
                public final void onProgress(final Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
                    // Only downloads whose URL is in the saved PDF list are shown; progress events
                    // pass the real time left and speed to the adapter.
                    if (getDownload(download.getUrl()) != null) {
                        adapter.updateDownload(download, etaInMilliSeconds, downloadedBytesPerSecond);
                    }
                }

                @Override
                public final void onError(Download download, Error error, Throwable throwable) {
                    refreshDownloadItem(download);
                }

                @Override
                public final void onCancelled(Download download) {
                    refreshDownloadItem(download);
                }

                @Override
                public final void onRemoved(Download download) {
                    refreshDownloadItem(download);
                }

                @Override
                public final void onAdded(Download download) {
                    if (getDownload(download.getUrl()) != null) {
                        Logger2.debug(download.toString());
                        // For a saved PDF, the file on disk decides whether the entry is listed or
                        // purged from both Fetch and the saved list.
                        File file = new File(download.getFile());
                        if (file.exists()) {
                            adapter.addDownload(download);
                        } else {
                            // the file is gone, so the entry is dropped
                            downloadManager.remove(download.getId());
                            viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
                        }
                    }
                }

                @Override
                public final void onQueued(final Download download, boolean waitingOnNetwork) {
                    refreshDownloadItem(download);
                }

                @Override
                public final void onStarted(Download download, java.util.List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
                    // Start and resume events carry no timing data, so the adapter gets -1 for the
                    // time left and 0 for the speed, as refreshDownloadItem passes.
                    adapter.updateDownload(download, -1L, 0L);
                }

                @Override
                public final void onPaused(Download download) {
                    refreshDownloadItem(download);
                }

                @Override
                public final void onResumed(Download download) {
                    adapter.updateDownload(download, -1L, 0L);
                }

                @Override
                public final void onCompleted(Download download) {
                    Logger2.debug("onCompleted : %s", download.getId());
                    if (getDownload(download.getUrl()) != null) {
                        Logger2.debug(download.toString());
                        adapter.updateDownload(download, -1L, 0L);

                        // files under 1 KB are treated as failed downloads
                        if (download.getTotal() < 1024L) {
                            android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.error_downloading, activity, 0);
                            // showResult removes the Fetch entry, deletes the file and drops the
                            // saved entry; e.g. a total of 500 bytes is purged, while 2048 bytes
                            // stays listed.
                            showResult(download);
                        }
                    }
                }
            };

    /**
     * Takes the pending PDF model, if any. A URL already in the saved list only raises a toast.
     * Otherwise the model is saved first, the empty view is updated and a Fetch request for its
     * link and saved path is enqueued in group 1590154417, the group onResume queries.
     */
    public final void enqueueLatestPdf() {
        NewDownloadModel pdfDownloadModel = viewModel.getLatestPdfDownloadModel();
        if (pdfDownloadModel != null) {
            Logger2.debug(pdfDownloadModel.toString());
            Logger2.debug("GROUP_PDF_ID : %s", 1590154417);
            if (viewModel.isDownloadAlreadyPresentUsingURL(pdfDownloadModel.getDownloadLink(), "PDF_DOWNLOAD_LIST")) {
                android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.already_in_downloads, activity, 0);
            } else {
                viewModel.addToDownloadList(pdfDownloadModel, "PDF_DOWNLOAD_LIST");
                updateEmptyView();
                Request request = new Request(pdfDownloadModel.getDownloadLink(), pdfDownloadModel.getSavedPath());
                request.setGroupId(1590154417);
                downloadManager.enqueue(request, EnqueueHandlers.onEnqueued, DownloadErrorHandlers.onEnqueueError);
            }
            // Cleared in both branches, so a later call from onRequestPermissionsResult or another
            // onViewCreated does not enqueue or warn about the same model again.
            viewModel.setLatestPdfDownloadModel(null);
        }
    }

    @Override
    public final void showResult(Download download) {
        if (getDownload(download.getUrl()) != null) {
            Logger2.debug(download.toString());
            downloadManager.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }
            viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        }
        updateEmptyView();
    }

    @Override
    public final void showDownloadCount(int count) {
        if (count > DEFAULT_VALUE) {
            ((RecyclerView) binding.iconImage).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.mainLayout).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.iconImage).setVisibility(View.GONE);
            ((LinearLayout) binding.mainLayout).setVisibility(View.VISIBLE);
            binding.freeContentLabel.setText(activity.getResources().getText(R.string.no_result_found));
        }
    }

    public final void updateEmptyView() {
        if (viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > DEFAULT_VALUE) {
            ((RecyclerView) binding.iconImage).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.mainLayout).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.iconImage).setVisibility(View.GONE);
            ((LinearLayout) binding.mainLayout).setVisibility(View.VISIBLE);
            binding.freeContentLabel.setText(activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    @Override
    public final void showDownloadError(String error) {
        searchText = "";
        adapter.filter("");
        if (searchText.isEmpty()) {
            ((EditText) binding.viewLabel).setText("");
            Glide.with(PdfDownloadFragment.this).load(R.drawable.ic_search).into((ImageView) binding.contentsView);
        } else {
            Glide.with(PdfDownloadFragment.this).load(R.drawable.ic_clear_grey).into((ImageView) binding.contentsView);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with addListener in onResume, so the same listener object is not left attached
        // after the fragment stops.
        downloadManager.removeListener(downloadListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle v) {
        super.onViewCreated(view, v);
        // The order matters: the adapter needs activity, networkHelper and self, and
        // enqueueLatestPdf needs viewModel and downloadManager, so all are set before either is
        // used.
        activity = requireActivity();
        networkHelper = new UserSession(requireContext());
        self = this;
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadManager = Appx.downloadManager;
        ((RecyclerView) binding.iconImage).setLayoutManager(new LinearLayoutManager(activity));

        ((SwitchCompat) binding.enterIcon).setOnCheckedChangeListener(new WifiOnlyCheckListener(this, DEFAULT_VALUE));
        // The adapter gets the two disabled-course id lists as the session holds them at this
        // moment.
        adapter = new DownloadAdapter(activity, this, self, networkHelper.getUnCheckedDisabledIds().getNormal_courses(), networkHelper.getUnCheckedDisabledIds().getFolder_wise_courses());
        ((RecyclerView) binding.iconImage).setAdapter(adapter);

        // Enqueues the view model's pending PDF model, if one is set.
        enqueueLatestPdf();
        Logger2.debug("GROUP_PDF_ID : %s", 1590154417);
        Logger2.debug("onViewCreated");

        ((FrameLayout) binding.lockIcon).setOnClickListener(new DispatchClickListener(this, view, 15));

        ((EditText) binding.viewLabel).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // Each edit refilters the adapter with the full current text, including an empty
                // string, which is passed through as is.
                searchText = s.toString();
                adapter.filter(searchText);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        ((EditText) binding.viewLabel).setOnEditorActionListener(new SearchEditorActionListener(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Only request code 200 with a first result of 0, Android's granted value, enqueues the
        // pending PDF; a denial, an empty result array or another code shows a toast. Checking the
        // length first keeps index 0 from being read on an empty array.
        if (requestCode != 200 || grantResult.length <= 0 || grantResult[DEFAULT_VALUE] != 0) {
            Logger2.debug("onRequestPermissionsResult");
            android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.permission_not_enabled, activity, 0);
        } else {
            enqueueLatestPdf();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.debug("onResume");
        Fetch manager = downloadManager;
        // Queries Fetch for the downloads in the group enqueueLatestPdf uses before attaching the
        // listener, then sets the empty view from the saved list.
        manager.getDownloadsInGroup(1590154417, new com.google.firebase.heartbeatinfo.MultiScreenCallback(this, 1));
        manager.addListener(downloadListener);
        updateEmptyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without a parent. Each required child is looked up in turn and idx follows the
        // id being checked, so the exception names the first missing one; e.g. a layout without
        // search_icon fails naming that id.
        View view = inflater.inflate(R.layout.fragment_new_download_pdf, null, false);

        int idx = R.id.networkSwitch;
        SwitchCompat compat;
        if ((compat = (SwitchCompat) ViewFinder.findChild(view, R.id.networkSwitch)) != null) {
            idx = R.id.no_download_message;
            TextView textView;
            if ((textView = (TextView) ViewFinder.findChild(view, R.id.no_download_message)) != null) {
                idx = R.id.no_item_layout;
                LinearLayout linearLayout;
                if ((linearLayout = (LinearLayout) ViewFinder.findChild(view, R.id.no_item_layout)) != null) {
                    idx = R.id.recyclerView;
                    RecyclerView recyclerView;
                    if ((recyclerView = (RecyclerView) ViewFinder.findChild(view, R.id.recyclerView)) != null) {
                        idx = R.id.search;
                        FrameLayout frameLayout;
                        if ((frameLayout = (FrameLayout) ViewFinder.findChild(view, R.id.search)) != null) {
                            idx = R.id.search_icon;
                            ImageView imageView;
                            if ((imageView = (ImageView) ViewFinder.findChild(view, R.id.search_icon)) != null) {
                                idx = R.id.search_text;
                                EditText editText;
                                if ((editText = (EditText) ViewFinder.findChild(view, R.id.search_text)) != null) {
                                    // The inflated root is passed as both of the first two binding
                                    // arguments, so the layout's root must be a LinearLayout or
                                    // the cast throws.
                                    binding = new CourseCardBinding3((LinearLayout) view, (LinearLayout) view, compat, textView, linearLayout, recyclerView, frameLayout, imageView, editText);
                                    return binding.getRootLayout();
                                }
                            }
                        }
                    }
                }

            }
        }
        String presentationName = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(presentationName));
    }

    @Override
    public final void showCount(int version) {
        // The parameter is used as the Fetch download id to resume.
        Logger2.debug("onResumeDownload : %s", version);
        downloadManager.resume(version);
    }

    @Override
    public final void showPosition(int downloadId) {
        Logger2.debug("onRetryDownload : %s", downloadId);
        downloadManager.retry(downloadId);
    }

    @Override
    public final void showCode(int downloadId) {
        Logger2.debug("onPauseDownload : %s", downloadId);
        downloadManager.pause(downloadId);
    }

    @Override
    public final void setDownloadListener(Download download) {
        Logger2.debug("Encrypted : Called");
        NewDownloadModel newDownloadModel = viewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST");
        if (!networkHelper.isEncryptionDisabled() && newDownloadModel != null) {
            FileEncryptor encryptor = FileEncryptor.getInstance();
            // only files not yet encrypted are encrypted here
            if ("0".equals(newDownloadModel.getEncryption())) {
                try {
                    encryptor.encrypt(download.getFile(), PDF_KEY);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            viewModel.setEncryptFile(download.getUrl(), "PDF_DOWNLOAD_LIST");
            Logger2.debug("Encrypted : %s", download.getFile());
        }
    }

    /**
     * Shared by the error, cancel, remove, queue and pause events: only saved PDFs are redrawn,
     * with -1 for the time left and 0 for the speed.
     */
    public final void refreshDownloadItem(Download download) {
        if (getDownload(download.getUrl()) != null) {
            Logger2.debug(download.toString());
            adapter.updateDownload(download, -1L, 0L);
        }
    }

    @Override
    public final void showStatus(boolean networkSwitch, String ids) {
        // Stores the switch state and ids in the session; the fragment keeps no copy of them.
        networkHelper.setCheckedIds(networkSwitch, ids);
    }

    @Override
    public final NewDownloadModel getDownload(String url) {
        return viewModel.getNewDownloadModelByUrl(url, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
