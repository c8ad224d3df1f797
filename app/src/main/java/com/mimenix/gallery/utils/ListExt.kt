/*
 * Swaps two list elements in place; returns false, unchanged, if either is missing or null.
 */
package com.mimenix.gallery.utils

fun <T> MutableList<T>.swapElements(i: Int, j: Int): Boolean {
    val first = getOrNull(i) ?: return false
    val second = getOrNull(j) ?: return false
    set(i, second)
    set(j, first)
    return true
}
