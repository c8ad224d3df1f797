/*
 * Reports share panel actions as "share_panel" events through the event handler in the
 * UGShareManager config. The event is skipped when the request sets needReportSharePanel to false.
 * When the base SDK app id is "8700", Douyin and Xiaohongshu actions are renamed. The payload
 * holds the action, a non-blank share token and the non-blank reportExtra values.
 */
package com.mimenix.ug_share.report

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.model.SharePlatform
import org.json.JSONObject

/**
 * 分享面板上报工具类
 */
object SharePanelReportHelper {

    /**
     * 将 reportExtra 中的有效键值对合并到 result 中
     *
     * 过滤规则：只保留非空白的值
     */
    private fun putAllReportExtra(reportExtra: JSONObject?, result: JSONObject) {
        reportExtra?.also {
            for (key in it.keys()) {
                // Values are read as strings, so an extra of {"a":" ","b":1} adds only b="1".
                val value = it.optString(key, "").takeIf { v -> v.isNotBlank() } ?: continue
                result.put(key, value)
            }
        }
    }
    /**
     * 上报分享面板事件
     */
    fun reportSharePanelEvent(
        action: String,
        shareContent: ShareContent,
        shareToken: String? = null
    ) {
        // 根据控制字段判断是否需要上报
        if (shareContent.shareParamsRequest?.needReportSharePanel == false) return
        val reportExtra = shareContent.shareParamsRequest?.reportExtra

        // With no base SDK config the id is null, so the else branch keeps the action as passed.
        val sdkId = UGSdkManager.getConfig()?.ugConfigInitData?.appId
        // 应用 8700 下抖音、小红书的上报名称需要映射
        val finalAction = if (sdkId == "8700") {
            when(action) {
                SharePlatform.DOUYIN.type -> {
                    "aweme"
                }
                SharePlatform.XIAOHONGSHU.type -> {
                    "rednote"
                }
                else -> {
                    action
                }
            }
        } else {
            action
        }

        UGShareManager.getSdkConfig()?.ugConfigInitData?.eventHandler?.also {
            val result = JSONObject().apply {
                put("action", finalAction)
                shareToken?.takeIf { v -> v.isNotBlank() }?.also { v ->
                    put("share_token", v)
                }
            }
            // Extras are merged last, so a non-blank extra named "action" or "share_token"
            // replaces the value set above.
            putAllReportExtra(reportExtra, result)
            
            it.onEvent("share_panel", result)
        }
    }
}
