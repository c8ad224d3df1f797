/*
 * Reports the result of a share through ShareResultReporter. It builds a JSON log from the
 * optional extra map plus a fixed share_type, and passes the enter-from value, share id, result,
 * error code and message.
 */
package com.bytedance.ralmedor.ugimpl.spi

import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import org.json.JSONObject

object ShareXhsChannelHelper {

    fun reportShareResult(
        result: ShareResultReporter.Result,
        enterFrom: ShareResultReporter.EnterFrom = ShareResultReporter.EnterFrom.SHARE_TO_XHS_ENTRANCE,
        shareId: String? = null,
        extra: Map<String, String>? = null,
        position: Int = 0,
        groupId: Int = 0,
        msg: String? = null,
        errorCode: Int = 0
    ) {
        val logData = JSONObject()
        extra?.forEach { 
            logData.put(it.key, it.value)
        }
        // Put after the extra entries, so it overwrites any share_type key that extra supplies.
        logData.put("share_type", "generate_item_share")
        ShareResultReporter(enterFrom = enterFrom.value, templateId = shareId, result = result.value, code = errorCode, reason = msg).report(logData)
    }
}
