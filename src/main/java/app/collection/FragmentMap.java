package app.collection;

import androidx.collection.ArrayMap;

/**
 * A small map, such as a pager's tab title to its fragment, or a cache of looked-up methods.
 */
public class FragmentMap<K, V> extends ArrayMap<K, V> {
}
