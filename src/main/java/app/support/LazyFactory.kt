package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.View
import androidx.core.app.AppOpsManagerCompat
import androidx.work.impl.WorkDatabase
import app.base.LazyValue
import app.base.ResultFactory
import app.base.UnitResult
import app.check.Preconditions
import app.continuation.CreatableContinuation
import app.continuation.InterceptedContinuation
import app.coroutine.ContextContinuation
import app.coroutine.EmptyContextContinuation
import app.crash.CrashReporter
import app.dispatch.DispatchHelper
import app.events.EventFilters
import app.events.EventKey
import app.indicator.ItemOrientation
import app.indicator.LayoutParams
import app.job.CoroutineCompletion
import app.logging.LoggedEvent
import app.mode.ItemDisplayMode
import app.settings.ConfigFetcher
import app.text.StringUtils
import app.work.CounterEntity
import com.lets.learn.ajay.sir.R
import java.io.File
import java.util.Arrays
import java.util.Objects
import org.json.JSONArray
import kotlin.Lazy
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.enums.EnumEntries

object LazyFactory {

    @JvmField
    val summaryAttrs: IntArray = intArrayOf(android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn)

    @JvmField
    val dialogAttrs: IntArray = intArrayOf(android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon, android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout, R.attr.dialogIcon, R.attr.dialogLayout, R.attr.dialogMessage, R.attr.dialogTitle, R.attr.negativeButtonText, R.attr.positiveButtonText)

    @JvmField
    val simpleSummaryAttrs: IntArray = intArrayOf(R.attr.useSimpleSummaryProvider)

    @JvmField
    val entryAttrs: IntArray = intArrayOf(android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues, R.attr.useSimpleSummaryProvider)

    @JvmField
    val entryValuesAttrs: IntArray = intArrayOf(android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues)

    @JvmField
    val preferenceAttrs: IntArray = intArrayOf(android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled, android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key, android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency, android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment, android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved, R.attr.allowDividerAbove, R.attr.allowDividerBelow, R.attr.defaultValue, R.attr.dependency, R.attr.enableCopying, R.attr.enabled, R.attr.fragment, com.razorpay.R.attr.icon, R.attr.iconSpaceReserved, R.attr.isPreferenceVisible, R.attr.key, com.razorpay.R.attr.layout, R.attr.order, R.attr.persistent, R.attr.selectable, R.attr.shouldDisableView, R.attr.singleLineTitle, R.attr.summary, com.razorpay.R.attr.title, R.attr.widgetLayout)

    @JvmField
    val orderingAttrs: IntArray = intArrayOf(android.R.attr.orderingFromXml, R.attr.initialExpandedChildrenCount, R.attr.orderingFromXml)

