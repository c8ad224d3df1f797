/*
 * Exposes a fixed flag mask, returned unchanged by optFlags, plus one boolean per bit, all
 * computed once when the object initializes. For example, 0b1100_0000_1111 equals 0xC0F, so bits 0
 * to 3, 10 and 11 are true and bits 4 to 9 are false. Declaring bit 9 before bit 8 does not affect
 * either value.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.base.ChangeQuickRedirect

object LottieAnimOptAB {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    val OPT_FLAGS = 0b1100_0000_1111

    val optFlags: Int
        get() = OPT_FLAGS

    val bit0Enabled = (OPT_FLAGS and 0x01) != 0
    val bit1Enabled = (OPT_FLAGS and 0x02) != 0
    val bit2Enabled = (OPT_FLAGS and 0x04) != 0
    val bit3Enabled = (OPT_FLAGS and 0x08) != 0
    val bit4Enabled = (OPT_FLAGS and 0x10) != 0
    val bit5Enabled = (OPT_FLAGS and 0x20) != 0
    val bit6Enabled = (OPT_FLAGS and 0x40) != 0
    val bit7Enabled = (OPT_FLAGS and 0x80) != 0
    val bit9Enabled = (OPT_FLAGS and 0x200) != 0
    val bit8Enabled = (OPT_FLAGS and 0x100) != 0
    val bit10Enabled = (OPT_FLAGS and 0x400) != 0
    val bit11Enabled = (OPT_FLAGS and 0x800) != 0

}
