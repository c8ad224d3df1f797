/*
 * Extensions on FolderKey: one resets its paging state so every media type again has more,
 * clearing counts and first/last media maps; the other builds a debug string of the image and
 * video flags with their hash codes.
 */
package com.mimenix.gallery.local.repo.ext

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

fun FolderKey.resetFolderKey() {
    mediaHasMore.forEach { (_, atomic) ->
        atomic.set(true)
    }
    mediaCounts.clear()
    lastMediaMap.clear()
    firstMediaMap.clear()
}

fun FolderKey.describeFolderKey(): String{
    val imgHasMore = mediaHasMore[LocalMediaData.Type.IMAGE]
    val videoHasMore = mediaHasMore[LocalMediaData.Type.VIDEO]
    return "Img:${imgHasMore.hashCode()}-$imgHasMore,Video:${videoHasMore.hashCode()}-$videoHasMore"
}
