/*
 * Static helpers that copy any Iterable into a new ArrayList or LinkedHashSet, take the first n
 * items, or pick the first or last element. Every copy is a new collection; the elements
 * themselves are shared with the source.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Copies and picks of lists, sets and map views for the adapters and screens; copies are new
 * lists, so later changes to the source do not show in them.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Keeps every element in iteration order, nulls and duplicates included; an empty source gives
     * an empty list.
     */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * Builds the list, then copies it once more, so the caller always gets a fresh ArrayList.
     */
    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return new ArrayList<>(toList(items));
    }

    /**
     * This method and the next three are aliases: each returns its own new ArrayList from
     * toArrayList.
     */
    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> List<T> asMutableList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> List<T> copy(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    /** The first n items, or all of them when there are fewer. */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        // A negative count fails before anything is read. A count of 0 returns an empty list.
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List<T> list = new ArrayList<>();
        for (T item : items) {
            // The size check runs before each add, so the loop stops at the first item beyond n.
            // For example, with n = 2 and five items, items 1 and 2 are added, item 3 is read and
            // triggers the break, and items 4 and 5 are never read.
            if (list.size() >= n) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    /** The items in their order, each once. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // LinkedHashSet drops repeats but keeps first-seen order, so b, a, b gives {b, a}.
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** The first item; an empty list throws NoSuchElementException. */
    public static <T> T firstItem(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The first item in iteration order; an empty collection throws NoSuchElementException. */
    public static <T> T firstKey(Collection<? extends T> items) {
        // For a set or a map's key view, "first" is whatever that collection iterates first, which
        // may not be insertion order.
        Iterator<? extends T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The last item; an empty list throws NoSuchElementException. */
    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Reads index size - 1; a one-item list returns its only item.
        return list.get(list.size() - 1);
    }
}
