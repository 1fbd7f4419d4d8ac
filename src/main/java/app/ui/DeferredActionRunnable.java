/*
 * Runs one of several small deferred tasks, chosen by the integer type passed in with the target
 * object. The target is cast to the class that type expects, so pairing a type with the wrong
 * object fails with a ClassCastException. Type 0 fetches network time for a quiz title adapter and
 * type 1 appends the next page of attempts to a list. The other types show a loading dialog,
 * rewind a player, reveal player buttons, hide a progress bar or throw. A type with no case does
 * nothing.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.youtube.YTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.net.InetAddress;

import app.adapter.OmrAttemptAdapter;
import app.adapter.TestTitleAdapter;
import app.logging.Logger2;
import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second, and both stay fixed for the life of the
     * runnable.
     */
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
                long networkTime;
                try {
                    // Queries an NTP server and keeps its receive timestamp in milliseconds; the
                    // request can block for up to the 5000 ms socket timeout, so this case suits a
                    // background thread.
                    NTPUDPClient ntpClient = new NTPUDPClient();
                    ntpClient.setDefaultTimeout(5000);
                    TimeInfo timeInfo = ntpClient.getTime(InetAddress.getByName("pool.ntp.org"));
                    timeInfo.computeDetails();
                    networkTime = timeInfo.getMessage().getReceiveTimeStamp().getTime();
                    ntpClient.close();
                } catch (Exception e) {
                    networkTime = 0L;
                }
                testTitleAdapter.currentTimeMillis = networkTime;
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
                    // Removes the last row and notifies at the new count, which equals the removed
                    // row's old index; an empty adapter gives index -1, and that exception lands
                    // in the catch below.
                    adapter.items.remove(adapter.getItemCount() - 1);
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    omrResultFragment.isLoadingMore = false;
                    OmrAttemptAdapter adapter2 = omrResultFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Pages hold 10 rows. With 20 rows left after the removal, end is 30, so 45
                    // attempts add rows 20 to 29 and 25 attempts add rows 20 to 24.
                    int end = adapter2.getItemCount() + 10;
                    if (omrResultFragment.attempts.size() > end) {
                        OmrAttemptAdapter adapter3 = omrResultFragment.adapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter3.addItems(omrResultFragment.attempts.subList(adapter3.getItemCount(), end));
                    } else if (omrResultFragment.attempts.size() > end) {
                        OmrAttemptAdapter adapter3 = omrResultFragment.adapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter3.addItems(omrResultFragment.attempts.subList(adapter3.getItemCount(), end));
                    } else {
                        OmrAttemptAdapter adapter3 = omrResultFragment.adapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // If attempts holds fewer items than the adapter, subList throws and the
                        // error is only logged.
                        adapter3.addItems(omrResultFragment.attempts.subList(adapter3.getItemCount(), omrResultFragment.attempts.size()));
                    }
                } catch (Exception e) {
                    // Errors are logged, not rethrown, so isLoadingMore stays true when the
                    // failure comes before it is cleared.
                    Logger2.error(e);
                }
                return;
            }
            // Type 2 (ExoPlayer's DefaultTimeBar, copied in as CustomDefaultTimeBar, ending a scrub)
            // dropped: stopScrubbing is private in ExoPlayer; only library code created it.
            case 3:
                ((PaymentHelper) this.target).loadingDialog.show();
                return;
            case 4: {
                YouTubePlayer playerBridge = (YouTubePlayer) this.target;
                Intrinsics.checkNotNullParameter(playerBridge, "this$0");
                // Seeks the player back to 0 seconds.
                playerBridge.seekTo(0.0F);
                return;
            }
            case 5:
                WebView webView = (WebView) this.target;
                // Each script sets display to inline on the first element of a class in the loaded
                // page; if that element is absent, the script fails inside the page and the other
                // loadUrl still runs.
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                return;
            case 6:
                ((YTubePlayerView) this.target).progressBar.setVisibility(View.GONE);
                return;
            // Types 7, 8, 9, 11, 12 and the default (ExoPlayer analytics and DASH source, browser-helper
            // launcher, YouTube player bridge, a listener registry, the database connection scheduler)
            // dropped: they call members those libraries keep private; only library code created them.
            case 10:
                // Here the target is the message string, and the exception propagates out of run
                // to whichever thread executes it.
                throw new RuntimeException((String) this.target);
        }
    }
}
