package com.alvabex.utility;

import java.util.Collection;

public final class CollectionUtils {

    /**
     * Returns true if the collection is null or empty.
     *
     * @param collection The collection to check
     */
    public static <T> boolean isEmpty(Collection<T> collection) {
        // A null collection has size -1, so this single test covers both null and empty.
        return size(collection) <= 0;
    }

    // Returns -1 for a null collection.
    public static <T> int size(Collection<T> collection) {
        return collection == null ? -1 : collection.size();
    }
}
