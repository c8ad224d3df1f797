/*
 * Maps the abstract membership tiers to fixed level names, from "free" for non-members up through
 * "standard", "pro", "max" and "ultra"; each getter returns a constant.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.api.IMemberLevelConfig

class MemberLevelConfig private constructor() : IMemberLevelConfig() {

    companion object {
        @JvmField
        val instance = MemberLevelConfig()
    }

    override val nonVipLevel: String
        get() = "free"

    override val vipLevel1: String
        get() = "standard"

    override val vipLevel2: String
        get() = "pro"

    override val vipLevel3: String
        get() = "max"

    override val vipLevel4: String
        get() = "ultra"
}
