package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.skill.InputBoxCreativeAssistantTokenDetector

fun HomeSubmitPayload.hasPlanModeOrAssistantToken(): Boolean {
    // Only a Boolean true counts as plan mode; a missing key or any other value falls through to
    // the token check.
    if (generalAgentSettings["plan_mode"] == true) return true
    return hasAssistantToken()
}

fun HomeSubmitPayload.hasAssistantToken(): Boolean {
    return InputBoxCreativeAssistantTokenDetector.containsCreativeAssistantToken(prompt)
}

/**
 * Forking needs NestAgent, a selected preset sug whose assets still match what is submitted, and
 * a non-blank selected sug ID.
 */
fun HomeSubmitPayload.shouldForkSug(): Boolean {
    return taskType == PromptSugTaskType.NestAgent
        && presetSugContext.isPresetSugSelected
        && presetSugContext.isSnapshotMatched
        && !selectedAgentSug?.sugID.isNullOrBlank()
        && !hasPlanModeOrAssistantToken()
}
