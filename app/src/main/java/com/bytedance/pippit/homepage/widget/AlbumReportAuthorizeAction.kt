/*
 * Function object that reports an album authorize event with argument 0 when invoked.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

internal object AlbumReportAuthorizeAction : () -> Unit {
    override fun invoke() {
        InputBoxAlbumReportHelper.reportAuthorize(0)
    }
}
