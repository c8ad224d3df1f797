/*
 * Reports each request event from the requester's monitor as one network report, the same way the
 * listener does, but from a suspend callback.
 */
package com.ralmedor.host.init.core.hook

import com.bytedance.dreamina.report.tech.reporter.NetworkRequestReporter
import com.bytedance.dreamina.utils.network.RequestEvent
import com.bytedance.dreamina.utils.network.RequestMonitor
import com.mimenix.core.utils.toStackTraceString

internal object MonitoringRequestMonitor : RequestMonitor {
    override suspend fun onEvent(event: RequestEvent) {
        // The error code comes from the response body's ret field. A missing body, a missing ret
        // or a non-numeric ret all give -1, and a null path or log id becomes an empty string.
        NetworkRequestReporter(
            requestName = event.path ?: "",
            costTime = event.duration,
            status = if (event.isSuccessful) "SUCCESS" else "FAIL",
            logId = event.logId ?: "",
            errorCode = (event.respBody?.ret?.toIntOrNull()) ?: -1,
            errorMsg = event.respErrorMsg,
            reqErrorMsg = event.throwable?.let { it.toStackTraceString() }
        ).report()
    }
}
