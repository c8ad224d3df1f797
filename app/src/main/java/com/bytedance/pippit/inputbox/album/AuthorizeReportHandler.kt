/*
 * A function object that sends the authorize report with the fixed argument 0 each time it is
 * invoked.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

internal object AuthorizeReportHandler : () -> Unit {
    override fun invoke() {
        InputBoxAlbumReportHelper.reportAuthorize(0)
    }
}
