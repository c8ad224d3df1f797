/*
 * Follows the same lazy pattern for its own key: each property queries ABManager on first access
 * and caches the result, and enable means the value is 1.
 */
package com.ss.android.ugc.aweme.feed.logger.internal

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("hunter_logger_enable")
internal object HunterLoggerEnable {

    @Group
    const val GROUP_A = 0

    @Group(true)
    const val GROUP_B = 1

    val enable: Boolean by lazy {
        ABManager.getInstance().getIntValue(HunterLoggerEnable::class.java) == GROUP_B
    }

    val value: Int by lazy {
        ABManager.getInstance().getIntValue(HunterLoggerEnable::class.java)
    }
}
