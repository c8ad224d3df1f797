/*
 * Turns music panel actions into edit_bgm_module report events. Each public method fixes an action
 * name and passes category, sub-category and extra fields to sendEvent, which builds one JSON
 * object and hands it to ReportManagerWrapper. The object holds no state, so calls need no setup
 * or order.
 */
package com.ralmedor.edit.musicpanel.report

import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

/**
 * 音乐面板上报器
 *
 * 上报音乐面板操作事件。
 */
object MusicPanelReporter {

    /**
     * 上报展示事件
     */
    fun reportShow(category: String, subCategory: String, extraMap: Map<String, Any?>) {
        sendEvent("show", category, subCategory, extraMap)
    }

    /**
     * 上报下载事件
     */
    fun reportDownload(category: String, subCategory: String, extraMap: Map<String, Any?>) {
        sendEvent("download", category, subCategory, extraMap)
    }

    /**
     * 上报使用事件
     */
    fun reportUse(category: String, subCategory: String, extraMap: Map<String, Any?>) {
        sendEvent("use", category, subCategory, extraMap)
    }

    /**
     * 上报音量调整事件，音量按百分比取整上报
     */
    fun reportVolumeAdjust(
        category: String,
        subCategory: String,
        fromVolume: Float,
        toVolume: Float,
        extraMap: Map<String, Any?>,
    ) {
        // Volumes are scaled by 100 and truncated, so 0.756 is sent as 75. Because extraMap is
        // added on the right, its own volume_from or volume_to keys replace the computed ones.
        sendEvent(
            "adjust_volume",
            category,
            subCategory,
            mapOf(
                "volume_from" to (fromVolume * 100).toInt(),
                "volume_to" to (toVolume * 100).toInt(),
            ) + extraMap,
        )
    }

    /**
     * 发送上报事件
     *
     * 组装事件参数，以 edit_bgm_module 事件上报。
     */
    private fun sendEvent(
        action: String,
        category: String,
        subCategory: String,
        extraMap: Map<String, Any?>,
    ) {
        val params = JSONObject().apply {
            put("action", action)
            put("category", category)
            put("sub_category", subCategory)
            // Extra fields are put after the fixed keys, so an extra action, category or
            // sub_category overwrites them; a null value removes that key from the JSON.
            extraMap.forEach { (key, value) ->
                put(key, value)
            }
        }
        ReportManagerWrapper.reportEventWithJson("edit_bgm_module", params)
    }
}
