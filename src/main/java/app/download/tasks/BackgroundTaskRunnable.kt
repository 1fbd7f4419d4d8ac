/*
 * Runs one of several unrelated background jobs picked by an integer kind, casting its three
 * loosely typed arguments to whatever that kind expects. Kinds 1 to 3 open an instrumented URL
 * connection to read a stream's content length and hand it to an activity on its UI thread. Kind 4
 * downloads a URL into app-private storage and posts progress, completion or failure runnables to
 * the holder's callback. Kinds 5 to 10 forward work to an ExoPlayer video listener, a Play
 * services task chain and Firebase Performance gauges and transport, and any other kind reports a
 * throwable to a callback. A wrong argument type for a kind fails with ClassCastException inside
 * run.
 */
package app.download.tasks

import app.listeners.DownloadQualityRunnable
import app.listeners.QualityLabelTask
import app.util.AppUtils
import app.util.DownloadProgressTask
import app.util.FailureCallbackHolder
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.NewStreamingActivity
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.model.QualityModel
import com.tornevo.core.model.VideoDownloadQuality
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.e_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.gson.Gson
import app.coroutine.d_2
import app.coroutine.h_2
import tasks.SwitchRunnable
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import timber.log.Timber

/**
 * The three arguments have no fixed types of their own; taskKind decides how run casts them. The
 * secondary constructor stores the activity first and the URL second, with kind 3, even though its
 * caller passes the URL first.
 */
