/*
 * Callback whose boolean argument is ignored. When monitoring is enabled, it passes the monitor's
 * collected data to the stored callback. It returns null in both cases.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorGetMonitorData1(private val callback: Function1<Map<String, Any?>, Unit>, private val monitor: SLAnnieXMonitor) :
    Function1<Boolean, Any?> {
    @Override
    override fun invoke(flag: Boolean): Any? {
        return report(flag)
    }

    fun report(flag: Boolean): Any? {
        if (!isMonitorEnabled()) {
            return null
        }
        callback.invoke(monitor.dataCollector.collect())
        return null
    }
}
