/*
 * Can be called as a function to supply a ReportExecutorService built on SimContext's specified
 * executor; each call constructs a new wrapper.
 */
package com.ss.android.ugc.aweme.simreporterdt

import com.ss.android.ugc.aweme.simreporterdt.utils.ReportExecutorService
import com.ss.android.ugc.playerkit.simapicommon.SimContext

object ReportExecutorServiceProvider : () -> ReportExecutorService {
    override fun invoke(): ReportExecutorService {
        return ReportExecutorService(SimContext.getSpecifiedExecutor())
    }
}
