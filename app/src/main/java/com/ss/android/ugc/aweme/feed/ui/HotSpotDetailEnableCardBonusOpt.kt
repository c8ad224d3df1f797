/*
 * Reads the "enable_hot_spot_card_bonus_opt" experiment through ABManager once and caches it;
 * enable is true only when the stored int equals 1, the GROUP_B value.
 */
package com.ss.android.ugc.aweme.feed.ui

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("enable_hot_spot_card_bonus_opt")
object HotSpotDetailEnableCardBonusOpt {

    @Group(true)
    const val GROUP_A = 0

    @Group
    const val GROUP_B = 1

    val enable: Boolean by lazy {
        ABManager.getInstance().getIntValue(HotSpotDetailEnableCardBonusOpt::class.java) == 1
    }
}
