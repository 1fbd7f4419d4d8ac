/*
 * Orders MarketingNotification items by ascending expiry through compareValues, with null expiry
 * first; any other element type throws ClassCastException.
 */
package app.ui

import kotlin.comparisons.compareValues
import com.tornevo.core.model.MarketingNotification
import java.util.Comparator

/**
 * Compares notifications by expiry date
 */
class ExpiryComparator<T> : Comparator<Any?> {
    override fun compare(lhs: Any?, rhs: Any?): Int {
        return compareValues((lhs as MarketingNotification).getExpiryOn(), (rhs as MarketingNotification).getExpiryOn())
    }
}
