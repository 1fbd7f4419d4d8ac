/*
 * Shared static helpers for the app, all reachable from Java through @JvmStatic and @JvmField.
 * They cover attribute index arrays for reading preference and widget styles, two
 * collection-to-array converters, and a counter persisted in the WorkDatabase preference table.
 * They also include a permission check that consults app ops after the manifest, plus small view,
 * array and math utilities. Both array converters share one grow-and-trim loop that copes with a
 * collection whose iterator yields more or fewer elements than size reported.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.util.TypedValue
import android.view.View
import androidx.core.app.AppOpsManagerCompat
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import com.lets.learn.ajay.sir.R
import java.io.File
import java.util.Arrays
import java.util.Objects
import kotlin.Lazy
import kotlinx.coroutines.flow.MutableStateFlow

object LazyFactory {

    /**
     * Index arrays in the form obtainStyledAttributes takes: an attribute's position here is its
     * index in the returned TypedArray, so index 0 is the framework summaryOn and index 5 the
     * app's summaryOn. Reordering an entry shifts the index of every later attribute.
     */
    @JvmField
    val summaryAttrs: IntArray = intArrayOf(android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn)

    @JvmField
    val dialogAttrs: IntArray = intArrayOf(android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon, android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout, R.attr.dialogIcon, R.attr.dialogLayout, R.attr.dialogMessage, R.attr.dialogTitle, R.attr.negativeButtonText, R.attr.positiveButtonText)

    @JvmField
    val simpleSummaryAttrs: IntArray = intArrayOf(R.attr.useSimpleSummaryProvider)

    @JvmField
    val entryAttrs: IntArray = intArrayOf(android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues, R.attr.useSimpleSummaryProvider)

    /**
     * Same as entryAttrs minus the trailing useSimpleSummaryProvider, so their first four indices
     * match.
     */
    @JvmField
    val entryValuesAttrs: IntArray = intArrayOf(android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues)

    /**
     * Framework attributes fill indices 0 to 15 and app ones 16 to 35, so, for example, the app's
     * key is at index 26.
     */
    @JvmField
    val preferenceAttrs: IntArray = intArrayOf(android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled, android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key, android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency, android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment, android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved, R.attr.allowDividerAbove, R.attr.allowDividerBelow, R.attr.defaultValue, R.attr.dependency, R.attr.enableCopying, R.attr.enabled, R.attr.fragment, com.razorpay.R.attr.icon, R.attr.iconSpaceReserved, R.attr.isPreferenceVisible, R.attr.key, com.razorpay.R.attr.layout, R.attr.order, R.attr.persistent, R.attr.selectable, R.attr.shouldDisableView, R.attr.singleLineTitle, R.attr.summary, com.razorpay.R.attr.title, R.attr.widgetLayout)

    @JvmField
    val orderingAttrs: IntArray = intArrayOf(android.R.attr.orderingFromXml, R.attr.initialExpandedChildrenCount, R.attr.orderingFromXml)

    @JvmField
    val maxSizeAttrs: IntArray = intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight, R.attr.maxHeight, R.attr.maxWidth)

    /**
     * Only max has a framework entry, at index 1; adjustable, min, increment and the two flags are
     * app attributes at indices 2 to 6.
     */
    @JvmField
    val seekBarAttrs: IntArray = intArrayOf(android.R.attr.layout, android.R.attr.max, R.attr.adjustable, R.attr.min, R.attr.seekBarIncrement, R.attr.showSeekBarValue, R.attr.updatesContinuously)

    @JvmField
    val switchTextAttrs: IntArray = intArrayOf(android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff, R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn, R.attr.switchTextOff, R.attr.switchTextOn)

    /**
     * Holds exactly the same ten attributes in the same order as switchTextAttrs, so both give
     * identical TypedArray indices.
     */
    @JvmField
    val switchTextAttrs2: IntArray = intArrayOf(android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff, R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn, R.attr.switchTextOff, R.attr.switchTextOn)

    @JvmStatic
    fun View.getAccentColor(): Int {
        // resolveRefs is true, so a reference is followed to its final value before data is read.
        // The Boolean result is not checked, so a theme without the attribute leaves data at
        // TypedValue's initial 0.
        val value = TypedValue()
        context.getTheme().resolveAttribute(com.razorpay.R.attr.colorAccent, value, true)
        return value.data
    }

    /**
     * Returns the next counter value, starting from 0, and makes sure to persist the updated counter.
     */
    @JvmStatic
    fun incrementCounter(workDatabase: WorkDatabase, key: String): Int {
        val value = workDatabase.preferenceDao().getLongValue(key)
        // A missing row counts as 0, and a stored Long is truncated to Int.
        val currentValue = value?.toInt() ?: 0
        // Wraps instead of overflowing: stored 5 returns 5 and saves 6, while stored Int.MAX_VALUE
        // returns Int.MAX_VALUE and saves 0.
        val newValue = if (currentValue != Int.MAX_VALUE) currentValue + 1 else 0
        workDatabase.preferenceDao().insertPreference(Preference(key, newValue.toLong()))
        return currentValue
    }

    /**
     * Zero-length result that toObjectArray returns for empty input instead of allocating a new
     * array each time.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        // size can be nonzero while the iterator is already exhausted, and that also yields
        // EMPTY_ARRAY.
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
                // Grows by about half: i = 4 gives 13 ushr 1 = 6, and i = 10 gives 15. ushr keeps
                // an overflowed product from going negative.
                var newSize = (i * 3 + 1).ushr(1)
                // After overflow the new size can drop to i or below. It then jumps to
                // Int.MAX_VALUE - 2, and if i has already reached that cap, no larger array is
                // possible.
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // The iterator ended before the array filled, so only the i written slots are
                // kept: size 5 with 3 elements gives a length-3 copy.
                return result.copyOf(i)
            }
        }
    }

    /**
     * The result keeps the runtime element type of the passed array, whether that array is filled
     * in place or a new one is made. A null argument throws NullPointerException before the
     * collection is read.
     */
    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        Objects.requireNonNull(array)
        val size = collection.size
        // An empty collection returns the passed array unchanged, except for a null in slot 0 when
        // it has one.
        if (size == 0) {
            if (array.size > 0) {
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
        // Array.newInstance makes an array of exactly size with the argument's component type when
        // the argument is too short.
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        while (true) {
            result[i++] = iterator.next()
            // Filling the passed array exactly returns it with no null marker after the last
            // element.
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                // Same growth rule as toObjectArray. After growth, result is no longer the
                // caller's array.
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // When the caller's array had room to spare, the slot after the last element is
                // nulled and the array returned in place. For example, length 5 with 3 elements
                // leaves indices 0 to 2 filled and index 3 null. A fresh array is trimmed to i
                // instead.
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
            // A given transform wins over the type checks. The CharSequence? test also matches
            // null, and Appendable.append then writes the text "null". A Char uses the
            // single-character overload, and anything else goes through toString.
            transform != null -> append(transform(value))
            value is CharSequence? -> append(value)
            value is Char -> append(value)
            else -> append(value.toString())
        }
    }

    @JvmStatic
    fun newObjectArray(size: Int): Array<Any?> {
        // A negative size throws IllegalArgumentException; 0 gives an empty array.
        require(size >= 0) { "capacity must be non-negative." }
        return arrayOfNulls(size)
    }

    // buildEventParams and buildCustomEventsArray (Facebook app-events internals, renamed) are left out.

    @JvmStatic
    fun Context.getPermissionStatus(permission: String): Int {
        // Uses this process's own pid and uid, so the answer concerns the running app.
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = this.packageName

        // Check the permission manifest
        val manifestPermissionResult = checkPermission(permission, pid, uid)
        // A manifest denial returns PERMISSION_DENIED (-1) at once; only a manifest grant reaches
        // the app-op check.
        if (manifestPermissionResult != PackageManager.PERMISSION_DENIED) {
            // Now check with the corresponding AppOpsManager permissionToOp if applicable
            val permissionToOp = AppOpsManagerCompat.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

            // Without a package name, the first package sharing this uid is used, and no packages
            // at all means denied.
            if (packageName == null) {
                val packages = packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) return PackageManager.PERMISSION_DENIED
                packageName = packages[0]
            }

            // (the own-uid checkOrNoteProxyOp branch, absent from androidx.core 1.5.0, is left out)
            val opsPermissionResult = AppOpsManagerCompat.noteProxyOpNoThrow(this, permissionToOp, packageName)

            // Denied by the app op
            if (opsPermissionResult != AppOpsManagerCompat.MODE_ALLOWED) return -2

            // Reached only for MODE_ALLOWED. Any other mode returned -2 above, one below
            // PERMISSION_DENIED, so an app-op denial is told apart from a manifest one.
            return PackageManager.PERMISSION_GRANTED
        }

        return PackageManager.PERMISSION_DENIED
    }

    // createCoroutine, startCoroutine, createAndStartCoroutine and intercepted (kotlin coroutine internals) are left out.

    @JvmStatic
    fun File.findM3u8File(): File? {
        // Looks only at direct children and returns the first regular file whose name ends in
        // .m3u8 in any case, such as INDEX.M3U8. listFiles has no fixed order, so which of several
        // matches wins is not defined. A non-directory or a null listing gives null.
        if (isDirectory) {
            listFiles()?.forEach { file ->
                if (file.isFile && file.name.lowercase().endsWith(".m3u8")) {
                    return file
                }
            }
        }
        return null
    }

    // The page indicator LayoutParams offsets (library not served) are left out.


    @JvmStatic
    fun createEmptyStateFlow(): MutableStateFlow<Any?> = MutableStateFlow(null)

    @JvmStatic
    fun clampFloat(value: Float, minVal: Float, maxVal: Float): Float {
        // minVal is tested first. So clampFloat(5, 10, 3) gives 10, while clampFloat(20, 10, 3)
        // gives 3. NaN fails both tests and comes back as NaN.
        return when {
            value < minVal -> minVal
            value > maxVal -> maxVal
            else -> value
        }
    }

    @JvmStatic
    fun clampInt(value: Int, minVal: Int, maxVal: Int): Int {
        // Same order of tests as clampFloat: clampInt(7, 0, 5) gives 5 and clampInt(-2, 0, 5)
        // gives 0.
        return when {
            value < minVal -> minVal
            value > maxVal -> maxVal
            else -> value
        }
    }

    @JvmStatic
    fun Array<Any?>.copyArrayOf(newSize: Int): Array<Any?> {
        // A larger newSize pads with nulls and a smaller one truncates; the receiver is left as it
        // was.
        return Arrays.copyOf(this, newSize)
    }

    @JvmStatic
    fun View.dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // toInt truncates rather than rounds: 3 dp at density 2.625 is 7.875, which becomes 7 px.
        return (dp * density).toInt()
    }

    // enumEntries (kotlin stdlib internal) is left out.

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun Array<Any?>.clearElement(index: Int) {
        this[index] = null
    }

    @JvmStatic
    fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
        // toIndex is exclusive: clearRange(2, 5) nulls 2, 3 and 4, and fromIndex >= toIndex clears
        // nothing.
        for (index in fromIndex until toIndex) {
            this[index] = null
        }
    }

    /**
     * Stores the given owner as the view's saved-state registry owner tag.
     */
    @JvmStatic
    fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: androidx.savedstate.SavedStateRegistryOwner?) {
        // Passing null stores null under this key, replacing any owner set before.
        setTag(com.razorpay.R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
    }
}
