/*
 * Shows a logged bridge call for AIGC upsert or image endpoints as a debug entry. Each type
 * carries a URL regex and an emoji that is used as the prefix. The detail view pairs the request
 * JSON with the response's inner "response" string parsed as JSON.
 */
package com.lm.components.lynx.debug.logcat.se

import com.lm.components.lynx.debug.logcat.JsbLogEvent
import com.lm.components.lynx.debug.util.asJSONObject
import kotlin.text.Regex
import org.json.JSONObject

data class UpsertLog(
    private val type: UpsertType,
    private val event: JsbLogEvent
) : BridgeApiLog(event, null) {
    enum class UpsertType(val urlRegex: Regex) {
        Upsert(".*aigc/conversation/upsert.*".toRegex()),
        AIGC_IMAGE(".*lv/v1/aigc_image/.*".toRegex())
        ;
    }

    val icon = when(type) {
        UpsertType.Upsert -> "💡"
        UpsertType.AIGC_IMAGE -> "🧠"
    }

    private val data = requestJson()?.optJSONObject("data")

    /**
     * Takes the first non-empty of userPrompt, prompt, task_key and guide_title. It falls back to
     * "empty prompt" when there is no data object or every one of those fields is empty.
     */
    private val prompt: String = data?.optString("userPrompt")?.takeIf { it.isNotEmpty() }
        ?: data?.optString("prompt")?.takeIf { it.isNotEmpty() }
        ?: data?.optString("task_key")?.takeIf { it.isNotEmpty() }
        ?: data?.optString("guide_title")?.takeIf { it.isNotEmpty() }
        ?: "empty prompt"


    override fun summary() = prompt

    override fun prefix(): CharSequence = icon

    override fun detailJson(): JSONObject {
        return JSONObject()
                .put("request", requestJson())
                .put("response", responseJson()?.optString("response")?.asJSONObject())
    }

}
