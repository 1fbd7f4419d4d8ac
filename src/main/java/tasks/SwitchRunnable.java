package tasks;

import app.util.FailureCallbackHolder;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import database.SqlDatabase;

import worker.PendingResult;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.androidbrowserhelper.trusted.splashscreens.PwaWrapperSplashScreenStrategy;
import com.google.androidbrowserhelper.trusted.splashscreens.SystemBarColorPredictor;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.database.ChildEvent;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import futures.FutureState;
import futures.SettableFuture;

import player.PlayerErrorEvent;
import player.PlayerHolder;

import playerlisteners.PlayerListener;

import kotlin.jvm.internal.Intrinsics;

import channels.FlowEmitter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.adapter.DownloadAdapter;
import app.adapter.DownloadAdapterAlt;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

import app.ui.binding.ViewBindingHolder;

import helpers.ViewFinder;

import app.ui.AdminUserChatFragment;
import app.ui.StudyMaterialFragment3;

import com.tonyodev.fetch2.Download;

import downloader.DownloadManagerState;
import downloader.DownloadRunner;

import app.logging.Logger2;

import constraints.ChangeListener;

import downloadlisteners.DownloadListenerSet;

import profileinstall.ProfileInstallRunnable;

import trackers.ChildRecorder;

// Runs one of several deferred actions on two captured values, chosen by kind.
public final class SwitchRunnable implements Runnable {
    /**
     * Which of first or second holds which type depends entirely on kind; each case casts both.
     */
    public final Object second;
    public final Object first;
    public final int kind;

    public SwitchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields, but lets a String be passed first without a cast at the call site.
     */
    public SwitchRunnable(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Casts are unchecked: passing values that do not match the kind throws ClassCastException
     * here.
     */
    public final void run() {
        switch (kind) {
            case 0: {
                Violation violation = (Violation) second;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Rethrowing on this thread makes the violation surface wherever this runnable is
                // posted.
                throw violation;
            }

            case 1: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) first;
                Context context = (Context) second;
                Objects.requireNonNull(profileInstallerInitializer);
                // From API 28 an async handler is used so the posted task is not held behind vsync
                // barriers.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Delay is 5000 ms plus a random 0 to 999 ms, e.g. 5000 + 412 = 5412 ms, spreading
                // the install work out.
                handler.postDelayed(new ProfileInstallRunnable(context, 0), (long) (new Random().nextInt(Math.max(1000, 1)) + 5000));
                break;
            }

            case 2: {
                SqlDatabase sqlDatabase = (SqlDatabase) second;
                String sql = (String) first;
                Intrinsics.checkNotNullParameter(sqlDatabase, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                // Only the callback is invoked; the sql text is checked for null but not passed
                // on.
                sqlDatabase.queryCallback.onQuery();
                break;
            }

            case 3: {
                List<ChangeListener> listeners = (List<ChangeListener>) first;
                ChildRecorder childRecorder = (ChildRecorder) second;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Intrinsics.checkNotNullParameter(childRecorder, "this$0");
                for (ChangeListener listener : listeners) {
                    // Every listener receives the same currentState value read at call time, not a
                    // snapshot from posting.
                    listener.onStateChanged(childRecorder.currentState);
                }
                break;
            }

            case 4: {
                PendingResult pendingResult = (PendingResult) first;
                SettableFuture settableFuture = (SettableFuture) second;
                // If the outer future was cancelled before this ran, work is never started and the
                // inner future is cancelled too.
                if (!(pendingResult.future.value instanceof FutureState.Cancelled)) {
                    settableFuture.setFuture(pendingResult.worker.startWork());
                } else {
                    settableFuture.cancel(true);
                }
                break;
            }

            case 5: {
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) first;
                Bundle bundle = (Bundle) second;
                // Read but unused; the access has no effect on the result.
                int requestCode = StudyMaterialActivity.REQUEST_CODE;
                Objects.requireNonNull(studyMaterialActivity);
                Fragment studyMaterialFragment3 = new StudyMaterialFragment3();
                studyMaterialFragment3.setArguments(bundle);
                studyMaterialActivity.showFragment(studyMaterialFragment3);
                break;
            }

            case 6: {
                ((DownloadAdapter) first).listener.showResult(((DownloadAdapter.ItemHolder) second).download);
                break;
            }

            case 7: {
                ((DownloadAdapterAlt) first).callback.showResult(((DownloadAdapterAlt.NoteItemHolder) second).download);
                break;
            }

            case 8: {
                AdminUserChatFragment adminUserChatFragment = (AdminUserChatFragment) first;
                AUUIChatModel aUUIChatModel = (AUUIChatModel) second;
                int initialValue = AdminUserChatFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(adminUserChatFragment, "this$0");
                Intrinsics.checkNotNullParameter(aUUIChatModel, "$model");
                MessagesListAdapter<AUUIChatModel> messagesListAdapter = adminUserChatFragment.messagesAdapter;
                // The adapter is created later than the fragment; a model arriving before then
                // throws instead of being dropped.
                if (messagesListAdapter != null) {
                    messagesListAdapter.upsert(aUUIChatModel);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    // Unreachable, since the call above always throws; it only ends the branch for
                    // the compiler.
                    throw null;
                }
            }

            case 9: {
                String[] topics = (String[]) first;
                Context context = (Context) second;
                Intrinsics.checkNotNullParameter(topics, "$topicList");
                Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    Pushy.subscribe(topics, context);
                } catch (PushyException e) {
                    // A subscribe failure is logged and swallowed, so the caller is never told the
                    // topics were not registered.
                    Logger2.logException(e);
                }
                break;
            }

