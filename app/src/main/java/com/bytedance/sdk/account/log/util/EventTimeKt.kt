/*
 * Formats a Long with a comma every three digits from the right, so -1234567 becomes -1,234,567.
 */
@file:JvmName("EventTimeKt")

package com.bytedance.sdk.account.log.util

fun Long.withThousandsSeparators(): String {
    val str = this.toString()
    return buildString {
        var count = 0
        for (i in str.indices.reversed()) {
            // The minus check keeps -123 from turning into -,123.
            if (count != 0 && count % 3 == 0 && str[i] != '-') {
                append(',')
            }
            append(str[i])

            count++
        }
    }.reversed()
}
