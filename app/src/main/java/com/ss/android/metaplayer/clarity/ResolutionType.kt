/*
 * Lists the clarity categories, each pairing a quality label with a pixel label. Frame-rate and
 * HDR variants repeat their base entry's two labels, so only the constant itself tells them apart.
 */
package com.ss.android.metaplayer.clarity

/**
 * 清晰度分类
 */
enum class ResolutionType(
    // 清晰度的文字描述
    val desc: String,
    // 清晰度的像素描述
    val pixel: String
) {
    TYPE_UNKNOW("未知", ""),
    TYPE_AUTO("", "auto"),
    TYPE_240P("省流", "240P"),
    TYPE_240P_HDR("省流", "240P"),
    TYPE_360P("省流", "360P"),
    TYPE_360P_HDR("省流", "360P"),
    TYPE_480P("标清", "480P"),
    TYPE_480P_HDR("标清", "480P"),
    TYPE_540P("标清", "540P"),
    TYPE_540P_HDR("标清", "540P"),
    TYPE_720P("超清", "720P"),
    TYPE_720P_HDR("超清", "720P"),
    TYPE_1080P("超清", "1080P"),
    TYPE_1080P_HDR("超清", "1080P"),
    TYPE_1080P_50F("超清", "1080P"),
    TYPE_1080P_60F("超清", "1080P"),
    TYPE_1080P_120F("超清", "1080P"),
    /**
     * 2K and 4K entries carry an empty quality label, like TYPE_AUTO.
     */
    TYPE_2K("", "2K"),
    TYPE_2K_HDR("", "2K"),
    TYPE_2K_50F("", "2K"),
    TYPE_2K_60F("", "2K"),
    TYPE_2K_120F("", "2K"),
    TYPE_4K("", "4K"),
    TYPE_4K_HDR("", "4K"),
    TYPE_4K_50F("", "4K"),
    TYPE_4K_60F("", "4K"),
    TYPE_4K_120F("", "4K"),
    TYPE_HDR("超清", "HDR")
}
