/*
 * Two-argument callback that stores each pair on the monitor through addField. The value arrives
 * first and the key second, the reverse of addField's order.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorReportPVWithCollector11(private val monitor: SLAnnieXMonitor) :
    Function2<String, AccessLayerStringField, Unit> {
    @Override
    override fun invoke(value: String, key: AccessLayerStringField) {
        report(value, key)
    }

    fun report(value: String, key: AccessLayerStringField) {
        monitor.addField(key, value)
    }
}
