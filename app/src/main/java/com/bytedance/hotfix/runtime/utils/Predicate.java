/*
 * Contract for a single boolean test on a value.
 */
package com.bytedance.hotfix.runtime.utils;

public interface Predicate<T> {
    boolean test(T obj);
}
