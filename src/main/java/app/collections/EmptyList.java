/*
 * A singleton list of size 0 that fails any element access.
 */
package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty list, read-only.
 */
public final class EmptyList extends AbstractList<Object> implements RandomAccess {

    /**
     * The only instance; the private constructor keeps it that way, so callers can share it
     * freely.
     */
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        // Every index fails, 0 included, and the message names the index asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
