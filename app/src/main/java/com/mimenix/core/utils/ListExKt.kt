/*
 * Checks that an index lies in 0 until size; negative or past-end indexes give false.
 */
package com.mimenix.core.utils

fun List<Any?>.isValidIndex(index: Int): Boolean = index in indices
