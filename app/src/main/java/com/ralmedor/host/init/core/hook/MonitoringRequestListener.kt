/*
 * Turns each request event from the second requester's global listener into one network report,
 * replacing missing fields with defaults.
 */
package com.ralmedor.host.init.core.hook

import com.bytedance.dreamina.report.tech.reporter.NetworkRequestReporter
import com.bytedance.dreamina.utils.network.core.RequestEvent2
import com.bytedance.dreamina.utils.network.core.RequestListener
import com.mimenix.core.utils.toStackTraceString

internal object MonitoringRequestListener: RequestListener {
    override fun onRequestEvent(event: RequestEvent2) {
        // A null path or log id becomes an empty string, and a missing or non-numeric response
        // error code becomes -1 (for example "abc" gives -1). A thrown error is sent as its stack
        // trace text.
        NetworkRequestReporter(
            requestName = event.path ?: "",
            costTime = event.duration,
            status = if (event.isSuccessful) "SUCCESS" else "FAIL",
            logId = event.logId ?: "",
            errorCode = (event.respErrorCode?.toIntOrNull()) ?: -1,
            errorMsg = event.respErrorMsg,
            reqErrorMsg = event.throwable?.let { it.toStackTraceString() }
        ).report()
    }
}
