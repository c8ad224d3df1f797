/*
 * Null-safe Boolean checks in which null counts as not true.
 */
package com.ss.android.ugc.aweme.utils

fun Boolean?.isTrue(): Boolean {
    return this == true
}

fun Boolean?.isNotTrue() = !isTrue()
