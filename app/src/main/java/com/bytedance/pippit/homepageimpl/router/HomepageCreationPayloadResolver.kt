/*
 * Turns a creation payload's query parameters into route parameters, a route context and
 * personalization refresh parameters. A creation-tab parameter set is always built. An input-panel
 * set is built only for a valid task type, or for a missing task type plus a video link. The
 * input-panel set, when present, feeds the route context; otherwise the tab set does. Each set
 * copies the raw query and writes its own action keys over it.
 */
package com.bytedance.pippit.homepageimpl.router

import com.bytedance.pippit.homepageapi.model.HomepageCreationPayload
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams

internal class HomepageCreationPayloadResolver {

    /**
     * 把 payload 归一为首页内部结构化协议对象。
     */
    fun resolve(payload: HomepageCreationPayload): HomepageCreationPayloadResolution {
        val rawParams = payload.queryParams
        val inputParams = buildInputPanelParams(rawParams)
        val creationTabParams = buildCreationTabParams(rawParams)
        // routeParams is null when there is no input panel. Personalization refresh always uses
        // the tab set, even when an input panel is opened.
        val currentRouteParams = inputParams ?: creationTabParams
        return HomepageCreationPayloadResolution(
            routeParams = inputParams,
            routeContext = buildRouteContext(currentRouteParams),
            personalizationRefreshParams = creationTabParams
        )
    }

    private fun buildInputPanelParams(rawParams: Map<String, String>): HomepageRouteParams? {
        val normalizedTaskType = HomepageInputTaskTypes.normalizeTaskType(
            firstNonBlankValue(rawParams, homeInputTypeKeys)
        )
        val videoParseLink = firstNonBlankValue(rawParams, videoParseLinkKeys)
        // Unknown task types are rejected; a missing task type with a video link falls back to VIDEO.
        val taskType = when {
            normalizedTaskType != null && normalizedTaskType in HomepageInputTaskTypes.validTaskTypes -> normalizedTaskType
            // Example: only videoParseLink="x" is given, so taskType is "VIDEO" and sceneId is
            // mapped to "smart_ad_edit".
            normalizedTaskType == null && videoParseLink != null -> "VIDEO"
            else -> return null
        }
        // A non-blank scene_id or sceneId from the query wins over the scene mapped from the task
        // type.
        val sceneId = firstNonBlankValue(rawParams, sceneIdKeys) ?: mapTaskTypeToScene(taskType)

        // The raw keys keep their order. The puts overwrite any raw values under the same
        // snake_case keys, so the resolved values win, while camelCase aliases from the query stay
        // alongside them.
        val mutableRawParams = linkedMapOf<String, String>().apply {
            putAll(rawParams)
            put("action", "open_input_panel")
            put("home_input_type", taskType)
            put("task_type", taskType)
            put("scene_id", sceneId)
            videoParseLink?.let { put("video_parse_link", it) }
        }
        return HomepageRouteParams(
            action = "open_input_panel",
            taskType = taskType,
            sceneId = sceneId,
            homeInputType = taskType,
            videoParseLink = videoParseLink,
            rawParams = mutableRawParams.toMap()
        )
    }

    private fun buildCreationTabParams(rawParams: Map<String, String>): HomepageRouteParams {
        // With map plus, the right-hand entries replace existing raw values under the same keys.
        val mutableRawParams = rawParams + mapOf(
            "action" to "open_tab",
            "tab_key" to "creation",
            "child_tab" to "creation"
        )
        return HomepageRouteParams(
            action = "open_tab",
            childTab = "creation",
            rawParams = mutableRawParams
        )
    }

    private fun buildRouteContext(params: HomepageRouteParams): HomepageRouteContext {
        // Because "source" is checked first, enterFrom equals source whenever source is set.
        // Example: only enter_from="feed" gives source "feed" and enterFrom "feed". Neither key
        // gives source "creation_tab" and enterFrom "".
        val enterFrom = firstNonBlankValue(params.rawParams, entranceKeys).orEmpty()
        return HomepageRouteContext(
            source = firstNonBlankValue(params.rawParams, sourceKeys)
                ?: enterFrom.ifBlank { "creation_tab" },
            enterFrom = enterFrom,
            rawQuery = params.rawParams,
            loginResumeToken = firstNonBlankValue(params.rawParams, loginResumeTokenKeys)
        )
    }

    private fun mapTaskTypeToScene(taskType: String): String {
        return when (taskType) {
            "VIDEO_PART" -> "instant_video"
            "UNIFIED_AGENT" -> "integrated_agent"
            else -> "smart_ad_edit"
        }
    }

    private fun firstNonBlankValue(rawParams: Map<String, String>, keys: List<String>): String? {
        // Aliases are tried in list order, and a whitespace-only value counts as absent. Example:
        // scene_id="  " and sceneId="a" returns "a", trimmed.
        return keys.firstNotNullOfOrNull { key ->
            rawParams[key]?.trim()?.takeIf { it.isNotEmpty() }
        }
    }

    private companion object {
        val homeInputTypeKeys = listOf("home_input_type", "homeInputType")
        val videoParseLinkKeys = listOf("video_parse_link", "videoParseLink")
        val sceneIdKeys = listOf("scene_id", "sceneId")
        val sourceKeys = listOf("source")
        val entranceKeys = listOf(
            "source",
            "enter_from",
            "enterFrom",
            "entrance_from",
            "entranceFrom"
        )
        val loginResumeTokenKeys = listOf("login_resume_token", "loginResumeToken")
    }
}
