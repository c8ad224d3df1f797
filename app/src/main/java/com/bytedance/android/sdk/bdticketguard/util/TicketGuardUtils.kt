/*
 * Two small helpers: one runs a block and pairs its result with elapsed milliseconds on the
 * elapsed-realtime clock, the other compares Base64 strings.
 */
package com.bytedance.android.sdk.bdticketguard.util

import android.os.SystemClock
import android.util.Base64

@Suppress("NOTHING_TO_INLINE")
inline fun <T> measureElapsedTime(block: () -> T): Pair<T, Long> {
    val start = SystemClock.elapsedRealtime()
    val result = block()
    return result to (SystemClock.elapsedRealtime() - start)
}

/**
 * Equality is judged on the decoded bytes, not the text, and any decode error returns false
 * instead of throwing.
 */
fun isSameBase64(str1: String, str2: String): Boolean {
    return try {
        val bytes1 = Base64.decode(str1, Base64.DEFAULT)
        val bytes2 = Base64.decode(str2, Base64.DEFAULT)
        if  (bytes1 == null || bytes2 == null) return false
        bytes1.contentEquals(bytes2)
    } catch (e: Exception) {
        false
    }
}
