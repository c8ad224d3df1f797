/*
 * Parses a JSON open request into a typed request, then turns it into the page config the agent
 * page is built from. fromJson takes the schema, query, init data and one layer of report params
 * from the nested extraData.lynx object, and reads everything else from the root. Missing nesting
 * levels become empty objects. toPageConfig fills the business identifiers from businessConfig
 * with defaults and picks new or resume mode from threadId. It also bundles the Lynx fields into a
 * UnifiedAgentLynxConfig.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Parsed form of a unified-agent open request.
 */
data class UnifiedAgentOpenRequest(
    /** Entry identifier; also the default `enterFrom` of the page config. */
    val entryId: String,

    val threadId: String?,
    val runId: String?,
    val fromPresetSug: Boolean,
    val closeParentOnClose: Boolean,

    val closeAndOpen: Boolean,

    /** Business fields read into the page config (businessId, scene, enterFrom, title). */
    val businessConfig: JSONObject,
    /** Merged `lynx.reportParams` and root `reportParams`; root entries win. */
    val reportParams: Map<String, String>,

    /** Lynx-specific params */
    val lynxSchema: String,
    val lynxQuery: Map<String, String>,
    val lynxInitData: JSONObject,
    val canvasProject: CanvasProjectContext?,
) {
    /**
     * Converts to UnifiedAgentPageConfig.
     *
     * Lynx schema/query/initData go into [UnifiedAgentLynxConfig].
     */
    fun toPageConfig(): UnifiedAgentPageConfig {
        // A missing key falls back to unified_agent for both ids and to entryId for enterFrom. A
        // key that is present with an empty string is returned as that empty string, not the
        // default.
        val businessId = businessConfig.optString("businessId", "unified_agent")
        val scene = businessConfig.optString("scene", "unified_agent")
        val enterFrom = businessConfig.optString("enterFrom", entryId)

        // threadId present means resume; absent or blank means new
        val effectiveThreadId = threadId
        // Example: a threadId of null or "  " gives NEW_THREAD, and "t1" gives RESUME_THREAD. In
        // both cases threadId is passed on unchanged.
        val mode = if (effectiveThreadId.isNullOrBlank()) {
            UnifiedAgentPageMode.NEW_THREAD
        } else {
            UnifiedAgentPageMode.RESUME_THREAD
        }

        val scenePayload = UnifiedAgentLynxConfig(
            schema = lynxSchema,
            queryItems = lynxQuery,
            extraData = lynxInitData,
        )
        // Only the title comes from the request, so the three visibility flags keep their defaults
        // of true.
        val nativeUI = UnifiedAgentNativeUIConfig(
            title = businessConfig.optNonBlankString("title"),
        )
        return UnifiedAgentPageConfig(
            businessId = businessId,
            scene = scene,
            enterFrom = enterFrom,
            threadId = effectiveThreadId,
            pageMode = mode,
            lynx = scenePayload,
            reportParams = reportParams,
            nativeUI = nativeUI,
            closeAndOpen = closeAndOpen,
            canvasProject = canvasProject,
        )
    }

    companion object {
        fun fromJson(json: JSONObject): UnifiedAgentOpenRequest {
            // Missing extraData or lynx objects become empty ones, so each lookup below falls back
            // to its default instead of failing on a null.
            val extraData = json.optJSONObject("extraData") ?: JSONObject()
            val lynx = extraData.optJSONObject("lynx") ?: JSONObject()
            val lynxQuery = jsonToStringMap(lynx.optJSONObject("query"))
            val lynxInitData = lynx.optJSONObject("initData") ?: JSONObject()
            // With map addition the right-hand operand wins on duplicate keys. Example: lynx
            // {a:1,b:2} plus root {b:3} gives {a:1,b:3}.
            val reportParams = jsonToStringMap(lynx.optJSONObject("reportParams")) + jsonToStringMap(json.optJSONObject("reportParams"))
            // Both the camelCase and snake_case spellings are accepted, and true in either one
            // gives true.
            val closeAndOpen = json.optBoolean("closeAndOpen", false) || json.optBoolean("close_and_open", false)
            // closeParentOnClose is true only when the value reads as the integer 1, so 0, 2 or a
            // missing key give false. A missing lynx schema falls back to the built-in Lynx URL.
            return UnifiedAgentOpenRequest(
                entryId = json.optString("entryId"),
                threadId = json.optNonBlankString("threadId"),
                runId = json.optNonBlankString("runId"),
                fromPresetSug = json.optBoolean("fromPresetSug", false),
                closeParentOnClose = json.optInt("closeParentOnClose", 0) == 1,
                businessConfig =
                    json.optJSONObject("businessConfig") ?: JSONObject(),
                reportParams = reportParams,
                lynxSchema =
                    lynx.optString(
                        "schema",
                        "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0"
                    ),
                lynxQuery = lynxQuery,
                lynxInitData = lynxInitData,
                canvasProject = CanvasProjectContext.fromJson(json.optJSONObject("canvasProject")),
                closeAndOpen = closeAndOpen,
            )
        }

    }
}
