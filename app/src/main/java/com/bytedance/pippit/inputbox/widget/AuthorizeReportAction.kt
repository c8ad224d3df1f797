/*
 * Reports an album authorization event through InputBoxAlbumReportHelper, always passing 0.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

private object AuthorizeReportAction : Function0<Unit> {
    override fun invoke() {
        InputBoxAlbumReportHelper.reportAuthorize(0)
    }
}
