/*
 * Contract for reporting named events, optionally with JSON params and metrics, and for sampling
 * memory, disk and CPU state. The snapshots come back as the nested data classes, whose fields are
 * all var.
 */
package cn.lorriren.utils.monitor

import org.json.JSONObject

interface MonitorDelegate {
    /**
     * 上报埋点事件名
     */
    fun reportEvent(eventName: String)

    /**
     * 上报事件(带参数)
     */
    fun reportEventWithParams(eventName: String, params: JSONObject)

    /**
     * 上报事件(带指标)
     */
    fun reportEventWithMetrics(eventName: String, params: JSONObject, metrics: JSONObject)

    /**
     * 获取内存状态
     */
    fun getMemoryInfo(): MemoryInfo

    /**
     * Fields are var, so the receiver can change a returned snapshot in place.
     */
    data class MemoryInfo(
        var javaTotalMemory: Long,
        var javaFreeMemory: Long,
        var javaUsedMemory: Long,
        var nativeHeapSize: Long,
        var nativeHeapAllocatedSize: Long,
        var nativeHeapFreeSize: Long
    )

    data class DiskInfo(
        var sdcardTotalSize: Long,
        var sdcardUsedSize: Long,
        var sdcardFreeSize: Long
    )

    data class CpuInfo(
        var rate: Double,
        var speed: Double
    )

    fun getDiskInfo(): DiskInfo
    fun getCpuInfo(): CpuInfo
}
