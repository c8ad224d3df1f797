/*
 * Reports the day/night experiment group as an int: 0 is NIGHT_MODE, the default group, and 1 is
 * DAY_MODE.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("douyin_day_night_mode")
object DouyinDayNightSwitch {

    @Group(true)
    val NIGHT_MODE = 0

    @Group
    val DAY_MODE = 1

    /**
     * Asks ABManager on every call, with no caching.
     */
    fun getDayNightMode() = ABManager.getInstance().getIntValue(DouyinDayNightSwitch::class.java)
}
