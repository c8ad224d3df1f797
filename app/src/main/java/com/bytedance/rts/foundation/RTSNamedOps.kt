@file:JvmName("RTSNamedOps")

package com.bytedance.rts.foundation

// The runtime's collection, string and number operations under the names the AnnieX salamander
// code calls them by (RTSMapOf, RTSSetContains, rtsMapPut, ...), on the same plain Kotlin
// collections as rtsMapOf and rtsMap.

fun RTSArraySize(list: Collection<*>): Int = list.size

fun <K, V> RTSMapOf(): MutableMap<K, V> = rtsMapOf()

fun <K> RTSMapKeys(map: Map<K, *>): ArrayList<K> = ArrayList(map.keys)

fun <K, V> RTSMapPut(map: MutableMap<K, V>, key: K, value: V) {
    map[key] = value
}

fun <K, V> MutableMap<K, V>.rtsMapPut(key: K, value: V) {
    this[key] = value
}

fun <K> Map<K, *>.rtsMapContainsKey(key: K): Boolean = containsKey(key)

fun <K> mapContainsKey(map: Map<K, *>, key: K): Boolean = map.containsKey(key)

fun <T> RTSSetOf(): MutableSet<T> = linkedSetOf()

fun <T> RTSSetContains(set: Set<T>, value: T): Boolean = set.contains(value)

fun String.RTSStartsWith(prefix: String): Boolean = startsWith(prefix)

/** As JavaScript's split: every piece, empty ones too. */
fun String.RTSSplit(separator: String): ArrayList<String> = ArrayList(split(separator))

fun Int.Companion.toDoubleValue(value: Int): Double = value.toDouble()

fun String.hasPrefix(prefix: String): Boolean = startsWith(prefix)

fun String.substringFrom(start: Int): String = substring(start)

fun String.splitBy(separator: String): ArrayList<String> = ArrayList(split(separator))

fun Collection<*>.elementCount(): Int = size
