/*
 * Carries what is needed to act on a consumed history notification and serializes it to JSON.
 */
package com.bytedance.pippit.homepageimpl.history

import java.util.UUID
import org.json.JSONObject

data class HomepageHistoryTaskNotificationRelayPayload(
    val generateId: String,
    val openRecord: Boolean,
    val openConversationDetail: Boolean = false,
    val reportParams: Map<String, String>,
    val notificationRequestId: String = UUID.randomUUID().toString(),
) {
    fun toJsonString(): String = toJsonObject().toString()

    /**
     * Most keys are written in both camelCase and snake_case. enterFrom is read from reportParams
     * and, only when non-blank, is added at top level and into the nested reportParams as
     * enter_from. For reportParams {enterFrom=home}, both levels end up with enterFrom and
     * enter_from set to home.
     */
    fun toJsonObject(): JSONObject {
        val reportParamsJson = JSONObject(reportParams)
        val enterFrom = reportParams["enterFrom"].orEmpty()
        if (enterFrom.isNotBlank()) {
            reportParamsJson.put("enter_from", enterFrom)
        }
        return JSONObject().apply {
            put("notificationRequestId", notificationRequestId)
            put("generateId", generateId)
            put("generate_id", generateId)
            put("openRecord", openRecord)
            put("open_record", openRecord)
            if (enterFrom.isNotBlank()) {
                put("enterFrom", enterFrom)
                put("enter_from", enterFrom)
            }
            put("reportParams", reportParamsJson)
        }
    }

    companion object
}
