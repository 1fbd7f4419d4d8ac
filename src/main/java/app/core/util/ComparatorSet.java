/*
 * Bundles four unrelated orderings behind one Comparator, with kind picking the branch in
 * compare(); the shared constants are the usual entry points. Kind 0 orders byte arrays
 * lexicographically, 1 orders section models by item count, 2 orders base URLs by priority then
 * service location, and every other kind orders files by name. Each branch casts its arguments
 * without checking, so the wrong type for the kind throws ClassCastException.
 */
package app.core.util;

import com.tornevo.core.model.SectionModel;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class ComparatorSet implements Comparator {
    public static final ComparatorSet BYTES_COMPARATOR = new ComparatorSet(0);
    public static final ComparatorSet SECTION_SIZE_COMPARATOR = new ComparatorSet(1);
    public static final ComparatorSet BASE_URL_COMPARATOR = new ComparatorSet(2);
    public static final ComparatorSet FILE_NAME_COMPARATOR = new ComparatorSet(3);
    // Selects which comparison compare() performs.
    public final int kind;

    public ComparatorSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object one, Object another) {
        switch (kind) {
            case 0:
                byte[] first = (byte[]) one;
                byte[] second = (byte[]) another;
                // The same reference, including both null, compares equal, and a null array sorts
                // before any non-null one.
                if (first == second) {
                    return 0;
                }
                if (first == null) {
                    return -1;
                }
                if (second == null) {
                    return 1;
                }
                int i = 0;
                while (true) {
                    int length = first.length;
                    // Once the shorter length is reached with every byte equal, the shorter array
                    // sorts first: {1,2} against {1,2,3} stops at i = 2 and returns 2 - 3 = -1.
                    if (i >= Math.min(length, second.length)) {
                        return length - second.length;
                    }
                    byte left = first[i];
                    byte right = second[i];
                    if (left == right) {
                        i++;
                    } else {
                        // Bytes are signed, so 0xFF (-1) sorts before 0x01: -1 - 1 = -2.
                        return left - right;
                    }
                }
            case 1:
                SectionModel sectionModel = (SectionModel) one;
                // The arguments are swapped, which gives descending order, so sections with more
                // items come first.
                return Integer.compare(((SectionModel) another).getItemArrayList().size(), sectionModel.getItemArrayList().size());
            case 2:
                BaseUrl baseUrl = (BaseUrl) one;
                BaseUrl otherBaseUrl = (BaseUrl) another;
                // Orders by priority, then by service location.
                int compare = Integer.compare(baseUrl.priority, otherBaseUrl.priority);
                if (compare == 0) {
                    return baseUrl.serviceLocation.compareTo(otherBaseUrl.serviceLocation);
                }
                return compare;
            default:
                Charset charset = CrashlyticsReportPersistence.UTF_8;
                // The name of another is compared against the name of one, so files sort in
                // descending name order.
                return ((File) another).getName().compareTo(((File) one).getName());
        }
    }
}
