/*
 * Callback that logs one JSB call through the monitor's optional log service and then reports it.
 * Its boolean argument is unused and it always returns null. When logService is null, logging is
 * skipped but the reports are still sent.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorMonitorJSBCall1(
    private val params: SLMonitorJSBParams,
    private val monitor: SLAnnieXMonitor
) : Function1<Boolean, Any?> {
    @Override
    override fun invoke(flag: Boolean): Any? {
        return report(flag)
    }

    fun report(flag: Boolean): Any? {
        // When isEnabled() holds, the start time is logged and only a perf report is sent.
        // Otherwise the level is logged, and an error report is sent before the perf report.
        if (params.isEnabled()) {
            monitor.logService?.logJSBCall(
                monitor.containerContext.getContainerName(),
                params.getJsbName(),
                params.getInput(),
                params.getOutput(),
                params.getStartTime()
            )
            monitor.reportJSBPerf(params)
        } else {
            monitor.logService?.logJSBCall(
                monitor.containerContext.getContainerName(),
                params.getJsbName(),
                params.getInput(),
                params.getOutput(),
                params.getLevel()
            )
            monitor.reportJSBError(params)
            monitor.reportJSBPerf(params)
        }
        return null
    }
}
