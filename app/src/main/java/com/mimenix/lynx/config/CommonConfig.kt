/*
 * Holds one Gson-mapped Lynx page entry, with a built-in schema string used whenever the
 * configuration omits its key.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * Its only parameter has a default, so Kotlin adds a no-argument constructor that Gson can start
 * from.
 */
data class CommonConfig(
    @SerializedName("marketing_tool_business_template")
    private val marketingToolBusinessTemplate: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?bundle=pages%2Fhome%2Ftemplate.js&channel=vicut_lynx_edit_ad_form_page&status_bar_color=18181800&loading_bgcolor=181818&nav_bar_color=%23ffffff&theme=dark&hide_nav_bar=1&dynamic=3&immersive_mode=1&enter_mode=push&exit_mode=pop&support_gesture_exit=1&tab_name=template&business_edit_position=anchor_middle_page")
)
