@file:JvmName("RTSArrayFns")

package com.bytedance.rts.foundation

/** The runtime's array: a growable list, as JavaScript arrays are. */
typealias RTSArray<T> = ArrayList<T>

fun <T> rtsArrayOf(vararg elements: T): RTSArray<T> = arrayListOf(*elements)

fun <T> rtsArrayListOf(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

val Collection<*>.length: Int
    get() = size

/** Appends the items and answers the new length, as Array.prototype.push does. */
fun <T> MutableList<T>.push(vararg items: T): Int {
    addAll(items)
    return size
}

fun Collection<*>.arrayLength(): Int = size

fun arrayLength(list: List<*>): Int = list.size

fun arrayLength(array: Array<*>): Int = array.size
