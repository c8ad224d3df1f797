/*
 * Each time it is invoked, it passes the selected count unchanged to the show report.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

internal object ShowReportHandler : (Int) -> Unit {
    override fun invoke(selectedCount: Int) {
        InputBoxAlbumReportHelper.reportShow(selectedCount)
    }
}
