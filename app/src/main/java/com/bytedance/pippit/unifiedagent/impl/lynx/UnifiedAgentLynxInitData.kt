/*
 * Assembles the Lynx init data from the page config. It starts from a copy of lynx.extra and
 * layers on the binding payload, page config, mode flags, merged report parameters and a native
 * shell marker, with the original extra nested under its own key.
 */
package com.bytedance.pippit.unifiedagent.impl.lynx

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.buildBindingPayload
import org.json.JSONObject

object UnifiedAgentLynxInitData {
    // 以 lynx.extra 为基础构造 Lynx 初始化数据，并附加页面配置、reportParams 与 nativeShell 信息。
    fun buildInitData(config: UnifiedAgentPageConfig): JSONObject {
        val reportParams = buildReportParams(config)
        // Copying through toString leaves extra() untouched, and every key set below overrides a
        // same-named key copied from extra.
        return JSONObject(config.lynx.extra().toString()).apply {
            config.buildBindingPayload()?.let { bindingPayload ->
                val iterator = bindingPayload.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    put(key, bindingPayload.get(key))
                }
            }
            put("pageConfig", config.toJson())
            put("pageMode", config.pageMode.value)
            put("isNewThread", if (config.pageMode == UnifiedAgentPageMode.NEW_THREAD) "1" else "0")
            // When the merge is empty the key is not written, so whatever extra held under
            // reportParams stays as copied.
            if (reportParams.length() > 0) {
                put("reportParams", reportParams)
            }
            put(
                "nativeShell",
                JSONObject().apply {
                    put("enabled", true)
                    put("platform", "android")
                },
            )
            // extra is spread at top level above and also nested here whole, so Lynx can read it
            // either way.
            put("extra", config.lynx.extra())
        }
    }

    // reportParams 由 lynx.extra.reportParams 与 UnifiedAgentPageConfig.reportParams 合并而成，
    // 后者写入在后，同名字段以它为准。
    private fun buildReportParams(config: UnifiedAgentPageConfig): JSONObject {
        return JSONObject().apply {
            config.lynx.extra().optJSONObject("reportParams")?.let { extraReportParams ->
                copyJsonFields(extraReportParams, this)
            }
            config.reportParams.forEach { (key, value) ->
                put(key, value)
            }
        }
    }

    private fun copyJsonFields(
        source: JSONObject,
        target: JSONObject,
    ) {
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // opt returns stored values as they are, so nested objects are shared with the source
            // rather than copied.
            target.put(key, source.opt(key))
        }
    }
}
