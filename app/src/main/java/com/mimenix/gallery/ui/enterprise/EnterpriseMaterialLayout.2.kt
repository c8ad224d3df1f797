package com.mimenix.gallery.ui.enterprise

/**
 * Returns true when both lists have the same size and every element of [first] is contained in [second].
 */
fun <T> haveSameElements(first: List<T>, second: List<T>): Boolean {
    if (first.size != second.size) {
        return false
    }
    // Duplicates are not counted, so [a, a] and [a, b] give true.
    return first.all {
        second.contains(it)
    }
}
