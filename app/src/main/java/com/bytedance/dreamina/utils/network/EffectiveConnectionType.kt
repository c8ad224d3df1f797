package com.bytedance.dreamina.utils.network

/**
 * Values rise with connection quality, from NO_NET(1) to ABOUT_VERY_GOOD_4G_NET(8); FAKE_NET is
 * -1, below UNKNOWN.
 */
enum class EffectiveConnectionType(val type: Int) {
    FAKE_NET(-1),
    // 未明确判断网络级别
    UNKNOWN(0),
    // 无网
    NO_NET(1),
    // 差 2G
    ABOUT_BAD_2G_NET(2),
    // 较好 2G
    ABOUT_GOOD_2G_NET(3),
    // 3G
    ABOUT_3G_NET(4),
    // 差 4G
    ABOUT_BAD_4G_NET(5),
    // 普通 4G
    ABOUT_NORMAL_4G_NET(6),
    // 较好 4G
    ABOUT_BETTER_4G_NET(7),
    // 好 4G
    ABOUT_VERY_GOOD_4G_NET(8),
}
