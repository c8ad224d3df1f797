/*
 * Builds two forms of a request to resume an agent conversation thread: a page config and a
 * deeplink Uri. Both read the request's reportParams entry enter_from as the source. Both also
 * carry threadId, the resume_thread page mode, and runId and messageId when present. The config
 * embeds a fixed Lynx schema and passes the merged report params as its query items, with the Lynx
 * extra data in a JSON object. The Uri reuses the same schema with a different channel and appends
 * the params as query parameters.
 */
@file:JvmName("AgentConversationDeeplinkConfigFactoryKt")

package com.ralmedor.host.deeplink

import android.net.Uri
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeUIConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import org.json.JSONObject

internal fun AgentConversationDeeplinkRequest.toPageConfig(): UnifiedAgentPageConfig {
    // getValue throws NoSuchElementException when reportParams has no enter_from key, so callers
    // must supply that key.
    val source = reportParams.getValue("enter_from")
    // In a Map plus, right-hand entries win, so threadId and source replace any same-named keys
    // already in reportParams.
    val reportParamsMap = reportParams + mapOf(
        "threadId" to threadId,
        "source" to source
    )
    val lynxParams = JSONObject().apply {
        put("threadId", threadId)
        put("pageMode", "resume_thread")
        put("entryId", source)
        put("source", source)
        runId?.let { put("runId", it) }
        messageId?.let {
            put("messageId", it)
            put("anchorMessageId", it)
        }
    }
    return UnifiedAgentPageConfig(
        businessId = "unified_agent",
        scene = "unified_agent",
        enterFrom = source,
        threadId = threadId,
        pageMode = UnifiedAgentPageMode.RESUME_THREAD,
        featureFlags = mapOf("nativeShellEnabled" to "1"),
        reportParams = reportParamsMap,
        lynx = UnifiedAgentLynxConfig(
            schema = "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0",
            queryItems = reportParamsMap,
            extraData = lynxParams
        ),
        nativeUI = UnifiedAgentNativeUIConfig(
            title = "\u5168\u80fd\u521b\u4f5cAgent"
        )
    )
}

internal fun AgentConversationDeeplinkRequest.toDeeplinkUri(): Uri {
    return Uri.parse(
        "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0"
            .replace("channel=pippit_embed_unified_agent", "channel=pippit_unified_agent")
    )
        .buildUpon()
        .apply {
            // Report params are appended first, and appendQueryParameter adds entries rather than
            // replacing them, so the fixed keys below always follow them.
            reportParams.forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
            appendQueryParameter("threadId", threadId)
            appendQueryParameter("pageMode", "resume_thread")
            appendQueryParameter("source", reportParams.getValue("enter_from"))
            runId?.let { appendQueryParameter("runId", it) }
            messageId?.let { appendQueryParameter("anchorMessageId", it) }
        }
        .build()
}
