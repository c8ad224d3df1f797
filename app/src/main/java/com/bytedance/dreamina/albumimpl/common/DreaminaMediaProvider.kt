package com.bytedance.dreamina.albumimpl.common

import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyData
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.MediaResource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

abstract class DreaminaMediaProvider {

    private val mediaByTab = ConcurrentHashMap<AlbumTabType, MutableList<MediaResource>>()

    fun clearMedias() {
        mediaByTab.clear()
    }

    fun isAllowed(resource: MediaResource?): Boolean {
        return resource?.run { isMediaVisible(this) } ?: false
    }

    // The called form on the resource itself.
    @JvmName("isAllowedExt")
    fun MediaResource.isAllowed(): Boolean = isAllowed(this)

    open fun isMediaVisible(info: MediaResource): Boolean = true

    // The recently used media among this provider's own, for the given records.
    abstract suspend fun getLatestUsedMedias(list: List<RecentlyData>): List<MediaResource>

    fun getMedias(albumTabType: AlbumTabType = AlbumTabType.ALL): MutableList<MediaResource> {
        // Registers a shared empty list for a tab seen for the first time, in one atomic step,
        // so every caller gets the registered list and null is never returned.
        return mediaByTab.computeIfAbsent(albumTabType) { CopyOnWriteArrayList() }
    }
}
