/*
 * One static helper that copies any collection into a new ArrayList.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List copies that later changes to the source do not reach.
 */
public final class ListUtils {

    private ListUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List copyOf(Collection items) {
        // Raw types let any collection go in without an element-type check. The copy is shallow:
        // elements are shared, only the list is new.
        return new ArrayList(items);
    }
}
