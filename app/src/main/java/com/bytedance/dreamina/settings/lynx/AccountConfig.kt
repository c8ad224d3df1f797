package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so each entry keeps its link unless it is supplied.
 * The account_center bundle path is percent-encoded (%2F), while the other bundle paths use plain
 * slashes.
 */
data class AccountConfig(
    @SerializedName("personal_page")
    val personalPage: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&theme=dark&immersive_mode=0&support_gesture_exit=1&channel=dreamina_lynx_profile&silent_load=1&bundle=pages/profile/template.js"),
    @SerializedName("mobile_bind")
    val mobileBind: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?channel=dreamina_lynx_phone_bind&bundle=pages/bind/template.js&hide_nav_bar=1&dynamic=3&theme=dark&hide_loading=1&silent_load=1&loading_bgcolor=000000"),
    @SerializedName("account_center")
    val accountCenter: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=dark&support_gesture_exit=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&channel=dreamina_lynx_account&bundle=pages%2Faccount%2Ftemplate.js"),
    @SerializedName("notice")
    val notice: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?channel=dreamina_lynx_notice&bundle=template.js&immersive_mode=1&hide_nav_bar=1&dynamic=3&hide_loading=1&silent_load=1&from_page=explore&theme=dark&loading_bgcolor=000000&support_gesture_exit=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right")
)
