/*
 * Linear search returning the first list element a predicate accepts, or null.
 */
package com.bytedance.hotfix.runtime.utils;

import java.util.List;

public class PredicateUtils {
    public static <T> T find(List<T> list, Predicate<T> filter) {
        for (T t : list) {
            if (filter.test(t)) {
                return t;
            }
        }
        return null;
    }
}
