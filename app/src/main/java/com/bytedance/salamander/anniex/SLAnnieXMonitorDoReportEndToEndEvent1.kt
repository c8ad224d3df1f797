/*
 * Deferred callback: invoking it converts the end-to-end event to a map and reports it under its
 * type.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorDoReportEndToEndEvent1(private val event: SLEndToEndEvent) : Function0<Unit> {
    @Override
    override fun invoke() {
        report()
    }

    fun report() {
        val eventToMap = eventToMap(event)
        reporter.report(event.type, eventToMap)
    }
}
