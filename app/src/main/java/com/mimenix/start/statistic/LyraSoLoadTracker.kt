/*
 * Process-wide singleton that holds one load start time and three flags; each setter overwrites
 * its field with no checks, and the start time stays -1 until set.
 */
package com.mimenix.start.statistic

object LyraSoLoadTracker {

    private var loadStartTime = -1L

    private var isReady = false

    private var isFromCache = false

    private var isPreload = false

    fun setLoadStartTime(time: Long) {
        loadStartTime = time
    }

    fun setFromCache(value: Boolean) {
        isFromCache = value
    }

    fun setPreload(value: Boolean) {
        isPreload = value
    }

    fun setReady(value: Boolean) {
        isReady = value
    }

}
