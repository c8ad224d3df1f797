/*
 * Each call reports the selected count and then writes a debug log under the HalfAlbumFragment
 * tag; the count is passed through unchanged.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper
import com.mimenix.log.BLog

internal object ReplicateEntryClickHandler : (Int) -> Unit {
    override fun invoke(selectedCount: Int) {
        InputBoxAlbumReportHelper.reportReferenceVideo(selectedCount)
        BLog.debug("HalfAlbumFragment", "复刻入口点击")
    }
}
