/*
 * Maps level codes 0, 1 and 2 to LOW, MID and HIGH; any other value, negative included, falls back
 * to LOW.
 */
@file:JvmName("DeviceInfoKt")

package com.mimenix.core.context

fun Int.toLevelType(): LevelType {
    return when (this) {
        0 -> LevelType.LOW
        1 -> LevelType.MID
        2 -> LevelType.HIGH
        else -> LevelType.LOW
    }
}
