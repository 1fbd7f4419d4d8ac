package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.android.c_2;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.ui.CourseFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.text.Regex;
import app.text.StringUtils2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

/**
 * One object serves many callback interfaces; kind picks the behaviour and fixes how first and
 * second are cast, so each kind must be built with the matching pair of objects or a
 * ClassCastException follows at callback time.
 */
public final class ListenerAdapter implements MaterialSpinner.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        DefaultTrackSelector.TrackInfo.Factory,
        Deferred.DeferredHandler,
        Continuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kinds 1 to 6 have a case here; any other kind falls to the default branch, which treats
     * first as a PlayerRecordYoutube2Activity.
     */
    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        int currentKind = this.kind;
        Object target = this.first;
        switch (currentKind) {
            case 1: {
                List speedList = (List) target;
                CustomExoPlayerActivity customExoPlayerActivity = (CustomExoPlayerActivity) this.second;
                String selectedItem = (String) item;
                int state = CustomExoPlayerActivity.staticState;
                Intrinsics.checkNotNullParameter(customExoPlayerActivity, "this$0");
                Object defaultParameters = PlaybackParameters.DEFAULT;
                final Object speed = speedList.get(position);
                Intrinsics.checkNotNullExpressionValue(speed, "get(...)");
                // A label such as "1.5x" splits on "x" into "1.5" and "", and the first part
                // parses to 1.5f. A label without a leading number throws NumberFormatException.
                final float parseFloat = Float.parseFloat(((String[]) StringUtils2.split((CharSequence) speed, new String[]{"x"}).toArray(new String[0]))[0]);
                PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
                Player player = customExoPlayerActivity.player;
                if (player != null) {
                    player.setPlaybackParameters(playbackParameters);
                    return;
                }
                return;
            }
            case 2: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                List chatOptions = (List) this.second;
                String selectedItem = (String) item;
                int state = ExoLiveActivity.staticState;
                // The match is exact and case-sensitive: only "Self Chat" gives chat type "2", and
                // every other option, including an unknown one, gives "1".
                if (((String) chatOptions.get(position)).equals("Self Chat")) {
                    exoLiveActivity.chatType = "2";
                } else {
                    exoLiveActivity.chatType = "1";
                }
                exoLiveActivity.loadChat();
                return;
            }
            case 3: {
                List speedList = (List) target;
                InstantDoubtsAnswerActivity instantDoubtsAnswerActivity = (InstantDoubtsAnswerActivity) this.second;
                String selectedItem = (String) item;
                int state = InstantDoubtsAnswerActivity.staticState;
                Intrinsics.checkNotNullParameter(instantDoubtsAnswerActivity, "this$0");
                Object defaultParameters = PlaybackParameters.DEFAULT;
                final Object speed = speedList.get(position);
                Intrinsics.checkNotNullExpressionValue(speed, "get(...)");
                final float parseFloat = Float.parseFloat(((String[]) StringUtils2.split((CharSequence) speed, new String[]{"x"}).toArray(new String[0]))[0]);
                PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
                Player player = instantDoubtsAnswerActivity.player;
                // Unlike kind 1, a null player fails here instead of being skipped.
                Intrinsics.checkNotNull(player);
                player.setPlaybackParameters(playbackParameters);
                return;
            }
            case 4: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                List chatOptions = (List) this.second;
                String selectedItem = (String) item;
                int state = LivePlayer1Activity.staticState;
                if (((String) chatOptions.get(position)).equals("Self Chat")) {
                    livePlayer1Activity.chatType = "2";
                } else {
                    livePlayer1Activity.chatType = "1";
                }
                livePlayer1Activity.loadChat();
                return;
            }
            case 5: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                List chatOptions = (List) this.second;
                String selectedItem = (String) item;
                int state = LivePlayer2Activity.staticState;
                if (((String) chatOptions.get(position)).equals("Self Chat")) {
                    livePlayer2Activity.chatType = "2";
                } else {
                    livePlayer2Activity.chatType = "1";
                }
                livePlayer2Activity.loadChat();
                return;
            }
            case 6: {
                List speedList = (List) target;
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.second;
                String selectedItem = (String) item;
                int state = NewStreamingActivity.staticState;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                final Object speed = speedList.get(position);
                Intrinsics.checkNotNullExpressionValue(speed, "get(...)");
                List parts = new Regex("x").split((CharSequence) speed, 0);
                // Drop trailing empty parts of the split
                Collection collection = CollectionsKt.emptyList();
                // For "2.0x" the split yields "2.0" and "", and trimming keeps only "2.0". If
                // every part is empty, the collection stays EMPTY and indexing element 0 throws.
                if (!parts.isEmpty()) {
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            collection = CollectionUtils.take(parts, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                final float parseFloat = Float.parseFloat(((String[]) collection.toArray(new String[0]))[0]);
                PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
                Player player = newStreamingActivity.player;
                Intrinsics.checkNotNull(player);
                player.setPlaybackParameters(playbackParameters);
                // The raw label, such as "1.5x", is stored rather than the parsed float, so
                // whatever reads selectedSpeed gets the suffix too.
                final Object selectedSpeed = speedList.get(position);
                Intrinsics.checkNotNullExpressionValue(selectedSpeed, "get(...)");
                newStreamingActivity.selectedSpeed = (String) selectedSpeed;
                return;
            }
            default: {
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) target;
                List speedList = (List) this.second;
                String selectedItem = (String) item;
                int state = PlayerRecordYoutube2Activity.staticState;
                PlayerConstants.PlaybackRate rate1 = PlayerConstants.PlaybackRate.RATE_1;
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                if (playerRecordYoutube2Activity.youtubePlayer != null) {
                    final Object speed = speedList.get(position);
                    Intrinsics.checkNotNullExpressionValue(speed, "get(...)");
                    List parts = new Regex("x").split((CharSequence) speed, 0);
                    // Drop trailing empty parts of the split
                    Collection collection = CollectionsKt.emptyList();
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                collection = CollectionUtils.take(parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    // Only these four exact strings map to a rate, so "1" or "0.75" falls through
                    // to the normal rate below rather than failing.
                    switch (((String[]) collection.toArray(new String[0]))[0]) {
                        case "0.5": {
                            YouTubePlayer youtubePlayer = playerRecordYoutube2Activity.youtubePlayer;
                            if (youtubePlayer != null) {
                                youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_5);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                                throw null;
                            }
                        }
                        case "1.0": {
                            YouTubePlayer youtubePlayer = playerRecordYoutube2Activity.youtubePlayer;
                            if (youtubePlayer != null) {
                                youtubePlayer.setPlaybackRate(rate1);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                                throw null;
                            }
                        }
                        case "1.5": {
                            YouTubePlayer youtubePlayer = playerRecordYoutube2Activity.youtubePlayer;
                            if (youtubePlayer != null) {
                                youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                                throw null;
                            }
                        }
                        case "2.0": {
                            YouTubePlayer youtubePlayer = playerRecordYoutube2Activity.youtubePlayer;
                            if (youtubePlayer != null) {
                                youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                                throw null;
                            }
                        }
                    }
                }
                // This fallback runs when the label matched no case, and also when youtubePlayer
                // was null above, in which case the check here throws.
                YouTubePlayer youtubePlayer = playerRecordYoutube2Activity.youtubePlayer;
                if (youtubePlayer != null) {
                    youtubePlayer.setPlaybackRate(rate1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
            }
        }
    }

    /**
     * This subscribes the token listener to the auth provider once it becomes available, with
     * callbacks run on the given executor.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        ((InternalAuthProvider) provider.get()).a(new c_2((ExecutorService) this.first, (TokenProvider.TokenChangeListener) this.second));
    }

    /**
     * Kinds 12, 13 and 15 ignore first and second. Every other kind, not only the intended one, is
     * treated as a playback-parameters event.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int currentKind = this.kind;
        Object eventTime = this.first;
        switch (currentKind) {
            case 12:
                ((AnalyticsListener) listener).j0();
                return;
            case 13:
                ((AnalyticsListener) listener).z0();
                return;
            case 14:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) eventTime, (Tracks) this.second);
                return;
            case 15:
                ((AnalyticsListener) listener).g();
                return;
            default:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) eventTime, (PlaybackParameters) this.second);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                case 20: {
                    ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
                    Map customHeaders = (Map) this.second;
                    int[] backoffTable = ConfigFetchHandler.k;
                    // A zero value is passed as the second argument, with the given custom
                    // headers, on the task that precedes this step.
                    return configFetchHandler.b(task, 0L, customHeaders);
                }
                case 21: {
                    ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
                    Date date = (Date) this.second;
                    int[] backoffTable = ConfigFetchHandler.k;
                    Objects.requireNonNull(configFetchHandler);
                    // On success the status -1 and the fetch time are written together under the
                    // metadata lock, so readers never see one updated without the other.
                    if (task.isSuccessful()) {
                        ConfigMetadataClient configMetadataClient = configFetchHandler.h;
                        synchronized (configMetadataClient.b) {
                            configMetadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception exception = task.getException();
                        // A failure with a null exception leaves the stored status unchanged.
                        // Throttling is stored as 2 and any other error as 1.
                        if (exception != null) {
                            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                                ConfigMetadataClient configMetadataClient = configFetchHandler.h;
                                synchronized (configMetadataClient.b) {
                                    configMetadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                ConfigMetadataClient configMetadataClient = configFetchHandler.h;
                                synchronized (configMetadataClient.b) {
                                    configMetadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    // The incoming task is returned unchanged, so this step records status without
                    // changing the fetch outcome.
                    return task;
                }
                default: {
                    ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.first;
                    Task connectionTask = (Task) this.second;
                    int[] retryTable = ConfigRealtimeHttpClient.p;
                    Objects.requireNonNull(configRealtimeHttpClient);
                    FirebaseRemoteConfigException.Code code = FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR;
                    HttpURLConnection httpURLConnection = null;
                    Integer responseCode = null;
                    try {
                        // A failed connection task is turned into an IOException, so it reaches
                        // the finally block with responseCode still null.
                        if (!connectionTask.isSuccessful()) {
                            Exception exception = connectionTask.getException();
                            throw new IOException(exception);
                        }
                        configRealtimeHttpClient.i(true);
                        httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                        responseCode = httpURLConnection.getResponseCode();
                        if (responseCode.intValue() == 200) {
                            synchronized (configRealtimeHttpClient) {
                                // The shown code resets the field c to 8 under the client lock
                                // before the stream is read.
                                configRealtimeHttpClient.c = 8;
                            }
                            configRealtimeHttpClient.o.d(0, ConfigMetadataClient.f);
                            configRealtimeHttpClient.k(httpURLConnection).c();
                        }
                    } catch (IOException ignored) {
                        // the finally block decides between reconnecting and reporting an error
                    } finally {
                        // Cleanup and the retry decision run on every path, including when reading
                        // the stream throws an IOException.
                        configRealtimeHttpClient.b(httpURLConnection);
                        configRealtimeHttpClient.i(false);
                        // A null code means no response was received and counts as failed, as do
                        // codes for which d returns true.
                        boolean connectionFailed = responseCode == null || configRealtimeHttpClient.d(responseCode);
                        if (connectionFailed) {
                            Objects.requireNonNull(configRealtimeHttpClient.n);
                            long currentTimeMillis = System.currentTimeMillis();
                            configRealtimeHttpClient.l(new Date(currentTimeMillis));
                        }
                        // Both a failure and a normal close after 200 reach h(). Only other status
                        // codes are reported as an error through g().
                        if (connectionFailed || responseCode.intValue() == 200) {
                            configRealtimeHttpClient.h();
                        } else {
                            String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            if (responseCode.intValue() == 403) {
                                // For 403 the message is replaced with text read from the error
                                // stream. httpURLConnection is always set on this path, because a
                                // status code was read from it.
                                format = configRealtimeHttpClient.f(httpURLConnection.getErrorStream());
                            }
                            configRealtimeHttpClient.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), format, code));
                        }
                    }
                    return Tasks.forResult(null);
                }
            }
        } catch (Throwable thrown) {
            // This rethrows checked exceptions from the continuation without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 9: {
                Uploader uploader = (Uploader) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                return uploader.c.X(transportContext);
            }
            case 10: {
                Uploader uploader = (Uploader) this.first;
                Iterable events = (Iterable) this.second;
                uploader.c.H(events);
                return null;
            }
            default: {
                Uploader uploader = (Uploader) this.first;
                Map droppedCounts = (Map) this.second;
                // Each entry maps a log source to the number of events dropped for an invalid
                // payload, and one drop record is written per source.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    uploader.i.f(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        switch (this.kind) {
            case 17:
                // Kind 17 expects second to be a String, while the other kinds expect second to be
                // an int array, and each selects a different factory.
                return DefaultTrackSelector.j((DefaultTrackSelector.Parameters) this.first, (String) this.second, rendererIndex, trackGroup, formatSupports);
            default:
                return DefaultTrackSelector.i((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, rendererIndex, trackGroup, formatSupports);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CourseFragment courseFragment = (CourseFragment) this.first;
        String courseId = (String) this.second;
        courseFragment.viewModel.fetchStackedCourses(courseFragment.courseFragment, courseId, courseFragment.studyPass.getId());
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that does not declare it. The
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
