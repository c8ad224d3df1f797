/*
 * Carries the message and extra strings sent with a direct generation submit, plus an agent name
 * and message subtype that have fixed defaults. toJson writes all five fields. fromJson treats
 * blank messageData as no payload and puts the defaults back when agentName or messageSubType is
 * blank.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONException
import org.json.JSONObject

data class DirectGenerationSubmitPayload(
    val messageData: String,
    val runExtra: String,
    val threadExtra: String = "",
    val agentName: String = "pippit_video_part_agent",
    val messageSubType: String = "biz/x_data_direct_tool_call_req",
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("messageData", messageData)
            put("runExtra", runExtra)
            put("threadExtra", threadExtra)
            put("agentName", agentName)
            put("messageSubType", messageSubType)
        }
    }

    companion object {
        fun fromJson(json: JSONObject?): DirectGenerationSubmitPayload? {
            // A null json object and a missing messageData both give an empty string, so either
            // case returns null.
            val messageData = json?.optString("messageData").orEmpty()
            if (messageData.isBlank()) {
                return null
            }
            return DirectGenerationSubmitPayload(
                messageData = messageData,
                runExtra = json?.optString("runExtra").orEmpty(),
                threadExtra = json?.optString("threadExtra").orEmpty(),
                agentName = json?.optString("agentName").orEmpty().ifBlank { "pippit_video_part_agent" },
                messageSubType = json?.optString("messageSubType").orEmpty().ifBlank { "biz/x_data_direct_tool_call_req" },
            )
        }
    }
}
