/*
 * Sets the session context's phase to "data_update" if a context is stored, then reports the
 * end-to-end trace named traceName.
 */
package com.bytedance.android.anniex.monitor

internal class ReportEndToEndTraceAction(private val sessionId: String, private val traceName: String) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        MonitorManager.annieXMonitorContexts[sessionId]?.phase = "data_update"
        MonitorManager.reportEndToEndTrace(traceName, sessionId)
    }
}
