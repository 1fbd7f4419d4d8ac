/*
 * One adapter class stands in for three listener types: the int kind chooses the behaviour, and
 * two untyped slots carry the values that behaviour needs. As a spinner listener, kinds 1, 3 and 6
 * turn a speed label into ExoPlayer playback parameters, kinds 2, 4 and 5 switch a live activity's
 * chat type and reload its chat, and any other kind maps a label to a YouTube playback rate. As a
 * ListenerSet event it forwards analytics callbacks, and as a refresh listener it asks a
 * CourseFragment's view model to fetch courses again. The kind must match the types stored in
 * first and second, since every branch casts them.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.ui.CourseFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.text.Regex;
import app.text.StringUtils2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

public final class ListenerAdapter implements MaterialSpinner.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener,
        ListenerSet.Event {
    /**
     * Selects the branch in each callback. Values 1 to 6 have their own spinner branches and 14
     * has the tracks branch; a value outside a method's cases takes that method's default branch.
     */
    public final int kind;
    /**
     * Holds the speed list for kinds 1, 3 and 6, but the activity for kinds 2, 4, 5 and the
     * default spinner branch. For events it is the EventTime, and for refresh it is the
     * CourseFragment.
     */
    public final Object first;
    /**
     * Holds the other half of the pair: the activity where first is a list, or the option or speed
     * list where first is an activity. For events it is the Tracks or PlaybackParameters, and for
     * refresh it is the course id.
     */
    public final Object second;

    public ListenerAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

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
                // Parses the first piece of the label split at "x", so "1.5x" becomes 1.5f. Text
                // there that is not a number makes parseFloat throw NumberFormatException.
                final float parseFloat = Float.parseFloat(StringUtils2.split((CharSequence) speed, new String[]{"x"}).toArray(new String[0])[0]);
                PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
                Player player = customExoPlayerActivity.player;
                // With no player yet the selection is ignored, whereas kinds 3 and 6 throw a
                // NullPointerException through checkNotNull.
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
                // Only the exact text "Self Chat" selects chat type "2"; every other option
                // selects "1". loadChat runs after every selection, even when the type did not
                // change.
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
                final float parseFloat = Float.parseFloat(StringUtils2.split((CharSequence) speed, new String[]{"x"}).toArray(new String[0])[0]);
                PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
                Player player = instantDoubtsAnswerActivity.player;
                Intrinsics.checkNotNull(player);
                player.setPlaybackParameters(playbackParameters);
                return;
            }
            case 4: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                List chatOptions = (List) this.second;
                String selectedItem = (String) item;
                int state = LivePlayer1Activity.staticState;
                // Same "Self Chat" rule as kind 2, applied to LivePlayer1Activity.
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
                // The regex split keeps empty pieces, so "1.5x" yields ["1.5", ""]. The loop below
                // trims trailing empties the way String.split with limit 0 does.
                List parts = new Regex("x").split((CharSequence) speed, 0);
                // Drop trailing empty parts of the split
                Collection collection = CollectionsKt.emptyList();
                if (!parts.isEmpty()) {
                    // Walks back from the end; at the first non-empty piece nextIndex() equals
                    // that piece's index. For ["1.5", ""] the empty piece is passed, "1.5" stops
                    // the loop with nextIndex() 0, and take(parts, 1) leaves ["1.5"].
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            collection = CollectionUtils.take(parts, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                // If every piece was empty, as for the label "x", collection stays empty and
                // indexing [0] throws ArrayIndexOutOfBoundsException before parseFloat runs.
                final float parseFloat = Float.parseFloat(((String[]) collection.toArray(new String[0]))[0]);
                PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
                Player player = newStreamingActivity.player;
                Intrinsics.checkNotNull(player);
                player.setPlaybackParameters(playbackParameters);
                // selectedSpeed receives the whole label, e.g. "1.5x". It is written only after
                // the player took the new speed, so a missing player leaves it unchanged.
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
                // Without a YouTube player the label is not parsed; control falls to the code
                // after this block, whose null check throws UninitializedPropertyAccessException.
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
                    // Only these four exact strings map to their own rate. Anything else, such as
                    // "1.25", or "1" from the label "1x", leaves the switch without returning and
                    // ends in the RATE_1 fallback below.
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
                // Reached for unmatched labels and for a missing player. It sets normal speed, or
                // throws UninitializedPropertyAccessException when there is still no player.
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

    // The Firebase database token subscription (library code; it calls auth internals the library
    // keeps private) is not kept here.

    /**
     * Kind 14 is a tracks-changed event. Every other kind, not only the intended one, is treated as
     * a playback-parameters event. ExoPlayer's own kinds 12, 13 and 15 (library code; they call
     * obfuscated AnalyticsListener members the library does not have) are not kept here.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int currentKind = this.kind;
        Object eventTime = this.first;
        switch (currentKind) {
            case 14:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) eventTime, (Tracks) this.second);
                return;
            default:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) eventTime, (PlaybackParameters) this.second);
                return;
        }
    }

    // Remote Config's fetch and realtime continuations, the datatransport Uploader's critical sections
    // and ExoPlayer's track-info factory (library code; they use members the libraries keep private)
    // are not kept here.

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CourseFragment courseFragment = (CourseFragment) this.first;
        String courseId = (String) this.second;
        // Passes the fragment's own courseFragment field, the course id captured in second and the
        // id of its studyPass. A null studyPass throws NullPointerException before the fetch
        // starts.
        courseFragment.viewModel.fetchStackedCourses(courseFragment.courseFragment, courseId, courseFragment.studyPass.getId());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
