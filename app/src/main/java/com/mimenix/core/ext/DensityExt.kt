/*
 * Converts dp to px via SizeUtil, casting the Float result back to the receiver type.
 */
package com.mimenix.core.ext

import com.mimenix.core.utils.SizeUtil

@Suppress("UNCHECKED_CAST")
// Unit dp to px
val <T : Number> T.toPx: T get() {
    val px = SizeUtil.dpToPx(toFloat())
    return px as T
}

fun <T : Number> T.toPx(): T = toPx
