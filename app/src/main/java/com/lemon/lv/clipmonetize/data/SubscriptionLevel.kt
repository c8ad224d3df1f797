package com.lemon.lv.clipmonetize.data

/** The user's subscription level as the detail info's cur_vip_level gives it (0 free, 1 vip, 2 svip, as VipState reads it). */
enum class SubscriptionLevel(val value: Int) {
    FREE(0),
    VIP(1),
    SVIP(2);

    companion object {
        /** Null for a level this client does not know. */
        fun from(value: Int): SubscriptionLevel? = entries.firstOrNull { it.value == value }
    }
}
