/*
 * Builds the page configuration that opens the unified agent in a new thread with a shared
 * reference video prefilled from a replicate entry. The share URL is wrapped in a single video
 * imitation item. That item, the prefill prompt and the weekly-guide flag form a content object,
 * which the Lynx config carries as extra data.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.replicate.InputBoxReplicatePrefillContract
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeUIConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentReplicateEntry
import org.json.JSONArray
import org.json.JSONObject

object UnifiedAgentReplicatePrefillFactory {

    fun createPageConfig(entry: UnifiedAgentReplicateEntry): UnifiedAgentPageConfig? {
        // A blank share URL, whether empty or only whitespace, yields no config at all, so callers
        // must handle null.
        if (entry.shareUrl.isBlank()) return null
        val item = JSONObject().apply {
            put("shareUrl", entry.shareUrl)
            // The same share URL also serves as the user input of the item, next to the fixed
            // display name.
            put("userInput", entry.shareUrl)
            put("sourceDisplayName", "参考视频")
        }
        val content = JSONObject().apply {
            put("prompt", InputBoxReplicatePrefillContract.buildPrefillText())
            // The array always holds exactly one item, the entry's video.
            put("videoImitationItems", JSONArray().put(item))
            put("showWeeklyGuide", entry.showWeeklyGuide)
        }
        // Because the mode is NEW_THREAD, the page starts a fresh thread, and enterFrom is passed
        // both as a field and as the "enter_from" report parameter.
        return UnifiedAgentPageConfig(
            "unified_agent",
            "unified_agent",
            enterFrom = entry.enterFrom,
            pageMode = UnifiedAgentPageMode.NEW_THREAD,
            reportParams = mapOf("enter_from" to entry.enterFrom),
            lynx = UnifiedAgentLynxConfig(
                "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0",
                extraData = JSONObject().put("content", content),
            ),
            nativeUI = UnifiedAgentNativeUIConfig(),
        )
    }
}
