/*
 * Deferred callback: invoking it converts the performance event to a map and reports it under its
 * type.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorDoReportPerformance1(private val event: SLPerformanceEvent) : Function0<Unit> {
    @Override
    override fun invoke() {
        report()
    }

    fun report() {
        val eventToMap = eventToMap(event)
        reporter.report(event.type, eventToMap)
    }
}
