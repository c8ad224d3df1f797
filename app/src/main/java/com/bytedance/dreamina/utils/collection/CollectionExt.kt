/*
 * Collection helpers: copy a map to a HashMap, add an item only if absent, and remove list entries
 * matching an index-and-value test.
 */
package com.bytedance.dreamina.utils.collection

@JvmName("toHashMap")
fun <K, V> Map<K, V>.toHashMap() = HashMap(this)


@JvmName("addIfAbsent")
fun <T> MutableCollection<T>.addIfAbsent(item: T) {
    if (!contains(item)) {
        add(item)
    }
}

@JvmName("removeIndexedIf")
fun <E> MutableList<E>.removeIndexedIf(condition: (index: Int, E) -> Boolean): Boolean {
    var removed = false
    // Walks backward so each removal never shifts indices that are still unchecked.
    for (i in size - 1 downTo 0) {
        if (condition(i, this[i])) {
            removeAt(i)
            removed = true
        }
    }
    return removed
}
