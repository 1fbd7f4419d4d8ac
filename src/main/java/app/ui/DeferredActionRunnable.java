package app.ui;

import android.webkit.WebView;

import com.tornevo.core.helper.CustomDefaultTimeBar;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.core.youtube.YouTubePlayerBridge;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.OmrAttemptAdapter;
import app.adapter.TestTitleAdapter;
import events.CallbackRegistry;
import app.logging.Logger2;
import ntp.NtpClient;
import ntp.TimeInfo;
import player.PlayerHolder;
import playerlisteners.PlayerListener;
import kotlin.jvm.internal.Intrinsics;
import sync.SyncScheduler;

/**
 * One Runnable type for many posted tasks; type chooses the branch and target is cast to the type
 * that branch needs, so a wrong pairing throws ClassCastException.
 */
public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DeferredActionRunnable(Object obj, int i10) {
        this.type = i10;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) this.target;
                Intrinsics.checkNotNullParameter(quizTestTitleFragment, "this$0");
                TestTitleAdapter testTitleAdapter = quizTestTitleFragment.recyclerAdapter;
                if (testTitleAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // This makes a blocking network call and must not run on the main thread. Any
                // failure, including a timeout after 5000 ms, stores 0 as the network time, so the
                // adapter has to treat 0 as unknown.
                long networkTime;
                try {
                    NtpClient ntpClient = new NtpClient();
                    ntpClient.timeout = 5000;
                    TimeInfo timeInfo = ntpClient.getTime(InetAddress.getByName("pool.ntp.org"));
                    timeInfo.computeDetails();
                    networkTime = timeInfo.message.getTimestamp(32).getTime();
                    DatagramSocket socket = ntpClient.socket;
                    if (socket != null) {
                        socket.close();
                    }
                    // The socket is closed and the client marked closed only on success; on an
                    // exception the socket is left as it is.
                    ntpClient.socket = null;
                    ntpClient.open = false;
                } catch (Exception e) {
                    networkTime = 0L;
                }
                testTitleAdapter.networkTime = networkTime;
                return;
            }
            case 1: {
                OmrResultFragment omrResultFragment = (OmrResultFragment) this.target;
                Intrinsics.checkNotNullParameter(omrResultFragment, "this$0");
                try {
                    OmrAttemptAdapter adapter = omrResultFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The last item is taken to be the loading footer and is removed before the
                    // next page is added.
                    adapter.items.remove(adapter.getItemCount() - 1);
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    omrResultFragment.isLoading = false;
                    OmrAttemptAdapter adapter2 = omrResultFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Pages are 10 items long. For example, with 20 loaded and 35 results, items
                    // 20 to 29 are added; with 20 loaded and 25 results, items 20 to 24 are added.
                    int end = adapter2.getItemCount() + 10;
                    if (omrResultFragment.results.size() > end) {
                        OmrAttemptAdapter adapter3 = omrResultFragment.adapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter3.addItems(omrResultFragment.results.subList(adapter3.getItemCount(), end));
                    } else if (omrResultFragment.results.size() > end) {
                        OmrAttemptAdapter adapter3 = omrResultFragment.adapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter3.addItems(omrResultFragment.results.subList(adapter3.getItemCount(), end));
                    } else {
                        OmrAttemptAdapter adapter3 = omrResultFragment.adapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter3.addItems(omrResultFragment.results.subList(adapter3.getItemCount(), omrResultFragment.results.size()));
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return;
            }
            case 2: {
                CustomDefaultTimeBar timeBar = (CustomDefaultTimeBar) this.target;
                Intrinsics.checkNotNullParameter(timeBar, "this$0");
                timeBar.stopScrubbing(false);
                return;
            }
            case 3:
                ((PaymentHelper) this.target).loadingDialog.show();
                return;
            case 4: {
                YouTubePlayerBridge playerBridge = (YouTubePlayerBridge) this.target;
                Intrinsics.checkNotNullParameter(playerBridge, "this$0");
                playerBridge.seekTo(0.0F);
                return;
            }
            case 5:
                WebView webView = (WebView) this.target;
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                return;
            case 6:
                ((YTubePlayerView) this.target).progressBar.setVisibility(8);
                return;
            case 7: {
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.target;
                AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.g();
                defaultAnalyticsCollector.sendEvent(eventTime, 1028, new com.google.android.exoplayer2.analytics.l_2(eventTime, 1));
                defaultAnalyticsCollector.f.e();
                return;
            }
            case 8:
                ((DashMediaSource) this.target).o0();
                return;
            case 9:
                ((LauncherActivity) this.target).b = true;
                return;
            case 10:
                // Type 10 throws on purpose, with the target string as the message.
                throw new RuntimeException((String) this.target);
            case 11: {
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                Intrinsics.checkNotNullParameter(playerHolder, "this$0");
                // Every registered listener is told the player is ready, in the order the list
                // returns them.
                Iterator<PlayerListener> it = playerHolder.player.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onReady(playerHolder.player.getInstance());
                }
                return;
            }
            case 12: {
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.target;
                Intrinsics.checkNotNullParameter(callbackRegistry, "this$0");
                Iterator<CallbackRegistry.Callback> it2 = ((ArrayList<CallbackRegistry.Callback>) callbackRegistry.callbacks).iterator();
                while (it2.hasNext()) {
                    it2.next().call();
                }
                return;
            }
            default: {
                SyncScheduler syncScheduler = (SyncScheduler) this.target;
                Intrinsics.checkNotNullParameter(syncScheduler, "this$0");
                // An empty synchronized block only waits for any current holder of the lock to
                // finish; nothing is guarded after it.
                synchronized (syncScheduler.lock) {}
                boolean resultTrue = syncScheduler.state.check(true);
                boolean resultFalse = syncScheduler.state.check(false);
                // Both state checks are computed on this thread and then handed to the handler's
                // thread in one posted task.
                syncScheduler.handler.post(new com.google.firebase.database.connection.e_2(syncScheduler, resultTrue, resultFalse, 1));
                return;
            }
        }
    }
}
