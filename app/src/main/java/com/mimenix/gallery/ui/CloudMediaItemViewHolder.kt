/*
 * Shows the thumbnail for a cloud media grid item: the base holder's bind passes the data to
 * bindThumbnail, which casts it to CloudMaterialMediaData and hands it to loadCover.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.cloud.CloudMaterialMediaData

class CloudMediaItemViewHolder(view: View) : CommonItemViewHolder<GalleryData>(view) {

    private var cloudService: GalleryInjectModule.CloudService? = null

    init {
        // Read once when the holder is built; if it is null then, encrypted covers are skipped by
        // the safe call in loadCover.
        cloudService = GalleryInjectModule.cloudService
    }

    override fun bindThumbnail(data: GalleryData, ivThumbnail: SimpleDraweeView) {
        // Only CloudMaterialMediaData may be bound here; any other GalleryData fails the cast.
        loadCover(data as CloudMaterialMediaData, ivThumbnail)
    }

    fun loadCover(data: CloudMaterialMediaData, ivThumbnail: SimpleDraweeView) {
        val url = data.mediaData.coverUrl
        // An empty cover URL skips loading altogether.
        if (url.length > 0) {
            // Encrypted covers go through the cloud service, plain ones through the image loader
            if (data.mediaData.coverDecryptKey.length > 0) {
                cloudService?.loadCoverImage(ivThumbnail, url, data.mediaData.coverDecryptKey, 0.0f)
            } else {
                getImageLoader().load(url, ivThumbnail)
            }
        }
    }
}
