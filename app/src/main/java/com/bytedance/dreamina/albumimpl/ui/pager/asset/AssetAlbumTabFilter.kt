/*
 * Predicate that keeps media resources matching an album tab: ALL keeps everything, IMAGE keeps
 * only images and VIDEO keeps only videos.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.MediaResource

internal class AssetAlbumTabFilter(private val tab: AlbumTabType) :
    (MediaResource) -> Boolean {
    override fun invoke(resource: MediaResource) = when (tab) {
        AlbumTabType.ALL -> true
        AlbumTabType.IMAGE -> resource.isImage
        AlbumTabType.VIDEO -> resource.isVideo
    }
}
