/*
 * Returns how many milliseconds the block took, timed with the elapsed-realtime clock.
 */
package cn.lorriren.utils

import android.os.SystemClock

inline fun measureTime(next: () -> Unit): Long {
    val time = SystemClock.elapsedRealtime()
    next()
    return SystemClock.elapsedRealtime() - time
}
