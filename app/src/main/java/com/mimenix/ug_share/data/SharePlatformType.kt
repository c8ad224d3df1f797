package com.mimenix.ug_share.data

/**
 * How a channel shares (SharePanelChannelConfig.sharePlatformType, settings key "share_type"):
 * through the platform's SDK or as a link.
 */
enum class SharePlatformType(val type: String) {
    SDK("sdk"),
    LINK("link"),
    UNKNOWN("unknown"),
}
