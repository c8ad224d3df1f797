/*
 * Formats a Long as its decimal string, so -42L gives "-42".
 */
@file:JvmName("RTSInt64Kt")

package com.bytedance.rts.foundation

fun longToString(value: Long): String {
    return value.toString()
}
