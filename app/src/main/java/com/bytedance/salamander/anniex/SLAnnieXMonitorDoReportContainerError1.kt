/*
 * Deferred callback: invoking it converts the container error event to a map and reports it under
 * the event's type.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorDoReportContainerError1(private val event: SLContainerErrorEvent) : Function0<Unit> {
    @Override
    override fun invoke() {
        report()
    }

    fun report() {
        val eventToMap = eventToMap(event)
        reporter.report(event.type, eventToMap)
    }
}
