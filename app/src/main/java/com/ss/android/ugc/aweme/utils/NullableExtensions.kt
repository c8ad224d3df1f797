/*
 * Null-coalescing extensions that return the receiver when it is non-null and otherwise an empty
 * container, false, zero or an empty string, so callers never branch on null.
 */
package com.ss.android.ugc.aweme.utils

fun <T> ArrayList<T>?.atLeastEmptyArrayList(): ArrayList<T> = this ?: arrayListOf()

fun <KEY, VALUE> HashMap<KEY, VALUE>?.atLeastEmptyHashMap(): HashMap<KEY, VALUE> =
		this ?: hashMapOf()

fun <T> List<T>?.atLeastEmptyList(): List<T> = this ?: listOf()

fun <KEY, VALUE> Map<KEY, VALUE>?.atLeastEmptyMap(): Map<KEY, VALUE> = this ?: mapOf()

/**
 * reified is needed because arrayOf must know T at runtime to build the empty array.
 */
inline fun <reified T> Array<T>?.atLeastEmptyArray(): Array<T> = this ?: arrayOf()

/**
 * The declared return type is List, so callers see the mutable default as read-only.
 */
fun <T> List<T>?.atLeastEmptyMutableList(): List<T> = this ?: mutableListOf()

fun Boolean?.atLeastFalse(): Boolean = this ?: false

fun Double?.atLeastZeroDouble(): Double = this ?: 0.0

fun Float?.atLeastZeroFloat(): Float = this ?: 0f

fun Int?.atLeastZeroInt(): Int = this ?: 0

fun Long?.atLeastZeroLong(): Long = this ?: 0L

fun String?.atLeastEmptyString(): String = this ?: ""

fun String?.atLeastEmpty(): String = atLeastEmptyString()

fun LongArray?.atLeastEmptyLongArray(): LongArray = this ?: longArrayOf()
