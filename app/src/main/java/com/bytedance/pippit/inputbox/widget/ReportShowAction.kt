/*
 * Passes the shown count on to InputBoxAlbumReportHelper.reportShow without changing it.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

private object ReportShowAction : Function1<Int, Unit> {
    override fun invoke(count: Int) {
        InputBoxAlbumReportHelper.reportShow(count)
    }
}
