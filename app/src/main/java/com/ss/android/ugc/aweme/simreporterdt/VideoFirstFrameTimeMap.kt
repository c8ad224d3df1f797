/*
 * Holds a Long value per String key; an eleventh new key evicts the earliest-inserted key, leaving
 * ten.
 */
package com.ss.android.ugc.aweme.simreporterdt

class VideoFirstFrameTimeMap : LinkedHashMap<String, Long>(){
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>): Boolean {
        return size > 10
    }
}
