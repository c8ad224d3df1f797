package com.bytedance.pippit.homepageimpl.debug

internal fun createSimpleItem(scheme: String): HomepageDebugSchemeItem {
    return createItem(title = scheme, raw = scheme)
}

internal fun createItem(
    title: String,
    raw: String,
    query: String = ""
): HomepageDebugSchemeItem {
    val query2 = buildString {
        if (query.isNotBlank()) {
            append(query)
            append("&")
        }
        append("thread_id=546d05ec-8468-47ac-9e1f-92e5dfc1dbf3&threadId=546d05ec-8468-47ac-9e1f-92e5dfc1dbf3&")
        append("inspiration_id=7642547002055839000&pubishInspirationId=7642547002055839000&")
        append("inspiration_hotspot_floor=12&inspirationHotspotFloor=12")
        append("&web_url=https%3A%2F%2Fweb.example%2Fhome")
    }
    return HomepageDebugSchemeItem(
        title = title,
        scheme = "pippit://$raw?$query2"
    )
}

internal fun createLynxItem(
    channel: String,
    title: String = channel,
    bundle: String = "template.js",
    withAsset: Boolean? = null
): HomepageDebugSchemeItem {
    // A null value omits with_asset, while true or false adds &with_asset=1 or &with_asset=0
    // before the nav flags.
    val assetQuery = withAsset?.let { "&with_asset=${if (it) 1 else 0}" }.orEmpty()
    return createItem(
        title = title,
        raw = "main/lynx",
        query = "channel=$channel&bundle=$bundle&dynamic=3$assetQuery&hide_nav_bar=1&hide_loading=1"
    )
}
