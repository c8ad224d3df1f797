package com.ss.android.ugc.aweme.feed.logger.internal

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey(a = "hunter_logger_enable")
internal object HunterLoggerEnable {

    @Group
    const val GROUP_A = 0

    @Group(a = true)
    const val GROUP_B = 1

    /**
     * Cached on first read through lazy. Any value other than 1 gives false.
     */
    val enable: Boolean by lazy {
        ABManager.a().b(HunterLoggerEnable::class.java) == GROUP_B
    }

    val value: Int by lazy {
        ABManager.a().b(HunterLoggerEnable::class.java)
    }
}
