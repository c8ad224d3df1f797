/*
 * Holds per-folder media state under a key string: the first and last item of each media type,
 * per-type counts and per-type flags for whether more can be loaded. Derived getters merge the
 * image and video entries. Equality and hashing rest only on the key, so changes to the mutable
 * maps never move an instance within a hash map or set. toString renders a JSON summary, and two
 * shared instances cover an all-media bucket and an unknown one.
 */
package com.mimenix.gallery.api.local.repo.model

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * The three mutable maps are held by reference, so callers can update first and last items and
 * counts in place; mediaHasMore is a read-only map, but its AtomicBoolean values can still be
 * flipped.
 */
class FolderKey(
    val key: String,
    val firstMediaMap: MutableMap<LocalMediaData.Type, LocalMediaData> = mutableMapOf(),
    val lastMediaMap: MutableMap<LocalMediaData.Type, LocalMediaData> = mutableMapOf(),
    val mediaCounts: MutableMap<LocalMediaData.Type, Int> = mutableMapOf(),
    val mediaHasMore: Map<LocalMediaData.Type, AtomicBoolean> = emptyMap()
){

    // Newest of the first video and first image
    val firstMediaData: LocalMediaData?
        get() {
            // Example: a first video at timestamp 200 and a first image at 150 yield the video; if
            // one type is absent, the other is returned, and null if both are.
            return listOfNotNull(firstVideoData, firstImageData)
            .maxByOrNull { it.timestamp }
        }

    // Oldest of the last image and last video
    val lastMediaData: LocalMediaData?
        get() {
            return listOfNotNull(lastMediaMap[LocalMediaData.Type.IMAGE], lastMediaMap[LocalMediaData.Type.VIDEO])
            .minByOrNull { it.timestamp }
        }
    val firstVideoData: LocalMediaData?
        get() {
            return firstMediaMap[LocalMediaData.Type.VIDEO]
        }
    val firstImageData: LocalMediaData?
        get() {
            return firstMediaMap[LocalMediaData.Type.IMAGE]
        }
    /** The folder's bucket is its key. */
    val bucket: String
        get() = key

    val hasMoreMap: Map<LocalMediaData.Type, AtomicBoolean>
        get() = mediaHasMore

    val imageCount: Int
        get() {
            return mediaCounts[LocalMediaData.Type.IMAGE] ?: 0
        }

    val videoCount: Int
        get() {
            return mediaCounts[LocalMediaData.Type.VIDEO] ?: 0
        }

    val totalSize: Int
        get() {
            return imageCount + videoCount
        }

    fun hasMore(type: LocalMediaData.Type): Boolean {
        // A type missing from mediaHasMore counts as having nothing more, so the default empty map
        // makes every type report false.
        return mediaHasMore[type]?.get() ?: false
    }

    fun hasMoreMedia() : Boolean {
        return hasMore(LocalMediaData.Type.IMAGE) || hasMore(LocalMediaData.Type.VIDEO)
    }

    override fun equals(other: Any?): Boolean {
        return other is FolderKey && other.key == key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        // A missing first or last media is written as an empty string rather than null.
        return JSONObject()
            .put("key", key)
            .put("imgCount", imageCount)
            .put("videoCount", videoCount)
            .put("totalSize", totalSize)
            .put("imageHasMore", hasMore(LocalMediaData.Type.IMAGE))
            .put("videoHasMore", hasMore(LocalMediaData.Type.VIDEO))
            .put("firstMediaData", firstMediaData?.uri?.toString() ?: "")
            .put("lastMediaData", lastMediaData?.uri?.toString() ?: "")
            .toString()
    }

    companion object {

        /**
         * Both flags start true, so callers see more to load for each type until its flag is
         * cleared.
         */
        val all: FolderKey = FolderKey("_all_", mediaHasMore = mapOf(
            LocalMediaData.Type.IMAGE to AtomicBoolean(true),
            LocalMediaData.Type.VIDEO to AtomicBoolean(true)
        ))

        /**
         * Both flags start false, so hasMoreMedia reports false unless a flag is later set.
         */
        val unknown: FolderKey = FolderKey("Unknown", mediaHasMore = mapOf(
            LocalMediaData.Type.IMAGE to AtomicBoolean(false),
            LocalMediaData.Type.VIDEO to AtomicBoolean(false)
        ))
    }
}
