/*
 * Reports one media selection per call, always passing 1; the selected resource itself is not
 * used.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

private object SelectMediaReportAction : Function1<MediaResource, Unit> {
    override fun invoke(resource: MediaResource) {
        InputBoxAlbumReportHelper.reportSelectMedia(1)
    }
}
