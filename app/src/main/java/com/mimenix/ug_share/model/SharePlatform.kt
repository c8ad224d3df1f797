package com.mimenix.ug_share.model

/**
 * A share channel; type is the channel's key in the share panel settings (SharePanelChannelConfig.type).
 */
enum class SharePlatform(val type: String) {
    DOUYIN("douyin"),
    XIAOHONGSHU("xiaohongshu"),
    WECHAT("wechat"),
    WX_PYQ("wx_pyq"),
    COPY_LINK("copy_link"),
    LOCAL_SAVE("local_save"),
    UNKNOWN("unknown"),
}
