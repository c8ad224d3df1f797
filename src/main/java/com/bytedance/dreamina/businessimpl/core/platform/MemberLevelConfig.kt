package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.api.IMemberLevelConfig

/**
 * Fixed names for the non-VIP level and VIP levels 1 to 4.
 */
class MemberLevelConfig private constructor() : IMemberLevelConfig() {

    companion object {
        @JvmField
        val instance = MemberLevelConfig()
    }

    /**
     * Shared singleton; the values never change.
     */
    override fun getNonVipLevel(): String {
        return "free"
    }

    override fun getVipLevel1(): String {
        return "standard"
    }

    override fun getVipLevel2(): String {
        return "pro"
    }

    override fun getVipLevel3(): String {
        return "max"
    }

    override fun getVipLevel4(): String {
        return "ultra"
    }
}
