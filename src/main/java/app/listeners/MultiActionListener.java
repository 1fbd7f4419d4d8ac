package app.listeners;

import android.net.Uri;
import android.widget.ProgressBar;

import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomQualityModel;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.callbacks.Callback;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.loader.Loader;
import app.logging.Logger2;
import app.text.StringUtils2;
import app.text.TextPattern;
import app.util.AppUtils;
import app.youtube.PlaybackRate;
import app.youtube.YouTubePlayer;

/**
 * One listener class serving many interfaces; kind only matters for onItemSelected and
 * invoke(Object), while the other callbacks always cast source and extra the same way.
 */
public final class MultiActionListener implements MaterialSpinner.OnItemSelectedListener, Loader.ErrorListener, Callback,
        SynchronizationGuard.CriticalSection, ListenerSet.IterationFinishedEvent, ListenerSet.Event, Deferred.DeferredHandler {

    public final int kind;
    public final Object source;
    public final Object extra;

    public MultiActionListener(Object source, Object extra, int kind) {
        this.kind = kind; this.source = source; this.extra = extra;
    }

    /**
     * Identical to the other constructor; the list is stored as source.
     */
    public MultiActionListener(Object extra, List source, int kind) {
        this.kind = kind; this.extra = extra; this.source = source;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        switch (kind) {
            case 0: { // Exo2Activity
                List<String> defaultSpeed = (List) source;
                Exo2Activity activity = (Exo2Activity) extra;
                String str = (String) item;
                int i = Exo2Activity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object playbackParameters = PlaybackParameters.DEFAULT;
                Object obj = defaultSpeed.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                // Splitting "2x" gives ["2", ""], and only element 0 is used.
                String[] strings = (String[]) StringUtils2.split((CharSequence) obj, new String[]{"x"}).toArray(new String[0]);
                PlaybackParameters playbackParameters2 = new PlaybackParameters(Float.parseFloat(strings[0]));
                Player player = activity.player;
                // Throws if the player is not created yet, so a selection made before setup fails
                // loudly.
                Intrinsics.checkNotNull(player);
                player.setPlaybackParameters(playbackParameters2);
                return;
            }

            case 1: { // ExoActivity
                ExoActivity exoActivity = (ExoActivity) extra;
                List qualities2 = (List) source;
                String quality = (String) item;
                int i2 = ExoActivity.CLASS_INIT;
                Objects.requireNonNull(exoActivity);
                Object playbackParameters3 = PlaybackParameters.DEFAULT;
                float speed = Float.parseFloat(((String) qualities2.get(position)).split("x")[0]);
                PlaybackParameters playbackParameters4 = new PlaybackParameters(speed);
                exoActivity.player.setPlaybackParameters(playbackParameters4);
                return;
            }

            // Position is used to index both urls and customQualities, so the two lists must keep
            // the same order and length.
            case 3: { // NewStreamingActivity
                List urls = (List) source;
                NewStreamingActivity this$0 = (NewStreamingActivity) extra;
                int i3 = NewStreamingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The chosen quality is saved before playback restarts, so it is stored even if
                // playStream fails.
                AppUtils.saveUserQuality((String) urls.get(position));
                List<CustomQualityModel> list = this$0.customQualities;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customQualities");
                    throw null;
                }
                this$0.playStream(list.get(position).getUrl(), true);
                return;
            }

            case 5: { // StreamingActivity
                StreamingActivity streamingActivity = (StreamingActivity) extra;
                List qualities3 = (List) source;
                String quality2 = (String) item;
                int i4 = StreamingActivity.CLASS_INIT;
                Objects.requireNonNull(streamingActivity);
                Object defaultParams = PlaybackParameters.DEFAULT;
                float speed2 = Float.parseFloat(((String) qualities3.get(position)).split("x")[0]);
                PlaybackParameters playbackParameters5 = new PlaybackParameters(speed2);
                streamingActivity.player.setPlaybackParameters(playbackParameters5);
                // Stores the raw entry, such as "1.5x", not the parsed float.
                streamingActivity.playbackSpeed = (String) qualities3.get(position);
                return;
            }

            case 6: { // WebViewPlayerActivityLiveNew
                WebViewPlayerActivityLiveNew this$02 = (WebViewPlayerActivityLiveNew) extra;
                List speeds3 = (List) source;
                String selectedSpeed = (String) item;
                int i5 = WebViewPlayerActivityLiveNew.CLASS_INIT;
                Objects.requireNonNull(this$02);
                // Only the exact entry "Self Chat" selects mode "2"; every other entry selects
                // "1".
                if (((String) speeds3.get(position)).equals("Self Chat")) {
                    this$02.chatMode = "2";
                }
                else {
                    this$02.chatMode = "1";
                }
                this$02.refreshChat();
                return;
            }

            // Any kind not listed above, including 2 and 4, comes here and casts extra to
            // YoutubePlayer2Activity.
            default: { // YoutubePlayer2Activity
                List speeds4 = (List) source;
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) extra;
                String selectedSpeed2 = (String) item;
                int i6 = YoutubePlayer2Activity.CLASS_INIT;
                PlaybackRate currentRate = PlaybackRate.RATE_1;
                Intrinsics.checkNotNullParameter(youtubePlayer2Activity, "this$0");
                Object obj0 = speeds4.get(position);
                Intrinsics.checkNotNullExpressionValue(obj0, "get(...)");
                List selectedSpeed3 = new TextPattern("x").split((CharSequence) obj0);
                // keep the parts up to the last non-empty one
                Collection parts = EmptyList.INSTANCE;
                if (!selectedSpeed3.isEmpty()) {
                    ListIterator iterator = selectedSpeed3.listIterator(selectedSpeed3.size());
                    while (iterator.hasPrevious()) {
                        if (!(((String) iterator.previous()).length() == 0)) {
                            parts = CollectionUtils.take(selectedSpeed3, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }

                String[] strArr = (String[]) parts.toArray(new String[0]);
                // If every part is empty, strArr has length 0 and this throws
                // ArrayIndexOutOfBoundsException. Only the exact strings "0.5", "1.0", "1.5" and
                // "2.0" match, so "1" or "2" fall back to normal speed.
                switch (strArr[0]) {
                    case "0.5":
                        YouTubePlayer youtubePlayer = youtubePlayer2Activity.youtubePlayer;
                        if (youtubePlayer != null) {
                            youtubePlayer.setPlaybackRate(PlaybackRate.RATE_0_5);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    case "1.0":
                        YouTubePlayer youtubePlayer2 = youtubePlayer2Activity.youtubePlayer;
                        if (youtubePlayer2 != null) {
                            youtubePlayer2.setPlaybackRate(currentRate);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    case "1.5":
                        YouTubePlayer youtubePlayer3 = youtubePlayer2Activity.youtubePlayer;
                        if (youtubePlayer3 != null) {
                            youtubePlayer3.setPlaybackRate(PlaybackRate.RATE_1_5);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    case "2.0":
                        YouTubePlayer youtubePlayer4 = youtubePlayer2Activity.youtubePlayer;
                        if (youtubePlayer4 != null) {
                            youtubePlayer4.setPlaybackRate(PlaybackRate.RATE_2);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    // Unknown speeds play at normal rate rather than being rejected.
                    default:
                        YouTubePlayer youtubePlayer5 = youtubePlayer2Activity.youtubePlayer;
                        if (youtubePlayer5 != null) {
                            youtubePlayer5.setPlaybackRate(currentRate);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                }
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        ExecutorService executorService = (ExecutorService) source;
        TokenProvider.TokenChangeListener listener = (TokenProvider.TokenChangeListener) extra;
        InteropAppCheckTokenProvider tokenProvider = (InteropAppCheckTokenProvider) provider.get();
        // The token provider is only available once the deferred provider resolves, so
        // registration waits until then.
        tokenProvider.b(new com.google.firebase.database.android.a_2(executorService, listener));
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) source;
        TransportContext transportContext = (TransportContext) extra;
        // Runs inside the synchronization guard's critical section, so the lookup for this context
        // sees a consistent store.
        return uploader.c.o2(transportContext);
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 10 to 13 pick the analytics event; anything else falls through to the default
        // branch.
        switch (kind) {
            case 10: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) source;
                Metadata metadata = (Metadata) extra;
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onMetadata(eventTime, metadata);
                return;
            }

            case 11: {
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                listener2.r0();
                return;
            }

            case 12: {
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) source;
                VideoSize videoSize = (VideoSize) extra;
                AnalyticsListener listener3 = (AnalyticsListener) obj;
                listener3.onVideoSizeChanged(eventTime2, videoSize);
                int i7 = videoSize.a;
                // Called after onVideoSizeChanged for the same listener; keep this order.
                listener3.y0();
                return;
            }

            case 13: {
                AnalyticsListener listener5 = (AnalyticsListener) obj;
                listener5.g0();
                return;
            }

            default: {
                AnalyticsListener listener4 = (AnalyticsListener) obj;
                listener4.i0();
            }
        }
    }

    @Override
    public void invoke(Object eventListener, FlagSet flags) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) source;
        Player player = (Player) extra;
        AnalyticsListener listener = (AnalyticsListener) eventListener;
        // Bundles the collector's current event times with the flags for this batch.
        listener.onEvents(player, new AnalyticsListener.Events(flags, collector.eventTimes));
    }

    @Override
    public void onError(Throwable th) {
        PdfViewerActivity activity = (PdfViewerActivity) source;
        Uri uri = (Uri) extra;
        int i = PdfViewerActivity.CLASS_INIT;
        // Logs before the views change, so the uri and cause are recorded even if a view update
        // throws.
        Logger2.log("Uri - %s, onError - %s", uri.toString(), th.toString());
        ((ExtendedFloatingActionButton) activity.binding.extendedFab).setVisibility(8);
        ((FloatingActionButton) activity.binding.firstFab).setVisibility(8);
        ((FloatingActionButton) activity.binding.secondFab).setVisibility(8);
        ((ProgressBar) activity.binding.progressBar).setVisibility(8);
        // 8 is View.GONE and 0 is View.VISIBLE: every control and the progress bar hide and only
        // the error view shows.
        activity.binding.errorView.setVisibility(0);
    }
}
