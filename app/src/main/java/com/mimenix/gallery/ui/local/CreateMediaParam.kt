/*
 * Builds the media param through the adapter's factory, with a flag that is true only for type 0
 * or 4.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams

internal suspend fun BaseLocalMediaAdapter.createMediaParam(data: MediaData): GalleryParams.VEMediaParam {
    return params.getMediaParamFactory()(data.path, data.uri, data.type == 0 || data.type == 4)
}
