/*
 * Selection callback for media resources that reports a media selection with argument 1, whatever
 * resource is passed.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

internal object AlbumSelectionReportAction : (MediaResource) -> Unit {
    override fun invoke(resource: MediaResource) {
        InputBoxAlbumReportHelper.reportSelectMedia(1)
    }
}
