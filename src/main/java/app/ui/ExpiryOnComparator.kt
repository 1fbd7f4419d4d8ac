/*
 * Sorts marketing notifications by their expiry value.
 */
package app.ui

import com.tornevo.core.model.MarketingNotification
import kotlin.comparisons.compareValues

/**
 * Orders [MarketingNotification]s by [MarketingNotification.getExpiryOn],
 * compared through [NumberUtils].
 */
class ExpiryOnComparator : Comparator<MarketingNotification> {
    override fun compare(o1: MarketingNotification, o2: MarketingNotification): Int {
        // compareValues puts a null expiryOn before any non-null one.
        return compareValues(o1.expiryOn, o2.expiryOn)
    }
}
