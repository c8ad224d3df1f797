package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

/**
 * Each default schema applies only when the settings JSON omits that page.
 */
data class DiscoverConfig constructor(
    @SerializedName("discover_page")
    var discoverPage: LynxSchemaEntry = LynxSchemaEntry("dreamina://lynxview?channel=dreamina_lynx_discover&bundle=template.js&hide_loading=1&event_page=explore&dynamic=3&min_channel_version=476257294&with_asset=1"),
    @SerializedName("discover_detail")
    var discoverDetailPage: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=dark&support_gesture_exit=1&silent_load=1&enter_mode=push&channel=dreamina_lynx_detail&bundle=template.js&navigation_present=1&scene=&loading_bgcolor=000000&with_asset=1"),
    @SerializedName("asset_detail")
    var assetDetailPage: LynxSchemaEntry = LynxSchemaEntry("dreamina://main/lynx?dynamic=3&hide_nav_bar=1&immersive_mode=1&theme=dark&support_gesture_exit=1&silent_load=1&channel=dreamina_lynx_asset_detail&bundle=template.js&present_style=page_sheet"),
)
