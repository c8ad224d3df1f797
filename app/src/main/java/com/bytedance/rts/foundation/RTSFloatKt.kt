@file:JvmName("RTSFloatKt")

package com.bytedance.rts.foundation

/**
 * Widening keeps the float's binary value, so 0.1f becomes 0.10000000149011612.
 */
fun Float.Companion.toDouble(value: Float) = value.toDouble()

fun Float.Companion.float64(value: Float) = toDouble(value)
