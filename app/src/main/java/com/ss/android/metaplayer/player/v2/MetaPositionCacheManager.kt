/*
 * Keeps an in-memory record of playback positions keyed by video id so a video can resume where it
 * stopped. pushVideoProgress stores a position with an optional push time and trims the map to
 * maxKeepCount. tryGetVideoProgress reads a position back and can reject entries older than five
 * minutes. popVideoPos and clear drop entries, and each map is locked on itself while in use.
 */
package com.ss.android.metaplayer.player.v2

import android.text.TextUtils
import android.util.Pair

object MetaPositionCacheManager {
    /**
     * This value is the maps' initial capacity at construction and, after that, only the eviction
     * threshold in pushVideoProgress.
     */
    var maxKeepCount = 10

    /**
     * Access-ordered because the third argument is true, so each get or put moves the key to the
     * end and the first entry is the least recently used. Each value is the position and the push
     * time in milliseconds, with push time 0 when unmarked.
     */
    private val videoProgress = LinkedHashMap<String, Pair<Long, Long>>(
            maxKeepCount, 0.75f, true)

    private val videoPosition = LinkedHashMap<String, Boolean>(maxKeepCount,
            0.75f,
            true)

    fun clear() {
        synchronized(videoProgress) {
            videoProgress.clear()
        }
        synchronized(videoPosition) {
            videoPosition.clear()
        }
    }

    private fun isVideoCacheValid(videoId: String): Boolean {
        return if (!TextUtils.isEmpty(videoId)) {
            // A missing or unmarked entry yields push time 0 and so always fails; one marked at
            // time T passes until T+300000 ms.
            System.currentTimeMillis() - tryGetVideoPushTime(videoId) <= 300000
        } else false
    }

    fun popVideoPos(videoId: String?) {
        if (videoId != null) {
            synchronized(videoProgress) { videoProgress.remove(videoId) }
            synchronized(videoPosition) { videoPosition.remove(videoId) }
        }
    }

    private fun tryGetVideoPushTime(vId: String): Long {
        if (TextUtils.isEmpty(vId)) {
            return 0
        }
        synchronized(videoProgress) {
            val videoUIProgress = videoProgress[vId]
            if (videoUIProgress != null && videoUIProgress.second != null) {
                return videoUIProgress.second
            }
        }
        return 0
    }

    @JvmOverloads
    fun tryGetVideoProgress(videoId: String?, shouldCheckPushTime: Boolean = false): Long {
        if (videoId != null) {
            // -1 is the single "no position" result for a null id, a stale entry, or a missing
            // entry.
            if (shouldCheckPushTime && !isVideoCacheValid(videoId)) {
                return -1
            }
            synchronized(videoProgress) {
                val videoUIProgress = videoProgress[videoId]
                if (videoUIProgress != null && videoUIProgress.first != null) {
                    return videoUIProgress.first
                }
            }
            return -1
        }
        return -1
    }

    @JvmOverloads
    fun pushVideoProgress(videoId: String?, pos: Long, shouldMarkPushTime: Boolean = false) {
        // Because of this guard, every stored position is greater than 0.
        if (videoId == null || TextUtils.isEmpty(videoId) || pos <= 0) {
            return
        }
        synchronized(videoProgress) {
            videoProgress[videoId] = Pair(pos,
                    if (shouldMarkPushTime) System.currentTimeMillis() else 0L)
            val cachedPrgres: Pair<Long, Long>? = videoProgress[videoId]
            // With maxKeepCount 10, putting an eleventh distinct id evicts whichever id was read
            // or written longest ago.
            if (videoProgress.size > maxKeepCount) {
                // remove eldest
                val i = videoProgress.entries.iterator()
                if (i.hasNext()) {
                    i.next()
                    i.remove()
                }
            }
        }
    }
}
