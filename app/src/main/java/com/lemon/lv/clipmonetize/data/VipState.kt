package com.lemon.lv.clipmonetize.data

enum class VipState {
    UNKNOWN, GENERAL, VIP, SVIP;

    internal val isUnknown: Boolean
        get() = this == UNKNOWN

    fun label(): String {
        return when (this) {
            GENERAL -> "general"
            VIP -> "vip"
            SVIP -> "svip"
            UNKNOWN -> ""
        }
    }

    companion object {
        /**
         * 0 maps to GENERAL, 1 to VIP and 2 to SVIP; every other value, including negatives,
         * becomes UNKNOWN.
         */
        fun from(value: Int): VipState {
            return when (value) {
                0 -> GENERAL
                1 -> VIP
                2 -> SVIP
                else -> UNKNOWN
            }
        }
    }
}
