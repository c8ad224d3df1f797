/*
 * Gson-mapped config whose JSON key "creative_assistant" fills a LynxSchemaEntry, defaulting to a
 * dark, page-sheet dreamina lynx link.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

data class AiCreativeConfig(
    @SerializedName("creative_assistant")
    val creativeAssistant: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?is_hide_reference=0&enter_from=post&immersive_mode=1&support_gesture_exit=1&channel=dreamina_creative_assistant&dynamic=3&theme=dark&hide_nav_bar=1&bundle=template.js&show_delete=0&silent_load=1&present_style=page_sheet&loading_bgcolor=000000"),
)
