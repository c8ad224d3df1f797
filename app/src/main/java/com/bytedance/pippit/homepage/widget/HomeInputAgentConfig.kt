/*
 * Maps each prompt-suggestion task type to an agent type, an optional agent id and a scene key.
 * All three are stateless when expressions, so they can be called in any order, and the aliases
 * below only forward to them.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType

internal object HomeInputAgentConfig {

    /**
     * Only UnifiedAgent, NestAgent, TurboVideoGen and NestDrama get their own value; every other
     * type, DigitalHuman included, falls through else to "video_agent".
     */
    fun getAgentType(taskType: PromptSugTaskType): String {
        return when (taskType) {
            PromptSugTaskType.UnifiedAgent,
            PromptSugTaskType.NestAgent,
            -> "unified_agent"

            PromptSugTaskType.TurboVideoGen -> "turbo_video_generator"
            PromptSugTaskType.NestDrama -> "nest_drama"
            else -> "video_agent"
        }
    }

    /**
     * No else branch, so a new task type fails to compile here until it is mapped; ProductImage
     * and Poster get null.
     */
    fun getPippitAgentId(taskType: PromptSugTaskType): String? {
        return when (taskType) {
            PromptSugTaskType.Video -> "pippit_video_agent_v2_cn_app"
            PromptSugTaskType.TurboVideoGen -> "pippit_video_part_agent"
            PromptSugTaskType.UnifiedAgent,
            PromptSugTaskType.NestAgent,
            PromptSugTaskType.DigitalHuman,
            -> "pippit_nest_agent"

            PromptSugTaskType.NestDrama -> "pippit_nest_agent_drama"
            PromptSugTaskType.ProductImage,
            PromptSugTaskType.Poster,
            -> null
        }
    }

    /**
     * Also exhaustive; DigitalHuman gets "ai_character" here, though getAgentType gives it
     * "video_agent".
     */
    fun getSceneKey(taskType: PromptSugTaskType): String {
        return when (taskType) {
            PromptSugTaskType.Video -> "smart_ad_edit"
            PromptSugTaskType.TurboVideoGen -> "instant_video"
            PromptSugTaskType.UnifiedAgent,
            PromptSugTaskType.NestAgent,
            -> "integrated_agent"

            PromptSugTaskType.NestDrama -> "drama"
            PromptSugTaskType.ProductImage,
            PromptSugTaskType.Poster,
            -> "sales_poster"

            PromptSugTaskType.DigitalHuman -> "ai_character"
        }
    }

    // The names other home callers use, each handing on to the mapping above.
    fun agentType(taskType: PromptSugTaskType): String = getAgentType(taskType)

    fun agentTypeFor(taskType: PromptSugTaskType): String = getAgentType(taskType)

    fun getAgentName(taskType: PromptSugTaskType): String? = getPippitAgentId(taskType)

    fun sceneName(taskType: PromptSugTaskType): String = getSceneKey(taskType)
}
