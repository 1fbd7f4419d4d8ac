/*
 * Adapts one small object to three callbacks: spinner item selection, PDF load errors and
 * ExoPlayer ListenerSet events. Each instance holds two untyped references, source and extra,
 * whose real types depend on the callback and on kind, and each branch casts them back before use.
 * For a spinner selection, the source list is indexed by the selected position, and that entry's
 * text sets a playback speed, a stream quality or a chat mode on the activity held in extra. If
 * kind and the stored objects don't match, the error shows up only as a ClassCastException when
 * the callback fires.
 */
package app.listeners;

import android.net.Uri;

import android.view.View;
import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomQualityModel;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import app.collections.CollectionUtils;
import app.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import app.logging.Logger2;
import app.text.StringUtils2;
import kotlin.text.Regex;
import app.util.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * One listener class serving many interfaces; kind only matters for onItemSelected and
 * invoke(Object), while the other callbacks always cast source and extra the same way.
 */
// The Firebase App Check handler, datatransport critical section and ExoPlayer analytics batch
// parts were dropped: they call members those libraries keep private; only library code created them.
// So was a library callback interface (named app.callbacks.Callback here) that no library or file defines.
public final class MultiActionListener implements MaterialSpinner.OnItemSelectedListener, OnErrorListener,
        ListenerSet.Event {

    /**
     * onError never reads kind, so a listener built for PDF errors can carry any kind value.
     */
    public final int kind;
    public final Object source;
    public final Object extra;

    public MultiActionListener(Object source, Object extra, int kind) {
        this.kind = kind; this.source = source; this.extra = extra;
    }

    /**
     * Same fields as the other constructor, but source is typed as a List, which is what the
     * spinner branches cast it to.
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
                // The entry at the selected position is cut at "x" and its first piece parsed as
                // the speed, so "1.5x" gives 1.5. An entry with no number before the "x" makes
                // parseFloat throw.
                String[] strings = StringUtils2.split((CharSequence) obj, new String[]{"x"}).toArray(new String[0]);
                // The one-argument PlaybackParameters constructor sets only the speed and leaves
                // pitch at 1.
                PlaybackParameters playbackParameters2 = new PlaybackParameters(Float.parseFloat(strings[0]));
                Player player = activity.player;
                // checkNotNull throws if the activity's player has not been created yet, so a
                // selection made before setup fails instead of being ignored.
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
                // String.split treats "x" as a regex and drops trailing empty pieces, so "2x"
                // becomes ["2"] and the speed is 2.0f.
                float speed = Float.parseFloat(((String) qualities2.get(position)).split("x")[0]);
                PlaybackParameters playbackParameters4 = new PlaybackParameters(speed);
                exoActivity.player.setPlaybackParameters(playbackParameters4);
                return;
            }

            case 3: { // NewStreamingActivity
                List urls = (List) source;
                NewStreamingActivity this$0 = (NewStreamingActivity) extra;
                int i3 = NewStreamingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The saved quality is the raw string from source, while the URL played comes from
                // customQualities at the same position. Both lists must therefore be in the same
                // order and of the same length.
                AppUtils.saveUserQuality((String) urls.get(position));
                List<CustomQualityModel> list = this$0.customQualities;
                // customQualities is a late-initialised property: if it was never assigned, this
                // throws. The throw null after it only marks that the branch cannot go on.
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
                // Unlike the ExoActivity branch, this one also records the whole selected entry,
                // such as "1.5x", in playbackSpeed.
                streamingActivity.playbackSpeed = (String) qualities3.get(position);
                return;
            }

            case 6: { // WebViewPlayerActivityLiveNew
                WebViewPlayerActivityLiveNew this$02 = (WebViewPlayerActivityLiveNew) extra;
                List speeds3 = (List) source;
                String selectedSpeed = (String) item;
                int i5 = WebViewPlayerActivityLiveNew.CLASS_INIT;
                Objects.requireNonNull(this$02);
                // Only the exact, case-sensitive entry "Self Chat" sets chatMode to "2", and every
                // other entry sets "1". refreshChat runs afterwards in both cases.
                if (((String) speeds3.get(position)).equals("Self Chat")) {
                    this$02.chatMode = "2";
                }
                else {
                    this$02.chatMode = "1";
                }
                this$02.refreshChat();
                return;
            }

            default: { // YoutubePlayer2Activity
                List speeds4 = (List) source;
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) extra;
                String selectedSpeed2 = (String) item;
                int i6 = YoutubePlayer2Activity.CLASS_INIT;
                PlaybackRate currentRate = PlaybackRate.RATE_1;
                Intrinsics.checkNotNullParameter(youtubePlayer2Activity, "this$0");
                Object obj0 = speeds4.get(position);
                Intrinsics.checkNotNullExpressionValue(obj0, "get(...)");
                // With limit 0, the Kotlin Regex.split keeps trailing empty strings, so "1.5x"
                // gives ["1.5", ""]. The backward scan below trims them.
                List selectedSpeed3 = new Regex("x").split((CharSequence) obj0, 0);
                // keep the parts up to the last non-empty one
                Collection parts = EmptyList.INSTANCE;
                if (!selectedSpeed3.isEmpty()) {
                    // The iterator starts past the end and walks back. When previous() returns the
                    // first non-empty piece, nextIndex() is that piece's index. For ["1.5", ""],
                    // the "" at index 1 is skipped, "1.5" is found at index 0, and take(…, 1)
                    // keeps ["1.5"]. If every piece is empty, parts stays empty and strArr[0]
                    // throws.
                    ListIterator iterator = selectedSpeed3.listIterator(selectedSpeed3.size());
                    while (iterator.hasPrevious()) {
                        if (!(((String) iterator.previous()).length() == 0)) {
                            parts = CollectionUtils.take(selectedSpeed3, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }

                String[] strArr = (String[]) parts.toArray(new String[0]);
                // "0.5", "1.5" and "2.0" map to their own rates. "1.0" and any other text, for
                // example "1.25", fall back to RATE_1. Every branch throws if youtubePlayer has
                // not been assigned yet.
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
    public void invoke(Object obj) {
        // Kind 10 passes the metadata event on.
        switch (kind) {
            case 10: {
                // For kind 10, source is the event time and extra the Metadata, while obj is the
                // listener the ListenerSet is notifying. Each registered listener therefore gets
                // onMetadata with the same pair. Other kinds do nothing.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) source;
                Metadata metadata = (Metadata) extra;
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onMetadata(eventTime, metadata);
                return;
            }

            // Kinds 11 to 13 and the default (ExoPlayer analytics events under obfuscated names)
            // were dropped: they call members ExoPlayer keeps private; only library code created them.
        }
    }

    @Override
    public void onError(Throwable th) {
        // Whatever the kind, source must be the PdfViewerActivity and extra the Uri being loaded.
        // The handler logs both values, hides the three action buttons and the progress bar, and
        // shows the error view in their place.
        PdfViewerActivity activity = (PdfViewerActivity) source;
        Uri uri = (Uri) extra;
        int i = PdfViewerActivity.CLASS_INIT;
        Logger2.log("Uri - %s, onError - %s", uri.toString(), th.toString());
        activity.binding.extendedFab.setVisibility(View.GONE);
        activity.binding.firstFab.setVisibility(View.GONE);
        activity.binding.secondFab.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.errorView.setVisibility(View.VISIBLE);
    }
}
