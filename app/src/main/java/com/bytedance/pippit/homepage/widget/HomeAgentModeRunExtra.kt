/*
 * Adds the JSON entry only for a UnifiedAgent or NestAgent task in AUTO mode, so callers can apply
 * it to every request while building it.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import org.json.JSONObject

/** Marks auto execution mode for UnifiedAgent and NestAgent submissions. */
fun JSONObject.putNestAgentMode(payload: HomeSubmitPayload) {
    if ((payload.taskType == PromptSugTaskType.UnifiedAgent || payload.taskType == PromptSugTaskType.NestAgent) && payload.selectedAgentMode == AgentExecutionMode.AUTO) {
        put("NestAgentMode", "auto")
    }
}
