/*
 * Reports how long applying an effect material took. It reads the timestamps recorded under
 * "effect_item_report_key" from Ticker. When there are exactly three, it sends a
 * tech_material_effect_use_v2 event with the fetch, apply and total durations and the context
 * fields held in this object.
 */
package com.mimenix.util

import com.mimenix.log.BLog
import com.mimenix.report.ReportCache
import com.mimenix.report.ReportManagerWrapper

/**
 * 收集特效项素材使用的耗时打点数据
 *
 * 时间1 开始 -- 时间2 获取结束 -- 时间3 应用结束
 * 总耗时=时间3 - 时间1
 * 获取耗时=时间2 - 时间1
 * 应用耗时=时间3 - 时间2
 */
object EffectItemTickData {

    private var materialType = ""
    private var enterFrom = ""
    private var businessEnterFrom = ""
    private var materialTab = ""
    private var resourceId = ""
    private var categoryKey = ""
    private var categoryId = ""

    /**
     * Sent as material_from and starts at -1.
     */
    private var materialFrom = -1

    fun reportMaterialUse(success: Boolean) {
        // A null result from endTick ends the call without logging or reporting.
        val tickerList = Ticker.endTick("effect_item_report_key") ?: return
        val tickListSize = tickerList.size
        BLog.debug("EffectItemTickData", "tech_apply_material, tickList's size: $tickListSize")
        // Other list sizes are only logged and never reported.
        if (tickListSize == 3) {
            // Each difference is narrowed with toInt. For example, ticks [1000, 1250, 1400] give a
            // fetch of 250, an apply of 150 and a total of 400.
            val fetchCost = (tickerList[1] - tickerList[0]).toInt()
            val applyCost = (tickerList[2] - tickerList[1]).toInt()
            val allCost = (tickerList[2] - tickerList[0]).toInt()
            BLog.debug("EffectItemTickData", "$tickerList cost:$allCost, ($fetchCost, $applyCost)")
            BLog.debug("EffectItemTickData", "onTickEnd: fetchCost = $fetchCost, applyCost = $applyCost, allCost = $allCost")
            // material_result is 0 on success and 2 on failure. is_material_download is 1 when the
            // cached "has_download" flag is set.
            ReportManagerWrapper.reportEventMap(
                "tech_material_effect_use_v2",
                hashMapOf<String, Any>(
                    "enter_from" to enterFrom,
                    "business_enter_from" to businessEnterFrom,
                    "material_type" to materialType,
                    "material_tab" to materialTab,
                    "category_key" to categoryKey,
                    "category_id" to categoryId,
                    "resource_id" to resourceId,
                    "is_material_download" to (if (ReportCache.getBoolean("has_download")) 1 else 0),
                    "material_download_duration" to fetchCost,
                    "material_apply_duration" to applyCost,
                    "material_duration" to allCost,
                    "material_from" to materialFrom,
                    "material_result" to (if (success) 0 else 2)
                )
            )
        }
    }
}