            case 10: {
                FailureCallbackHolder failureCallbackHolder = (FailureCallbackHolder) first;
                Exception exception = (Exception) second;
                Intrinsics.checkNotNullParameter(failureCallbackHolder, "this$0");
                Intrinsics.checkNotNullParameter(exception, "$e");
                failureCallbackHolder.failureListener.onFailure(exception);
                break;
            }

            case 11: {
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                break;
            }

            case 12: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) first;
                DecoderCounters decoderCounters = (DecoderCounters) second;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.listener;
                // Read but unused in this case and the ones below.
                int sdkInt = Util.SDK_INT;
                audioRendererEventListener.onAudioEnabled(decoderCounters);
                break;
            }

            case 13: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) first;
                Exception exception = (Exception) second;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.listener;
                int sdkInt = Util.SDK_INT;
                audioRendererEventListener.onAudioSinkError(exception);
                break;
            }

            case 14: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                DecoderCounters decoderCounters = (DecoderCounters) second;
                Objects.requireNonNull(eventDispatcher);
                // An empty synchronized block still forces a memory barrier so counter updates
                // from the decoder thread are visible.
                synchronized (decoderCounters) {
                }
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.listener;
                int sdkInt = Util.SDK_INT;
                videoRendererEventListener.onVideoDisabled(decoderCounters);
                break;
            }

            case 15: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) second;
                eventDispatcher.listener.onVideoDecoderReleased((String) first);
                break;
            }

            case 16: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                Exception exception = (Exception) second;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.listener;
                int sdkInt = Util.SDK_INT;
                videoRendererEventListener.onVideoCodecError(exception);
                break;
            }

            case 17: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                Surface oldSurface = sphericalGLSurfaceView.surface;
                // The new surface is published and announced before the old ones are released so
                // listeners never hold only a released surface.
                Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.surfaceTexture = surfaceTexture;
                sphericalGLSurfaceView.surface = newSurface;
                Iterator<SphericalGLSurfaceView.VideoSurfaceListener> iterator = sphericalGLSurfaceView.videoSurfaceListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onVideoSurfaceCreated(newSurface);
                }
                // Null on the first texture, when there is nothing to release.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    break;
                }
                break;
            }

            case 18: {
                PwaWrapperSplashScreenStrategy pwaWrapperSplashScreenStrategy = (PwaWrapperSplashScreenStrategy) first;
                Runnable runnable = (Runnable) second;
                SystemBarColorPredictor systemBarColorPredictor = PwaWrapperSplashScreenStrategy.sSystemBarColorPredictor;
                Objects.requireNonNull(pwaWrapperSplashScreenStrategy);
                runnable.run();
                // Zero animations make the splash-to-content switch instant.
                pwaWrapperSplashScreenStrategy.mActivity.overridePendingTransition(0, 0);
                break;
            }

            case 19: {
                Supplier supplier = (Supplier) first;
                Runnable runnable = (Runnable) second;
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // Renaming can fail, for example under a security manager; the old name is
                // restored only when the rename took effect.
                boolean renamed = Callables.trySetName((String) supplier.get(), currentThread);
                try {
                    runnable.run();
                } finally {
                    if (renamed) {
                        Callables.trySetName(name, currentThread);
                    }
                }
                break;
            }

            case 20: {
                DefaultFirebaseAppCheck.loadStoredToken((DefaultFirebaseAppCheck) first, (TaskCompletionSource) second);
                break;
            }

            case 21: {
                FlowEmitter flowEmitter = (FlowEmitter) first;
                DataSnapshot dataSnapshot = (DataSnapshot) second;
                Intrinsics.checkNotNullParameter(flowEmitter, "$$this$callbackFlow");
                Intrinsics.checkNotNullParameter(dataSnapshot, "$snapshot");
                // Blocks until the flow accepts the removal, so events are not dropped under
                // back-pressure.
                ViewFinder.trySendBlocking(flowEmitter, new ChildEvent.Removed(dataSnapshot));
                break;
            }

            case 22: {
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((AppCheckTokenResult) second).getToken());
                break;
            }

            case 23: {
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((InternalTokenResult) second).token);
                break;
            }

            case 24: {
                DeviceCacheManager deviceCacheManager = (DeviceCacheManager) first;
                Context context = (Context) second;
                // Initialises the preferences once; a null context leaves it unset for a later
                // attempt.
                if (deviceCacheManager.sharedPref == null && context != null) {
                    deviceCacheManager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    break;
                }
                break;
            }

            case 25: {
                CpuGaugeCollector cpuGaugeCollector = (CpuGaugeCollector) first;
                Timer timer = (Timer) second;
                AndroidLogger androidLogger = CpuGaugeCollector.logger;
                CpuMetricReading reading = cpuGaugeCollector.syncCollectCpuMetric(timer);
                // A null reading means nothing was collected for this tick and the list is left
                // untouched.
                if (reading != null) {
                    cpuGaugeCollector.cpuMetricReadings.add(reading);
                    break;
                }
                break;
            }

            case 26: {
                MemoryGaugeCollector memoryGaugeCollector = (MemoryGaugeCollector) first;
                Timer timer = (Timer) second;
                AndroidLogger androidLogger = MemoryGaugeCollector.logger;
                AndroidMemoryReading reading = memoryGaugeCollector.syncCollectMemoryMetric(timer);
                if (reading != null) {
                    memoryGaugeCollector.memoryMetricReadings.add(reading);
                    break;
                }
                break;
            }

            case 27: {
                FlowEmitter flowEmitter = (FlowEmitter) first;
                ConfigUpdate configUpdate = (ConfigUpdate) second;
                Intrinsics.checkNotNullParameter(flowEmitter, "$$this$callbackFlow");
                Intrinsics.checkNotNullParameter(configUpdate, "$configUpdate");
                ViewFinder.trySendBlocking(flowEmitter, configUpdate);
                break;
            }

            case 28: {
                PlayerHolder playerHolder = (PlayerHolder) first;
                PlayerErrorEvent playerErrorEvent = (PlayerErrorEvent) second;
                Intrinsics.checkNotNullParameter(playerHolder, "this$0");
                Intrinsics.checkNotNullParameter(playerErrorEvent, "$playerError");
                Iterator<PlayerListener> iterator = playerHolder.player.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onError(playerHolder.player.getInstance(), playerErrorEvent);
                }
                break;
            }

            default: {
                Download downloadProgressListener = (Download) first;
                DownloadManagerState downloadManagerState = (DownloadManagerState) second;
                Intrinsics.checkNotNullParameter(downloadProgressListener, "$download");
                Intrinsics.checkNotNullParameter(downloadManagerState, "this$0");
                try {
                    // Thread name becomes namespace-id, e.g. "Main-42"; failure to rename must not
                    // stop the download.
                    Thread.currentThread().setName(downloadProgressListener.getNamespace() + "-" + downloadProgressListener.getId());
                } catch (Exception ignored) {
                }
                try {
                    DownloadRunner fileDownloader = downloadManagerState.newFileDownloader(downloadProgressListener);
                    boolean runDownload = false;
                    // Registration and the running check happen under one lock so a download
                    // removed meanwhile is not started.
                    synchronized (downloadManagerState.lock) {
                        // Only a download still listed as current runs; one cancelled before this
                        // point is skipped but still cleaned up.
                        if (downloadManagerState.currentDownloads.containsKey(downloadProgressListener.getId())) {
                            fileDownloader.setDelegate(new DownloadListenerSet(downloadManagerState.downloadInfoUpdater, downloadManagerState.listenerCoordinator.mainListener, downloadManagerState.retryOnNetworkGain, downloadManagerState.progressReportingIntervalMillis));
                            downloadManagerState.currentDownloads.put(downloadProgressListener.getId(), fileDownloader);
                            ViewBindingHolder viewBindingHolder = downloadManagerState.downloadManagerCoordinator;
                            int id = downloadProgressListener.getId();
                            // The coordinator cache has its own lock, taken nested inside the
                            // state lock; keep that order to avoid deadlock.
                            synchronized (viewBindingHolder.lock) {
                                ((Map) viewBindingHolder.cache).put(Integer.valueOf(id), fileDownloader);
                            }
                            downloadManagerState.logger.debug("DownloadManager starting download " + downloadProgressListener);
                            runDownload = true;
                        }
                    }
                    if (runDownload) {
                        // Runs outside the lock, since the download may take long and other
                        // threads need the lock to cancel it.
                        fileDownloader.run();
                    }
                    downloadManagerState.removeDownloadMappings(downloadProgressListener);
                    downloadManagerState.groupInfoProvider.clean();
                } catch (Exception e) {
                    downloadManagerState.logger.error("DownloadManager failed to start download " + downloadProgressListener, e);
                } finally {
                    // Mappings are removed again here so an exception before the removal above
                    // still leaves no stale entry.
                    downloadManagerState.removeDownloadMappings(downloadProgressListener);
                    // Broadcast always, success or failure, so the queue resets its backoff and
                    // can pick the next download.
                    Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                    intent.setPackage(downloadManagerState.context.getPackageName());
                    intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", downloadManagerState.namespace);
                    downloadManagerState.context.sendBroadcast(intent);
                }
                break;
            }
        }
    }
}