    @JvmField
    val maxSizeAttrs: IntArray = intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight, R.attr.maxHeight, R.attr.maxWidth)

    @JvmField
    val seekBarAttrs: IntArray = intArrayOf(android.R.attr.layout, android.R.attr.max, R.attr.adjustable, R.attr.min, R.attr.seekBarIncrement, R.attr.showSeekBarValue, R.attr.updatesContinuously)

    @JvmField
    val switchTextAttrs: IntArray = intArrayOf(android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff, R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn, R.attr.switchTextOff, R.attr.switchTextOn)

    @JvmField
    val switchTextAttrs2: IntArray = intArrayOf(android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff, R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn, R.attr.switchTextOff, R.attr.switchTextOn)

    @JvmStatic
    fun View.getAccentColor(): Int {
        // If the attribute is not in the theme, resolveAttribute leaves data at 0.
        val value = TypedValue()
        context.getTheme().resolveAttribute(com.razorpay.R.attr.colorAccent, value, true)
        return value.data
    }

    /**
     * Returns the next counter value, starting from 0, and makes sure to persist the updated counter.
     */
    @JvmStatic
    fun incrementCounter(workDatabase: WorkDatabase, key: String): Int {
        // Returns the value before incrementing. A stored 5 returns 5 and persists 6. A missing
        // key returns 0 and persists 1.
        val value = workDatabase.u().a(key)
        val currentValue = value?.toInt() ?: 0
        // Wraps to 0 instead of overflowing, so Int.MAX_VALUE is returned once and the next call
        // returns 0.
        val newValue = if (currentValue != Int.MAX_VALUE) currentValue + 1 else 0
        workDatabase.u().b(CounterEntity(key, newValue.toLong()))
        return currentValue
    }

    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        // size is only a hint. The iterator may yield fewer or more elements, so the loop grows or
        // trims the array to the count actually seen.
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var i = 0
        var result = arrayOfNulls<Any>(size)
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grows by about 1.5x: i=10 gives (31>>>1)=15. If the product overflows, newSize
                // is not above i and the cap Int.MAX_VALUE-2 is used. It throws OutOfMemoryError
                // once that cap is reached.
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // The iterator ended early, so the result is trimmed to the i elements written.
                return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        Objects.requireNonNull(array)
        val size = collection.size
        if (size == 0) {
            if (array.size > 0) {
                // An empty collection marks the caller's array by setting its first slot to null.
                array[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        var i = 0
        // The caller's array is reused when it can hold size elements. Otherwise a new array of
        // the same component type is created.
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // When the caller's array is longer than the elements written, a null after the
                // last element marks the end.
                if (result === array) {
                    array[i] = null
                    return array
                }
                return Arrays.copyOf(result, i)
            }
        }
    }

    @JvmStatic
    fun Appendable.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
        when {
            // A supplied transform takes priority. A null value matches CharSequence? and appends
            // "null". A Char is appended as one character.
            transform != null -> append(transform(value))
            value is CharSequence? -> append(value)
            value is Char -> append(value)
            else -> append(value.toString())
        }
    }

    @JvmStatic
    fun newObjectArray(size: Int): Array<Any?> {
        // A negative size throws IllegalArgumentException.
        require(size >= 0) { "capacity must be non-negative." }
        return arrayOfNulls(size)
    }

    @JvmStatic
    fun buildEventParams(
        eventType: Int,
        applicationId: String?,
        accessTokenAppEventList: List<*>?
    ): Bundle? {
        // Returns null while crash reporting is active for this class, on any thrown error, or
        // when type 2 has no custom events to send.
        if (CrashReporter.isCrashing(LazyFactory::class.java)) {
            return null
        }
        try {
            val appEventList = ArrayList(accessTokenAppEventList!!)
            val eventParams = Bundle()
            eventParams.putString("event", android.support.v4.media.session.b_2.c(eventType))
            eventParams.putString("app_id", applicationId)
            // Only event type 2 carries the custom_events JSON.
            if (2 == eventType) {
                val customEventsJSONArray = appEventList.buildCustomEventsArray(applicationId)
                if (customEventsJSONArray!!.length() == 0) {
                    return null
                }
                eventParams.putString("custom_events", customEventsJSONArray.toString())
            }
            return eventParams
        } catch (th: Throwable) {
            CrashReporter.report(th, LazyFactory::class.java)
            return null
        }
    }

    @JvmStatic
    fun List<*>.buildCustomEventsArray(applicationId: String?): JSONArray? {
        if (CrashReporter.isCrashing(LazyFactory::class.java)) {
            return null
        }
        try {
            val eventsJson = JSONArray()
            Preconditions.check(this)
            var restrictLoggingIfTransformed = false
            if (!CrashReporter.isCrashing(LazyFactory::class.java)) {
                try {
                    // If fetching settings fails or returns null, restricted events stay excluded.
                    val appSettings = ConfigFetcher.fetch(applicationId, false)
                    if (appSettings != null) {
                        restrictLoggingIfTransformed = appSettings.allowRestricted
                    }
                } catch (th: Throwable) {
                    CrashReporter.report(th, LazyFactory::class.java)
                }
            }
            // The receiver must hold LoggedEvent items. Any other item makes the cast throw, and
            // the method then returns null.
            for (event in this as List<LoggedEvent>) {
                if (event.isValid()) {
                    // Restricted events are only added when the settings allow them
                    if (!event.restricted || restrictLoggingIfTransformed) {
                        eventsJson.put(event.payload)
                    }
                } else {
                    event.toString()
                    val invalidKeySet: HashSet<EventKey> = EventFilters.eventKeys
                }
            }
            return eventsJson
        } catch (th: Throwable) {
            CrashReporter.report(th, LazyFactory::class.java)
            return null
        }
    }

    @JvmStatic
    fun Context.getPermissionStatus(permission: String): Int {
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = this.packageName

        // Check the permission manifest
        val manifestPermissionResult = checkPermission(permission, pid, uid)
        // The app op is consulted only when the manifest check does not deny. A permission with no
        // app op counts as granted.
        if (manifestPermissionResult != PackageManager.PERMISSION_DENIED) {
            // Now check with the corresponding AppOpsManager permissionToOp if applicable
            val permissionToOp = AppOpsManagerCompat.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

            if (packageName == null) {
                val packages = packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) return PackageManager.PERMISSION_DENIED
                packageName = packages[0]
            }

            // For this process's own uid and package, checkOrNoteProxyOp is used. Otherwise
            // noteProxyOpNoThrow records the op.
            val opsPermissionResult = if (Process.myUid() == uid && StringUtils.areEqual(this.packageName, packageName)) {
                AppOpsManagerCompat.checkOrNoteProxyOp(this, uid, permissionToOp, packageName)
            } else {
                AppOpsManagerCompat.noteProxyOpNoThrow(this, permissionToOp, packageName)
            }

            // Denied by the app op
            if (opsPermissionResult != AppOpsManagerCompat.MODE_ALLOWED) return -2

            return PackageManager.PERMISSION_GRANTED
        }

        return PackageManager.PERMISSION_DENIED
    }

    @JvmStatic
    fun createCoroutine(block: (Any?, Continuation<Any?>) -> Any?, receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val onCreate: Continuation<Any?>
        // A CreatableContinuation builds its own instance. Other blocks are wrapped together with
        // receiver and completion.
        onCreate = if (block is CreatableContinuation) {
            block.create(receiver, completion)
        } else {
            val context: CoroutineContext = completion.context
            // An empty context needs no context-carrying wrapper
            if (context === EmptyCoroutineContext) EmptyContextContinuation(
                    completion,
                    block,
                    receiver
            ) else ContextContinuation(
                    completion,
                    context,
                    block,
                    receiver
            )
        }
        return onCreate
    }

    @JvmStatic
    fun File.findM3u8File(): File? {
        if (isDirectory) {
            // The search is case-insensitive and returns the first match in listFiles() order,
            // which is not sorted. It returns null for a non-directory or an unreadable directory.
            listFiles()?.forEach { file ->
                if (file.isFile && file.name.lowercase().endsWith(".m3u8")) {
                    return file
                }
            }
        }
        return null
    }

    @JvmStatic
    fun LayoutParams?.getItemPosition(position: Int): Int {
        return when {
            this == null -> 0
            // Along the main axis the item offset is used: start for horizontal, end for vertical.
            orientation() == ItemOrientation.HORIZONTAL -> {
                return getStartOffset(position)
            }

            else -> {
                return getEndOffset(position)
            }
        }
    }

    /**
     * 在列表中的偏移量
     */
    @JvmStatic
    fun LayoutParams.computeItemOffset(position: Int): Int {
        // Example with radius=10, stroke=2, padding=4. Item 0 has center 11. Each next center is
        // 26 further on, which is 2*radius+padding+stroke. A position at or past count returns the
        // running offset after the last item, plus radius*2 in DROP mode.
        var offset = 0
        for (index in 0..<count) {
            val center = radius + stroke / 2 + offset
            if (position == index) return center
            offset = radius + padding + stroke / 2 + center
        }
        if (displayMode() == ItemDisplayMode.DROP) offset += radius * 2
        return offset
    }

    /**
     * 条目在Start方向的偏移值
     */
    @JvmStatic
    fun LayoutParams?.getStartOffset(position: Int): Int {
        return if (this == null) {
            0
        } else {
            (if (orientation() == ItemOrientation.HORIZONTAL) {
                computeItemOffset(position)
            } else {
                // On the cross axis, DROP mode reserves radius*3 instead of radius.
                if (displayMode() == ItemDisplayMode.DROP) radius * 3 else radius
            }) + paddingLeft
        }
    }

    /**
     * 条目在End方向的偏移值
     */
    @JvmStatic
    fun LayoutParams?.getEndOffset(position: Int): Int {
        return if (this == null) {
            0
        } else {
            (if (orientation() == ItemOrientation.HORIZONTAL) {
                if (displayMode() == ItemDisplayMode.DROP) radius * 3 else radius
            } else {
                computeItemOffset(position)
            }) + paddingTop
        }
    }


    /**
     * Resumes the intercepted [continuation] with the unit value; on failure, [completion]
     * is resumed with the error and the error is rethrown.
     **/
    @JvmStatic
    fun startCoroutine(continuation: Continuation<Any?>, completion: Continuation<Any?>) {
        try {
            DispatchHelper.resume(continuation.intercepted(), UnitResult.value, null)
        } catch (e: Throwable) {
            // completion is told of the failure before the error is rethrown, so both the caller
            // and completion see it.
            completion.resumeWith(ResultFactory.failure(e))
            throw e
        }
    }

    @JvmStatic
    fun createAndStartCoroutine(block: (Any?, Continuation<Any?>) -> Any?, receiver: Any?, completion: Continuation<Any?>) {
        try {
            DispatchHelper.resume(createCoroutine(block, receiver, completion).intercepted(), UnitResult.value, null)
        } catch (e: Throwable) {
            val failure = ResultFactory.failure(e)
            (completion as CoroutineCompletion).resumeWith(failure)
            throw e
        }
    }

    @JvmStatic
    fun createEmptyStateFlow(): MutableStateFlow<Any?> = MutableStateFlow(null)

    @JvmStatic
    fun clampFloat(value: Float, minVal: Float, maxVal: Float): Float {
        return when {
            value < minVal -> minVal
            value > maxVal -> maxVal
            else -> value
        }
    }

    @JvmStatic
    fun clampInt(value: Int, minVal: Int, maxVal: Int): Int {
        return when {
            value < minVal -> minVal
            value > maxVal -> maxVal
            else -> value
        }
    }

    @JvmStatic
    fun Array<Any?>.copyArrayOf(newSize: Int): Array<Any?> {
        return Arrays.copyOf(this, newSize)
    }

    @JvmStatic
    fun View.dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // The result is truncated, not rounded. For example, 3 dp at density 2.625 gives 7.875,
        // which becomes 7.
        return (dp * density).toInt()
    }

    @JvmStatic
    fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> = qb.b_2(entries)

    @JvmStatic
    fun Continuation<Any?>.intercepted(): Continuation<Any?> =
        (this as? InterceptedContinuation)?.intercepted() ?: this

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = LazyValue(initializer)

    @JvmStatic
    fun Array<Any?>.clearElement(index: Int) {
        this[index] = null
    }

    @JvmStatic
    fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
        // toIndex is exclusive.
        for (index in fromIndex until toIndex) {
            this[index] = null
        }
    }

    /**
     * Stores the given owner as the view's saved-state registry owner tag.
     */
    @JvmStatic
    fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: e2.c_2?) {
        setTag(com.razorpay.R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
    }

    /** The first .m3u8 playlist under [dir] (an extracted video download), or null when there is none. */
    @JvmStatic
    fun findM3u8File(dir: File): File? = dir.walkTopDown().firstOrNull { it.isFile && it.name.endsWith(".m3u8") }
}
