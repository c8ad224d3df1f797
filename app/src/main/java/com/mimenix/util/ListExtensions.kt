/*
 * Converts org.json arrays to string lists and compares lists element by element, in order.
 */
package com.mimenix.util

import org.json.JSONArray

fun JSONArray.toStringList(): List<String> {
    val result = mutableListOf<String>()
    for (i in 0 until length()) {
        result.add(optString(i))
    }
    return result
}

fun <T> List<T>.isNotSameList(other: List<T>?): Boolean = !isSameList(other)

fun <T> List<T>.isListChanged(other: List<T>?): Boolean = isNotSameList(other)

fun <T> List<T>.isSameList(other: List<T>?): Boolean {
    // A null other list never counts as equal, so isNotSameList and isListChanged report true for
    // null.
    other ?: return false
    if (size != other.size) {
        return false
    } else {
        indices.forEach {
            // Elements are compared with equals at the same index, so [1, 2] and [2, 1] differ.
            if (this[it] != other[it]) {
                return false
            }
        }
        return true
    }
}
