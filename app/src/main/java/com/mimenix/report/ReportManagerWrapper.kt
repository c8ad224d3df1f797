/*
 * Sends analytics events to one IReporter, which is fetched through Broker on first use. When
 * memory logging is enabled, the Java heap in use is first added to each event's parameters. Map,
 * JSONObject and builder-lambda inputs are turned into a JSONObject or HashMap before the
 * hand-off. The onEvent overloads that take parameters go through reportEventWithJson, so they
 * share its memory step and its null handling.
 */
package com.mimenix.report

import android.content.Context
import com.bytedance.android.broker.Broker
import com.mimenix.report.api.IReporter
import com.mimenix.report.api.IReporterLog
import org.json.JSONObject
import java.util.HashMap

object ReportManagerWrapper {
    val instance: ReportManagerWrapper
        get() = this

    /**
     * Kotlin's lazy is synchronized by default, so the lookup runs once even if the first reports
     * come from several threads.
     */
    private val reporterLazy = lazy {
        Broker.b.a().a(IReporter::class.java).e() as IReporter
    }

    private val alogLazy = lazy {
        Broker.b.a().a(IReporterLog::class.java).e() as IReporterLog
    }

    // 每次 report event 都增加内存信息
    private var memoryLogEnabled = false

    fun reportEvent(eventName: String, map: Map<String, Any?>?) {
        // The memory entry goes into the map before the map is copied into a JSONObject, so the
        // copy carries it. A null map reaches the reporter as null.
        addMemoryInfo(map)
        getReporter().reportEvent(eventName, map?.let { JSONObject(it) })
    }

    fun reportEventWithJson(eventId: String, obj: JSONObject?) {
        addMemoryInfo(obj)
        // Unlike reportEvent, a null object is replaced by an empty JSONObject.
        getReporter().reportEventWithJson(eventId, obj ?: JSONObject())
    }

    fun reportEventWithFlag(eventName: String?, flag: Boolean, context: Context?) {
        getReporter().reportEventWithFlag(eventName, flag, context)
    }

    fun getReporter(): IReporter {
        return reporterLazy.value
    }

    fun getAlog(): IReporterLog {
        return alogLazy.value
    }

    fun initReporter(context: Context) {
        getReporter().initReporter(context)
    }

    fun onEvent(eventName: String) {
        // Sends an empty object straight to the reporter, so no memory entry is added here.
        getReporter().reportEventWithJson(eventName, JSONObject())
    }

    /** [onEvent] with its parameters, in the three forms callers pass them. */
    fun onEvent(eventName: String, params: JSONObject?) = reportEventWithJson(eventName, params)

    fun onEvent(eventName: String, params: Map<String, Any?>?) = reportEventWithJson(eventName, params?.let { JSONObject(it) })

    fun onEvent(eventName: String, paramsCall: JSONObject.() -> Unit) = reportEventWithParams(eventName, paramsCall)

    fun startReporter(context: Context) {
        getReporter().startReporter(context)
    }

    fun pauseReporter(context: Context) {
        getReporter().pauseReporter(context)
    }

    private fun addMemoryInfo(map: Map<String, Any?>?) {
        if (!memoryLogEnabled) return
        // A map that rejects writes throws here. The exception is swallowed and the event is still
        // sent, just without the entry.
        try {
            if (map is MutableMap) {
                // Used heap in megabytes: 52428800 bytes in use gives 52428800 / 1024 / 1024 =
                // "50.0MB".
                map.put(
                    "java-malloc",
                    "${(Runtime.getRuntime().run { totalMemory() - freeMemory() }).toFloat() / 1024 / 1024}MB"
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun addMemoryInfo(obj: JSONObject?) {
        if (!memoryLogEnabled) return
        obj?.apply {
            try {
                put(
                    "java-malloc",
                    "${(Runtime.getRuntime().run { totalMemory() - freeMemory() }).toFloat() / 1024 / 1024}MB"
                )
            } catch (e: Exception) {
            }
        }
    }

    fun reportEventWithContext(context: Context?, eventName: String?, obj: JSONObject?) {
        addMemoryInfo(obj)
        getReporter().reportEventWithContext(context, eventName, obj)
    }

    fun reportEventParam(event: String, param: JSONObject) {
        addMemoryInfo(param)
        getReporter().reportEventWithJson(event, param)
    }

    fun reportEventValue(eventName: String?, value: String?) {
        getReporter().reportEventValue(eventName, value)
    }

    fun reportEventMap(eventName: String, map: HashMap<String, Any>?) {
        addMemoryInfo(map)
        // The memory entry is written into the caller's map before it is copied, so the caller's
        // map keeps the entry as well.
        getReporter().reportEventMap(eventName, map?.let { HashMap<String, Any?>(it) })
    }

    fun reportEventWithParams(eventName: String, paramsCall: (JSONObject) -> Unit) {
        // The lambda fills a fresh JSONObject, which then gets the memory step in
        // reportEventWithJson.
        reportEventWithJson(eventName, JSONObject().apply {
            paramsCall(this)
        })
    }
}
