/*
 * Builds a replacement item's media param through the params' factory from its path and uri, with
 * a flag that is true only for types 0 and 4.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams

suspend fun BaseLocalMediaAdapter.bindReplaceMediaParam(data: MediaData): GalleryParams.VEMediaParam? {
    val mediaParam = params.getMediaParamFactory().invoke(
        data.path, data.uri,
        data.type == 0 || data.type == 4
    )
    return mediaParam
}
