/*
 * Small helpers that add to lists and maps only when the item is non-null or not already present,
 * plus a bounded slice of a list.
 */
package com.ss.android.ugc.aweme.utils

fun <T> MutableList<T>.addIfNotContains(item: T) {
    if (!contains(item)) {
        add(item)
    }
}

fun <T> MutableList<T>.addIfNotNull(item: T?) {
    item ?: return
    add(item)
}

fun <KEY, VALUE> MutableMap<KEY, VALUE>.putIfNotContainsKey(key: KEY, value: VALUE) {
    if (!containsKey(key)) {
        put(key, value)
    }
}

fun <T> List<T>.takeFromIndex(fromIndex: Int, count: Int): List<T> {
    // An out-of-range fromIndex gives an empty list, and a count past the end is clipped: size 5,
    // fromIndex 3, count 10 gives two items.
    if (fromIndex < 0 || fromIndex >= size) {
        return emptyList()
    }
    return subList(fromIndex, size).take(count)
}
