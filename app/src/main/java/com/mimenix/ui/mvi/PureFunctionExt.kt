/*
 * Copy-based list edits: the receiver stays unchanged and a new list is returned.
 */
package com.mimenix.ui.mvi

fun <T> List<T>.setAt(index: Int, value: T): List<T> = toMutableList()
    .apply {
        set(index, value)
    }

fun <T> List<T>.updateAt(index: Int, newValue: T.() -> T) = setAt(index, this[index].newValue())
