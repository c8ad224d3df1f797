/*
 * Gson-mapped holder for the feedback entrance schema. Its default query selects the channel, the
 * template.js bundle, the navigation and status bar colours, and the enter and exit transition
 * modes.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

data class FeedbackConfig constructor(
    @SerializedName("entrance")
    var entrance: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=button&async_layout=1&title_color=000000ff&channel=pippit_feed_back&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&with_asset=1&dynamic=3&theme=light&loading_bgcolor=ffffff&status_bar_color=ffffff&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right")
)
