package com.lemon.lv.clipmonetize.data

/** Who a limit or asset applies to, matched against the user's vip level by its label. */
enum class Role {
    ALL, NON_SUBSCRIBE, VIP, SVIP, SSVIP, TEAMS;

    fun label(): String = when (this) {
        ALL -> "all"
        NON_SUBSCRIBE -> "non_subscribe"
        VIP -> VipState.VIP.label()
        SVIP -> VipState.SVIP.label()
        SSVIP -> VipState.SSVIP.label()
        TEAMS -> "teams"
    }
}
