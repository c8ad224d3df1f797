/*
 * Collects CPU and memory readings from a context's perf metric and sends them as two monitor
 * events, one per resource. reportPerformance builds a snapshot from the metric, passes it to the
 * context's monitor callback, then merges the monitor category into each held ReportInfo and
 * reports it. attachReportData merges caller JSON into those same ReportInfo objects. Both objects
 * live as long as the reporter, so merged keys build up across calls.
 */
package com.bytedance.ies.bullet.service.monitor.deviceperf

import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.service.base.IMonitorReportService
import com.bytedance.ies.bullet.service.base.ReportInfo
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.base.utils.Identifier
import com.bytedance.ies.bullet.service.monitor.utils.mergeJson
import org.json.JSONObject

class CpuMemoryReporter {
    /**
     * Nothing in this class resets the category or metric JSON, so keys merged by earlier calls
     * stay in later reports.
     */
    private val cpuInfo: ReportInfo
    private val memoryInfo: ReportInfo

    init {
        cpuInfo = ReportInfo(eventName = "bdx_monitor_cpu").apply {
            metric = JSONObject()
            category = JSONObject()
        }
        memoryInfo = ReportInfo(eventName = "bdx_monitor_memory").apply {
            metric = JSONObject()
            category = JSONObject()
        }
    }

    fun reportPerformance(context: BulletContext) {
        val monitorCategory = context.monitorContext.category
        val containerContext = context.containerContext.perfMetric

        // Reports only when the metric is a CpuMemoryPerfMetric and its recording flag is true; a
        // null flag counts as off.
        if (containerContext is CpuMemoryPerfMetric && containerContext.recording?.get() == true) {
            val category = JSONObject()
            // A value of -1 means no memory warning was recorded, so the warning stack is added
            // only when one was.
            if (containerContext.getMemoryValue("memory_warning") != -1L) {
                category.put("stack_on_memory_warning", containerContext.memoryWarningStack)
            }

            val cpuMetric = JSONObject()
            containerContext.cpuMetrics.keys.forEach { key ->
                cpuMetric.put(key, containerContext.getCpuValue(key))
            }

            val memoryMetric = JSONObject()
            containerContext.memoryMetrics.keys.forEach { key ->
                memoryMetric.put(key, containerContext.getMemoryValue(key))
            }
            // The same category object goes with both the memory event and the CPU event.
            context.monitorCallback.attachReportData("bdx_monitor_memory", category, memoryMetric)
            context.monitorCallback.attachReportData("bdx_monitor_cpu", category, cpuMetric)

            // Falls back to the default bid when the context has none
            memoryInfo.run {
                // The identifier is taken from the context on the first report and kept
                // afterwards; the cast throws if uriIdentifier is not an Identifier.
                if (identifier == null) identifier = context.uriIdentifier as Identifier
                this.category?.also { mergeJson(it, monitorCategory) }
                // If no IMonitorReportService is registered for the bid, the safe call skips the
                // report without an error.
                ServiceCenter.instance().get(context.getBizId() ?: "default_bid", IMonitorReportService::class.java)?.report(memoryInfo)
            }

            cpuInfo.run {
                if (identifier == null) identifier = context.uriIdentifier as Identifier
                this.category?.also { mergeJson(it, monitorCategory) }
                ServiceCenter.instance().get(context.getBizId() ?: "default_bid", IMonitorReportService::class.java)?.report(cpuInfo)
            }
        }
    }

    /**
     * A known event name merges into that event only, and any other name merges the same JSON into
     * both. For example, eventName "x" with category {a:1} adds a to the CPU and memory categories
     * alike.
     */
    fun attachReportData(eventName: String, category: JSONObject?, metric: JSONObject?) {
        when (eventName) {
            "bdx_monitor_cpu" -> cpuInfo.category?.also { mergeJson(it, category) }
            "bdx_monitor_memory" -> memoryInfo.category?.also { mergeJson(it, category) }
            else -> {
                cpuInfo.category?.also { mergeJson(it, category) }
                memoryInfo.category?.also { mergeJson(it, category) }
            }
        }

        when (eventName) {
            "bdx_monitor_cpu" -> cpuInfo.metric?.also { mergeJson(it, metric) }
            "bdx_monitor_memory" -> memoryInfo.metric?.also { mergeJson(it, metric) }
            else -> {
                cpuInfo.metric?.also { mergeJson(it, metric) }
                memoryInfo.metric?.also { mergeJson(it, metric) }
            }
        }
    }
}
