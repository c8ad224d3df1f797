/*
 * Lazily reads the l_refresh_opt experiment integer and reports enabled only when it equals ENABLE
 * (1).
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 功能描述：下拉刷新子线程并行优化
 * 修改功能 功能 需要保证其 Host： 稳定 不再变动，或者确保数据平稳迁移
 */
@ABKey("l_refresh_opt")
object RefreshOpt {
    /** 功能关闭 */
    @Group(true)
    val DISABLE = 0
    /** 功能开启 */
    @Group
    val ENABLE = 1
    /** 功能配置值 */
    private val value by lazy(LazyThreadSafetyMode.NONE) {
        // NONE mode takes no lock, so simultaneous first reads may run this block twice; any
        // thrown error falls back to DISABLE.
        try {
            ABManager.getInstance().getIntValue(RefreshOpt::class.java)
        } catch (e: Throwable) {
            DISABLE
        }
    }

    val isEnable: Boolean
        get() = value == ENABLE
}
