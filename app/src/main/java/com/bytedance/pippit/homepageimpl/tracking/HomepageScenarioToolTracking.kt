/*
 * Derives the id a scenario tool is reported under. An agent identity in the route action, scene
 * id or task type takes precedence and reports "integrated_agent". Otherwise the tool id is
 * renamed through mapToolId.
 */
package com.bytedance.pippit.homepageimpl.tracking

import com.bytedance.pippit.homepageimpl.scenario.ScenarioTool

object HomepageScenarioToolTracking {

    fun resolveTrackingId(tool: ScenarioTool): String {
        val identitySources = listOf(
            tool.action.routeParams.action,
            tool.action.initialState?.sceneId,
            tool.action.initialState?.taskType
        )

        // Null sources never match. The comparison ignores case because each value is lowercased
        // first.
        if (identitySources.any { it?.lowercase() in listOf("homepage_unified_agent", "integrated_agent", "unified_agent") }) {
            return "integrated_agent"
        }

        // "replicate" becomes "imitate_video" in mapToolId and then "smart_ad_edit" here. Calling
        // mapToolId directly still yields "imitate_video", and unknown ids pass through unchanged.
        return mapToolId(tool.toolId).let { mapped ->
            if (mapped == "imitate_video") "smart_ad_edit" else mapped
        }
    }

    fun mapToolId(toolId: String): String {
        return when (toolId) {
            "replicate" -> "imitate_video"
            "digital_human" -> "ai_character"
            "short_drama_creation" -> "drama"
            "marketing" -> "marketing_agent"
            "photo_move" -> "ai_moving_photo"
            "talking_photo" -> "ai_talking_photo"
            "one_take" -> "montage_model"
            else -> toolId
        }
    }
}
