/*
 * Chooses the size a preview is laid out with, from the media data's dimensions.
 */
package com.mimenix.gallery.preview

import android.util.Size
import com.mimenix.gallery.BaseMediaData

class PreviewDimenResolver(private val data: BaseMediaData) {

    fun resolve(): Size {
        return if (data.isLivePhoto()) {
            var livePhotoVideoDimen = data.getLivePhotoVideoDimen()
            // A live photo without a video size uses the real size.
            if (livePhotoVideoDimen == null) {
                livePhotoVideoDimen = data.getRealDimen()
            }
            livePhotoVideoDimen
        } else data.getRealDimen()
    }
}
