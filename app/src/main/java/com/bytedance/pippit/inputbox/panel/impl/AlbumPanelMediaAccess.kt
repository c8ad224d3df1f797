package com.bytedance.pippit.inputbox.panel.impl

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumApi
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.mimenix.media.PPMediaPickerParams

/** The half-screen album's access: granted (fully or in part), and whether only part is granted. */
internal class AlbumAccess(val isGranted: Boolean, val isLimited: Boolean)

/** One load of the half-screen album: the unfiltered candidate count and the items it shows. */
internal class AlbumMediaLoadResult(val totalCount: Int, val items: List<MediaResource>)

internal fun queryAlbumAccess(context: Context): AlbumAccess {
    val granted = AlbumPermissionUtil.isMediaGranted(context)
    return AlbumAccess(isGranted = granted, isLimited = granted && AlbumPermissionUtil.isPartGranted(context, AlbumMediaType.ALL))
}

/**
 * Loads the first 60 local items (the page the preview preloader warms) and keeps those within the
 * count, duration and size limits. Without an album service nothing is loaded.
 */
internal suspend fun loadAlbumMedia(
    context: Context,
    mediaType: PPMediaPickerParams.MediaType,
    imageOnly: Boolean,
    maxSelectCount: Int,
    maxImageCount: Int,
    maxVideoCount: Int,
    minVideoDurationMs: Long,
    maxVideoDurationMs: Long,
    maxImageSizeBytes: Long,
    maxVideoSizeBytes: Long,
): AlbumMediaLoadResult {
    val albumApi = Broker.b.a().a(AlbumApi::class.java).e() as AlbumApi? ?: return AlbumMediaLoadResult(0, emptyList())
    val effectiveType = if (imageOnly) PPMediaPickerParams.MediaType.IMAGE else mediaType
    val albumType = when (effectiveType) {
        PPMediaPickerParams.MediaType.IMAGE -> AlbumMediaType.IMAGE
        PPMediaPickerParams.MediaType.VIDEO -> AlbumMediaType.VIDEO
        else -> AlbumMediaType.ALL
    }
    val candidates = albumApi.loadMediaResources(mediaType = albumType, count = 60, useCache = true)
    val items = filterMediaItems(
        candidates,
        effectiveType,
        maxSelectCount,
        maxImageCount,
        maxVideoCount,
        minVideoDurationMs,
        maxVideoDurationMs,
        Long.MAX_VALUE,
        Long.MAX_VALUE,
    ).filter { it.size <= if (it.isVideo) maxVideoSizeBytes else maxImageSizeBytes }
    return AlbumMediaLoadResult(totalCount = candidates.size, items = items)
}
