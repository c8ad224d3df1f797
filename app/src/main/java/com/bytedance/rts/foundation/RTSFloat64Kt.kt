/*
 * Formats a Double with Kotlin's default toString, so 1.0 gives "1.0".
 */
@file:JvmName("RTSFloat64Kt")

package com.bytedance.rts.foundation

fun doubleToString(value: Double) = value.toString()
