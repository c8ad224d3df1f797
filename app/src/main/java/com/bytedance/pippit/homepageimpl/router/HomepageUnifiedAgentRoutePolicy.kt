/*
 * Redirects homepage tool actions into the unified agent input panel. withToolOrigin tags an
 * action's raw params with its originating tool and scene. normalizeAction reads those tags back
 * through isHomepageToolRoute and, when they are consistent, rewrites the action with
 * toUnifiedAgentAction. mapToolToScene supplies the tool-to-scene pairs for that check, and
 * buildModelPolicyParams adds a setting only for one tool and scene pair. An action must be tagged
 * before normalizeAction can change it.
 */
package com.bytedance.pippit.homepageimpl.router

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode

internal object HomepageUnifiedAgentRoutePolicy {
  /**
   * Matching is exact and case-sensitive, and any unlisted tool id maps to null.
   */
  fun mapToolToScene(toolId: String): String? = when (toolId) {
    "smart_video_generator" -> "smart_ad_edit"
    "ai_image_design" -> "sales_poster"
    else -> null
  }

  fun isSmartAdEditScene(sceneId: String): Boolean = sceneId.equals("smart_ad_edit", ignoreCase = true)

  /**
   * Map plus keeps the right-hand entries, so these three tags overwrite any existing keys with
   * the same names.
   */
  fun withToolOrigin(
    action: HomepageAction,
    toolId: String,
    originalSceneId: String,
  ): HomepageAction = action.copy(
    routeParams = action.routeParams.copy(
      rawParams = action.routeParams.rawParams + mapOf(
        "route_source" to "homepage_tool",
        "origin_tool_id" to toolId,
        "origin_scene_id" to originalSceneId,
      ),
    ),
  )

  /**
   * The "title" entry is dropped from settings, and the model policy entries are added on top
   * of it. Empty tracking params fall back to the action's own.
   */
  fun toUnifiedAgentAction(
    action: HomepageAction,
    toolId: String,
    originalSceneId: String,
  ): HomepageAction {
    // The result keeps the origin tags, so a later normalizeAction call can still recognise it as
    // a tool route.
    val normalizedAction = withToolOrigin(action, toolId, originalSceneId)
    // When the action has no initial state, a fresh one is built that carries the action's
    // tracking params.
    val initialState = normalizedAction.initialState ?: HomepageInitialState(trackingParams = normalizedAction.trackingParams)
    // The positional nulls clear the entry-specific fields carried over from the original action.
    return normalizedAction.copy(
      actionId = normalizedAction.actionId,
      actionType = HomepageActionType.OPEN_INPUT_PANEL,
      routeParams = normalizedAction.routeParams.copy(
        taskType = "UNIFIED_AGENT",
        sceneId = "integrated_agent",
      ),
      initialState = initialState.copy(
        taskType = "UNIFIED_AGENT",
        sceneId = "integrated_agent",
        prompt = null,
        modelId = null,
        videoParseLink = null,
        videoImitation = initialState.component6(),
        generateId = null,
        materials = emptyList(),
        inputMode = HomepageInputMode.INPUT_BOX,
        settings = initialState.settings - "title" + buildModelPolicyParams(toolId, originalSceneId),
        trackingParams = initialState.trackingParams.ifEmpty { normalizedAction.trackingParams },
      ),
      lynxChannel = null,
      url = null,
      tabKey = null,
      generateId = null,
    )
  }

  /**
   * Example: route_source "homepage_tool", origin_tool_id "ai_image_design" and origin_scene_id
   * "sales_poster" return true. An origin scene of "SMART_AD_EDIT" passes for any tool. Scene
   * "sales_poster" with tool "smart_video_generator" fails, because that tool maps to
   * "smart_ad_edit".
   */
  fun isHomepageToolRoute(rawParams: Map<String, String>): Boolean {
    if (rawParams["route_source"] != "homepage_tool") {
      return false
    }
    val originSceneId = rawParams["origin_scene_id"]?.trim()?.takeIf(String::isNotEmpty) ?: return false
    return isSmartAdEditScene(originSceneId) ||
      originSceneId == mapToolToScene(rawParams["origin_tool_id"].orEmpty())
  }

  fun normalizeAction(action: HomepageAction): HomepageAction {
    val routeParams = action.routeParams.rawParams
    if (!isHomepageToolRoute(routeParams)) {
      return action
    }
    // isHomepageToolRoute accepts a smart_ad_edit scene with any tool id, including a blank one,
    // so a blank origin_tool_id is caught here and leaves the action unchanged.
    val originSceneId = routeParams["origin_scene_id"]?.trim()?.takeIf(String::isNotEmpty) ?: return action
    val toolId = routeParams["origin_tool_id"]?.trim()?.takeIf(String::isNotEmpty) ?: return action
    return toUnifiedAgentAction(action, toolId, originSceneId)
  }

  private fun buildModelPolicyParams(
    toolId: String,
    originalSceneId: String,
  ): Map<String, String> {
    // Both comparisons ignore case, unlike the exact matching in mapToolToScene.
    return if (
      toolId.equals("ai_image_design", ignoreCase = true) &&
      originalSceneId.equals("sales_poster", ignoreCase = true)
    ) {
      mapOf("model_selection_entry_policy" to "prefer_image_preserve_existing_memory")
    } else {
      emptyMap()
    }
  }
}
