/*
 * Fills a JSONObject with fields describing a chosen prompt suggestion and is shaped as a
 * (JSONObject) -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp
import com.bytedance.dreamina.mainapi.model.mainTabKey
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class ReportSugChooseLambda(private val tool: ToolDesp, private val isRandom: Boolean) :
    Lambda<Unit>(1),
    Function1<JSONObject, Unit> {
    override fun invoke(json: JSONObject) {
        // Computed once and reused, so edit_type and tab_name always carry the same value.
        val tabKey = mainTabKey("challenge")
        json.put("prompt_sug_id", tool.toolID)
        // A null default prompt is sent as an empty string.
        json.put("prompt_sug", tool.defaultPrompt ?: "")
        json.put("edit_type", tabKey)
        json.put("tab_name", tabKey)
        json.put("page_from", "remix_detail")
        json.put("is_random", if (isRandom) "1" else "0")
    }
}
