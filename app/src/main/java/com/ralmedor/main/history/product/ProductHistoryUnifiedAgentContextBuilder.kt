/*
 * Turns a product history action into the page configuration that resumes a unified agent thread.
 * Each identifier is looked up across several sources in a set order: reportParams first, then
 * rawAction, then query parameters of the action's schema URI. Both camelCase and snake_case key
 * spellings are tried. buildPageConfig is the main entry point. It resolves the session id, builds
 * the report query map, the optional canvas context and the Lynx params, then combines them with
 * fixed resume-thread settings. Callers resolve the thread and run ids first through
 * resolveThreadId and resolveRunId and pass them in.
 */
package com.ralmedor.main.history.product

import android.net.Uri
import com.bytedance.pippit.unifiedagent.api.CanvasProjectContext
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentInitialGenerationState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeUIConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import org.json.JSONObject

internal object ProductHistoryUnifiedAgentContextBuilder {

    fun resolveActionId(action: ProductHistoryAction): String? {
        // The primary schema wins. fallbackSchema is used only when schema is null, not when it is
        // blank.
        return action.schema ?: action.fallbackSchema
    }

    fun isSupportedAction(
        action: ProductHistoryAction,
        supportedActions: Set<ProductHistoryActionType>,
        includeDramaAgent: Boolean
    ): Boolean {
        // The action type gate comes first, so a matching generate type or channel never admits an
        // action whose type is outside supportedActions.
        if (action.actionType !in supportedActions) {
            return false
        }
        // A null generateType becomes an empty string before the type checks. The channel query
        // parameter of either schema can also qualify the action, for example a schema carrying
        // channel=pippit_unified_agent.
        return isUnifiedAgentType(action.generateType.orEmpty()) ||
            (includeDramaAgent && isDramaAgentType(action.generateType.orEmpty())) ||
            getChannel(action.schema) == "pippit_unified_agent" ||
            getChannel(action.fallbackSchema) == "pippit_unified_agent"
    }

    fun buildPageConfig(
        action: ProductHistoryAction,
        schema: String?,
        threadId: String,
        runId: String?,
        entryInteractionId: String? = null
    ): UnifiedAgentPageConfig {
        // The session id falls back to generateId. It is also used as the traceId below.
        val sessionId = resolveSessionId(action, schema)
        val queryParams = buildQueryParams(
            action = action,
            threadId = threadId,
            runId = runId,
            sessionId = sessionId,
            entryInteractionId = entryInteractionId
        )
        val canvasProjectContext = buildCanvasContext(action = action, schema = schema)
        // buildQueryParams overwrites entrance_from with history after copying reportParams, so a
        // report value such as entrance_from=home does not reach enterFrom.
        val entryFrom = queryParams["entrance_from"]
            ?: "history"
        return UnifiedAgentPageConfig(
            businessId = "unified_agent",
            scene = "unified_agent",
            enterFrom = entryFrom,
            traceId = sessionId,
            threadId = threadId,
            pageMode = UnifiedAgentPageMode.RESUME_THREAD,
            featureFlags = mapOf("nativeShellEnabled" to "1", "productHistory" to "1"),
            reportParams = queryParams,
            initialGenerationState = buildInitialGenerationState(action, runId),
            lynx = UnifiedAgentLynxConfig(
                "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0",
                "unified_agent_message_flow",
                withThreadId(queryParams, threadId),
                buildLynxParams(
                    action = action,
                    threadId = threadId,
                    runId = runId
                )
            ),
            nativeUI = UnifiedAgentNativeUIConfig(
                showHeader = true,
                title = "全能创作Agent"
            ),
            canvasProject = canvasProjectContext
        )
    }

    private fun getChannel(schema: String?): String? {
        return getQueryParam(schema, "channel")
    }

    private fun withThreadId(
        queryParams: Map<String, String>,
        threadId: String
    ): Map<String, String> {
        // Works on a copy, so the map passed as reportParams gets no source key. source=history is
        // added only for the Lynx query map.
        return queryParams.toMutableMap().apply {
            put("threadId", threadId)
            put("source", "history")
        }
    }

    private fun getQueryParam(schema: String?, key: String): String? {
        if (schema == null) return null
        // A parse failure, a missing key and a blank value all give null, so results can be
        // chained into firstNonBlank without extra checks.
        return try {
            Uri.parse(schema).getQueryParameter(key).takeIf { !it.isNullOrBlank() }
        } catch (t: Throwable) {
            null
        }
    }

    private fun resolveSessionId(action: ProductHistoryAction, schema: String?): String? {
        // Candidate order sets precedence, with generateId as the last resort. For example,
        // reportParams session_id=s1 with generateId=g1 gives s1.
        return firstNonBlank(
            action.reportParams["sessionId"],
            action.reportParams["session_id"],
            action.rawAction["sessionId"],
            action.rawAction["session_id"],
            getQueryParam(schema, "session_id"),
            action.generateId
        )
    }

    private fun resolveAnchorMessageId(action: ProductHistoryAction, schema: String?): String? {
        // Unlike the session and thread lookups, there is no generateId fallback, so this is null
        // when no anchor key is present in any source.
        return firstNonBlank(
            action.reportParams["anchorMessageId"],
            action.reportParams["anchor_message_id"],
            action.rawAction["anchorMessageId"],
            action.rawAction["anchor_message_id"],
            getQueryParam(schema, "anchorMessageId"),
            getQueryParam(schema, "anchor_message_id")
        )
    }

    /**
     * generateId is the last resort. A thread id can still resolve when no explicit thread key
     * exists.
     */
    // Only a task still generating opens the page in its generating state; otherwise none is passed.
    private fun buildInitialGenerationState(action: ProductHistoryAction, runId: String?): UnifiedAgentInitialGenerationState? {
        if (!action.isSourceArtifactGenerating) return null
        return UnifiedAgentInitialGenerationState(runId = runId, isGenerating = true)
    }