class BackgroundTaskRunnable(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val taskKind: Int)
    : Runnable
{
    /**
     * Creates the task that reads the content length of [url] for [activity].
     */
    constructor(url: String, activity: PlayerRecordYoutube2Activity, quality: VideoDownloadQuality) : this(activity, url, quality, 3)

    // Kinds 1 to 4 do blocking network I/O on whatever thread calls run. Results meant for
    // activities go back through runOnUiThread or the holder's callback rather than being
    // delivered directly.
    override fun run()
    {
        // Any value outside 0 to 10 falls to the final failure-report branch, so an unknown kind
        // throws ClassCastException unless its arguments happen to fit that branch.
        when (taskKind)
        {
            0 ->
            {
                // All three arguments are cast before the callback runs, so a caller passing the
                // wrong types fails here first.
                val database: SqlDatabase = this.firstArg as SqlDatabase
                val sql: String = this.secondArg as String
                val inputArguments: List<*> = this.thirdArg as List<*>

                database.queryCallback.onQuery()
            }
            1 ->
            {
                val coreYoutubePlayer2Activity: CoreYoutubePlayer2Activity = this.firstArg as CoreYoutubePlayer2Activity
                val urlString: String = this.secondArg as String
                val videoDownloadQuality: VideoDownloadQuality = this.thirdArg as VideoDownloadQuality
                try {
                    // FirebasePerfUrlConnection.instrument returns an Object, so it is cast back
                    // to URLConnection before connecting.
                    val openConnection: URLConnection = FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as URLConnection
                    openConnection.connect();
                    // URLConnection reports -1 when the server sends no length or the length
                    // exceeds Int.MAX_VALUE, and that value is passed on unchanged.
                    val contentLength = openConnection.contentLength
                    // This QualityLabelTask form takes the activity first and a trailing 0, unlike
                    // the form kind 3 uses, which takes the activity last.
                    coreYoutubePlayer2Activity.runOnUiThread(
                        QualityLabelTask(
                            coreYoutubePlayer2Activity,
                            contentLength,
                            videoDownloadQuality,
                            0
                        )
                    )
                    return
                } catch (e: IOException) {
                    // A failed open or connect only prints the stack trace, so the activity never
                    // receives a length for this quality.
                    e.printStackTrace()
                    return
                }
            }
            2 ->
            {
                val newStreamingActivity: NewStreamingActivity = this.firstArg as NewStreamingActivity
                val urlString: String = this.secondArg as String
                val videoDownloadQuality: VideoDownloadQuality = this.thirdArg as VideoDownloadQuality
                try {
                    // The TypeToken subclass supplies the runtime Type that lets Gson deserialize
                    // the stored QualityModel.
                    val type: Type = NewStreamingActivity.QualityModelTypeToken()
                        .getType()
                    val json: String? = newStreamingActivity.preferences.getString("CURRENT_QUALITY", "")

                    newStreamingActivity.currentQuality = Gson().fromJson<QualityModel>(json, type)
                    // The stored quality is overwritten with an empty string right after it is
                    // read, so each saved value is used once and a later run sees only the empty
                    // default.
                    newStreamingActivity.preferences.edit().putString("CURRENT_QUALITY", "").apply()
                    val url = URL(urlString)
                    Timber.d("url : %s", urlString)
                    val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    urlConnection.connect()
                    // The length is widened to Long so that adding the padding below cannot
                    // overflow Int.
                    var contentLength = urlConnection.contentLength.toLong()
                    // The 720 check runs first, so a label containing both 720 and 1080 gets the
                    // 100 MB padding, while a null quality or a label with neither keeps the raw
                    // length. For example, a 40,000,000-byte response for a "720p" quality reports
                    // 40,000,000 plus what AppUtils.parseFileSizeBytes returns for "100 MB".
                    if (newStreamingActivity.currentQuality != null &&
                        newStreamingActivity.currentQuality!!.quality?.contains(
                            "720",
                            false
                        ) == true
                    ) {
                        contentLength += AppUtils.parseFileSizeBytes("100 MB")
                    } else if (newStreamingActivity.currentQuality != null &&
                        newStreamingActivity.currentQuality!!.quality?.contains("1080", false) == true
                    ) {
                        contentLength += AppUtils.parseFileSizeBytes("150 MB")
                    }
                    val totalLength = contentLength
                    newStreamingActivity.runOnUiThread(
                        DownloadQualityRunnable(
                            totalLength,
                            videoDownloadQuality,
                            newStreamingActivity
                        )
                    )
                    return
                } catch (e: IOException) {
                    // By the time connecting fails, the stored quality has already been cleared,
                    // because the clear happens before the connection is opened.
                    e.printStackTrace()
                    return
                }
            }
            3 ->
            {
                // The URL comes from the second slot and the activity from the first, matching the
                // order in which the secondary constructor stores them.
                val urlString: String = this.secondArg as String
                val playerRecordActivity: PlayerRecordYoutube2Activity = this.firstArg as PlayerRecordYoutube2Activity
                val videoDownloadQuality: VideoDownloadQuality = this.thirdArg as VideoDownloadQuality

                try
                {
                    val openConnection: URLConnection = FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as URLConnection
                    openConnection.connect();
                    val contentLength = openConnection.contentLength
                    playerRecordActivity.runOnUiThread(
                        QualityLabelTask(
                            contentLength,
                            videoDownloadQuality,
                            playerRecordActivity
                        )
                    )
                    return
                }
                catch (e: IOException)
                {
                    e.printStackTrace()
                    return
                }
            }
            4 ->
            {
                val downloader = this.firstArg as FailureCallbackHolder
                val fileName: String = this.secondArg as String
                val urlStr: String = this.thirdArg as String
                var fileOutputStream: FileOutputStream? = null
                try
                {
                    val file = File(downloader.context.getFilesDir(), fileName)
                    // Existence alone counts as a finished download: the same completion runnable
                    // is posted with the existing file and no network access happens.
                    if (file.exists())
                    {
                        downloader.callback?.post(androidx.emoji2.text.f(downloader, urlStr, file, 6))
                        return
                    }
                    file.delete()
                    val fos = FileOutputStream(file)
                    // The stream is also kept in the outer variable so the finally block can close
                    // it when the copy throws.
                    fileOutputStream = fos
                    val urlConnection =
                        FirebasePerfUrlConnection.instrument(URL(urlStr).openConnection()) as HttpURLConnection
                    // The content length is read before streaming, and the progress runnable
                    // receives it as is, including -1 when it is unknown.
                    val contentLength = urlConnection.contentLength
                    val data = ByteArray(1024)
                    val input: InputStream = BufferedInputStream(urlConnection.inputStream)
                    var used = 0
                    var count = 0
                    var curTotal = 0
                    // The loop ends when read returns -1 at end of stream; each pass copies
                    // exactly the bytes read.
                    while ((input.read(data).also { used = it }) > 0) {
                        fos.write(data, 0, used)
                        curTotal += used
                        count += used
                        // report progress about every 150 KB
                        if (count > 1024 * 150) {
                            // count restarts after each report while curTotal keeps the running
                            // total. With full 1,024-byte reads, 150 reads reach exactly 153,600,
                            // which is not greater than the limit, so the first report comes after
                            // the 151st read at 154,624 bytes.
                            downloader.callback?.post(DownloadProgressTask(downloader, curTotal, contentLength, 0))
                            count = 0
                        }
                    }

                    // Completion is posted only after the whole body has been written to the file.
                    downloader.callback?.post(androidx.emoji2.text.f(downloader, urlStr, file, 6))
                    urlConnection.disconnect()
                    fos.close()
                }
                catch (e: MalformedURLException)
                {
                    // MalformedURLException is a subclass of IOException, so it has to be caught
                    // first. On this path the file created above stays in place, and both paths
                    // post the same failure runnable.
                    downloader.callback?.post(SwitchRunnable(downloader, e, 10))
                }
                catch (e: IOException)
                {
                    // Other I/O failures delete the partial file, because a leftover file would be
                    // reported as complete by the existence check on the next run.
                    File(downloader.context.getFilesDir(), fileName).delete()
                    downloader.callback?.post(SwitchRunnable(downloader, e, 10))
                }
                finally
                {
                    // The finally block closes the stream on every path, including after the close
                    // already done on success. Closing a FileOutputStream a second time has no
                    // further effect.
                    fileOutputStream?.let {
                        try
                        {
                            it.close()
                        }
                        catch (e: IOException)
                        {
                            e.printStackTrace()
                        }
                    }
                }
                return
            }
            // Delivers a video input format change to the ExoPlayer listener held by the
            // dispatcher, passing the given format and decoder reuse evaluation.
            5 ->
            {
                // one: VideoRendererEventListener.EventDispatcher
                val eventDispatcher : VideoRendererEventListener.EventDispatcher = this.firstArg as VideoRendererEventListener.EventDispatcher
                //two: Format
                val format : Format = this.secondArg as Format
                //three: DecoderReuseEvaluation
                val decoderReuseEvaluation : DecoderReuseEvaluation = this.thirdArg as DecoderReuseEvaluation
                // d() is called on the listener before the format change is forwarded to it.
                val listener : VideoRendererEventListener = eventDispatcher.listener
                listener.d()
                eventDispatcher.listener.onVideoInputFormatChanged(format, decoderReuseEvaluation)
            }
            6 ->
            {
                // one: Callable
                @Suppress("UNCHECKED_CAST")
                val callable : Callable<Task<Any?>> = this.firstArg as Callable<Task<Any?>>
                // two: Executor
                val executor : Executor = this.secondArg as Executor
                // three: TaskCompletionSource
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource : TaskCompletionSource<Any?> = this.thirdArg as TaskCompletionSource<Any?>
                try
                {
                    // The Task returned by the callable is continued on the given executor, with a
                    // continuation built around taskCompletionSource so that the source receives
                    // its outcome.
                    callable.call().continueWith(executor,
                        e_2(taskCompletionSource, 0))
                }
                catch (e : Exception)
                {
                    // If call() throws before any Task exists, the source is still completed
                    // exceptionally, so anything waiting on its task is released instead of
                    // waiting forever.
                    taskCompletionSource.setException(e)
                }
            }
            7 ->
            {
                // Passes the manager, a String and the process state to GaugeManager's static d;
                // the casts fail first if the arguments differ.
                GaugeManager.d(this.firstArg as GaugeManager, this.secondArg as String,
                    this.thirdArg as ApplicationProcessState)
            }
            8 ->
            {
                // arg1 : this
                val transportManager : TransportManager = this.firstArg as TransportManager
                // arg2 : traceMetric
                val traceMetric : TraceMetric = this.secondArg as TraceMetric
                // arg3 : applicationProcessState
                val applicationProcessState : ApplicationProcessState = this.thirdArg as ApplicationProcessState

                // Kinds 8, 9 and 10 share the same builder sequence and differ only in which
                // PerfMetric call, T, U or S, takes builder.b together with the metric. The built
                // metric then goes to transportManager.e along with the process state.
                val builder : PerfMetric.Builder = PerfMetric.X()
                builder.s()
                PerfMetric.T(builder.b, traceMetric)
                transportManager.e(builder, applicationProcessState)
            }
            9 ->
            {
                // arg1 : this
                val transportManager : TransportManager = this.firstArg as TransportManager
                // networkRequestMetric argument
                val networkRequestMetric : NetworkRequestMetric = this.secondArg as NetworkRequestMetric
                // applicationProcessState argument
                val applicationProcessState : ApplicationProcessState = this.thirdArg as ApplicationProcessState

                val builder : PerfMetric.Builder = PerfMetric.X()
                builder.s()
                // This is the same sequence as kind 8, with the network request metric in place of
                // the trace metric.
                PerfMetric.U(builder.b, networkRequestMetric)
                transportManager.e(builder, applicationProcessState)
            }
            10 ->
            {
                // arg1 : this
                val transportManager : TransportManager = this.firstArg as TransportManager
                // arg2: gaugeMetric
                val gaugeMetric : GaugeMetric = this.secondArg as GaugeMetric
                // arg3: applicationProcessState
                val applicationProcessState : ApplicationProcessState = this.thirdArg as ApplicationProcessState

                val builder : PerfMetric.Builder = PerfMetric.X()
                builder.s()
                // This is the same sequence again, with the gauge metric.
                PerfMetric.S(builder.b, gaugeMetric)
                transportManager.e(builder, applicationProcessState)
            }
            else ->
            {
                // arg param #1
                val wrappingCallback : h_2.a_2.a = this.firstArg as h_2.a_2.a
                // arg param #2
                @Suppress("UNCHECKED_CAST")
                val callback : d_2<Any?> = this.secondArg as d_2<Any?>
                // arg params#3
                val throwable : Throwable = this.thirdArg as Throwable

                // the failure is reported against the call that encloses the wrapping callback
                callback.onFailure(wrappingCallback.`this$0`, throwable)
            }
        }
    }
}
