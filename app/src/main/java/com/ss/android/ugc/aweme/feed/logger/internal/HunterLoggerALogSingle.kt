/*
 * Each lazy property reads this key's integer from ABManager once and then keeps it for the
 * process; enable is true only when that value equals GROUP_B (1).
 */
package com.ss.android.ugc.aweme.feed.logger.internal

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("hunter_logger_alog_single")
internal object HunterLoggerALogSingle {

    @Group(true)
    const val GROUP_A = 0

    @Group
    const val GROUP_B = 1

    val enable: Boolean by lazy {
        ABManager.getInstance().getIntValue(HunterLoggerALogSingle::class.java) == GROUP_B
    }

    val value: Int by lazy {
        ABManager.getInstance().getIntValue(HunterLoggerALogSingle::class.java)
    }
}
