/*
 * Builds a mutable ArrayList from varargs, sized to the element count with a minimum capacity of
 * 1, and treats a null collection as empty.
 */
package cn.lorriren.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Lists {
    @SafeVarargs
    public static <T> List<T> newArrayList(final T... elements) {
        final List<T> uList = new ArrayList<T>(elements.length > 0 ? elements.length : 1);
        Collections.addAll(uList, elements);
        return uList;
    }

    public static <T> boolean isEmpty(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        return false;
    }
}
