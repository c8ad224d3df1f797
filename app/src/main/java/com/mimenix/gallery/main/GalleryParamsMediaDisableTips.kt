/*
 * Gets a media item's disable tip from the params' gallery listener; with no listener, a null
 * reply or non-String data, it yields an empty string.
 */
package com.mimenix.gallery.main

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams

class GalleryParamsMediaDisableTips(
    private val params: GalleryParams
) : (MediaData) -> String {

    override fun invoke(data: MediaData): String {
        val listener = params.galleryListener ?: return ""
        return listener.mediaDisableTips(data)?.data as? String ?: ""
    }
}
