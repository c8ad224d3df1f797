/*
 * Helps open a history item as a canvas project in the unified agent page. findProjectId extracts
 * the project id, and buildPageConfig assembles the full page config with draft flags.
 * toCanvasOpenConfig reuses that config without a draft and points it at a given thread.
 */
package com.ralmedor.main.history.product

import com.bytedance.pippit.unifiedagent.api.CanvasProjectContext
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeUIConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

/**
 * State of a card's thread preview; the defaults mean collapsed, with nothing loaded or failed.
 */
data class ProductHistoryCanvasPreview(
    val expanded: Boolean = false,
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val failed: Boolean = false,
    val threads: List<ProductHistoryCanvasThread> = emptyList(),
    val total: Int? = null,
    val hasMore: Boolean = false,
)

// First positive "project_id" found in the raw record maps, then in the report params.
internal fun ProductHistoryItemUiModel.findProjectId(): Long? {
    /**
     * Only canvas and project items carry a project id.
     */
    if (generateType != "NEST_CANVAS" && generateType != "PROJECT") return null
    val record = rawRecord
    val candidates = listOf(
        record?.rawPayload?.get("project_id"),
        record?.output?.get("project_id"),
        record?.businessInfo?.get("project_id"),
        reportParams["project_id"],
    )
    /**
     * Example: rawPayload "abc", output "0" and businessInfo "42" give 42, because non-numbers and
     * non-positive values are skipped.
     */
    return candidates.firstNotNullOfOrNull { s -> s?.toLongOrNull()?.takeIf { it > 0L } }
}

internal fun ProductHistoryItemUiModel.buildPageConfig(
    projectId: Long,
    schemaListJson: String?,
    agentNotReconfigured: Boolean,
): UnifiedAgentPageConfig {
    // Example: with schemaListJson null and agentNotReconfigured false, the map holds
    // agent_not_reconfigured "false" and draft_loaded_in_client "false" and has no
    // schema_list_json entry.
    val draftFlags = buildMap {
        if (schemaListJson != null) put("schema_list_json", schemaListJson)
        put("agent_not_reconfigured", agentNotReconfigured.toString())
        put("draft_loaded_in_client", (schemaListJson != null).toString())
    }
    // Business id, scene, entry source, Lynx schema and page key are fixed; only the title,
    // project id and draft flags vary per item.
    return UnifiedAgentPageConfig(
        businessId = "unified_agent",
        scene = "unified_agent",
        enterFrom = "history",
        featureFlags = draftFlags,
        canvasProject = CanvasProjectContext(
            projectId = projectId,
            title = title,
        ),
        reportParams = mapOf(
            "entrance_from" to "history",
            "project_id" to projectId.toString(),
        ),
        lynx = UnifiedAgentLynxConfig(
            schema = "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0",
            pageKey = "unified_agent_message_flow",
        ),
        nativeUI = UnifiedAgentNativeUIConfig(
            title = title,
        ),
    )
}

/**
 * The page config that opens this canvas project: on the thread [chatId] when given (which must
 * then exist), with the conversation drawer shown when [canvasTopLevel].
 */
internal fun ProductHistoryItemUiModel.toCanvasOpenConfig(
    projectId: Long,
    chatId: String?,
    canvasTopLevel: Boolean,
): UnifiedAgentPageConfig = buildPageConfig(projectId, null, false).copy(
    threadId = chatId,
    canvasProject = CanvasProjectContext(
        projectId = projectId,
        title = title,
        preferredThreadId = chatId,
        showsConversationDrawerOnOpen = canvasTopLevel,
        requiresPreferredThread = chatId != null,
    ),
)
