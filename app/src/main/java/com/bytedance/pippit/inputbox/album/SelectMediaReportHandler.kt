/*
 * Each call sends a media-selection report with the fixed value 1; the MediaResource argument is
 * never read.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

internal object SelectMediaReportHandler : (MediaResource) -> Unit {
    override fun invoke(media: MediaResource) {
        InputBoxAlbumReportHelper.reportSelectMedia(1)
    }
}
