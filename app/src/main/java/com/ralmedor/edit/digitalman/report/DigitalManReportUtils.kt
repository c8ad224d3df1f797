/*
 * Sends the digital-human module's tracking events. The show, filter, confirm and apply-filter
 * calls pass a fixed action name and caller fields to sendReport, which builds one JSON object and
 * reports it under the event "edit_avatar_module". reportApplyHumanTech instead folds a task list
 * into a TechDigitalHumanReporter and calls its report(). No state is kept between calls.
 */
package com.ralmedor.edit.digitalman.report

import com.bytedance.dreamina.utils.struct.json
import com.ralmedor.edit.digitalman.executor.DigitalHumanApplyTask
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

/**
 * Class Name: com.ralmedor.edit.digitalman.report.DigitalManReportUtils
 * Description: 数字人模块埋点统一管理
 */
object DigitalManReportUtils {
    fun reportShow(extraMap: Map<String, Any?>) {
        sendReport("show", extraMap)
    }

    fun reportFilter(extraMap: Map<String, Any?>) {
        sendReport("filter", extraMap)
    }

    fun reportConfirm(extraMap: Map<String, Any?>) {
        sendReport("confirm", extraMap)
    }

    fun reportApplyFilter(
        filterMap: Map<String, List<String>>,
        extraMap: Map<String, Any?>
    ) {
        // Each filter list becomes one "&"-joined string, e.g. "style" to ["a","b"] gives "a&b";
        // because map plus lets the right side win, this "filter_map" replaces any same key in
        // extraMap.
        sendReport("apply_filter", extraMap + mapOf(
            "filter_map" to json {
                filterMap.forEach { entry ->
                    put(entry.key, entry.value.joinToString("&"))
                }
            }
        ))
    }

    private fun sendReport(action: String, extraMap: Map<String, Any?>) {
        val reportParam = JSONObject().apply {
            // The action is put first, so an extraMap key named "action" would overwrite it.
            put("action", action)
            extraMap.forEach { entry ->
                put(entry.key, entry.value)
            }
        }
        ReportManagerWrapper.reportEventWithJson("edit_avatar_module", reportParam)
    }

    fun reportApplyHumanTech(
        status: String,
        scene: String,
        tasks: List<DigitalHumanApplyTask>,
        errCode: Int = 0,
        errMsg: String = "",
        costTime: Long = 0,
        fetchCostTime: Long = 0,
        downloadCostTime: Long = 0,
        applyCostTime: Long = 0
    ) {

        // IDs are comma-joined across all tasks, but the type comes only from the first task; an
        // empty list yields "" and type 0.
        val digitalHumanId = tasks.joinToString(",") { it.digitalHumanId }
        val digitalHumanType = if (tasks.firstOrNull()?.isUseDigitalHuman == true) 1 else 0
        val applyCount = tasks.size
        TechDigitalHumanReporter(
            status = status,
            scene = scene,
            errCode = errCode,
            errMsg = errMsg,
            digitalHumanId = digitalHumanId,
            digitalHumanType = digitalHumanType,
            applyCount = applyCount,
            costTime = costTime,
            fetchCostTime = fetchCostTime,
            downloadCostTime = downloadCostTime,
            applyCostTime = applyCostTime
        ).report()
    }
}
