/*
 * Waits 300 ms, then finishes the CutSameEditActivity found by the filter, if one is recorded. The
 * dismissal is logged whether or not an activity was found.
 */
package com.bytedance.ralmedor.export

import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ExportImageControllerDismissWhenExportEndTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        AppActivityRecorder.findActivity(ExportImageControllerDismissWhenExportEndFilter)?.finish()
        BLog.d("ExportImageController", "dismissWhenExportEnd[CutSameEditActivity]")
    }
}
