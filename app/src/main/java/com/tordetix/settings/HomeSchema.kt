/*
 * Two Gson-mapped route strings, inspiration and schema, sharing one scheme and path and differing
 * in channel, current_page, tab_name and display flags.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson uses the no-arg constructor and a string the JSON omits
 * keeps its built-in value.
 */
data class HomeSchema(
    @SerializedName("inspiration")
    val inspiration: String = "pippit://main/lynx?dynamic=3&theme=light&channel=pippit_inspiration&bundle=template.js&hide_nav_bar=1&hide_loading=1&immersive_mode=0&silent_load=1&with_asset=1&current_page=inspiration&tab_name=inspiration",

    @SerializedName("schema")
    val schema: String = "pippit://main/lynx?dynamic=3&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&channel=pippit_home&bundle=template.js&should_full_screen=1&hide_nav_bar=1&nav_bar_color=ffffff&immersive_mode=1&title_color=000000&theme=light&bottom_bar_color=ffffff&with_asset=1&current_page=creation&tab_name=creation"

)
