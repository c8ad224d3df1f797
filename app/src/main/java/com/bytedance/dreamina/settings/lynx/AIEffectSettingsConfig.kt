/*
 * Gson-mapped config whose JSON key "ai_effect_list" fills formEntryPage, a LynxSchemaEntry that
 * defaults to a dark-themed dreamina lynx link.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

data class AIEffectSettingsConfig(
    @SerializedName("ai_effect_list")
    val formEntryPage: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?channel=dreamina_ai_effect_list&bundle=template.js&hide_nav_bar=1&dynamic=3&theme=dark&hide_loading=1&support_gesture_exit=1&silent_load=1&loading_bgcolor=000000&enter_mode=from_right_to_left&status_bar_color=0f0f12&exit_mode=from_left_to_right"),
)
