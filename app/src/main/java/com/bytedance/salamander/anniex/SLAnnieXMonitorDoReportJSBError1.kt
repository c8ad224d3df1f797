/*
 * Deferred callback that maps a JSB error event with the monitor's eventExtras and reports it
 * under its type. The extras are read when the callback runs, not when it is built.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorDoReportJSBError1(
    private val event: SLJSBErrorEvent,
    private val monitor: SLAnnieXMonitor
) : Function0<Unit> {
    @Override
    override fun invoke() {
        report()
    }

    fun report() {
        val eventToMap = eventToMap(event, monitor.eventExtras)
        reporter.report(event.type, eventToMap)
    }
}
