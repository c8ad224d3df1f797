/*
 * Derives string maps of canvas-project tracking fields from a page config.
 * buildProjectTrackingMap gates everything: the other builders start from it, directly or through
 * buildTrackingMap, and emit nothing without a valid project. buildTrackingMap adds the
 * conversation state and schema version, and the run and request builders add their ids on top.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import org.json.JSONObject

/**
 * 将画布项目上下文转换换成trackingContext.
 */
object CanvasProjectTrackingContext {

    fun buildTrackingMap(config: UnifiedAgentPageConfig?): Map<String, String> {
        val projectMap = buildProjectTrackingMap(config)
        // No valid project means no tracking keys, which also leaves the run and request maps
        // empty.
        if (projectMap.isEmpty()) return emptyMap()
        val serverState = config?.conversationBinding?.serverBindingState
        return projectMap + mapOf(
            "conversation_state" to mapBindingState(serverState),
            "tracking_schema_version" to "canvas_multi_v1"
        )
    }

    fun buildRunTrackingMap(
        config: UnifiedAgentPageConfig?,
        threadId: String?,
        runId: String?,
    ): Map<String, String> {
        val baseMap = buildTrackingMap(config)
        if (baseMap.isEmpty()) return emptyMap()
        val merged = baseMap.toMutableMap()
        // Null or blank ids are left out rather than sent as empty values.
        if (!threadId.isNullOrBlank()) merged["thread_id"] = threadId
        if (!runId.isNullOrBlank()) merged["run_id"] = runId
        return merged.toMap()
    }

    fun buildRequestTrackingMap(
        config: UnifiedAgentPageConfig?,
        requestId: String,
    ): Map<String, String> {
        val baseMap = buildTrackingMap(config)
        if (baseMap.isEmpty()) return emptyMap()
        // Unlike the run variant, thread_id is always present here, as an empty string when the
        // config has no threadId.
        return baseMap + mapOf(
            "request_id" to requestId,
            "thread_id" to (config?.threadId.orEmpty())
        )
    }

    fun buildProjectTrackingMap(config: UnifiedAgentPageConfig?): Map<String, String> {
        val canvasProject = config?.canvasProject ?: return emptyMap()
        val projectId = canvasProject.projectId ?: return emptyMap()
        // Zero or negative ids count as absent, so a projectId of 0 yields an empty map.
        if (projectId <= 0L) return emptyMap()

        val result = mutableMapOf<String, String>()
        result["project_id"] = projectId.toString()
        // A report parameter takes priority over projectEpoch, and only null falls back, so a
        // blank report value drops the key instead of using the epoch.
        val sessionId = config.reportParams["project_session_id"]
            ?: config.conversationBinding?.projectEpoch
        if (!sessionId.isNullOrBlank()) {
            result["project_session_id"] = sessionId
        }
        return result.toMap()
    }

    fun toTrackingJson(config: UnifiedAgentPageConfig?): JSONObject {
        val trackingMap = buildProjectTrackingMap(config)
        val json = JSONObject(trackingMap)
        if (json.has("project_id")) {
            json.put("asset_scope", "project")
        }
        return json
    }

    fun mapBindingState(state: CanvasServerBindingState?): String {
        // CONFIRMED maps to "remote", null maps to "none", and any other state maps to its own
        // wireValue.
        return when (state) {
            null -> "none"
            CanvasServerBindingState.CONFIRMED -> "remote"
            else -> state.wireValue
        }
    }
}
