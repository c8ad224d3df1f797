/*
 * Exposes whether the common_log_sample_opt experiment group is OPEN, with CLOSE marked as the
 * default group.
 */
package com.ss.android.ugc.aweme.base.utils

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.ss.android.ugc.aweme.ab_launch_snapshot.annotation.ABLSExp

/**
 * 通用埋点优化开关，实验组为 OPEN 时生效
 */
@ABKey("common_log_sample_opt")
@ABLSExp
object CommonLogSampleOpt {

    /**
     * Evaluated on first access and then cached, so later changes to the value are not seen.
     */
    val enable by lazy {
        ABManager.getInstance().getIntValue(CommonLogSampleOpt::class.java) == OPEN
    }

    @Group(true)
    const val CLOSE = 0

    @Group
    const val OPEN = 1
}
