/*
 * Implements IGalleryLivePhoto by handing both calls to the gallery live-photo service: detection
 * passes straight through, while decoding wraps one path in a list and reduces the service's
 * result list to a single callback.
 */
package com.mimenix.gallery.live

import android.content.Context
import com.mimenix.gallery.api.IGalleryLivePhoto
import com.mimenix.gallery.getGalleryLivePhotoService

class GalleryLivePhoto : IGalleryLivePhoto {

    override fun isLivePhoto(
        path: String
    ): Boolean {
        return getGalleryLivePhotoService().isLivePhoto(path)
    }

    override fun decodeLivePhotoWithCallback(
        context: Context?,
        livePhotoPath: String,
        callback: (Pair<String, String>?) -> Unit
    ) {
        getGalleryLivePhotoService().decodeLivePhotos(listOf(livePhotoPath), onResult@{ results ->
            if (results.isNotEmpty() && results.firstOrNull()?.success == true) {
                results.last().run {
                    callback.invoke(Pair(coverPath, videoPath))
                }
                return@onResult
            }
            callback.invoke(null)
        })
    }
}
