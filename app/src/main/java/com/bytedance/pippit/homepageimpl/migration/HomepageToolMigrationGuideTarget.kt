package com.bytedance.pippit.homepageimpl.migration

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GToolIcon

/**
 * The homepage tools whose entry moved into the unified agent; a guide bubble points at the tool
 * after its first uses. The tool ids are the ones HomepageUnifiedAgentRoutePolicy maps to a scene.
 */
enum class HomepageToolMigrationGuideTarget(
    val toolId: String,
    val icon: HomepageP1GToolIcon,
    val titleRes: Int,
    val titleFallback: String,
    val subtitleRes: Int,
    val subtitleFallback: String,
    val placementName: String,
) {
    SMART_VIDEO(
        "smart_video_generator",
        HomepageP1GToolIcon.SMART_VIDEO,
        R.string.homepage_tool_migration_guide_smart_video_title,
        "Smart video",
        R.string.homepage_tool_migration_guide_subtitle,
        "Now in the agent",
        "tool_migration_guide_smart_video",
    ),
    AI_IMAGE_DESIGN(
        "ai_image_design",
        HomepageP1GToolIcon.AI_IMAGE_DESIGN,
        R.string.homepage_tool_migration_guide_ai_image_design_title,
        "AI image design",
        R.string.homepage_tool_migration_guide_subtitle,
        "Now in the agent",
        "tool_migration_guide_ai_image_design",
    );

    companion object {
        /** The target of a tool action, read from the origin tool id the route policy puts on it. */
        fun fromAction(action: HomepageAction): HomepageToolMigrationGuideTarget? {
            val toolId = action.routeParams.rawParams["origin_tool_id"]?.trim() ?: return null
            return values().firstOrNull { it.toolId.equals(toolId, ignoreCase = true) }
        }
    }
}
