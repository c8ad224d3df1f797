/*
 * Holds the default Lynx page address for the account upload tool, which Gson can replace from
 * JSON.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * The account_upload default uses a dark theme, hides the navigation bar and sets
 * support_gesture_exit=1.
 */
data class ToolConfig(
    @SerializedName("account_upload") private val accountUpload: LynxSchemaEntry =
        LynxSchemaEntry("videocut://main/lynx?status_bar_color=18181800&loading_bgcolor=181818&nav_bar_color=ffffff&theme=dark&hide_nav_bar=1&channel=image_lynx_lv_tool_account_upload&bundle=pages%2Faccount_upload%2Ftemplate.js&enter_mode=none&exit_mode=none&immersive_mode=1&dynamic=3&support_gesture_exit=1\n")
)
