package com.mimenix.gallery.utils

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * Times the steps of opening the album: start and end bracket one step, and toString lists each
 * finished step's cost for the load log.
 */
object AlbumLoadHelper {

    enum class RecordTag {
        ACTIVITY_ENTER_ANIMATION,
        INIT_STANDARD_GALLERY_VIEW,
        LOAD_LOCAL_MEDIA,
        LOAD_AND_GROUP_MEDIA_DATA,
    }

    private val startTimes = ConcurrentHashMap<RecordTag, Long>()
    private val costs = ConcurrentHashMap<RecordTag, Long>()

    fun start(tag: RecordTag) {
        startTimes[tag] = SystemClock.uptimeMillis()
    }

    /**
     * An end without a start records nothing.
     */
    fun end(tag: RecordTag) {
        val begin = startTimes.remove(tag) ?: return
        costs[tag] = SystemClock.uptimeMillis() - begin
    }

    fun stop(tag: RecordTag) = end(tag)

    override fun toString(): String {
        return costs.entries.joinToString(prefix = "AlbumLoadHelper(", postfix = ")") { "${it.key}=${it.value}ms" }
    }
}