    fun resolveThreadId(action: ProductHistoryAction, schema: String?): String? {
        // continueTask availability depends on this lookup returning non-null. Because generateId
        // is the final candidate, a non-blank generateId alone is enough.
        return firstNonBlank(
            action.reportParams["threadId"],
            action.reportParams["thread_id"],
            action.rawAction["threadId"],
            action.rawAction["thread_id"],
            getQueryParam(schema, "threadId"),
            getQueryParam(schema, "thread_id"),
            action.generateId
        )
    }

    fun resolveRunId(action: ProductHistoryAction, schema: String?): String? {
        // There is no generateId fallback, so a run id is found only when one of these six keys
        // has a value. Otherwise null is passed on as an absent runId.
        return firstNonBlank(
            action.reportParams["runId"],
            action.reportParams["run_id"],
            action.rawAction["runId"],
            action.rawAction["run_id"],
            getQueryParam(schema, "runId"),
            getQueryParam(schema, "run_id")
        )
    }

    fun buildCanvasContext(
        action: ProductHistoryAction,
        schema: String?
    ): CanvasProjectContext? {
        // Only NEST_CANVAS actions get a canvas project. Any other generateType, or a null one,
        // gets no canvas context.
        if (action.generateType != "NEST_CANVAS") {
            return null
        }
        // Here rawAction is checked before reportParams. A non-numeric or non-positive id such as
        // "abc" or "0" ends the method with null.
        val projectId = firstNonBlank(
            action.rawAction["project_id"],
            action.rawAction["projectId"],
            action.reportParams["project_id"],
            action.reportParams["projectId"],
            getQueryParam(schema, "project_id")
        )?.toLongOrNull()?.takeIf { it > 0L } ?: return null
        // preferredThreadId repeats the thread lookup without the generateId fallback, so it stays
        // null when only generateId is known.
        return CanvasProjectContext(
            projectId = projectId,
            title = ProductHistoryTitleNormalizer.normalize(action.rawAction["title"]),
            preferredThreadId = firstNonBlank(
                action.reportParams["threadId"],
                action.reportParams["thread_id"],
                action.rawAction["threadId"],
                action.rawAction["thread_id"],
                getQueryParam(schema, "threadId"),
                getQueryParam(schema, "thread_id")
            )
        )
    }

    private fun buildLynxParams(
        action: ProductHistoryAction,
        threadId: String,
        runId: String?
    ): JSONObject {
        // Thread and run ids reach the Lynx page here, separately from the query map. Blank
        // optional values are left out rather than written as empty strings.
        return JSONObject().apply {
            put("entryId", "history")
            put("source", "history")
            put("threadId", threadId)
            put("pageMode", UnifiedAgentPageMode.RESUME_THREAD.value)
            putIfNotBlank("runId", runId)
            putIfNotBlank("generateId", action.generateId)
            // The anchor lookup reads schema query parameters from resolveActionId(action), which
            // is the action's primary or fallback schema.
            putIfNotBlank("anchorMessageId", resolveAnchorMessageId(action, resolveActionId(action)))
        }
    }

    /**
     * Used by buildQueryParams. It drops null and blank values so optional ids never appear as
     * empty entries.
     */
    private fun MutableMap<String, String>.putIfNotBlank(key: String, value: String?) {
        if (!value.isNullOrBlank()) {
            put(key, value)
        }
    }

    private fun JSONObject.putIfNotBlank(key: String, value: String?) {
        if (!value.isNullOrBlank()) {
            put(key, value)
        }
    }

    private fun buildQueryParams(
        action: ProductHistoryAction,
        threadId: String,
        runId: String?,
        sessionId: String?,
        entryInteractionId: String?
    ): Map<String, String> {
        // LinkedHashMap keeps insertion order. reportParams are copied first with blank values
        // dropped, so each later put overrides a report key of the same name.
        val params = LinkedHashMap<String, String>().apply {
            putAll(
                action.reportParams.filterValues { it.isNotBlank() }
            )
            // entry_interaction_id is added only for canvas actions, even when a caller supplies
            // it for another type.
            if (action.generateType == "NEST_CANVAS") {
                putIfNotBlank("entry_interaction_id", entryInteractionId)
            }
            // Thread and run ids are written under both camelCase and snake_case names.
            put("threadId", threadId)
            put("thread_id", threadId)
            putIfNotBlank("runId", runId)
            putIfNotBlank("run_id", runId)
            putIfNotBlank("session_id", sessionId)
            putIfNotBlank("generate_id", action.generateId)
            put("tab_name", "history")
            put("page_from", "history")
            put("entrance_from", "history")
            put("enter_from", "history")
            put("edit_type", "integrated_agent")
            putIfNotBlank("generate_type", action.generateType)
            // project_id is copied as text without the numeric check used in buildCanvasContext,
            // and the schema is not consulted.
            putIfNotBlank(
                "project_id",
                firstNonBlank(
                    action.rawAction["project_id"],
                    action.rawAction["projectId"],
                    action.reportParams["project_id"],
                    action.reportParams["projectId"]
                )
            )
            // The canvas id accepts three spellings from each source, with all rawAction spellings
            // tried before any reportParams spelling.
            putIfNotBlank(
                "canvas_id",
                firstNonBlank(
                    action.rawAction["canvas_id"],
                    action.rawAction["canvasId"],
                    action.rawAction["canvas_asset_id"],
                    action.reportParams["canvas_id"],
                    action.reportParams["canvasId"],
                    action.reportParams["canvas_asset_id"]
                )
            )
        }
        return params
    }
}
