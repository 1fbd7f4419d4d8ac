/*
 * A stateless adapter that implements many single-method callbacks, covering player value
 * decoding, date labels, download events, permissions, ID3 frame filtering, chunk extractors,
 * cache keys, a browser fallback and an optional FLAC extractor. The behaviour is chosen by an int
 * kind that is fixed at construction. Static constants hold one instance per use. Methods with
 * several branches switch on kind, and the other methods ignore it. Most of the work is in
 * fromBundle, which rebuilds player value objects from Bundle entries. It reads each key with a
 * default and checks rating type tags.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.androidbrowserhelper.trusted.WebViewFallbackActivity;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import browser.LaunchRequest;
import callbacks.EventCallback;
import dates.DateUtils;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import app.logging.Logger2;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultCallback;

/**
 * One class serves every interface so that a single int can select the behaviour; an instance
 * whose kind has no matching case falls into the default branch of each switch.
 */
public final class DispatchHelper implements ActivityResultCallback, DateUtils.Formatter, EventCallback, Bundleable.Creator, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, ChunkExtractor.Factory, HlsPlaylistTracker.Factory, CacheKeyFactory, TwaLauncher.FallbackStrategy {

    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * No range check is made; a value with no case label in a method takes that method's default
     * branch.
     */
    public DispatchHelper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Each case reads keys named by a static helper of the target class with small indices;
        // absent keys take the default passed to the getter.
        switch (kind) {
            case 7: {
                final int first = bundle.getInt(DeviceInfo.b(0), 0);
                final int second = bundle.getInt(DeviceInfo.b(1), 0);
                final int third = bundle.getInt(DeviceInfo.b(2), 0);
                return new DeviceInfo(first, second, third);
            }
            case 8:
                // The entry at index 0 must be 0, the tag that case 13 routes to HeartRating,
                // checked through Assertions.a; index 2 is read only when index 1 is true, so a
                // bundle without index 1 yields the unrated HeartRating().
                Assertions.a(bundle.getInt(HeartRating.b(0), -1) == 0);
                return bundle.getBoolean(HeartRating.b(1), false)
                        ? new HeartRating(bundle.getBoolean(HeartRating.b(2), false)) : new HeartRating();
            case 9: {
                final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                final long start = bundle.getLong(MediaItem.ClippingConfiguration.b(0), 0L);
                // Start defaults to 0 and is checked through Assertions.a to be non-negative.
                Assertions.a(start >= 0L);
                builder.a = start;
                // Long.MIN_VALUE is both the default and the only negative end accepted, so a
                // missing end and an explicit Long.MIN_VALUE are treated alike; an end of -5 fails
                // the check.
                final long end = bundle.getLong(MediaItem.ClippingConfiguration.b(1), Long.MIN_VALUE);
                Assertions.a(end == Long.MIN_VALUE || end >= 0L);
                builder.b = end;
                builder.c = bundle.getBoolean(MediaItem.ClippingConfiguration.b(2), false);
                builder.d = bundle.getBoolean(MediaItem.ClippingConfiguration.b(3), false);
                builder.e = bundle.getBoolean(MediaItem.ClippingConfiguration.b(4), false);
                return new MediaItem.ClippingProperties(builder);
            }
            case 10: {
                final MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
                // Absent keys leave these builder fields null; nothing is checked.
                builder.a = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.b(0));
                builder.b = bundle.getString(MediaItem.RequestMetadata.b(1));
                builder.c = bundle.getBundle(MediaItem.RequestMetadata.b(2));
                return new MediaItem.RequestMetadata(builder);
            }
            case 11: {
                // The tag must be 1; -1.0f is the default and selects the unrated form, so a
                // stored -1.0f also gives new PercentageRating().
                Assertions.a(bundle.getInt(PercentageRating.b(0), -1) == 1);
                final float percent = bundle.getFloat(PercentageRating.b(1), -1.0f);
                return percent == -1.0f ? new PercentageRating() : new PercentageRating(percent);
            }
            case 12: {
                // Both floats default to 1.0f, so an empty bundle gives PlaybackParameters(1.0f,
                // 1.0f).
                final float first = bundle.getFloat(PlaybackParameters.b(0), 1.0f);
                final float second = bundle.getFloat(PlaybackParameters.b(1), 1.0f);
                return new PlaybackParameters(first, second);
            }
            case 13: {
                // Integer.toString(0, 36) is the key "0"; a missing entry yields -1, which reaches
                // the exception below.
                final int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                Rating rating;
                // Tags 0, 1, 2 and 3 go to the heart, percentage, star and thumb creators, the
                // same tags that cases 8, 11, 14 and 15 assert; for example, a bundle whose "0"
                // entry is 2 is passed to StarRating.d.
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
                            }
                            rating = (Rating) ThumbRating.d.fromBundle(bundle);
                        }
                        else {
                            rating = (Rating) StarRating.d.fromBundle(bundle);
                        }
                    }
                    else {
                        rating = (Rating) PercentageRating.c.fromBundle(bundle);
                    }
                }
                else {
                    rating = (Rating) HeartRating.d.fromBundle(bundle);
                }
                return rating;
            }
            case 14: {
                // The tag must be 2; stars defaults to 5, and a value of -1.0f selects the
                // one-argument form, so a bundle with only the tag gives StarRating(5).
                Assertions.a(bundle.getInt(StarRating.b(0), -1) == 2);
                final int stars = bundle.getInt(StarRating.b(1), 5);
                final float value = bundle.getFloat(StarRating.b(2), -1.0f);
                return value == -1.0f ? new StarRating(stars) : new StarRating(stars, value);
            }
            case 15:
                // Same shape as case 8, with tag 3.
                Assertions.a(bundle.getInt(ThumbRating.b(0), -1) == 3);
                return bundle.getBoolean(ThumbRating.b(1), false)
                        ? new ThumbRating(bundle.getBoolean(ThumbRating.b(2), false)) : new ThumbRating();
            case 16: {
                final int index = bundle.getInt(Timeline.Period.j(0), 0);
                // -9223372036854775807L equals Long.MIN_VALUE + 1 and is used when the first time
                // is missing; the second time defaults to 0 and the flag to false.
                final long firstTime = bundle.getLong(Timeline.Period.j(1), -9223372036854775807L);
                final long secondTime = bundle.getLong(Timeline.Period.j(2), 0L);
                final boolean flag = bundle.getBoolean(Timeline.Period.j(3));
                final Bundle adBundle = bundle.getBundle(Timeline.Period.j(4));
                // Without an ad bundle the period gets AdPlaybackState.g instead of a decoded
                // state.
                final AdPlaybackState state = adBundle != null
                        ? (AdPlaybackState) AdPlaybackState.v.fromBundle(adBundle) : AdPlaybackState.g;
                final Timeline.Period period = new Timeline.Period();
                // The first two arguments are always null here; the rest come from the reads
                // above.
                period.k(null, null, index, firstTime, secondTime, state, flag);
                return period;
            }
            case 17: {
                // This also uses the key "0"; a missing list gives ImmutableList.y(), and
                // otherwise the list is decoded by BundleableUtil.a with Tracks.Group.f.
                final ArrayList groupBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                final ImmutableList groups = groupBundles == null ? ImmutableList.y()
                        : BundleableUtil.a(Tracks.Group.f, groupBundles);
                return new Tracks(groups);
            }
            case 18: {
                final AudioAttributes.Builder builder = new AudioAttributes.Builder();
                // Each of the five ints is copied only when its key exists, so absent entries keep
                // the values the new builder starts with instead of 0.
                if (bundle.containsKey(AudioAttributes.c(0))) {
                    builder.a = bundle.getInt(AudioAttributes.c(0));
                }
                if (bundle.containsKey(AudioAttributes.c(1))) {
                    builder.b = bundle.getInt(AudioAttributes.c(1));
                }
                if (bundle.containsKey(AudioAttributes.c(2))) {
                    builder.c = bundle.getInt(AudioAttributes.c(2));
                }
                if (bundle.containsKey(AudioAttributes.c(3))) {
                    builder.d = bundle.getInt(AudioAttributes.c(3));
                }
                if (bundle.containsKey(AudioAttributes.c(4))) {
                    builder.e = bundle.getInt(AudioAttributes.c(4));
                }
                return new AudioAttributes(builder.a, builder.b, builder.c, builder.d, builder.e);
            }
            case 23: {
                // getLong and getInt without defaults give 0 for the time and the duration, while
                // both counts default to -1 and the flag to false.
                final long time = bundle.getLong(AdPlaybackState.AdGroup.d(0));
                final int count = bundle.getInt(AdPlaybackState.AdGroup.d(1), -1);
                // Index 7 is read before index 2 but is passed right after count, so the
                // constructor's argument order, not the key order, decides each value's slot.
                final int secondCount = bundle.getInt(AdPlaybackState.AdGroup.d(7), -1);
                final ArrayList uriList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.d(2));
                final int[] intValues = bundle.getIntArray(AdPlaybackState.AdGroup.d(3));
                final long[] longValues = bundle.getLongArray(AdPlaybackState.AdGroup.d(4));
                final long duration = bundle.getLong(AdPlaybackState.AdGroup.d(5));
                final boolean flag = bundle.getBoolean(AdPlaybackState.AdGroup.d(6));
                // Null arrays are replaced with empty ones, so the constructor never receives null
                // for the int, Uri or long arrays.
                return new AdPlaybackState.AdGroup(time, count, secondCount, intValues == null ? new int[0] : intValues,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        longValues == null ? new long[0] : longValues, duration, flag);
            }
            case 26: {
                final Cue.Builder builder = new Cue.Builder();
                // Entries are copied only when non-null or present, and the builder keeps its own
                // values for the rest.
                final CharSequence text = bundle.getCharSequence(Cue.c(0));
                if (text != null) {
                    builder.a = text;
                }
                final Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.c(1));
                if (alignment != null) {
                    builder.c = alignment;
                }
                final Layout.Alignment secondAlignment = (Layout.Alignment) bundle.getSerializable(Cue.c(2));
                if (secondAlignment != null) {
                    builder.d = secondAlignment;
                }
                final Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.c(3));
                if (bitmap != null) {
                    builder.b = bitmap;
                }
                // Indices 4 and 5 are applied only as a pair: if either key is absent, neither e
                // nor f changes.
                if (bundle.containsKey(Cue.c(4)) && bundle.containsKey(Cue.c(5))) {
                    final float value = bundle.getFloat(Cue.c(4));
                    final int type = bundle.getInt(Cue.c(5));
                    builder.e = value;
                    builder.f = type;
                }
                if (bundle.containsKey(Cue.c(6))) {
                    builder.g = bundle.getInt(Cue.c(6));
                }
                if (bundle.containsKey(Cue.c(7))) {
                    builder.h = bundle.getFloat(Cue.c(7));
                }
                if (bundle.containsKey(Cue.c(8))) {
                    builder.i = bundle.getInt(Cue.c(8));
                }
                // The same pairing holds for indices 10 and 9, which go into k and j.
                if (bundle.containsKey(Cue.c(10)) && bundle.containsKey(Cue.c(9))) {
                    final float value = bundle.getFloat(Cue.c(10));
                    final int type = bundle.getInt(Cue.c(9));
                    builder.k = value;
                    builder.j = type;
                }
                if (bundle.containsKey(Cue.c(11))) {
                    builder.l = bundle.getFloat(Cue.c(11));
                }
                if (bundle.containsKey(Cue.c(12))) {
                    builder.m = bundle.getFloat(Cue.c(12));
                }
                if (bundle.containsKey(Cue.c(13))) {
                    // Reading o from index 13 turns n on, but the check below turns it off again
                    // unless index 14 is true; for example, 13 present and 14 absent leaves n
                    // false while o keeps the read value.
                    builder.o = bundle.getInt(Cue.c(13));
                    builder.n = true;
                }
                if (!bundle.getBoolean(Cue.c(14), false)) {
                    builder.n = false;
                }
                if (bundle.containsKey(Cue.c(15))) {
                    builder.p = bundle.getInt(Cue.c(15));
                }
                if (bundle.containsKey(Cue.c(16))) {
                    builder.q = bundle.getFloat(Cue.c(16));
                }
                return builder.a();
            }
            default:
                // COLOR_INFO (kind 24) and any kind without a case come here; the three ints
                // default to -1, and the byte array is null when absent.
                return new ColorInfo(bundle.getInt(ColorInfo.d(0), -1), bundle.getInt(ColorInfo.d(1), -1),
                        bundle.getInt(ColorInfo.d(2), -1), bundle.getByteArray(ColorInfo.d(3)));
        }
    }

    public final void onBillingResult(final com.android.billingclient.api.a_2 billingResult, final String s) {
        // Logs the result's a field, turned into text by String.valueOf.
        Logger2.log(String.valueOf(billingResult.a));
    }

    @Override
    public final void onPlaybackEvent(final Object o) {
        // Kind 4 expects a fetch2 Error and logs its toString(); any other kind expects a Request
        // and does nothing more with it, and an argument of another type throws
        // ClassCastException.
        switch (kind) {
            case 4: {
                final Error downloadError = (Error)o;
                Logger2.log(downloadError.toString());
                break;
            }
            default: {
                final Request downloadRequest = (Request)o;
                break;
            }
        }
    }

    @Override
    public final void e(final Object o) {
        // Unboxing throws NullPointerException if o is null; a true result shows nothing.
        final Boolean granted = (Boolean)o;
        if (!granted) {
            // Duration 0 is Toast.LENGTH_SHORT; the toast uses the static Appx.context instead of
            // an activity.
            Toast.makeText(Appx.context, "Need Camera Permission to upload images", 0).show();
        }
    }

    @Override
    public final String formatDateLabel(final Date date) {
        // The three branches are identical, so every kind produces the same label: "Today",
        // "Yesterday", or DateUtils.format(date, 1) for any other day.
        switch (kind) {
            case 2: {
                String label;
                if (DateUtils.isToday(date)) {
                    label = "Today";
                }
                else if (DateUtils.isYesterday(date)) {
                    label = "Yesterday";
                }
                else {
                    label = DateUtils.format(date, 1);
                }
                return label;
            }

            case 1: {
                String label;
                if (DateUtils.isToday(date)) {
                    label = "Today";
                }
                else if (DateUtils.isYesterday(date)) {
                    label = "Yesterday";
                }
                else {
                    label = DateUtils.format(date, 1);
                }
                return label;
            }

            default: {
                String label;
                if (DateUtils.isToday(date)) {
                    label = "Today";
                }
                else if (DateUtils.isYesterday(date)) {
                    label = "Yesterday";
                }
                else {
                    label = DateUtils.format(date, 1);
                }
                return label;
            }
        }
    }

    // Accepts COMM and MLLT frames.
    @Override
    public final boolean l(final int i, final int j, final int k, final int l, final int m) {
        // j, k and l must be the ASCII codes of the first three letters, and m is checked only
        // when i is not 2; for example, (2, 67, 79, 77, 0) returns true.
        return (j == 67 && k == 79 && l == 77 && (m == 77 || i == 2)) || (j == 77 && k == 76 && l == 76 && (m == 84 || i == 2));
    }

    @Override
    public final void b(final Object o) {
        // Kind 19 calls c() on the dispatcher and every other kind calls d(); o must be a
        // DrmSessionEventListener.EventDispatcher, or the cast throws.
        switch (kind) {
            case 19: {
                ((DrmSessionEventListener.EventDispatcher)o).c();
                break;
            }
            default: {
                ((DrmSessionEventListener.EventDispatcher)o).d();
                break;
            }
        }
    }

    @Override
    public final ChunkExtractor k(final int i, final Format format, final boolean b, final List list, final TrackOutput trackOutput, final PlayerId playerId) {
        MediaParserChunkExtractor mediaParserChunkExtractor;
        // When MimeTypes.n accepts the format's x field, this logs through Log.h() and returns
        // null, so callers must handle a missing extractor; otherwise a MediaParserChunkExtractor
        // is built from the index, format, list and player id.
        if (MimeTypes.n(format.x)) {
            Log.h();
            mediaParserChunkExtractor = null;
        }
        else {
            mediaParserChunkExtractor = new MediaParserChunkExtractor(i, format, list, playerId);
        }
        return mediaParserChunkExtractor;
    }

    @Override
    public final void a(final Context context, final LaunchRequest request, final String s, final Runnable runnable) {
        // Builds an explicit intent for WebViewFallbackActivity that carries the launch URI and
        // the status and navigation bar colours, resolved through ContextCompat from the
        // metadata's b and d resource ids.
        final Uri uri = request.uri;
        final LauncherActivityMetadata metadata = LauncherActivityMetadata.a(context);
        final Intent intent = new Intent(context, WebViewFallbackActivity.class);
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", uri);
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", ContextCompat.getColor(context, metadata.b));
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", ContextCompat.getColor(context, metadata.d));
        // The origins are copied into a new ArrayList and added only when metadata.l is set.
        if (metadata.l != null) {
            intent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList<>(metadata.l));
        }
        context.startActivity(intent);
        // The optional runnable runs only after startActivity has returned, so the launch has
        // already been requested when it runs.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final String buildCacheKey(final DataSpec dataSpec) {
        // h is used when it is non-null, otherwise a.toString(); two specs with the same h
        // therefore share one cache key whatever their a values.
        final String key = dataSpec.h;
        String s;
        if (key == null) {
            s = dataSpec.a.toString();
        }
        else {
            s = key;
        }
        return s;
    }

    @Override
    public final Constructor c() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Constructor subclass = null;
        // Calls the static isAvailable on FlacLibrary by reflection; Boolean.TRUE.equals treats a
        // false result and a null result alike, and in both cases null is returned instead of a
        // constructor.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // Asks for the extractor constructor that takes one int; asSubclass throws
            // ClassCastException for a class that is not an Extractor, and a missing class or
            // method surfaces as one of the declared checked exceptions.
            subclass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return subclass;
    }

    public static final DispatchHelper AD_GROUP;
    public static final DispatchHelper AUDIO_ATTRIBUTES;
    public static final DispatchHelper BILLING_RESULT;
    public static final DispatchHelper CACHE_KEY;
    public static final DispatchHelper CLIPPING_CONFIG;
    public static final DispatchHelper COLOR_INFO;
    public static final DispatchHelper CUE;
    public static final DispatchHelper DATE_LABEL_ACTIVITY;
    public static final DispatchHelper DATE_LABEL_CHAT;
    public static final DispatchHelper DATE_LABEL_DEFAULT;
    public static final DispatchHelper DEFAULT_ID3;
    public static final DispatchHelper DEVICE_INFO;
    public static final DispatchHelper DRM_ACQUIRE;
    public static final DispatchHelper DRM_RELEASE;
    public static final DispatchHelper FLAC_EXTRACTOR;
    public static final DispatchHelper HEART_RATING;
    public static final DispatchHelper HLS_TRACKER;
    public static final DispatchHelper MEDIA_PARSER_CHUNK;
    public static final DispatchHelper PERCENTAGE_RATING;
    public static final DispatchHelper PERMISSION_RESULT;
    public static final DispatchHelper PLAYBACK_PARAMETERS;
    public static final DispatchHelper RATING;
    public static final DispatchHelper REQUEST_METADATA;
    public static final DispatchHelper STAR_RATING;
    public static final DispatchHelper THUMB_RATING;
    public static final DispatchHelper TIMELINE_PERIOD;
    public static final DispatchHelper TRACKS;

    static {
        // Each constant is one shared instance whose number selects its switch branches; CUE and
        // FLAC_EXTRACTOR both use 26, and c() does not read kind.
        DRM_RELEASE = new DispatchHelper(0);
        DRM_ACQUIRE = new DispatchHelper(1);
        DATE_LABEL_ACTIVITY = new DispatchHelper(2);
        DATE_LABEL_CHAT = new DispatchHelper(3);
        DATE_LABEL_DEFAULT = new DispatchHelper(4);
        BILLING_RESULT = new DispatchHelper(5);
        PERMISSION_RESULT = new DispatchHelper(6);
        DEVICE_INFO = new DispatchHelper(7);
        HEART_RATING = new DispatchHelper(8);
        CLIPPING_CONFIG = new DispatchHelper(9);
        REQUEST_METADATA = new DispatchHelper(10);
        PERCENTAGE_RATING = new DispatchHelper(11);
        PLAYBACK_PARAMETERS = new DispatchHelper(12);
        RATING = new DispatchHelper(13);
        STAR_RATING = new DispatchHelper(14);
        THUMB_RATING = new DispatchHelper(15);
        TIMELINE_PERIOD = new DispatchHelper(16);
        TRACKS = new DispatchHelper(17);
        AUDIO_ATTRIBUTES = new DispatchHelper(18);
        AD_GROUP = new DispatchHelper(23);
        CUE = new DispatchHelper(26);
        COLOR_INFO = new DispatchHelper(24);
        MEDIA_PARSER_CHUNK = new DispatchHelper(25);
        FLAC_EXTRACTOR = new DispatchHelper(26);
        DEFAULT_ID3 = new DispatchHelper(27);
        HLS_TRACKER = new DispatchHelper(28);
        CACHE_KEY = new DispatchHelper(29);
    }
}
