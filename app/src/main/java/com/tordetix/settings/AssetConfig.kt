/*
 * Gson-mapped set of schema entries, one per asset action. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor. Gson builds through that
 * constructor, so keys missing from the JSON keep these defaults.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

/**
 * The hd, gif, addToChat, generateSame and imageAgent entries share one identical default schema
 * and differ only by JSON key. It opens a lynx page with bundle template.js, channel
 * pippit_image_agent, over_full_screen presentation and a fixed session_id text. home_page instead
 * uses LynxSchemaEntry's own no-argument default.
 */
data class AssetConfig (
    @SerializedName("hd")
    val hdOperation: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&bundle=template.js&with_asset=1&current_page=Other&channel=pippit_image_agent&loading_bgcolor=00000000&present_style=over_full_screen&status_bar_color=ffffff&session_id=generated-uuid-string"), // 高清
    @SerializedName("gif")
    val gifOperation: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&bundle=template.js&with_asset=1&current_page=Other&channel=pippit_image_agent&loading_bgcolor=00000000&present_style=over_full_screen&status_bar_color=ffffff&session_id=generated-uuid-string"), // 动图
    @SerializedName("addToChat")
    val addToChatOperation: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&bundle=template.js&with_asset=1&current_page=Other&channel=pippit_image_agent&loading_bgcolor=00000000&present_style=over_full_screen&status_bar_color=ffffff&session_id=generated-uuid-string"), // 添加到对话
    @SerializedName("generateSame")
    val generateSameOperation: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&bundle=template.js&with_asset=1&current_page=Other&channel=pippit_image_agent&loading_bgcolor=00000000&present_style=over_full_screen&status_bar_color=ffffff&session_id=generated-uuid-string"), // 立即生成同款
    @SerializedName("imageAgent")
    val imageAgent: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&bundle=template.js&with_asset=1&current_page=Other&channel=pippit_image_agent&loading_bgcolor=00000000&present_style=over_full_screen&status_bar_color=ffffff&session_id=generated-uuid-string"),
    @SerializedName("home_page")
    val homePage: LynxSchemaEntry = LynxSchemaEntry()
)
