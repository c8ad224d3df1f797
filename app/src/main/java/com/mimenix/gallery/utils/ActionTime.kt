/*
 * Times one interval in milliseconds of elapsedRealtime. startRecord sets start and clears end,
 * and endRecord then sets end, so getDuration gives a usable result only after both calls. Until
 * then, end is still zero.
 */
package com.mimenix.gallery.utils

import android.os.SystemClock
import com.mimenix.log.BLog

data class ActionTime (
    private val tag: String,
    var start: Long = 0,
    var end: Long = 0
) {
    companion object {
    }

    fun getDuration(): Long {
        return end - start
    }

    fun elapsedSince(baseTimeNs: Long): Long {
        return end - baseTimeNs
    }

    fun startRecord() {
        start = SystemClock.elapsedRealtime()
        end = 0
        BLog.d("AlbumLoadCost", "$tag start:${start}")
    }

    fun endRecord() {
        // A start of zero means startRecord never ran, so end is left unchanged.
        if (start == 0L) {
            BLog.e("AlbumLoadCost", "$tag endRecord fail, because start time is zero")
            return
        }
        if (end > 0) {
            BLog.e("AlbumLoadCost", "$tag endRecord more than once, will use the new time, last time is:$end")
        }
        end = SystemClock.elapsedRealtime()
        BLog.d("AlbumLoadCost", "$tag end:${end}")
    }
}
