/*
 * Contract for supplying CPU, memory and disk snapshots and recording named events, with optional
 * JSON params and extras.
 */
package cn.lorriren.utils.config

import cn.lorriren.utils.monitor.MonitorDelegate
import org.json.JSONObject

interface DependMonitor {
    fun getCpuInfo(): MonitorDelegate.CpuInfo
    fun recordEvent(eventName: String)
    fun recordEventWithExtras(eventName: String, params: JSONObject, extras: JSONObject)
    fun getMemoryInfo(): MonitorDelegate.MemoryInfo
    fun getDiskInfo(): MonitorDelegate.DiskInfo
}
