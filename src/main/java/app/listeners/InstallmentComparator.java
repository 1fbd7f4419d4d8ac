/*
 * Orders CourseInstallationModel items by ascending installment number using Kotlin's
 * compareValues, which puts null numbers before any value.
 */
package app.listeners;

import com.tornevo.core.model.CourseInstallationModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class InstallmentComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((CourseInstallationModel) o1).getInsNo(), ((CourseInstallationModel) o2).getInsNo());
    }
}
