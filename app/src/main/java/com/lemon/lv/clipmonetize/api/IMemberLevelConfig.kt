package com.lemon.lv.clipmonetize.api

/**
 * VIP各等级具体名称配置
 */
open class IMemberLevelConfig {

    // 非会员身份
    open val nonVipLevel: String
        get() = "non_vip"

    // VIP等级1
    open val vipLevel1: String
        get() = "vip_level_1"

    // VIP等级2
    open val vipLevel2: String
        get() = "vip_level_2"

    // VIP等级3
    open val vipLevel3: String
        get() = "vip_level_3"

    // VIP等级4
    open val vipLevel4: String
        get() = "vip_level_4"

}
