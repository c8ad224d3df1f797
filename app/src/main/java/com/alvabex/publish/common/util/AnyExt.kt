package com.alvabex.publish.common.util

/** An untyped value (a number, or a number's text) as an Int; anything else gives defaultValue. */
fun Any?.toIntOrDefault(defaultValue: Int): Int = when (this) {
    is Number -> toInt()
    is String -> trim().toIntOrNull() ?: defaultValue
    else -> defaultValue
}
