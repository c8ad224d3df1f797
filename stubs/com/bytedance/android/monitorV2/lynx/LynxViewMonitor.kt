// Stand-in for the hybrid monitor SDK's Lynx view monitor (com.bytedance.android.monitorV2.lynx),
// which no registry serves: keeps per-view context values and hands every report on to
// HybridMultiMonitor, under the SDK's obfuscated names as they are called.
package com.bytedance.android.monitorV2.lynx

import android.view.View
import com.bytedance.android.monitorV2.HybridMultiMonitor
import com.bytedance.android.monitorV2.entity.CustomInfo
import com.bytedance.android.monitorV2.entity.JsbErrorData
import com.bytedance.android.monitorV2.entity.JsbInfoData
import com.bytedance.android.monitorV2.lynx.data.entity.LynxJsbFetchErrorData
import java.util.WeakHashMap
import org.json.JSONObject

class LynxViewMonitor private constructor() {
    private val contexts = WeakHashMap<View, MutableMap<String, String?>>()

    /** Adds one context value to the view's reports. */
    fun a(view: View?, key: String, value: String?) {
        if (view == null) return
        synchronized(contexts) { contexts.getOrPut(view) { mutableMapOf() }[key] = value }
    }

    /** The context values set for the view. */
    fun contextOf(view: View?): Map<String, String?> =
        if (view == null) emptyMap() else synchronized(contexts) { contexts[view]?.toMap().orEmpty() }

    fun a(view: View?, info: CustomInfo) {
        HybridMultiMonitor.a().a(info)
    }

    fun a(view: View?, data: JsbInfoData) {
        report(view, "jsbPerf", JSONObject().put("method", data.methodName).put("protocol", data.protocolVersion),
            JSONObject().put("duration", data.duration))
    }

    fun a(view: View?, data: JsbErrorData) {
        report(view, "jsbError", JSONObject().put("method", data.bridgeName).put("code", data.errorCode)
            .put("message", data.errorMessage), null)
    }

    fun a(view: View?, data: LynxJsbFetchErrorData) {
        report(view, "fetchError", JSONObject().put("method", data.method).put("url", data.url)
            .put("status", data.status).put("message", data.errorMessage), null)
    }

    fun reportCustomEvent(
        view: View?,
        eventName: String,
        url: String?,
        category: JSONObject?,
        metric: JSONObject?,
        extra: JSONObject?,
        timing: JSONObject?,
        sample: Int,
    ) {
        HybridMultiMonitor.a().a(CustomInfo.Builder(eventName).a(withContext(view, category)).b(metric).a(sample).a())
    }

    fun reportCustom(
        view: View?,
        eventName: String,
        url: String?,
        category: JSONObject?,
        metric: JSONObject?,
        extra: JSONObject?,
        timing: JSONObject?,
    ) {
        reportCustomEvent(view, eventName, url, category, metric, extra, timing, 0)
    }

    private fun report(view: View?, eventName: String, category: JSONObject, metric: JSONObject?) {
        HybridMultiMonitor.a().a(CustomInfo.Builder(eventName).a(withContext(view, category)).b(metric).a())
    }

    private fun withContext(view: View?, category: JSONObject?): JSONObject {
        val merged = JSONObject(category?.toString() ?: "{}")
        contextOf(view).forEach { (key, value) -> if (!merged.has(key)) merged.put(key, value) }
        return merged
    }

    companion object a {
        @JvmStatic
        val instance = LynxViewMonitor()

        @JvmStatic
        fun a(): LynxViewMonitor = instance
    }
}
