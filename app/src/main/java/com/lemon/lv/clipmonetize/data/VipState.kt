/*
 * Models a user's paid level as an enum, with mappings to text labels and from integer codes, plus
 * checks for unknown and paid levels.
 */
package com.lemon.lv.clipmonetize.data

enum class VipState {
    UNKNOWN, GENERAL, VIP, SVIP, SSVIP, VIP4;

    internal val isUnknown: Boolean
        get() = this == UNKNOWN

    /** Any paid level, personal vip included. */
    fun isAnyVIP(): Boolean = this == VIP || this == SVIP || this == SSVIP || this == VIP4

    fun label(): String {
        return when (this) {
            GENERAL -> "general"
            VIP -> "vip"
            SVIP -> "svip"
            SSVIP -> "ssvip"
            VIP4 -> "vip4"
            UNKNOWN -> ""
        }
    }

    companion object {
        /**
         * Only 0, 1 and 2 map to levels; any other code, such as 3 or -1, gives UNKNOWN, so SSVIP
         * and VIP4 are never produced here.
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
